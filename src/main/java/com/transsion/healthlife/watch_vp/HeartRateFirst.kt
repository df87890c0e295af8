package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate
import kotlinx.coroutines.flow.first

// Suspends until the heart rate flow delivers its first value.
suspend fun awaitHeartRateFirst(impl: VpDeviceImpl): TCMultiDayHeartRate {
    // first() throws NoSuchElementException if the flow completes before emitting.
    return impl.watchDataHandle.mHeartRateFlow.first()
}
