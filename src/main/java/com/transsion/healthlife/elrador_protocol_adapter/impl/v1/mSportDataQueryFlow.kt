/*
 * Forwards sport data lists from the watch into a channel while flagState is true. When flagState
 * is false, it reports sport completion through flutterDispatcher instead. The producer then waits
 * in awaitClose.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCSportAction
import com.transsion.elrador.watch.plugin.model.TCSportState
import com.transsion.wearablelinksdk.bean.WatchSportBean
import com.transsion.wearablelinksdk.listener.OnSportDataListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 运动数据查询流
 *
 * @param channel
 */
internal suspend fun OdmTCConnectWatchV1.mSportDataQueryFlow(channel: ProducerScope<List<WatchSportBean?>?>) {
    transHealthDevice.setSportDataListener(object : OnSportDataListener {
        override fun onSportData(sportData: MutableList<WatchSportBean>) {
            val strMsg = "onSportData "
            logDebug(strMsg + sportData.size + " " + flagState)
            // With flagState false the received list is not forwarded. The call goes to this
            // listener's own onSportEnd, which emits the completion state.
            if (!flagState) {
                onSportEnd()
            } else {
                channel.trySend(sportData)
            }
        }

        override fun onSportEnd() {
            logDebug("onSportEnd $flagState")
            // When flagState is true, an SDK end callback does nothing here.
            if (!flagState) {
                val watchSportEvent = TCSportState.newBuilder()
                    .setAction(TCSportAction.ACTION_SPORT_COMPLETE_ACTION).build()
                flutterDispatcher.onSportState(watchSportEvent)
            }
        }
    })
    channel.awaitClose { }
}
