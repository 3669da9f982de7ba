/*
 * Hands its byte array to fd's constructor and overrides b() to return c.a's result.
 */
package com.google.android.gms.common;

final class lk extends fd {

  /* package private */ lk(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return c.a("");
  }
  
}
