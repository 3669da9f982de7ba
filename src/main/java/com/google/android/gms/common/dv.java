/*
 * Forwards its bytes to the superclass, and its b returns c.a of a constant literal.
 */
package com.google.android.gms.common;

final class dv extends fd {
    dv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
