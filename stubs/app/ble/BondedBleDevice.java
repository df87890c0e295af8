/*
 * Stand-in for the CRP watch SDK's file sender for a bonded watch (not served on Maven Central): it
 * reports the transfer's end to its listener, and reports an error when no event came for
 * TIMEOUT_MS (a value of this stand-in's own; the SDK's is not in the tree).
 */
package app.ble;

import android.os.Handler;
import android.os.Looper;

import com.caltenex.ble.conn.listener.CRPFileTransListener;

public class BondedBleDevice extends BleDevice2 {
    static final long TIMEOUT_MS = 30_000L;

    public CRPFileTransListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTransFileError;

    public BondedBleDevice(byte type) {
        super(type);
    }

    public void resetTimer() {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    public void onTransFileComplete() {
        handler.removeCallbacks(timeout);
        if (listener != null) {
            listener.onTransCompleted();
        }
    }

    public void onTransFileError() {
        handler.removeCallbacks(timeout);
        if (listener != null) {
            listener.onError(0);
        }
    }
}
