package com.google.android.gms.common;

/**
 * An {@link fd} whose bytes are built from an empty string.
 */
final class jg extends fd {
  jg(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return c.a("");
  }
}
