/*
 * Subclass of fd that supplies the bytes which fd caches weakly.
 */
package com.google.android.gms.common;

final class ew extends fd {
    ew(byte[] bytes) {
        super(bytes);
    }

    @Override protected byte[] b() {
        // fd.a() calls this while holding its lock, on first use and again whenever the cached
        // array has been collected.
        return c.a("");
    }
}
