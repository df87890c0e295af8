/*
 * Remote-controller listener that logs each detailed playback-state update and passes a playing
 * flag to each entry of WatchMediaControlUtil.serviceSpiLoader; the other callbacks do nothing.
 */
package com.transsion.common.utils

import android.media.RemoteControlClient
import android.media.RemoteController
import com.transsion.common.api.IntLogger

internal class WatchMediaUpdateListener : RemoteController.OnClientUpdateListener {

    override fun onClientChange(b: Boolean) {}

    override fun onClientPlaybackStateUpdate(
        state: Int,
        stateChangeTimeMs: Long,
        currentPosMs: Long,
        speed: Float,
    ) {
        IntLogger.logInt(
            "WatchMediaControlUtil,onClientPlaybackStateUpdate,playState=",
            state,
            LogUtil
        )
        // Any state other than PLAYSTATE_PLAYING, such as paused or buffering, is reported as
        // false.
        WatchMediaControlUtil.serviceSpiLoader.forEach {
            it.onMusicPlayState(state == RemoteControlClient.PLAYSTATE_PLAYING)
        }
    }

    override fun onClientPlaybackStateUpdate(state: Int) {
    }

    override fun onClientTransportControlUpdate(transportControlFlags: Int) {

    }

    override fun onClientMetadataUpdate(metadataEditor: RemoteController.MetadataEditor?) {
    }
}
