package cache.keys;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

/** A key combining an int version and a signature. */
public final class PairKey implements Key {
  public final Key wrapped;
  public final int version;

  /**
   * Constructs a key of the given version and signature.
   *
   * @param version The version.
   * @param signature The signature.
   */
  public PairKey(int version, Key signature) {
    this.version = version;
    this.wrapped = signature;
  }

  /**
   * Equal only when the version and the wrapped signature both match. wrapped must not be null.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof PairKey) {
      PairKey other = (PairKey) o;
      return version == other.version
                  && wrapped.equals(other.wrapped);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(wrapped, version);
  }

  /**
   * Writes the signature bytes first, then the version as 4 big-endian bytes (Integer.SIZE /
   * Byte.SIZE = 32 / 8). Changing this order changes every disk cache key.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    wrapped.updateDiskCacheKey(messageDigest);
    messageDigest.update(
            ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(version).array());
  }
}
