package com.google.android.gms.common;

import java.util.Arrays;

class cc extends c {
    private final byte[] a;

    // The superclass receives only the first 25 bytes; the full array is kept here.
    cc(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.a = bytes;
    }

    @Override
    byte[] a() {
        return this.a;
    }
}
