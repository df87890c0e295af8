package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import annotations4.N_2;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler linked to one GifDrawable through a weak reference, so pending messages do
 * not keep the drawable alive. A message with what -1 invalidates the drawable; any other value
 * calls a() on each entry of its h list.
 */
public final class i_2 extends Handler {
  public final WeakReference<GifDrawable> a;

  public i_2(final GifDrawable drawable) {
    super(Looper.getMainLooper());
    a = new WeakReference<>(drawable);
  }

  @Override
  public final void handleMessage(@N_2 final Message msg) {
    // Once the drawable has been collected, the message is dropped.
    final GifDrawable drawable = a.get();
    if (drawable == null) {
      return;
    }
    // -1 requests a redraw, any other message notifies the listeners
    if (msg.what == -1) {
      drawable.invalidateSelf();
    } else {
      for (a_2 r : drawable.h) {
        r.a();
      }
    }
  }
}
