/*
 * Hands its byte array to the parent constructor and overrides b() to return c.a's result.
 */
package com.google.android.gms.common;

final class ev extends fd {
    ev(byte[] bytes) {
        super(bytes);
    }

    @Override // com.google.android.gms.common.fd
    protected byte[] b() {
        return c.a("");
    }
}
