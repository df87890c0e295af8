/*
 * Follows the listing of watch dials. Start and failure events are only logged. A successful fetch
 * sets otaLogInitialized and runs the optional callback. Completion sets the same flag and turns
 * the social message switch off.
 */
package com.transsion.devices.watchvp

import com.jieli.jl_lansanix.model.FatFile
import com.jieli.jl_rcsp.model.base.BaseError
import com.transsion.common.utils.LogUtil
import dial.WatchDialManager

class WatchDialInfoCallback(
    private val callback: (() -> Unit)?
) : WatchDialManager.DialInfoListener {

    override fun onGettingWatchDialInfo() {
        LogUtil.logInfo("WatchVpConnection#listJLWatchList#onGettingWatchDialInfo")
    }

    override fun onWatchDialInfoGetStart() {
        LogUtil.logInfo("WatchVpConnection#listJLWatchList#onWatchDialInfoGetStart")
    }

    override fun onWatchDialInfoGetSuccess(
        list: List<FatFile?>?,
        list1: List<FatFile?>?,
        fatFile: FatFile?
    ) {
        LogUtil.logInfo("WatchVpConnection#listJLWatchList#onWatchDialInfoGetSuccess")
        WatchVpConnection.otaLogInitialized.set(true)
        callback?.invoke()
    }

    /**
     * A failure leaves otaLogInitialized unchanged and never runs the callback.
     */
    override fun onWatchDialInfoGetFailed(error: BaseError) {
        LogUtil.logInfo("WatchVpConnection#listJLWatchList#onWatchDialInfoGetFailed, error: $error")
    }

    override fun onWatchDialInfoGetComplete() {
        LogUtil.logInfo("WatchVpConnection#listJLWatchList#onWatchDialInfoGetComplete")
        // Set again here, so completion raises the flag on its own as well.
        WatchVpConnection.otaLogInitialized.set(true)
        WatchVpConnection.setSocialMsgSwitch(false)
    }
}
