/*
 * Subclass of fd that supplies the bytes which fd caches weakly.
 */
package com.google.android.gms.common;

final class ff extends fd {
    ff(byte[] bytes) {
        super(bytes);
    }

    @Override protected byte[] b() {
        // fd.a() calls this while holding its lock, on first use and again once the cached array
        // has been collected.
        return c.a("");
    }
}
