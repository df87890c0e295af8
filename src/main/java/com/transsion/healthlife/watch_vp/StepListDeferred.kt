/*
 * Suspends until the history step flow emits its first list, then returns that list.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCStepInfo
import kotlinx.coroutines.flow.first

internal suspend fun VpDeviceImpl.awaitHistoryStepList(): List<Pair<Boolean, TCStepInfo>> {
    return watchDataHandle.mHistoryStepFlow.first()
}
