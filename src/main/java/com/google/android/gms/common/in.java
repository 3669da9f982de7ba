/*
 * Passes the given bytes to fd, and b returns whatever c.a yields for an empty string.
 */
package com.google.android.gms.common;

final class in extends fd {
    in(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
