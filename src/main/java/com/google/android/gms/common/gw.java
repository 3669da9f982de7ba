/*
 * Forwards its byte array to the parent constructor, while b() returns the result of c.a on an
 * empty string.
 */
package com.google.android.gms.common;

final class gw extends fd {
    gw(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
