/*
 * Forwards both strings of a ring-off-with-message event, in order, to the device's quick reply
 * listener.
 */
package com.transsion.dalnolix.qiwo

import callbacks.RingOffWithMessageCallback
import com.transsion.dalnolix.qiwo.util.XLogUtil

class RingOffWithMessageListener(private val device: HwSifliDevice) : RingOffWithMessageCallback() {
    override fun onSuccess(t: String?, s: String?) {
        // A null in either string skips the forward, but the log still runs.
        if (t != null && s != null) {
            device.aQuickReplyMessageListener?.onQuickReply(t,s)
        }
        XLogUtil(device.TAG).i("addRingOffWithMessageListener")
    }
}
