/*
 * Hands the constructor bytes to the superclass unchanged, and overrides b() to return what c.a
 * gives for an empty string.
 */
package com.google.android.gms.common;

final class bp extends fd {
    bp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
