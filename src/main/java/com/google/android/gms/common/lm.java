/*
 * Passes its byte array to fd's constructor and answers b() with c.a's result.
 */
package com.google.android.gms.common;

final class lm extends fd {

  /* package private */ lm(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return c.a("");
  }
  
}
