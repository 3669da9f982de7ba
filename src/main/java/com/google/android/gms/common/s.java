/*
 * Forwards its constructor bytes to fd and overrides b to return the bytes produced by c.a.
 */
package com.google.android.gms.common;

final class s extends fd {

    s(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
