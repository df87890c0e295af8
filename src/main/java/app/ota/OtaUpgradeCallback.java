/*
 * Receives upgrade events from the OTA library for one startOta call and forwards them to the
 * app's OtaListener. Cancel, error and stop each delete the unpacked firmware file, and error and
 * stop also clear OtaHelper's shared state. When the library asks for a reconnect, onNeedReconnect
 * derives the new address, registers it with the reconnect manager and starts a timed BLE scan
 * through DeviceScanner, whose match leads on to ConnectCallback.
 */
package app.ota;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.util.BluetoothUtil;
import com.jieli.jl_bt_ota.util.CHexConver;
import com.jieli.jl_bt_ota.util.FileUtil;
import com.jieli.jl_bt_ota.util.JL_Log;

import java.io.File;
import java.util.ArrayList;

import logging.LogUtil2;
import dfu.pack.LogHelper;
import com.transsion.common.utils.AppContextHolder;

public final class OtaUpgradeCallback implements IUpgradeCallback {
    public final OtaHelper owner;
    public final OtaHelper.OtaListener listener;
    public final String filePath;

    public OtaUpgradeCallback(OtaHelper.OtaListener otaListener, OtaHelper otaHelper, String str) {
        this.owner = otaHelper;
        this.listener = otaListener;
        this.filePath = str;
    }

    @Override
    public final void onCancelOTA() {
        // Cancel reports code 153 to the listener and deletes the file, but leaves OtaHelper's
        // flags and addresses unchanged.
        BaseError baseError = new BaseError(153, "Ota upgrade is canceled");
        this.listener.onError(baseError);
        FileUtil.deleteFile(new File(this.filePath));
    }

    @Override
    public final void onError(BaseError baseError) {
        boolean reconnecting = OtaHelper.reconnecting;
        Log.e("i", "-otaFirmware- :: onError, baseError = " + baseError);
        // reset runs before the listener hears the error, so the listener sees cleared flags.
        this.owner.reset();
        this.listener.onError(baseError);
        String str = this.filePath;
        if (str != null) {
            FileUtil.deleteFile(new File(str));
        }
    }

    @Override
    public final void onNeedReconnect(String str, boolean inuker_reconnectFlag) {
        OtaHelper.reconnecting = true;
        OtaHelper otaHelper = this.owner;
        otaHelper.reconnectAddress = str;

        // Only the last address byte changes, with no carry into earlier bytes; for example, an
        // address ending in 3F becomes one ending in 40.
        byte[] bArr = BluetoothUtil.addressCovertToByteArray(str);
        int byteToInt = CHexConver.byteToInt(bArr[bArr.length - 1]) + 1; // mac地址需要+1
        bArr[bArr.length - 1] = CHexConver.intToByte(byteToInt);
        otaHelper.targetAddress = BluetoothUtil.hexDataCovetToAddress(bArr);

        LogHelper.log("-onNeedReconnect- 【重新开始连接DFULang 设备】 old mac = " + str +
                " , new mac = ", otaHelper.targetAddress, "i");

        String current = OtaManager.LOG_TAG;
        OtaManager otaManager = OtaManager.OtaManagerHolder.INSTANCE;
        String targetAddress = otaHelper.targetAddress;

        otaManager.getClass();

        // Only a well-formed address (uppercase hex, colon-separated) is passed to the reconnect
        // manager.
        if (BluetoothAdapter.checkBluetoothAddress(targetAddress)) {
            otaManager.reconnectManager.setReconnectAddress(targetAddress);
        }
        OtaHelper.OtaListener otaListener = this.listener;
        otaListener.onReconnect(otaHelper.reconnectAddress, otaHelper.targetAddress);

        String address = otaHelper.targetAddress;
        // scanning false means the device has not been found yet; DeviceScanner sets it true on a
        // match.
        otaHelper.scanning = false;
        if (BluetoothAdapter.checkBluetoothAddress(address)) {
            otaManager.reconnectManager.setReconnectAddress(address);
        }
        OtaHelper.reconnecting = true;
        LogHelper.log("-scanDfuLang2Connected- 【搜索并连接DFULang设备】 dfuLangAddress = ", address, "i");


        if (address != null) {

            DeviceScanner scanner = DeviceScanner.DeviceScannerHolder.INSTANCE;

            Context context = AppContextHolder.INSTANCE.getAppContext();
            scanner.getClass();



            // A fresh handler on the main looper receives the stop task posted below.
            scanner.handler = new Handler(Looper.getMainLooper());
            context.getApplicationContext();
            // The toasts and the disabled-Bluetooth log do not end the method; the target setup
            // and the scan attempt still follow.
            if (!context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
                Toast.makeText(context, "SORRY!BLE NOT SUPPORTED!", Toast.LENGTH_SHORT).show();
            } else {
                BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService("bluetooth");
                if (bluetoothManager != null && (scanner.adapter = bluetoothManager.getAdapter()) == null) {
                    Toast.makeText(context, "SORRY!YOU PHONE IS NOT SUPPORTED!", Toast.LENGTH_SHORT).show();
                } else if (!scanner.adapter.isEnabled()) {
                    LogUtil2.e("Bluetooth is close");
                }
            }
            scanner.target = new DfuTarget(otaHelper, address);
            if (scanner.foundDevices == null) {
                scanner.foundDevices = new ArrayList<>();
            }
            // Clearing the list lets a device seen in an earlier scan be matched again.
            scanner.foundDevices.clear();
            // ScanStopTask ends the scan after 15000 ms unless a match calls stopScan first, which
            // removes the task.
            scanner.handler.postDelayed(new ScanStopTask(scanner), 15000);
            Context context2 = AppContextHolder.INSTANCE.getAppContext();
            boolean isScan =  Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    ContextCompat.checkSelfPermission(context2, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;



            // From API 31 on, the scan starts only if BLUETOOTH_SCAN is granted. Otherwise the
            // target stays set, but no scan runs.
            if (isScan) {
                DfuTarget scanTarget = scanner.target;
                if (scanTarget != null) {
                    scanTarget.owner.scanning = false;
                    LogHelper.log("-onStartScan- 【搜索并连接DFULang设备】 dfuLangAddress = ",
                            scanTarget.address, "i");
                }
                Log.e("*********", "开始搜索............");
                scanner.adapter.startLeScan(scanner);
            } else {
                LogUtil2.e("HBand not have Bluetooth scan permission, you need give it permission!");
            }

        }
    }

    @Override
    public final void onProgress(int i, float f) {
        boolean reconnecting = OtaHelper.reconnecting;
        Log.d("i", "-otaFirmware- onProgress >>>>>> type = " + i + ", progress = " + f);
        // Only the progress value reaches the listener; the type is just logged.
        this.listener.onProgress(f);
    }

    @Override
    public final void onStartOTA() {
        boolean reconnecting = OtaHelper.reconnecting;
        Log.d("i", "-onStartOTA- 开始OTA升级");
        // reconnecting is set true on start and cleared again only by OtaHelper.reset.
        OtaHelper.reconnecting = true;
        this.listener.onStart();
    }

    @Override
    public final void onStopOTA() {
        boolean reconnecting = OtaHelper.reconnecting;
        JL_Log.e("i", "-otaFirmware- :: onStopOTA");
        // onReset reaches the listener before reset clears the shared state, the reverse of
        // onError's order.
        this.listener.onReset();
        this.owner.reset();
        String str = this.filePath;
        if (str != null) {
            FileUtil.deleteFile(new File(str));
        }
    }


}
