/*
 * Subclass of fd that passes its bytes to fd and overrides b() with bytes from c.a.
 */
package com.google.android.gms.common;

final class fg extends fd {
    fg(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
