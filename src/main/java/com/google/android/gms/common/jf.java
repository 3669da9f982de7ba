package com.google.android.gms.common;

/**
 * An {@link fd} whose bytes are built from an empty string.
 */
final class jf extends fd {
  jf(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return c.a("");
  }
}
