/*
 * Sends the screen-on duration held in the given ScreenLightTimeData to the response callback as a
 * TCCommonNumber when invoked.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.veepoo.protocol.model.datas.ScreenLightTimeData
import watch.callback.ResponseCallback

class BrightScreenTimeCallback(
    private val callback: ResponseCallback<TCCommonNumber>, private val data: ScreenLightTimeData
) : () -> Unit {

    override fun invoke() {
        // currentDuration is read when invoke runs, not when the callback is built.
        callback.onResponse(
            TCCommonNumber.newBuilder().setNumber(data.currentDuration).build()
        )
    }
}
