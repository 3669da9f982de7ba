/*
 * Passes the constructor bytes to its superclass and overrides b to return c.a applied to a fixed
 * literal.
 */
package com.google.android.gms.common;

final class du extends fd {
    du(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
