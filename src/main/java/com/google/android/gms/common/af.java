/*
 * Subclass of fd that hands its byte array to fd's constructor and answers b() with the result of
 * c.a.
 */
package com.google.android.gms.common;

final class af extends fd {

    af(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
