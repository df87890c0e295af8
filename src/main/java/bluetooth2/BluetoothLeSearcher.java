/*
 * Runs a Bluetooth LE scan for one listener at a time. Each platform scan result that carries a
 * scan record becomes a SearchResult and goes to the listener's onDeviceFounded. startScan stores
 * the listener, builds two service-UUID filters and low-latency settings, and starts the adapter's
 * LE scanner with the shared scanCallback. stopScan and cancelScan stop that same callback, notify
 * the listener and then clear it, so the listener field is what ties result delivery to the
 * current search. One instance is shared through SingletonHolder.
 */
package bluetooth2;

import appcontext.ContextHolder;

import android.app.ActivityManager;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import search.BaseSearcher;
import search.SearchEvents;

import java.util.Iterator;

import bluetoothutils.AdapterProvider;
import bluetoothutils.BluetoothLog;
import markers.OverrideMarker;

public final class BluetoothLeSearcher extends BaseSearcher {

    public ScanFilter.Builder filterBuilder;
    public ScanSettings.Builder settingsBuilder;
    /**
     * Rebuilt on every startScan, so it holds only the filters of the latest search.
     */
    public java.util.ArrayList scanFilters;
    public final android.os.ParcelUuid serviceUuid;
    /**
     * One callback object is reused across searches, and the platform matches stopScan to
     * startScan by this instance, so stopping with a different object would not end the running
     * scan.
     */
    public final android.bluetooth.le.ScanCallback scanCallback;
    public final android.bluetooth.le.BluetoothLeScanner scanner;

    /**
     * If AdapterProvider.getAdapter returns null, the dereference below throws, and that also
     * makes SingletonHolder's initialisation fail.
     */
    public BluetoothLeSearcher() {
        super();
        new android.bluetooth.BluetoothAdapter.LeScanCallback() {
            @java.lang.Override
            public final void onLeScan(final android.bluetooth.BluetoothDevice device, final int rssi, final byte[] scanRecord) {
                final com.inuker.bluetooth.library.search.SearchResult searchResult = new com.inuker.bluetooth.library.search.SearchResult(device, rssi, scanRecord);
                if (BluetoothLeSearcher.this.listener != null) {
                    BluetoothLeSearcher.this.listener.onDeviceFounded(searchResult);
                }
            }
        };
        serviceUuid = android.os.ParcelUuid.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
        scanCallback = new android.bluetooth.le.ScanCallback() {
            @java.lang.Override
            public final void onBatchScanResults(final java.util.List<android.bluetooth.le.ScanResult> results) {
                super.onBatchScanResults(results);
                android.util.Log.e("BluetoothLESearcher", "onBatchScanResults-------------> results = " + results);
                // Batch results are only logged and never passed to the listener; since no report
                // delay is set in startScan, results arrive one by one through onScanResult.
                for (final android.bluetooth.le.ScanResult result : results) {
                    android.util.Log.e("BluetoothLESearcher", "" + result.getDevice().getName() + " ---- " + result.getDevice().getAddress() + "");
                }
            }

            @java.lang.Override
            public final void onScanFailed(final int errorCode) {
                super.onScanFailed(errorCode);
                android.util.Log.e("BluetoothLESearcher", "onScanFailed-------------> errorCode = " + errorCode);
            }

            @java.lang.Override
            public final void onScanResult(final int callbackType, final android.bluetooth.le.ScanResult result) {
                super.onScanResult(callbackType, result);
                android.util.Log.e("BluetoothLESearcher", "onScanResult-------------> results = " + result + "");
                // Results without a scan record are dropped, because SearchResult is built from
                // the record's raw bytes.
                if (result.getScanRecord() != null) {
                    final com.inuker.bluetooth.library.search.SearchResult searchResult = new com.inuker.bluetooth.library.search.SearchResult(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
                    // stopScan or cancelScan may have cleared the listener, so it is null-checked
                    // before each delivery.
                    if (BluetoothLeSearcher.this.listener != null) {
                        BluetoothLeSearcher.this.listener.onDeviceFounded(searchResult);
                    }
                }
            }
        };
        // Also sets the inherited adapter as a side effect. Starting and stopping fetch the
        // scanner from the adapter again.
        scanner = (adapter = AdapterProvider.getAdapter()).getBluetoothLeScanner();
    }

    @java.lang.Override
    @OverrideMarker
    public final void cancelScan() {
        android.util.Log.e("BluetoothLESearcher", "cancelScanBluetooth-------------> 版本>=26 搜索停止");
        final android.bluetooth.le.ScanCallback scanCallback = this.scanCallback;
        // Unlike stopScan, an exception from stopping the scanner is not caught here, so the
        // listener would then be neither notified nor cleared.
        adapter.getBluetoothLeScanner().stopScan(scanCallback);
        if (this.listener != null) {
            this.listener.onSearchCanceled();
        }
        // The listener is notified before it is cleared, so a repeated cancel reaches no listener.
        this.listener = null;
    }

    @java.lang.Override
    @OverrideMarker
    public final void startScan(final SearchEvents.Listener listener) {
        // The listener is stored before the scan starts so that early results reach it; a null
        // listener throws at onSearchStarted.
        this.listener = listener;
        listener.onSearchStarted();
        android.util.Log.e("BluetoothLESearcher", "startScanDevice-------------> 版本>=26 开始搜索");
        final StringBuilder message = new StringBuilder("开始搜索设备-------------> 当前进程名 = ");
        // Find the name of the current process among the running app processes
        final Context context = ContextHolder.context;
        final int myPid = android.os.Process.myPid();
        final Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) context.getSystemService("activity"))
                .getRunningAppProcesses().iterator();
        // Stays null when no running process has this pid, and the log line then shows null.
        String processName = null;
        while (iterator.hasNext()) {
            final ActivityManager.RunningAppProcessInfo info = iterator.next();
            if (info.pid == myPid) {
                processName = info.processName;
                break;
            }
        }
        android.util.Log.e("BluetoothLESearcher", message.append(processName).toString());
        final android.bluetooth.le.BluetoothLeScanner leScanner = adapter.getBluetoothLeScanner();
        // The platform reports a device that matches any one filter in this list, so the two
        // filters widen the search rather than narrow it.
        scanFilters = new java.util.ArrayList();
        filterBuilder = new android.bluetooth.le.ScanFilter.Builder();
        final android.os.ParcelUuid serviceUuidMask = android.os.ParcelUuid.fromString("FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF");
        filterBuilder.setServiceUuid(serviceUuid, serviceUuidMask);
        filterBuilder.setServiceUuid(serviceUuid);
        scanFilters.add(filterBuilder.build());
        scanFilters.add(new android.bluetooth.le.ScanFilter.Builder().setServiceUuid(
                android.os.ParcelUuid.fromString("0000ffff-0000-1000-8000-00805f9bfffb")).build());
        settingsBuilder = new android.bluetooth.le.ScanSettings.Builder();
        // Uses the fastest scan mode and aggressive matching, with a callback for every
        // advertisement seen; setLegacy(true) limits results to legacy advertising packets.
        settingsBuilder.setScanMode(android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY);
        settingsBuilder.setMatchMode(android.bluetooth.le.ScanSettings.MATCH_MODE_AGGRESSIVE);
        settingsBuilder.setCallbackType(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        settingsBuilder.setLegacy(true);
        final android.bluetooth.le.BluetoothLeScanner e = leScanner;
        final java.util.List<android.bluetooth.le.ScanFilter> filters = scanFilters;
        final android.bluetooth.le.ScanSettings settings = settingsBuilder.build();
        final android.bluetooth.le.ScanCallback callback = scanCallback;
        e.startScan(filters, settings, callback);
    }

    @java.lang.Override
    @OverrideMarker
    public final void stopScan() {
        // Errors while stopping are logged and swallowed, so the listener is still notified and
        // cleared.
        try {
            android.util.Log.e("BluetoothLESearcher", "stopScanBluetooth-------------> 版本>=26 搜索停止");
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        } catch (final Exception error) {
            BluetoothLog.e(error);
        }
        if (listener != null) {
            listener.onSearchStopped();
        }
        listener = null;
    }


    public static final class SingletonHolder {

        /**
         * Built when SingletonHolder is first used, and JVM class initialisation creates it
         * exactly once even across threads.
         */
        public static final BluetoothLeSearcher instance = new BluetoothLeSearcher();
    }
}
