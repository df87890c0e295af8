/*
 * Logs the outcome of sending call information to the watch: success writes one of two messages
 * depending on whether the entity's action is 1, and failure logs at the other level, ignoring the
 * code.
 */
package com.transsion.dalnolix.qiwo

import app.callbacks.CommandCallback
import com.transsion.wearablelinksdk.bean.WatchCallInfoBean
import com.transsion.dalnolix.qiwo.util.XLogUtil

//发送来电消息
internal class CallInfoListener(private val callEntity: WatchCallInfoBean,private val hwSifliDevice: HwSifliDevice) :
    CommandCallback {
    override fun onSuccess() {
        if (callEntity.action == 1) {
            XLogUtil(hwSifliDevice.TAG).s("sendCallInfo --- onSuccess1")
        } else {
            XLogUtil(hwSifliDevice.TAG).s("sendCallInfo --- onSuccess3")
        }
    }
    override fun onFail(i: Int) {
        XLogUtil(hwSifliDevice.TAG).f("sendCallInfo --- onFail")
    }
}
