/*
 * Adapts one untyped target to two callback roles, casting it each time to the type that role
 * needs. As an activity-result callback, it treats the target as a DeviceFragment and, once the
 * user approves the Bluetooth-enable request, resumes the flow that was waiting for it. As a
 * Consumer2, it treats the target as a function and passes it with the value to
 * HwSifliDevice.invokeCallback. If the target has the wrong type for the role being called, the
 * cast throws ClassCastException.
 */
package com.transsion.module.device.view.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.journeyapps.barcodescanner.ScanOptions
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.view.activity.DeviceScanActivity
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.Consumer2

class DeviceFragmentCallback(
    private val target: Any
) : ActivityResultCallback<ActivityResult>, Consumer2<Any?> {

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as DeviceFragment
        // Any other result code does nothing, so pendingDeviceScan keeps its current value.
        if (result.resultCode == Activity.RESULT_OK) {
            if (fragment.pendingDeviceScan) {
                // Bluetooth was turned on to search for devices
                fragment.pendingDeviceScan = false
                // The flag is already cleared, so a later OK result goes to the QR-code branch
                // unless the fragment sets it again.
                val context = fragment.requireContext()
                fragment.startActivity(DeviceScanActivity.newIntent(context, "device", false))
            } else {
                // Bluetooth was turned on to pair by QR code
                LogUtil.logDebug(
                    "mOpenBleResult : mIDeviceManagerSpi.isBluetoothEnable()=" +
                        fragment.deviceManagerSpi.isBluetoothEnable()
                )
                val options = ScanOptions().setCaptureActivity(ScanQrCodeActivity::class.java)
                // Only QR codes are accepted, and the scan result comes back through the callback
                // registered with qrScanLauncher.
                options.setDesiredBarcodeFormats("QR_CODE")
                fragment.qrScanLauncher.launch(options)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        HwSifliDevice.invokeCallback(target as (Any?) -> Unit, o)
    }
}
