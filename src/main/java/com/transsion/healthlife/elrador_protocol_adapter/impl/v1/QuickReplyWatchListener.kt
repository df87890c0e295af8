/*
 * Passes a quick reply chosen on the watch, with its target phone number and message text, to the
 * owner's flutterDispatcher as a TCReplyQuickMessage.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCReplyQuickMessage
import com.transsion.wearablelinksdk.listener.OnQuickReplyMessageListener

class QuickReplyWatchListener(private val owner: OdmTCConnectWatchV1) :
    OnQuickReplyMessageListener {

    override fun onQuickReply(phoneNumber: String, message: String) {
        // Both the number and the text are written to the debug log.
        OdmTCConnectWatchV1.logDebug("onQuickReply $phoneNumber $message")
        owner.flutterDispatcher.notifyReplyQuickMessage(
            TCReplyQuickMessage.newBuilder()
                .setMessage(message)
                .setPhoneNumber(phoneNumber)
                .build()
        )
    }
}
