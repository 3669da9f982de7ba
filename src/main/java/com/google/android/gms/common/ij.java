/*
 * Hands its constructor bytes to fd; b returns c.a's result for an empty string, not those bytes.
 */
package com.google.android.gms.common;

final class ij extends fd {
    ij(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
