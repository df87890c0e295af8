/*
 * Collects the device manager's connection state and clears the cached package, app name, title
 * and content strings whenever the device is untied or disconnected.
 */
package com.transsion.module.device.spi

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.ConnectState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ServiceSpi.collectConnectState() {
    // collectLatest cancels handling of a previous state when a new one arrives, and this call
    // suspends as long as the flow keeps emitting.
    deviceManager.connectStateFlow.collectLatest { connectState ->
        LogUtil.logInfo("ServiceSpi, getConnectStateFlow = $connectState")
        if (connectState == ConnectState.STATE_UNTYING
            || connectState == ConnectState.STATE_DISCONNECTED
        ) {
            packageName = ""
            appName = ""
            lastTitle = ""
            lastContent = ""
            LogUtil.logVerbose("ServiceSpi, clean rawData success")
        }
    }
}
