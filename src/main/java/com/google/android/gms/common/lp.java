/*
 * Hands its byte array to the parent constructor and returns a fresh c.a result from each b call.
 */
package com.google.android.gms.common;

final class lp extends fd {

    lp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
