package com.google.android.gms.common;

import java.nio.charset.StandardCharsets;

/**
 * Base of the byte holders: keeps the bytes it is given; subclasses hand out their own in a().
 */
abstract class c {
    /**
     * The array is stored as given, not copied, so later changes by the caller show through.
     */
    final byte[] d;

    c(byte[] bytes) {
        this.d = bytes;
    }

    abstract byte[] a();

    // One byte per character, as the holders' strings are stored.
    static byte[] a(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }
}
