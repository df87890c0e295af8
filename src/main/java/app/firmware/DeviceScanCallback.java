/*
 * Watches scan results for one target address on behalf of a FirmwareUpgrader. The first match
 * sets the upgrader's deviceFound flag and posts a scan cancellation. When the scan completes,
 * matched or not, the upgrade resumes with the stored address.
 */
package app.firmware;

import android.text.TextUtils;

import com.caltenex.ble.scan.bean.CRPScanDevice;
import com.caltenex.ble.scan.callback.CRPScanCallback;
import com.caltenex.ble.util.BleLog;

import app.task.TaskScheduler;

import java.util.List;

public final class DeviceScanCallback implements CRPScanCallback {
    public final FirmwareUpgrader owner;
    public final String address;

    public DeviceScanCallback(FirmwareUpgrader upgrader, String address) {
        this.owner = upgrader;
        this.address = address;
    }

    /**
     * 扫描设备结束回调
     *
     * @param devices 扫描设备
     */
    @Override
    public final void onScanComplete(List<CRPScanDevice> devices) {
        owner.resumeUpgrade(address);
    }

    /**
     * 扫描结果回调
     *
     * @param device 扫描设备
     */
    @Override
    public final void onScanning(CRPScanDevice device) {
        FirmwareUpgrader upgrader = owner;
        // deviceFound lives on the upgrader, so after any match later results are ignored until
        // ScanAfterSendListener clears it.
        if (upgrader.deviceFound) return;
        String deviceAddress = device.getDevice().getAddress();
        BleLog.i("scan device: " + deviceAddress);
        String address = this.address;
        BleLog.i("scan device: " + address);
        // TextUtils.equals compares the strings exactly, case included, and treats two nulls as
        // equal.
        if (!TextUtils.equals(deviceAddress, address)) return;
        upgrader.deviceFound = true;
        // The cancel runs through the scheduler with zero delay instead of directly inside the
        // scan callback.
        TaskScheduler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                owner.client.cancelScan();
            }
        }, 0L);
    }
}
