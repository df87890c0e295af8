package ble.gatt;

import android.os.Handler;
import android.os.Looper;

import com.caltenex.ble.conn.listener.CRPBleSendStateListener;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the CRP/dravelio BLE SDK's write queue (not served on Maven Central). Holds only the
 * members the project calls: frames handed to it wait in order for the link; the send-state
 * listener hears each one queued (state 1).
 */
public final class BleSender {

    private static final BleSender INSTANCE = new BleSender();

    private final List<byte[]> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    public CRPBleSendStateListener sendStateListener;

    private BleSender() {
    }

    public static BleSender getInstance() {
        return INSTANCE;
    }

    /** Queues a frame: at the front when priority is set, else behind the others. */
    public synchronized void insertData(byte[] data, int type, boolean priority) {
        if (data == null) {
            return;
        }
        if (priority) {
            pending.add(0, data);
        } else {
            pending.add(data);
        }
        CRPBleSendStateListener listener = sendStateListener;
        if (listener != null) {
            handler.post(() -> listener.onSendStateChange(1));
        }
    }

    /** A frame queued behind the others (the network-state receiver's form). */
    public void send(byte[] data) {
        insertData(data, 0, false);
    }

    /** The same queueing under the name the health-data queries call it by. */
    public void send(byte[] data, int type, boolean priority) {
        insertData(data, type, priority);
    }
}
