/*
 * Hands its byte array to fd's constructor and overrides b() to return what c.a gives back.
 */
package com.google.android.gms.common;

final class hf extends fd {

    hf(byte[] headerId) {
        super(headerId);
    }

    @Override
    protected final byte[] b() {
        return c.a("");
    }
}
