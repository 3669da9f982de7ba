/*
 * Final fd subclass that passes its constructor bytes up to fd and supplies b's bytes from c.a.
 */
package com.google.android.gms.common;

final class eh extends fd {
  eh(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return c.a("");
  }
}
