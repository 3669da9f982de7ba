/*
 * Final fd subclass that forwards its byte array to fd and overrides b to return c.a's result.
 */
package com.google.android.gms.common;

final class em extends fd {
  em(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return c.a("");
  }
}
