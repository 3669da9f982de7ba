/*
 * Passes a byte array to its parent's constructor and overrides the parent's byte-array-returning
 * method.
 */
package com.google.android.gms.common;

final class gc extends fd {
    gc(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
