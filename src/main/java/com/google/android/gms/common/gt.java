/*
 * Hands the given bytes to the parent constructor, and b() returns whatever c.a gives for an empty
 * string.
 */
package com.google.android.gms.common;

final class gt extends fd {
    gt(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return c.a("");
    }
}
