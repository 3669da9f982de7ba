/*
 * Subclass of fd; the constructor hands value to fd, and b() returns what c.a yields.
 */
package com.google.android.gms.common;

final class fn extends fd {
    fn(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
