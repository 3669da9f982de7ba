/*
 * Final fd subclass that hands its bytes to the fd constructor and answers b with the array c.a
 * returns.
 */
package com.google.android.gms.common;

final class en extends fd {
  en(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return c.a("");
  }
}
