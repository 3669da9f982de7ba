/*
 * A final fd subclass whose constructor hands its byte array to fd, and whose b() override returns
 * what c.a gives back.
 */
package com.google.android.gms.common;

final class iu extends fd {
    iu(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
