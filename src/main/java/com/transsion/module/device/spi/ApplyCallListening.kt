/*
 * Restores the last connected device, then enables call-state listening only when a watch config
 * exists with callIn set, otherwise disables it.
 */
package com.transsion.module.device.spi

import android.app.Service
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.utils.TelUtil

internal fun applyCallListening(service: Service) {
    // Runs first so watchConfig below reflects the restored device.
    ServiceSpi.DeviceRestorer.loadLastConnectedDevice()
    LogUtil.logVerbose("ServiceSpi, mWatchConfig = ${ServiceSpi.watchConfig}")
    val watchConfig = ServiceSpi.watchConfig
    if (watchConfig != null && watchConfig.callIn) {
        TelUtil.listenCallState(service.applicationContext, true)
    } else {
        TelUtil.listenCallState(service.applicationContext, false)
    }
}
