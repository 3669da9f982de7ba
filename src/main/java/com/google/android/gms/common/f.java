/*
 * Subclass of fd that supplies the bytes which fd caches weakly.
 */
package com.google.android.gms.common;

final class f extends fd {
    f(byte[] bytes) {
        super(bytes);
    }

    @Override protected byte[] b() {
        // fd.a() calls this while holding its lock, on first use and again after the weakly held
        // array is collected.
        return c.a("");
    }
}
