/*
 * Passes its byte array to fd's constructor and overrides b() to return whatever c.a produces.
 */
package com.google.android.gms.common;

final class gn extends fd {
    gn(byte[] array) {
        super(array);
    }

    @Override
    protected final byte[] b() { return c.a(""); }
}
