/*
 * Plays a looping ringtone through the speaker so the phone can be found, and stops it again.
 * startFindingPhone creates the MediaPlayer from a raw resource only when none exists, keeps it in
 * the shared mediaPlayer field, registers a screen listener and then starts playback.
 * stopFindingPhone stops a playing player, tells the stored wearableDevice to exit find-phone and
 * calls releaseMedia, which frees the player and unregisters the listener. Both paths read
 * LoginDetectUtil.mContext, so it must be set before either is called.
 */
package com.transsion.common.utils

import android.media.AudioManager
import android.media.MediaPlayer
import androidx.core.content.ContextCompat
import com.transsion.common.R
import com.transsion.common.device.DeviceRef

object FindPhoneUtil {

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var wearableDevice: DeviceRef? = null

    @JvmStatic
    fun startFindingPhone() {
        // The player is reused across calls, so only the first start after releaseMedia builds and
        // prepares a new one.
        if (mediaPlayer == null) {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING)
            val afd = LoginDetectUtil.mContext.resources.openRawResourceFd(R.raw.glockenspiel)
            mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            mediaPlayer.prepare()
            FindPhoneUtil.mediaPlayer = mediaPlayer
            LogUtil.logDebug("FindPhoneUtil#initMediaPlayer")
        }

        mediaPlayer?.also { mediaPlayer ->
            mediaPlayer.isLooping = true
            //注册锁屏广播监测
            val application = LoginDetectUtil.mContext
            if (ScreenListenerUtil.instance == null) {
                ScreenListenerUtil.instance = ScreenListenerUtil(application)
            }
            // A new ReloadOnStateCallback is registered on every start, even when the player
            // already existed.
            ScreenListenerUtil.instance!!.register(ReloadOnStateCallback())
        }
        LogUtil.logDebug("FindPhoneUtil#findingPhone")
        try {
            val audioManager = ContextCompat.getSystemService(LoginDetectUtil.mContext, AudioManager::class.java)
            audioManager?.isSpeakerphoneOn = true
            val mediaPlayer = mediaPlayer

            // Skipping start while playing means repeated calls do not restart the sound.
            if (mediaPlayer != null && !mediaPlayer.isPlaying) {
                mediaPlayer.start()
            }
        } catch (e: Exception) {
            LogUtil.logError("FindPhoneUtil#setFindPhoneListener, error: ${e.message}")
        }
    }

    fun releaseMedia() {
        mediaPlayer?.release()
        mediaPlayer = null
        val application = LoginDetectUtil.mContext
        if (ScreenListenerUtil.instance == null) {
            ScreenListenerUtil.instance = ScreenListenerUtil(application)
        }
        ScreenListenerUtil.instance!!.unregister()
        LogUtil.logDebug("FindPhoneUtil#releaseMedia")
    }

    @JvmStatic
    fun stopFindingPhone() {
        LogUtil.logDebug("FindPhoneUtil#stopFindPhone")
        try {
            // Only a playing player is stopped, re-prepared, reported to the watch and released;
            // if nothing is playing, the player is kept and only the speakerphone is switched off.
            mediaPlayer?.takeIf { it.isPlaying }
                ?.run {
                    stop()
                    prepare()
                    wearableDevice?.run { device.log("exitFindPhone"); device.healthDevice().sendWatchExitFindPhone() }
                    releaseMedia()
                }
            val audioManager = ContextCompat.getSystemService(LoginDetectUtil.mContext, AudioManager::class.java)
            audioManager?.isSpeakerphoneOn = false

        } catch (e: Exception) {
            LogUtil.logError("FindPhoneUtil#stopFindPhone, error: ${e.message}")
        }
    }

    interface FindPhoneCallback
}
