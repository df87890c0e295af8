/*
 * Wraps a byte array as a public, non-private Bouncy Castle key parameter. Because it keeps its
 * own copy, later changes to the caller's array do not reach it.
 */
package app.value;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public final class ByteArrayValue extends AsymmetricKeyParameter {
  public final byte[] bytes;

  public ByteArrayValue(byte[] bytes) {
    super(false);
    this.bytes = Arrays.clone(bytes);
  }
}
