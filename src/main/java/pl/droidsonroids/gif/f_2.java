/*
 * Saved view state that keeps one long[] per drawable passed to the constructor, writes them to a
 * Parcel and later reapplies them. Only GifDrawable instances get an array. Other drawables get
 * null, so each position still matches the order of the constructor's arguments. After restore,
 * a(drawable, index) reapplies the matching entry to a GIF drawable.
 */
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import annotations4.N_2;

public final class f_2 extends View.BaseSavedState {
  public static final Creator<f_2> CREATOR = new Creator<f_2>() {
    @Override
    public f_2 createFromParcel(Parcel in) {
      return new f_2(in);
    }

    @Override
    public f_2[] newArray(int size) {
      return new f_2[size];
    }
  };
  /**
   * Array of arrays with long elements
   */
  public final long[][] a;

  public f_2(final Parcelable superState, final Drawable... drawables) {
    super(superState);
    a = new long[drawables.length][];
    for (int i = 0; i < drawables.length; i++) {
      final Drawable drawable = drawables[i];
      if (drawable instanceof GifDrawable) {
        // Copies whatever g.k() returns for this drawable into slot i.
        a[i] = (((GifDrawable) drawable).g).k();
      } else {
        a[i] = null;
      }
    }
  }

  public f_2(final Parcel source) {
    super(source);
    // Reads the count first, then one array per slot, in the same order that writeToParcel writes
    // them.
    a = new long[source.readInt()][];
    for (int i = 0; i < a.length; i++) {
      // Parcel.createLongArray returns null for an array written as null, so empty slots survive
      // the round trip.
      a[i] = source.createLongArray();
    }
  }

  /**
   * @param index index of {@code drawable} in parameter list passed to the constructor
   */
  public final void a(final Drawable drawable, final int index) {
    // index must lie within the array built at construction, or this throws
    // ArrayIndexOutOfBoundsException.
    final long[] frameState = a[index];
    // Null slots and non-GIF drawables are skipped without change.
    if (frameState != null && drawable instanceof GifDrawable) {
      final GifDrawable gifDrawable = (GifDrawable) drawable;
      gifDrawable.a(gifDrawable.g.u(frameState, gifDrawable.f));
    }
  }

  @Override
  public final void writeToParcel(@N_2 final Parcel dest, final int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(a.length);
    for (final long[] frameState : a) {
      dest.writeLongArray(frameState);
    }
  }
}
