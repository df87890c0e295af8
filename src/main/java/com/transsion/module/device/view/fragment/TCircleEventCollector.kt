package com.transsion.module.device.view.fragment

import android.os.Bundle
import com.transsion.common.utils.LogUtil
import com.transsion.spi.device.TCircleEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * For DeviceConnectedFragment it only logs incoming T-Circle events; no UI or state changes happen
 * there. For DeviceFragment it forwards T-Circle Bundles from the shared event flow to the fragment.
 */
internal class TCircleEventCollector<T> private constructor(
    private val connectedFragment: DeviceConnectedFragment?,
    private val deviceFragment: DeviceFragment?
) : FlowCollector<T> {

    constructor(fragment: DeviceConnectedFragment) : this(fragment, null)

    constructor(fragment: DeviceFragment) : this(null, fragment)

    /**
     * Runs on the collecting coroutine, so a slow emit here delays the next event.
     */
    override suspend fun emit(value: T) {
        val fragment = deviceFragment
        if (fragment == null) {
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
            return
        }
        // Throws ClassCastException if the flow emits anything but a Bundle.
        val bundle = value as Bundle
        LogUtil.info("${fragment.logTag} Received T-Circle action without app launch: $bundle")
        if (!fragment.isAdded || fragment.isDetached) {
            // Only handle the action while the fragment is attached
            return
        }
        fragment.handleTCircleAction(bundle)
    }
}
