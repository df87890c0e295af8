/*
 * Sends ACTION_SPORT_COMPLETE_ACTION to the WatchEventListener when the sport stops. Unlike
 * SportStateListener, it ignores state changes without logging them.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCSportAction
import com.transsion.elrador.watch.plugin.model.TCSportState
import com.veepoo.protocol.listener.data.ISportModelStateListener
import com.veepoo.protocol.model.datas.SportModelStateData
import unnamed.log
import watch.callback.WatchEventListener

class SportStopListener(val deviceReceiver: WatchEventListener) : ISportModelStateListener {
    /**
     * Does nothing, so only the stop event produces output.
     */
    override fun onSportModelStateChange(sportModelStateData: SportModelStateData) {

    }

    override fun onSportStopped() {
        log("onSportStopped")
        deviceReceiver.onSportState(
            TCSportState.newBuilder()
                .setAction(TCSportAction.ACTION_SPORT_COMPLETE_ACTION).build()
        )
    }
}
