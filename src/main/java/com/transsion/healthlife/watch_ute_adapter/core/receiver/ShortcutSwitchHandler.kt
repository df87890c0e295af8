/*
 * Reads a do-not-disturb switch state from the first received byte and sends it to the watch with
 * the cached time window, then stores it locally.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

import models.DisturbEntity
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.healthlife.watch_ute_adapter.UteWatchAdapter
import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache

class ShortcutSwitchHandler(private val data: ByteArray) {
    suspend fun run() {
        // An empty array throws here.
        val b = data[0].toInt()
        // Only bit 3 counts: 0x0C gives 1, and 0x04 gives 0.
        val value = if (b and 8 != 0) 1 else 0
        // Keep the cached time window, only replace the switch state
        val disturbFlag = DisturbEntity()
        val cached = WatchDataCache.outputDisturbEntity()
        disturbFlag.startHour = cached.startHour
        disturbFlag.startMinute = cached.startMinute
        disturbFlag.endHour = cached.endHour
        disturbFlag.endMinute = cached.endMinute
        disturbFlag.status = value
        UteDataListener.getUteBleClient().deviceStore.setDoNotDisturb(
            disturbFlag
        )
        // Stores the same state as a boolean after the device call.
        DataStoreUtil.input(UteWatchAdapter.sApplication, "no_disturb_state", value == 1)
    }
}
