/*
 * Extends fd, handing its constructor bytes to fd and answering b() with whatever c.a returns for
 * an empty string.
 */
package com.google.android.gms.common;

final class jl extends fd {

    jl(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
