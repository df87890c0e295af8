/*
 * Handles quick-reply events from the wearable SDK. It logs each one through the device, then
 * passes the phone number and text to healthDevice().sendMessage.
 */
package com.transsion.common.device

import com.transsion.wearablelinksdk.listener.OnQuickReplyMessageListener

class QuickReplyListener(private val device: BaseWearableDevice) :
    OnQuickReplyMessageListener {
    override fun onQuickReply(phoneNumber: String, message: String) {
        device.log("onQuickReply  phoneNum=$phoneNumber  mes=$message")
        device.healthDevice().sendMessage(phoneNumber, message)
    }
}
