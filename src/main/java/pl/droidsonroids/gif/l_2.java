/*
 * One render step for the drawable a. It asks g.r(f) for a delay and records the next render time
 * in a.c. It reschedules itself when the drawable is visible, b is true and l is false. A negative
 * delay halts it. In every case a visible drawable gets a redraw request.
 */
package pl.droidsonroids.gif;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class l_2 extends m_2 {
  public l_2(final GifDrawable gifDrawable) {
    super(gifDrawable);
  }

  @Override
  public final void a() {
    final long renderTimeStamp = a.g.r(a.f);
    // a negative delay stops the rendering
    if (renderTimeStamp >= 0) {
      a.c = SystemClock.uptimeMillis() + renderTimeStamp;

      if (a.isVisible() && a.b) {
        if (!a.l) {
          // Removing this task first keeps at most one pending copy on the executor.
          a.a.remove(this);
          a.p = a.a.schedule(this, renderTimeStamp, TimeUnit.MILLISECONDS);
        }
      }

      if (!a.h.isEmpty()) {
        if (a.g.b() == a.g.j() - 1) {
          final int loopIndex = a.g.c();
          // The message is sent only on the last frame and only when h has entries. It is timed
          // for a.c. With c() at 3 and g() at 3 the message value is 2; with c() at 0 it stays 0.
          a.m.sendEmptyMessageAtTime(loopIndex != 0 && loopIndex >= a.g.g() ? loopIndex - 1 : loopIndex, a.c);
        }
      }
    } else {
      // Long.MIN_VALUE marks that no next render is scheduled.
      a.c = Long.MIN_VALUE;
      a.b = false;
    }
    if (a.isVisible()) {
      if (!a.m.hasMessages(-1)) {
        // Time 0 is already past, so the message is delivered as soon as possible. The hasMessages
        // check keeps it from being queued twice.
        a.m.sendEmptyMessageAtTime(-1, 0);
      }
    }
  }
}
