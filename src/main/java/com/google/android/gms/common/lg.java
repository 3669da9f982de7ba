/*
 * Final subclass of fd that hands its byte array to fd's constructor and overrides b with a fixed
 * c.a call.
 */
package com.google.android.gms.common;

final class lg extends fd {

    lg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }

}
