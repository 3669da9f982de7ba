/*
 * Hands the constructor's bytes to fd and answers b() with the byte array returned by c.a.
 */
package com.google.android.gms.common;

final class gp extends fd {
    gp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a("");
    }
}
