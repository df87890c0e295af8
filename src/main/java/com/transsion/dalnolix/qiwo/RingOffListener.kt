/*
 * On a successful ring-off event, sends code 2 to the device's call operation listener, then logs
 * it.
 */
package com.transsion.dalnolix.qiwo

import callbacks.RingOffCallback
import com.transsion.dalnolix.qiwo.util.XLogUtil

class RingOffListener(private val device: HwSifliDevice) : RingOffCallback() {
    override fun onSuccess() {
        device.callOperationListener?.onCallOperation(2)
        XLogUtil(device.TAG).i("addRingOffListener")
    }
}
