/*
 * A single shared scanner that runs a legacy BLE scan for the device that DfuTarget names and
 * connects to it when seen. OtaUpgradeCallback.onNeedReconnect sets handler, adapter and target,
 * clears foundDevices and starts the scan. onLeScan watches for the target address, and stopScan
 * ends the scan either on that match or when ScanStopTask fires. The target's OtaHelper.scanning
 * flag records whether the device was found.
 */
package app.ota;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.inuker.bluetooth.library.a_2;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;

import java.util.ArrayList;

import logging.LogUtil2;
import dfu.pack.LogHelper;
import com.transsion.common.utils.AppContextHolder;

public final class DeviceScanner implements BluetoothAdapter.LeScanCallback {
    /**
     * Devices already reported in the current scan; the list is cleared before each scan starts.
     */
    public ArrayList<BluetoothDevice> foundDevices;

    public interface ScanTarget {
    }

    public BluetoothAdapter adapter;
    public DfuTarget target;
    public Handler handler;

    private DeviceScanner() {
        this.target = null;
        this.handler = null;
        this.foundDevices = new ArrayList<>();
    }

    public static final class DeviceScannerHolder {
        public static final DeviceScanner INSTANCE;

        static {
            INSTANCE = new DeviceScanner();
        }

    }


    public final void stopScan() {
        // Drops the pending ScanStopTask and any other message on the handler, so a stop on match
        // cancels the timeout. The handler must already have been set by a scan start.
        this.handler.removeCallbacksAndMessages(null);

        Context context = AppContextHolder.INSTANCE.getAppContext();
        // Below Android 12 (API 31) there is no runtime scan permission, so the check passes. From
        // API 31 on, BLUETOOTH_SCAN must be granted.
        boolean isScan =  Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        if (isScan) {
            if (this.adapter != null) {
                this.adapter.stopLeScan(this);
            }
        } else {
            LogUtil2.e("HBand not have Bluetooth scan permission, you need give it permission!");
        }

        DfuTarget dfuTarget = this.target;
        if (dfuTarget != null) {
            StringBuilder sb = new StringBuilder("-onStopScan- 【搜索并连接DFULang设备】 dfuLangAddress = ");
            String address = dfuTarget.address;
            LogHelper.log(sb.toString(), address, "i");
            // scanning is true only when onLeScan matched the target, so a timeout stop with no
            // match logs the not-found message.
            if (!dfuTarget.owner.scanning) {
                LogHelper.log("#######################没有搜索到设备直接连接设备 dfuLangAddress = ", address, "i");
            }

        }
    }


    @Override
    public final void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        // Each device is handled only on its first sighting in a scan, and repeated advertisements
        // are ignored.
        if (!foundDevices.contains(bluetoothDevice)) {
            foundDevices.add(bluetoothDevice);

            DfuTarget dfuTarget = this.target;
            if (dfuTarget != null) {
                String deviceInfo = "device [name = " +
                        bluetoothDevice.getName() +
                        " , address = " +
                        bluetoothDevice.getAddress() +
                        "]";

                String tag = "i";
                String message = "-onDeviceFound- 【搜索并连接DFULang设备】 " + deviceInfo;
                boolean reconnecting = OtaHelper.reconnecting;
                Log.d(tag, message);

                String address = bluetoothDevice.getAddress();
                String targetAddress = dfuTarget.address;

                // The comparison is exact and case-sensitive against the address computed in
                // onNeedReconnect.
                if (address.equals(targetAddress)) {
                    OtaHelper owner = dfuTarget.owner;
                    // Set before stopScan so that the stop is not logged as a miss.
                    owner.scanning = true;
                    DeviceScannerHolder.INSTANCE.stopScan();
                    BleConnectOptions.b_2 optionsBuilder = new BleConnectOptions.b_2();
                    optionsBuilder.a = 3;
                    optionsBuilder.b = 3;
                    optionsBuilder.c = 20000;
                    BleConnectOptions bleConnectOptions = new BleConnectOptions(optionsBuilder);

                    if (owner.bleClient == null) {
                        owner.bleClient = new a_2(AppContextHolder.INSTANCE.getAppContext());
                    }
                    owner.bleClient.o(targetAddress, bleConnectOptions, new ConnectCallback(owner, targetAddress));

                    OtaHelper.connectPending = true;
                    Log.d("i", "===杰理OTA,找到设备重连===");
                    return;


                }

            }
        }
    }
}
