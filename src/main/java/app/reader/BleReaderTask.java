/*
 * Runs a countdown through TimeoutTimer with itself as listener. startTimeout starts it with 20,
 * and when it finishes, onFinish logs and, if a listener is set, reports a failed result carrying
 * error code 12.
 */
package app.reader;

import android.util.Log;

import ble.connection.TimeoutTimer;

import com.sifli.siflicore.error.SFError;

import push.PushFileModule;

public class BleReaderTask implements TimeoutTimer.CountDownListener {
    /** Listener to be notified */
    public PushFileModule listener;

    public final TimeoutTimer timeoutTimer = new TimeoutTimer(this, getClass().getSimpleName());

    /** Reports a timeout error to the listener. */
    @Override
    public final void onFinish() {
        Log.e("SFReaderBLETaskBase", "onTimeOut");

        if (listener != null) {
            SFError err = new SFError(12, "任务超时");
            listener.onResult(BleReaderTask.this, false, err);
        }
    }

    public final void startTimeout() {
        timeoutTimer.start(20);
    }
}
