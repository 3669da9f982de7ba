/*
 * Passes its bytes to fd unchanged and overrides b() to return c.a's result.
 */
package com.google.android.gms.common;

final class ak extends fd {

    ak(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
