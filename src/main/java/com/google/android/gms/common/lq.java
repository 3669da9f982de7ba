/*
 * Passes its bytes up unchanged and overrides b to call c.a anew on every invocation.
 */
package com.google.android.gms.common;

final class lq extends fd {

    lq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
