/*
 * Gives its byte array to fd's constructor and has b() return c.a's result.
 */
package com.google.android.gms.common;

final class ln extends fd {

  /* package private */ ln(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return c.a("");
  }
  
}
