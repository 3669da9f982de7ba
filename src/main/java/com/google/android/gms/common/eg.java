/*
 * Final fd subclass that hands its byte array to the fd constructor and overrides b to return the
 * bytes produced by c.a.
 */
package com.google.android.gms.common;

final class eg extends fd {
  eg(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return c.a("");
  }
}
