package ble.device.state;

import android.bluetooth.BluetoothAdapter;

import com.caltenex.ble.scan.bean.CRPScanDevice;
import com.caltenex.ble.scan.callback.CRPScanCallback;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import scan.LegacyScanCallback;
import scan.StopScanTask;

/**
 * State of one legacy LE scan: the adapter, the listener, the devices found so far. LegacyScanCallback
 * fills it, StopScanTask ends the scan after the timeout.
 */
public final class ScanState {
    public final AtomicBoolean alreadyFound = new AtomicBoolean(false);
    public final ArrayList<CRPScanDevice> scanResults = new ArrayList<>();
    public final BluetoothAdapter bluetoothAdapter;
    public CRPScanCallback scanCallback;

    public ScanState(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    /**
     * Starts the scan and posts its end after timeoutMillis; false when the adapter refuses.
     */
    public boolean scan(CRPScanCallback callback, long timeoutMillis) {
        scanCallback = callback;
        scanResults.clear();
        LegacyScanCallback leCallback = new LegacyScanCallback();
        leCallback.state = this;
        if (!bluetoothAdapter.startLeScan(leCallback)) {
            return false;
        }
        LegacyScanCallback.mainHandler.postDelayed(new StopScanTask(leCallback), timeoutMillis);
        return true;
    }
}
