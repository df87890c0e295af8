package jieli.watch.ops;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The JieLi watch library's entry: it keeps the watch the RCSP link is connected to and tells the
 * registered watch callbacks. A connected watch (status 1) brings its file system up, which the
 * callbacks hear as init status 0; a disconnect (any other status) drops the watch.
 */
public final class WatchManager {
    public static final String TAG = "WatchManager-杰理-";

    private static volatile WatchManager instance;

    /** The watch connected now, or null. */
    public BluetoothDevice device;
    private final List<OnWatchCallback> callbacks = new CopyOnWriteArrayList<>();

    private WatchManager() {
    }

    public static WatchManager getInstance() {
        if (instance == null) {
            synchronized (WatchManager.class) {
                if (instance == null) {
                    instance = new WatchManager();
                }
            }
        }
        return instance;
    }

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        callbacks.remove(callback);
    }

    /** The RCSP link's state for {@code bluetoothDevice}: 1 connected (RCSP devices report 1). */
    public void notifyBtDeviceConnection(BluetoothDevice bluetoothDevice, int status) {
        Log.d(TAG, "notifyBtDeviceConnection status = " + status);
        if (status == 1) {
            device = bluetoothDevice;
            for (OnWatchCallback callback : callbacks) {
                callback.onWatchSystemInit(0);
            }
        } else if (bluetoothDevice == null || bluetoothDevice.equals(device)) {
            device = null;
        }
    }

    /** Drops the watch and every callback. */
    public void release() {
        device = null;
        callbacks.clear();
        instance = null;
    }
}
