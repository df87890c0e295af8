/*
 * Ends a legacy scan: it clears every pending callback and message on the shared main handler,
 * stops the scan, then reports all collected results through onScanComplete.
 */
package scan;

import ble.device.state.ScanState;

public final class StopScanTask implements Runnable {

    public final LegacyScanCallback callback;

    public StopScanTask(LegacyScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ScanState state = callback.state;
        LegacyScanCallback.mainHandler.removeCallbacksAndMessages(null);
        state.bluetoothAdapter.stopLeScan(callback);
        ScanState current = callback.state;
        current.scanCallback.onScanComplete(current.scanResults);
    }
}
