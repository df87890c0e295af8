/*
 * When invoked, converts the held BatteryData with toCommonNumber and passes the resulting
 * TCCommonNumber to the callback.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.veepoo.protocol.model.datas.BatteryData
import unnamed.toCommonNumber

internal class WatchBatteryCallback(
    private val callback: ResponseCallback<TCCommonNumber>,
    private val batteryData: BatteryData
) : Function0<Unit> {
    override fun invoke() {
        callback.onResponse(batteryData.toCommonNumber())
    }
}
