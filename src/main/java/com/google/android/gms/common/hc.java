/*
 * Hands its byte array to fd's constructor and overrides b() to return what c.a gives back.
 */
package com.google.android.gms.common;

final class hc extends fd {

    hc(byte[] requestId) {
        super(requestId);
    }

    @Override
    protected final byte[] b() {
        return c.a("");
    }
}
