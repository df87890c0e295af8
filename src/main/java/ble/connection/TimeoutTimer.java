/*
 * Counts down once per second on a java.util.Timer thread and, on reaching zero, posts the
 * listener's onFinish to the main thread through a CountDownFinishTask. start(n) cancels any
 * running Timer, sets countdown to n and schedules a fresh task that runs at once and then every
 * 1000 ms. countdown is public, so other code can raise it while the timer runs to delay the
 * finish. The listener is held weakly, so if it has been collected nothing is posted.
 */
package ble.connection;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import transport.serial.log.SerialLog;

public final class TimeoutTimer {

    public final String tag;
    public final Handler handler;
    public TimerTask task;
    public int countdown = 5;
    public Timer timer;
    public final WeakReference<CountDownListener> listener;

    public interface CountDownListener {
        void onFinish();
    }

    public TimeoutTimer(CountDownListener countDownListenerfor, String tag) {
        this.listener = new WeakReference<>(countDownListenerfor);
        this.tag = tag;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Cancels the Timer but leaves countdown as it is.
     */
    public final void stop() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
        }
    }

    public final void start(int i) {
        this.countdown = i;
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
        }
        this.task = new TimerTask() {
            @Override
            public final void run() {
                TimeoutTimer countDownTimer2 = TimeoutTimer.this;
                // The first run comes with no delay, so start(5) logs 4 at once, and onFinish is
                // posted about 4 seconds later, on the run that brings countdown to 0.
                countDownTimer2.countdown--;
                SerialLog.info("SFCountDownTimer", "onTimer:[" + countDownTimer2.tag + "] " + countDownTimer2.countdown);
                if (countDownTimer2.countdown <= 0) {
                    // Clamped to 0 so that start(0), or a countdown already at or below 0,
                    // finishes on the next run, which then stops the timer.
                    countDownTimer2.countdown = 0;
                    countDownTimer2.stop();
                    WeakReference<CountDownListener> weakReference = countDownTimer2.listener;
                    CountDownListener countDownListener = weakReference == null ? null : weakReference.get();
                    if (countDownListener != null) {
                        countDownTimer2.handler.post(new CountDownFinishTask(countDownListener));
                    }
                }
            }
        };
        this.timer = new Timer();
        this.timer.schedule(this.task, 0L, 1000L);
    }
}
