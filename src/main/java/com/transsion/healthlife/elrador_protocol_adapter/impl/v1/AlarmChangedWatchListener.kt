/*
 * Relays alarm-change callbacks from the watch SDK to the owner's flutterDispatcher as a bare
 * notification.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.wearablelinksdk.bean.WatchAlarmBean
import com.transsion.wearablelinksdk.listener.OnAlarmChangedListener

class AlarmChangedWatchListener(private val owner: OdmTCConnectWatchV1) :
    OnAlarmChangedListener {
    override fun onAlarmChanged(alarm: WatchAlarmBean) {
        OdmTCConnectWatchV1.logDebug("onAlarmChanged")
        // The alarm bean is not forwarded, so the receiver only learns that some alarm changed.
        owner.flutterDispatcher.notifyAlarmChanged()
    }
}
