/*
 * Wraps a short array as a private Bouncy Castle key parameter, since super receives true. It
 * stores a copy, so changes to the caller's array afterward are not seen.
 */
package app.value;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public final class ShortArrayValue extends AsymmetricKeyParameter {
  public final short[] shorts;

  public ShortArrayValue(short[] shorts) {
    super(true);
    this.shorts = Arrays.clone(shorts);
  }
}
