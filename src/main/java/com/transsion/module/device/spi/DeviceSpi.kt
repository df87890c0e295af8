/*
 * Launches the device scan screen, dropping repeat launches via a timestamp shared by all
 * DeviceSpi instances.
 */
package com.transsion.module.device.spi

import android.content.Context
import android.os.SystemClock

import com.transsion.module.device.view.activity.DeviceScanActivity
import com.transsion.spi.device.IDeviceSpi

class DeviceSpi : IDeviceSpi {

    override fun startScanActivity(context: Context, scanMoudle: String, needStartConnectHeadSet: Boolean) {
        // Ignore repeated launches within 1.5 seconds
        if (SystemClock.elapsedRealtime() - lastScanStartTime > 1500) {
            // Stamped only on accepted launches, so ignored calls don't extend the window.
            lastScanStartTime = SystemClock.elapsedRealtime()
            val permissions = DeviceScanActivity.permissions
            context.startActivity(DeviceScanActivity.createIntent(context, scanMoudle, needStartConnectHeadSet))
        }
    }

    companion object {
        /**
         * Starts at 0, so the first launch passes once uptime exceeds 1500 ms.
         */
        @JvmField
        var lastScanStartTime = 0L
    }
}
