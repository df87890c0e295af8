/*
 * Passes the watch's find-phone start and stop events to the device's find-phone listener, then
 * logs each through XLogUtil's s method.
 */
package com.transsion.dalnolix.qiwo

import callbacks.FindPhoneCallback
import com.transsion.dalnolix.qiwo.util.XLogUtil

class LookingForPhoneListener(private val device: HwSifliDevice) : FindPhoneCallback() {
    override fun onLookingFor() {
        device.onWatchFindPhoneListener?.onFindingPhone()
        XLogUtil(device.TAG).s("onLookingFor")
    }

    override fun onStopLookingFor() {
        device.onWatchFindPhoneListener?.onStopFindingPhone()
        XLogUtil(device.TAG).s("onStopLookingFor")
    }
}
