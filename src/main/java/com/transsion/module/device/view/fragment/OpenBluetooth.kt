/*
 * Turns Bluetooth on for the device fragment, then sends the user either to device scanning or to
 * QR-code scanning. If the direct enable fails, it falls back to the system enable-request intent.
 * If it works, it polls the SPI until Bluetooth reports enabled. The fragment's pendingDeviceScan
 * flag picks which screen comes next.
 */
package com.transsion.module.device.view.fragment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.ScanOptions
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.view.activity.DeviceScanActivity
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import kotlinx.coroutines.delay

suspend fun DeviceFragment.openBluetooth() {
    // Nothing happens unless the fragment is attached to both an activity and a context.
    val ctx = activity ?: return
    val context = getContext() ?: return
    // From Android 12 (API 31) on, it returns silently without BLUETOOTH_CONNECT, because enabling
    // the adapter needs that permission there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
            ctx,
            Manifest.permission.BLUETOOTH_CONNECT
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }
    val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    val enable = adapter.enable()
    LogUtil.info("adapter.enable(): result=$enable")
    if (!enable) {
        // Falls back to asking the user through the system dialog, and skips the wait and the
        // follow-up screens.
        this.enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        return
    }
    // Wait up to 20 x 200ms for the adapter to report it is on
    for (delay in 1..20) {
        if (this.mIDeviceManagerSpi.isBluetoothEnable) {
            break
        }
        LogUtil.debug("delay 200ms")
        delay(200L)
    }
    // This extra settle delay runs even when the 20 polls end with Bluetooth still off, so the
    // worst-case wait is about 4.2 seconds.
    delay(200L)
    LogUtil.info("open bluetooth: mIDeviceManagerSpi.isBluetoothEnable()=${this.mIDeviceManagerSpi.isBluetoothEnable}")
    if (this.pendingDeviceScan) {
        // The flag is cleared before the scan screen starts, so the next call goes to the QR path.
        this.pendingDeviceScan = false
        this.startActivity(DeviceScanActivity.IntentBuilder.createIntent(context, "device", false))
        return
    }
    // Without a pending device scan, it opens the QR scanner, limited to QR codes.
    val options = ScanOptions().setCaptureActivity(ScanQrCodeActivity::class.java)
    options.setDesiredBarcodeFormats("QR_CODE")
    this.scanQrCodeAction.launch(options)
}
