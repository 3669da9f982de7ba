/*
 * Hands its constructor bytes to fd unchanged and overrides b() to return c.a on a fixed argument.
 */
package com.google.android.gms.common;

final class jw extends fd {
    jw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
