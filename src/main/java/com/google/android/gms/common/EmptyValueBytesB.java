/*
 * Passes its bytes to fd and overrides b() with c.a's result.
 */
package com.google.android.gms.common;

final class EmptyValueBytesB extends fd {
    EmptyValueBytesB(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
