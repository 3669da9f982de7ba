/*
 * Forwards constructor bytes to fd; b ignores them and returns c.a applied to an empty string.
 */
package com.google.android.gms.common;

final class io extends fd {
    io(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
