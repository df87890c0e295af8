/*
 * Wraps one object as a Key whose equality and hash come from that object.
 */
package cache.keys;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
  public final Object value;

  public ObjectKey(@NonNull Object value) {
    // Rejecting null here lets equals, hashCode and toString use value without checks.
    Preconditions.checkNotNull(value, "Argument must not be null");
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return this.value.equals(other.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + value + '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Only toString feeds the digest, so two unequal values with the same text give the same disk
    // key.
    messageDigest.update(value.toString().getBytes(Key.CHARSET));
  }
}
