/*
 * Passes its byte array to the parent constructor and overrides b() to return c.a applied to an
 * empty string.
 */
package com.google.android.gms.common;

final class gs extends fd {
    gs(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
