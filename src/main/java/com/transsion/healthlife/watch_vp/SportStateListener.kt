/*
 * Reports the end of a sport session to the WatchEventListener as ACTION_SPORT_COMPLETE_ACTION.
 * State changes are only logged.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCSportAction
import com.transsion.elrador.watch.plugin.model.TCSportState
import com.veepoo.protocol.listener.data.ISportModelStateListener
import com.veepoo.protocol.model.datas.SportModelStateData
import unnamed.log
import watch.callback.WatchEventListener

class SportStateListener(val deviceReceiver: WatchEventListener) : ISportModelStateListener {
    /**
     * State changes are logged but not forwarded, so the receiver learns only of completion.
     */
    override fun onSportModelStateChange(sportModelStateData: SportModelStateData) {
        log("onSportModelStateChange $sportModelStateData")
    }

    /**
     * Each stop sends one complete action, with no other fields set on the state message.
     */
    override fun onSportStopped() {
        log("onSportStopped")
        deviceReceiver.onSportState(
            TCSportState.newBuilder()
                .setAction(TCSportAction.ACTION_SPORT_COMPLETE_ACTION).build()
        )
    }
}
