/*
 * Forwards its bytes to fd unchanged and implements b() by delegating to c.a.
 */
package com.google.android.gms.common;

final class gq extends fd {
    gq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a("");
    }
}
