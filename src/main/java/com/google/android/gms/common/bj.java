/*
 * Passes a byte array up to fd and overrides b() with c.a's result.
 */
package com.google.android.gms.common;

final class bj extends fd {
    bj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
