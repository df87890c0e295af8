/*
 * Receives legacy Bluetooth LE scan results and reports each distinct device once to the callback
 * held in the shared ScanState. A device with no name takes one parsed from its advertisement
 * record, if that record has one. Results build up in scanResults, which StopScanTask hands over
 * when the scan ends. The static main-thread handler is shared with that task.
 */
package scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.caltenex.ble.scan.CRPScanRecordParser;
import com.caltenex.ble.scan.bean.CRPScanDevice;
import com.caltenex.ble.scan.bean.CRPScanRecordInfo;
import com.caltenex.ble.util.BleLog;

import java.util.ArrayList;

import ble.device.state.ScanState;

public final class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ScanState state;

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (device == null) {
            return;
        }
        String deviceName = device.getName();
        if (TextUtils.isEmpty(deviceName)) {
            CRPScanRecordInfo crpScanRecordInfo = CRPScanRecordParser.parseScanRecord(scanRecord);
            if (crpScanRecordInfo != null && !TextUtils.isEmpty(crpScanRecordInfo.getName())) {
                deviceName = crpScanRecordInfo.getName();
            }
        }
        BleLog.d("name: " + deviceName);
        final CRPScanDevice scanDevice = new CRPScanDevice(device, scanRecord, rssi, deviceName);

        // Local copy, so the lock and all the reads below use the same ScanState even if the field
        // is reassigned.
        ScanState current = state;
        synchronized (current) {
            // report each device only once
            current.alreadyFound.set(false);
            for (CRPScanDevice existing : (ArrayList<CRPScanDevice>) current.scanResults) {
                // Devices are matched by BluetoothDevice equality, so a device seen again with a
                // new rssi or record is not reported a second time.
                if (existing.getDevice().equals(scanDevice.getDevice())) {
                    current.alreadyFound.set(true);
                }
            }
            if (!current.alreadyFound.get()) {
                current.scanResults.add(scanDevice);
                current.scanCallback.onScanning(scanDevice);
            }
        }
    }
}
