/*
 * Subclass of fd that forwards value to fd's constructor; b() returns the bytes c.a builds from a
 * string.
 */
package com.google.android.gms.common;

final class fo extends fd {
    fo(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
