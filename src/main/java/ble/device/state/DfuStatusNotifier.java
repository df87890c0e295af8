/*
 * Keeps the device's firmware-update status and type callbacks in one shared instance and forwards
 * a status value to the status callback, after logging it through the cache logger.
 */
package ble.device.state;

import com.caltenex.ble.conn.callback.CRPDeviceDfuStatusCallback;
import com.caltenex.ble.conn.callback.CRPDeviceDfuTypeCallback;

public final class DfuStatusNotifier {
    public CRPDeviceDfuStatusCallback statusCallback;
    public CRPDeviceDfuTypeCallback typeCallback;
    public boolean statusReported;
    public boolean typeReported;

    public static final class InstanceHolder {
        public static final DfuStatusNotifier INSTANCE = new DfuStatusNotifier();
    }

    // Reports the DFU status only once per instance
    public final void notifyDfuStatus(int state) {
        // With no callback set, the status is dropped and the flag stays false, so a call after
        // registration can still report.
        if (statusCallback == null) {
            return;
        }
        if (statusReported) {
            return;
        }
        statusReported = true;
        com.caltenex.ble.conn.cache.CacheLogger.logWithValue(state, "onDeviceDfuStatus state: ");
        statusCallback.onDeviceDfuStatus(state);
    }

}
