/*
 * Hands its constructor bytes to fd and overrides b to return c.a's result.
 */
package com.google.android.gms.common;

final class iq extends fd
{
    iq(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] b() {
        byte[] to_ret = c.a("");
        return to_ret;
    }
}
