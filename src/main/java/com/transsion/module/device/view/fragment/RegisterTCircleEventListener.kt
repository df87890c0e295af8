/*
 * Suspends the fragment to collect app-wide events into a TCircleEventCollector.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.utils.EventFlowHolder

internal suspend fun DeviceFragment.registerTCircleEventListener() {
    EventFlowHolder.readOnlyEventFlow.collect(TCircleEventCollector(this))
}
