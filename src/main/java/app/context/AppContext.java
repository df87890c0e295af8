/*
 * Hands out a context held through a static weak reference. It throws instead of returning null,
 * so callers always get a live context or an exception.
 */
package app.context;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class AppContext {
  /**
   * Must be assigned before getContext is called. Being weak, it does not keep the context alive.
   */
  public static @Nullable WeakReference<Context> contextRef;

  public static @NonNull Context getContext() {
    Reference<Context> ref = contextRef;
    if (ref == null) {
      throw new IllegalStateException("Context not found");
    }

    Context context = ref.get();
    // This case is separate from the unset one: the reference exists, but the garbage collector
    // has cleared it.
    if (context == null) {
      throw new IllegalStateException("Context has been reclaimed");
    }
    return context;
  }
}
