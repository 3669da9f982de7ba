/*
 * Extends fd by forwarding its bytes upward; b() returns whatever c.a produces.
 */
package com.google.android.gms.common;

final class al extends fd {

    al(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
