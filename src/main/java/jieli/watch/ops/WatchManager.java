package jieli.watch.ops;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.inuker.bluetooth.library.jieli.dial.WatchInfo;
import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The JieLi watch library's entry: it keeps the watch the RCSP link is connected to and tells the
 * registered watch callbacks. A connected watch (status 1) brings its file system up, which the
 * callbacks hear as init status 0; a disconnect (any other status) drops the watch. The watch's
 * dial file system is reached through the SDK's watch operations it extends.
 */
public final class WatchManager extends WatchOpImpl {
    public static final String TAG = "WatchManager-杰理-";

    private static volatile WatchManager instance;

    /** The watch connected now, or null. */
    public BluetoothDevice device;
    private final List<OnWatchCallback> callbacks = new CopyOnWriteArrayList<>();
    /** The dial records read last (DialSyncThread), and the dial files they were read from. */
    public final ArrayList<WatchInfo> watchInfoList = new ArrayList<>();
    public final List<FatFile> watchFileList = new CopyOnWriteArrayList<>();
    /** The dial sync running now, or null. */
    public volatile Thread syncThread;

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

    /** Keeps the records a dial sync read, then hands them on. */
    public final class CallbackWrapper implements OnWatchOpCallback {
        public final OnWatchOpCallback callback;

        public CallbackWrapper(OnWatchOpCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object result) {
            List<?> infos = (List<?>) result;
            synchronized (watchInfoList) {
                watchInfoList.clear();
                for (Object info : infos) {
                    watchInfoList.add((WatchInfo) info);
                }
            }
            callback.onSuccess(new ArrayList<>(infos));
        }

        @Override
        public void onFailed(BaseError error) {
            callback.onFailed(error);
        }
    }
}
