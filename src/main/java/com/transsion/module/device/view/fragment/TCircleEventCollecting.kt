/*
 * Suspends while collecting T-Circle events into a collector that only logs them here.
 */
package com.transsion.module.device.view.fragment

internal suspend fun DeviceConnectedFragment.collectTCircleEvents() {
    tCircleEventSpi.tCircleEventFlow.collect(TCircleEventCollector(this))
}
