/*
 * Unit tests that fix the expected results of the byte holders: the array each holder's a()
 * returns and whether repeat calls return the same object, what the d field keeps from
 * construction, and how c.a encodes text.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class ByteHoldersTest {

    @Test
    public void holdersBuildTheirBytesOnceWhileHeldAndKeepWhatTheyWereGiven() {
        byte[] given = {1, 2, 3};
        fd holder = new eg(given);
        byte[] built = holder.a();
        assertEquals(0, built.length);
        assertSame(built, holder.a());
        assertSame(given, holder.d);
        assertEquals(0, new EmptyValueBytesB(given).a().length);
        // ISO-8859-1 maps each char to a single byte, so é (U+00E9) becomes the one byte 0xE9.
        assertArrayEquals(new byte[] {'A', 'z', (byte) 0xE9}, c.a("Az\u00e9"));
    }

    @Test
    public void ccKeepsTheWholeArrayButHandsItsBaseTheFirst25Bytes() {
        byte[] bytes = new byte[40];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        cc holder = new cc(bytes);
        assertSame(bytes, holder.a());
        assertArrayEquals(Arrays.copyOf(bytes, 25), holder.d);
    }
}
