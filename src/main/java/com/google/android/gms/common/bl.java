/*
 * Passes a byte array up to fd and overrides b() with c.a's result.
 */
package com.google.android.gms.common;

final class bl extends fd {
    bl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
