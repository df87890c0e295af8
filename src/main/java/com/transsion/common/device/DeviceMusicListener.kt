/*
 * Turns music-button events from the watch into media control on the phone. Events marked
 * unsuccessful are ignored. Each known status code from the watch chooses one
 * WatchMediaControlUtil action. Play/pause and volume events also send the new state back through
 * the device API, and that report is skipped when getDeviceApi() returns null. Unknown status
 * codes do nothing.
 */
package com.transsion.common.device

import callbacks.OnDataListener
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.watchute.WatchUteConnection
import java.util.Locale

/**
 * Music Operation Monitor.
 * Operate music by the buttons of the watch
 */

class DeviceMusicListener : OnDataListener {
    override fun onMusicStatusChanged(status: Int, isSuccess: Boolean) {
        LogUtil.logDebug("WatchUteConnection, mDeviceMusicListener isSuccess: $isSuccess, status: $status")
        if (!isSuccess) return
        when (status) {
            // The current playing state picks the code. Playing sends 2 both to the watch and to
            // handleMediaAction, and not playing sends 1 to both, so the watch is told the state
            // the phone is switching to.
            2 -> {//暂停/播放
                if (WatchMediaControlUtil.isMusicPlaying(WatchUteConnection.getApplication())) {
                    WatchUteConnection.getDeviceApi()?.setMusicPlayStatus(2)
                    WatchMediaControlUtil.handleMediaAction(WatchUteConnection.getApplication(), 2)
                } else {
                    WatchUteConnection.getDeviceApi()?.setMusicPlayStatus(1)
                    WatchMediaControlUtil.handleMediaAction(WatchUteConnection.getApplication(), 1)
                }
            }

            // The volume action runs first so that getVolumePercent reads the level after the
            // change. The 0 passed beside it marks a decrease.
            4 -> {//声音-
                WatchMediaControlUtil.handleMediaAction(WatchUteConnection.getApplication(), 5)
                WatchUteConnection.getDeviceApi()?.setMusicVolumeStatus(
                    0,
                    WatchMediaControlUtil.getVolumePercent(WatchUteConnection.getApplication())
                )
            }

            // Same order as the volume-down case, with 1 marking an increase.
            5 -> {//声音+
                WatchMediaControlUtil.handleMediaAction(WatchUteConnection.getApplication(), 6)
                WatchUteConnection.getDeviceApi()?.setMusicVolumeStatus(
                    1,
                    WatchMediaControlUtil.getVolumePercent(WatchUteConnection.getApplication())
                )
            }

            // Track skips change no state that the watch is sent, so nothing is reported back.
            6 -> {//下一曲
                WatchMediaControlUtil.handleMediaAction(WatchUteConnection.getApplication(), 3)
            }

            7 -> {//上一曲
                WatchMediaControlUtil.handleMediaAction(WatchUteConnection.getApplication(), 4)
            }
        }
    }

    companion object {
        /** Whether the default locale's string form equals [locale]. */
        @JvmStatic
        fun isDefaultLocale(locale: String): Boolean {
            // Locale.toString() joins language and country with an underscore, such as "en_US". A
            // hyphenated tag like "en-US" therefore never matches.
            return Locale.getDefault().toString() == locale
        }
    }
}
