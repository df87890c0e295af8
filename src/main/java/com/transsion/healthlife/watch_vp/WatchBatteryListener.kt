/*
 * Handles battery reports from the watch. Each non-null report is answered to the callback through
 * the guard, and percent reports are cached in DeviceState. A number is also pushed to the
 * receiver.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.veepoo.protocol.listener.data.IBatteryDataListener
import com.veepoo.protocol.model.datas.BatteryData
import app.core2.DeviceState
import util.time.CallbackGuard
import unnamed.toCommonNumber

class WatchBatteryListener(
    private val callbackGuard: CallbackGuard,
    private val impl: VpDeviceImpl,
    private val callback: ResponseCallback<TCCommonNumber>
) : IBatteryDataListener {
    override fun onDataChange(batteryData: BatteryData?) {
        // A null report is dropped with no response and no report.
        val b = batteryData ?: return
        callbackGuard.run(WatchBatteryCallback(callback, b))
        // Only percent reports are cached, so the cache holds the last known percent.
        if (b.isPercent) {
            DeviceState.instance?.batteryData = b
        }
        // A level report without percent in power model 0 falls back to the last known percent
        if (!b.isPercent && b.powerModel == 0) {
            // If no percent has been cached yet, nothing reaches the receiver for this report.
            DeviceState.instance?.batteryData?.let { bb ->
                impl.mReceiver.onCommonNumberReported(
                    TCCommonNumber.newBuilder().setNumber(bb.batteryPercent).build()
                )
            }
        } else {
            impl.mReceiver.onCommonNumberReported(b.toCommonNumber())
        }
    }
}
