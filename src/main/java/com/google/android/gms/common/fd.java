package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class fd extends c {
    private static final WeakReference b = new WeakReference(null);
    private WeakReference a = b;

    fd(byte[] bytes) {
        super(bytes);
    }

    // Creates the bytes on first use and keeps them only weakly, so they can be rebuilt after collection.
    @Override byte[] a() {
        synchronized (this) {
            byte[] bytes = (byte[]) a.get();
            if (bytes == null) {
                bytes = b();
                a = new WeakReference(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] b();
}
