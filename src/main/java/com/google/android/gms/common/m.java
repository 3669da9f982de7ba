/*
 * Forwards its bytes to the parent constructor, and b returns whatever c.a yields at each call.
 */
package com.google.android.gms.common;

final class m extends fd {

    m(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
