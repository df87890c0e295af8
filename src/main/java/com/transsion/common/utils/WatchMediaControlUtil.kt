/*
 * Carries out phone and media actions chosen by an integer op code. Code 7 ends the current call,
 * 0 to 4 become media key presses sent through AudioManager, and 5 and 6 step the music volume up
 * or down with the system UI shown. Any other value is logged and ignored. The object also reports
 * whether music is playing and gives the music volume as a percentage.
 */
package com.transsion.common.utils

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.RemoteController
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.transsion.hubsdk.api.telecom.TranTelecomManager
import com.transsion.spi.common.ServiceSpi
import java.util.ServiceLoader

object WatchMediaControlUtil {
    private const val TAG = "WatchMediaControlUtil"

    /**
     * Built when the object is first initialized; providers are looked up through this object's
     * class loader and created lazily as the loader is iterated.
     */
    val serviceSpiLoader: ServiceLoader<ServiceSpi> = ServiceLoader.load(
        ServiceSpi::class.java,
        WatchMediaControlUtil::class.java.classLoader
    )

    var remoteController: RemoteController? = null

    fun isMusicPlaying(application: Application): Boolean {
        val audioManager =
            application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // isMusicActive reflects music from any app, not only this one.
        return audioManager.isMusicActive
    }

    fun handleMediaAction(application: Application, op: Int) {
        LogUtil.logInfo("doAction op=$op")
        // op 7 ends the current call instead of sending a key event
        if (op == 7) {
            // result is only logged; the method returns here, so op 7 never reaches the key code
            // lookup below.
            var result = false
            // On P and later, endCall runs only if ANSWER_PHONE_CALLS is granted, otherwise result
            // stays false. Below P, result becomes true whenever endCall does not throw, whatever
            // isEnd holds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Log.d(TAG, "endCall: 1")
                if (ContextCompat.checkSelfPermission(application, Manifest.permission.ANSWER_PHONE_CALLS)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    result = TranTelecomManager().endCall()
                }
            } else {
                try {
                    val isEnd = TranTelecomManager().endCall()
                    Log.d(TAG, "endCall: 2 isEnd: $isEnd")
                    result = true
                } catch (e: Exception) {
                    LogUtil.logInfo("WatchMediaControlUtil,endCall# Exception = " + e.message)
                }
            }
            LogUtil.logInfo("doAction code, result=$result")
            return
        }
        // -1 marks an op with no mapping, such as 8 or a negative value; it fails the volume test
        // and then returns at the -1 check.
        var keyCode = -1
        when (op) {
            0 -> keyCode = KeyEvent.KEYCODE_MEDIA_PAUSE
            1 -> keyCode = KeyEvent.KEYCODE_MEDIA_PLAY
            2 -> keyCode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
            3 -> keyCode = KeyEvent.KEYCODE_MEDIA_NEXT
            4 -> keyCode = KeyEvent.KEYCODE_MEDIA_PREVIOUS
            5 -> keyCode = KeyEvent.KEYCODE_VOLUME_UP
            6 -> keyCode = KeyEvent.KEYCODE_VOLUME_DOWN
        }
        LogUtil.logDebug("doAction code=$keyCode")
        // Volume ops change STREAM_MUSIC by one step instead of dispatching a key event.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val audioManager =
                ContextCompat.getSystemService<AudioManager?>(application, AudioManager::class.java)
            audioManager?.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_SHOW_UI
            )
        } else {
            LogUtil.logDebug("opToKeyCode=$keyCode")
            if (keyCode == -1) return
            // A down event followed by an up event makes one complete press; if getSystemService
            // returns null, nothing is sent.
            val keyDown = KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
            val keyUp = KeyEvent(KeyEvent.ACTION_UP, keyCode)
            val audioManager =
                ContextCompat.getSystemService<AudioManager?>(application, AudioManager::class.java)
            audioManager?.dispatchMediaKeyEvent(keyDown)
            audioManager?.dispatchMediaKeyEvent(keyUp)
        }
    }

    fun getVolumePercent(application: Application): Int {
        val audioManager =
            application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val alarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        LogUtil.logInfo(TAG + ",maxVolume =" + maxVolume)
        // Integer division truncates: a volume of 7 with a max of 15 gives 700 / 15 = 46. A max of
        // 0 would throw ArithmeticException.
        return alarmVolume * 100 / maxVolume
    }
}
