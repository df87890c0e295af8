/*
 * Sends the watch a music volume status computed from the phone's current volume and the requested
 * step, with no response callback.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.utils.WatchMediaControlUtil
import com.transsion.elrador.watch.plugin.model.TCVolumeAction
import com.transsion.elrador.watch.plugin.model.TCVolumeControl

suspend fun sendPhoneVolume(
    control: TCVolumeControl,
    adapter: UteWatchAdapter
) {
    // Up gives status 0 and sign +1; any other action gives status 1 and sign -1. For example,
    // with current 40 and percent 10, up sends 50 and down sends 30.
    val statusType = if (control.action == TCVolumeAction.ACTION_UP_VOLUME) 0 else 1
    val sub = if (control.action == TCVolumeAction.ACTION_UP_VOLUME) 1 else -1
    adapter.uteBleClient.deviceStore.setMusicVolumeStatus(
        statusType,
        WatchMediaControlUtil.getCurVolume(adapter.mApplication) + sub * control.volumePercent
    )
}
