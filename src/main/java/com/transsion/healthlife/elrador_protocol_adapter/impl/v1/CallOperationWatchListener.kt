/*
 * Turns the SDK's integer call-operation code into a TCCallActionOnWatch message and hands it to
 * the owner's flutterDispatcher.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCCallAction
import com.transsion.elrador.watch.plugin.model.TCCallActionOnWatch
import com.transsion.wearablelinksdk.listener.OnCallOperationListener

class CallOperationWatchListener(private val owner: OdmTCConnectWatchV1) :
    OnCallOperationListener {

    override fun onCallOperation(action: Int) {
        OdmTCConnectWatchV1.logDebug("onCallAction")
        // The raw int goes through TCCallAction.forNumber unchanged, so the watch's codes must
        // match that enum's numbering.
        val message = TCCallActionOnWatch.newBuilder()
            .setCallAction(TCCallAction.forNumber(action))
            .build()
        owner.flutterDispatcher.notifyCallAction(message)
    }
}
