/*
 * Forwards the watch's find-phone start and stop callbacks to the owner's flutterDispatcher as
 * TCFindPhoneMessage values, using START_FIND_PHONE_ACTION or STOP_FIND_PHONE_ACTION.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCFindPhoneAction
import com.transsion.elrador.watch.plugin.model.TCFindPhoneMessage
import com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener

class FindPhoneWatchListener(private val owner: OdmTCConnectWatchV1) :
    OnWatchFindPhoneListener {

    override fun onFindingPhone() {
        OdmTCConnectWatchV1.logDebug("onFindingPhone")
        owner.flutterDispatcher.onFindPhone(
            TCFindPhoneMessage.newBuilder()
                .setAction(TCFindPhoneAction.START_FIND_PHONE_ACTION)
                .build()
        )
    }

    override fun onStopFindingPhone() {
        OdmTCConnectWatchV1.logDebug("onStopFindingPhone")
        // Both callbacks go through onFindPhone, so the receiver tells them apart only by the
        // action field.
        owner.flutterDispatcher.onFindPhone(
            TCFindPhoneMessage.newBuilder()
                .setAction(TCFindPhoneAction.STOP_FIND_PHONE_ACTION)
                .build()
        )
    }
}
