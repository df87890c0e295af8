/*
 * Wraps an Android CountDownTimer that counts down durationMillis in one-second ticks, passes each
 * tick and the finish to a TimerListener, and tracks whether a countdown is running. start builds
 * a timer only when none is held, and stop cancels and drops it. A changed durationMillis
 * therefore takes effect only after stop.
 */
package app.account.ui;

import android.os.CountDownTimer;

public final class CountdownController {
    public final TimerListener listener;
    public boolean running;
    public CountDownTimer timer;
    /**
     * Five minutes by default, and read only when start has to build a new timer.
     */
    public long durationMillis = 300000;

    public CountdownController(TimerListener listener) {
        this.running = false;
        this.listener = listener;
    }

    /**
     * With no timer held this only clears running, so calling it twice does no harm.
     */
    public final void stop() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.timer = null;
        }
        this.running = false;
    }

    public final void start() {
        // A timer left from an earlier start is reused as is, with the duration it was built with.
        if (this.timer == null) {
            this.timer = new CountDownTimer(durationMillis, 1000L) {
                @Override // android.os.CountDownTimer
                public final void onFinish() {
                    // running is cleared before the listener is told, so onFinish code that checks
                    // the controller sees it as stopped.
                    CountdownController.this.running = false;
                    TimerListener timerListener = CountdownController.this.listener;
                    if (timerListener != null) {
                        timerListener.onFinish();
                    }
                }

                @Override // android.os.CountDownTimer
                public final void onTick(long j) {
                    TimerListener timerListener = CountdownController.this.listener;
                    if (timerListener != null) {
                        timerListener.onTick(j);
                    }
                }
            };
        }
        this.running = true;
        this.timer.start();
    }

    public static interface TimerListener {
        void onFinish();

        void onTick(long millisUntilFinished);
    }
}
