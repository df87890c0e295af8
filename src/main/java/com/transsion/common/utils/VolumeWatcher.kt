/*
 * Holds a receiver that, on music-stream volume changes, sends the watch the volume percent and
 * playing state. The three nullable fields start null, and no code in the class sets them.
 */
package com.transsion.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.transsion.devices.watchvp.EmptyConnectionListener
import com.transsion.devices.watchvp.WatchVpConnection

class VolumeWatcher(
) {
    var audioManager: AudioManager? = null
    var volumeReceiver: VolumeChangeReceiver? = null
    var watchVpConnection: EmptyConnectionListener? = null

    // 音量变化回调接口
    interface VolumeCallback {
    }


    /**
     * 音量变化广播接收器
     */
    inner class VolumeChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Other actions, other streams and a missing stream extra (-1) are all ignored.
            if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
                val streamType =
                    intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)
                if (streamType == AudioManager.STREAM_MUSIC) {
                    val currentVolume = audioManager?.getStreamVolume(streamType)
                    // The field only gates the send; the data goes through WatchVpConnection's
                    // static members and context, not through this field.
                    if (watchVpConnection != null) {
                        val nowMusicStatus =
                            WatchMediaControlUtil.isMusicPlaying(WatchVpConnection.mContext)
                        WatchVpConnection.sendMusicData(
                            WatchMediaControlUtil.getVolumePercent(
                                WatchVpConnection.mContext
                            ), nowMusicStatus
                        )
                    }
                }
            }
        }
    }
}
