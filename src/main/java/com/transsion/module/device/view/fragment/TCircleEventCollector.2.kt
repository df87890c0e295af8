package com.transsion.module.device.view.fragment

import android.os.Bundle
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards T-Circle Bundles from the shared event flow to the fragment.
 */
class TCircleEventCollector<T>(private val fragment: DeviceFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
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
