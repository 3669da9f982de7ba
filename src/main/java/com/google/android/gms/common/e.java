/*
 * Hands the given bytes to its superclass and answers b with c.a on a fixed string literal.
 */
package com.google.android.gms.common;

final class e extends fd {
    e(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
