package app.value;

import keys.AsymmetricKey;

import org.bouncycastle.util.Arrays;

public final class ByteArrayValue extends AsymmetricKey {
  public final byte[] bytes;

  public ByteArrayValue(byte[] bytes) {
    super(false);
    // Copied so the caller can reuse or wipe its array without changing this value.
    this.bytes = Arrays.clone(bytes);
  }
}
