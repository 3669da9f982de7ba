/*
 * Final fd subclass: the constructor forwards the given bytes upward, and b returns whatever c.a
 * yields for its constant argument.
 */
package com.google.android.gms.common;

final class lh extends fd {
    lh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
