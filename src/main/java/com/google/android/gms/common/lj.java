/*
 * Final subclass of fd whose constructor passes its bytes to fd and whose b override returns c.a's
 * result.
 */
package com.google.android.gms.common;

final class lj extends fd {

    lj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }

}
