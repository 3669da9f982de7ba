/*
 * Passes its constructor bytes straight to fd, while b returns the bytes c.a produces.
 */
package com.google.android.gms.common;

final class t extends fd {

    t(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
