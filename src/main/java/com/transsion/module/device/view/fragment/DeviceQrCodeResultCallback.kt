/*
 * Handles the result of a QR code scan started from the device scan dialog. A non-blank result
 * closes the dialog. A download-link code with pid and mac values is parsed into a product id and
 * a MAC address, the matching supported device is looked up, and a connection is started. Any
 * other non-blank code shows an invalid-code toast.
 */
package com.transsion.module.device.view.fragment

import androidx.activity.result.ActivityResultCallback

import com.journeyapps.barcodescanner.ScanIntentResult
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.utils.DeviceUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceQrCodeResultCallback(private val fragment: DeviceScanDialogFragment) :
    ActivityResultCallback<ScanIntentResult> {
    override fun onActivityResult(result: ScanIntentResult) {
        val tag = fragment.logTag
        LogUtil.logDebug("$tag,qrcode=${result.contents}")
        // An empty or all-whitespace result does nothing, and the scan dialog stays open.
        if (null != result.contents && result.contents.trim().toString().isNotEmpty()) {
            fragment.dismiss()
            val qrCodeStr = result.contents.trim().toString()

            // Accepted only with the expected download link prefix and both the pid and mac parts,
            // the mac not empty.
            if (qrCodeStr.startsWith("https://api.vendor.example/app/appdownload") && qrCodeStr.contains(
                    "pid="
                ) && qrCodeStr.contains("&mac") && qrCodeStr.substringAfter("mac=").isNotEmpty()
            ) {
                // The flag is emitted on a separate coroutine that is not awaited, so parsing and
                // connecting below do not wait for collectors.
                CoroutineScope(Dispatchers.IO).launch {
                    fragment.deviceManager.getScanQrCodeStateFlow().emit(true)
                }
                // For "...pid=AB12&mac=a1b2c3d4e5f6", pid is "AB12", and the map is looked up with
                // the key "ab12".
                val pid = qrCodeStr.substringAfter("pid=").substringBefore("&mac")
                // Worked example: "a1b2c3d4e5f6" becomes ":a1:b2:c3:d4:e5:f6", then dropping the
                // first char and uppercasing gives "A1:B2:C3:D4:E5:F6".
                var mac = qrCodeStr.substringAfter("mac=")
                // 每两位插入冒号，转为MAC地址格式
                mac = mac.replace("(.{2})".toRegex(), ":$1").drop(1)
                    .uppercase()
                LogUtil.logDebug("$tag,mac=$mac")
                val supportDeviceMap = fragment.deviceManager.getSupportDeviceMap()
                LogUtil.logDebug("$tag,supportDeviceMap=$supportDeviceMap")
                LogUtil.logDebug("$tag,supportDeviceMap[pid.lowercase()]=${supportDeviceMap[pid.lowercase()]}")
                val device =
                    supportDeviceMap[pid.lowercase()] as AbsHealthDevice?
                if (device != null) {
                    if (!DeviceUtil.isVersionSupported(
                            fragment.requireContext(), device.supportVersion
                        )
                    ) {
                        // The update dialog does not stop the flow; the connection below is still
                        // attempted.
                        fragment.showUpdateDialog()
                    }
                    val connectResult = device.connect(
                        mac, ConnectReason.SCAN_QRCODE
                    )
                    // The BLE scan is stopped after connect returns, whatever its result.
                    fragment.stopBleScan()
                    LogUtil.logDebug("$tag,connectResult=$connectResult")
                    if (connectResult === ConnectState.STATE_NOT_SUPPORT) {
                        fragment.showUpdateDialog()
                    }
                }
            } else {
                // The scan dialog was already dismissed above, so the toast is shown on the
                // activity.
                ToastUtil.showForce(
                    fragment.requireActivity(), fragment.getString(
                        R.string.device_scan_qr_invalid_hint
                    )
                )
            }
        }
    }
}
