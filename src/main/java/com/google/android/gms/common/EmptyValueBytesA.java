/*
 * Passes its bytes to fd and overrides b() with c.a's result.
 */
package com.google.android.gms.common;

final class EmptyValueBytesA extends fd {
    EmptyValueBytesA(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
