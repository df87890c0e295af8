/*
 * Runs after the needed permission is granted. It reads the "no_remind" preference, defaulting to
 * false, then switches to the main thread to either show a one-time connect notice for
 * Russian-language locales or launch the QR code scanner.
 */
package com.transsion.module.device.view.fragment

import com.journeyapps.barcodescanner.ScanOptions
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.module.device.view.DeviceConnectNoticeDialog
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DeviceFragment.handlePermissionGranted() {
    val remind = DataStoreUtil.output(requireContext(), "no_remind", false)
    withContext(Dispatchers.Main) {
        // For example, a "ru" locale with no_remind unset shows the notice instead of scanning,
        // and any other language goes straight to the scanner.
        if (Locale.getDefault().language == "ru" && !remind) {
            var connectNoticeDialog = DeviceConnectNoticeDialog()
            connectNoticeDialog.showFragmentSafely(
                childFragmentManager,
                "DeviceConnectNoticeDialog",
                false
            )
        } else {
            // The scan uses ScanQrCodeActivity as the capture screen and limits decoding to QR
            // codes.
            var curOptions: ScanOptions = ScanOptions().setCaptureActivity(
                ScanQrCodeActivity::class.java
            )
            curOptions.setDesiredBarcodeFormats("QR_CODE")
            scanLauncher.launch(curOptions)
        }
    }
}
