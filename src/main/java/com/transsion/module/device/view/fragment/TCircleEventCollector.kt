package com.transsion.module.device.view.fragment

import com.transsion.common.utils.LogUtil
import com.transsion.spi.device.TCircleEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only logs incoming events; no UI or state changes happen here.
 */
internal class TCircleEventCollector(
    private val fragment: DeviceConnectedFragment
) : FlowCollector<TCircleEvent> {
    /**
     * Runs on the collecting coroutine, so a slow emit here delays the next event.
     */
    override suspend fun emit(value: TCircleEvent) {
        when (value) {
            is TCircleEvent.MessageSendEvent -> {
                LogUtil.logDebug("DeviceConnectedFragment received MessageSendEvent: ${value.deviceId}, ${value.state}")
                // The switch state is read but not acted on here.
                value.state.ordinal
            }

            is TCircleEvent.FindWatchEvent -> {
                LogUtil.logDebug("DeviceConnectedFragment received FindWatchEvent: ${value.deviceId}")
            }
        }
    }
}
