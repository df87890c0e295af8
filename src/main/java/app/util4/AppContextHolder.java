/*
 * Static slot for one Android Context. Code must assign context before calling getContext, which
 * throws NullPointerException while the field is null.
 */
package app.util4;

import android.content.Context;

import androidx.annotation.Nullable;

public final class AppContextHolder {

  @Nullable
  public static Context context;

  public static Context getContext() {

    final Context current = context;
    if (current == null) {
      throw new NullPointerException("u should init first");
    }
    return current;
  }
}
