/*
 * Hands its constructor bytes to fd unchanged and overrides b to return the bytes from c.a.
 */
package com.google.android.gms.common;

final class n extends fd {

    n(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
