/*
 * Carries out media and call commands that arrive as small integer codes. doAction maps each code
 * to a call rejection, a one-step music volume change, or a media key press sent through
 * AudioManager. The other functions read playback state and music-stream volume for the caller.
 */
package com.transsion.healthlife.watch_ute_adapter.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.hubsdk.api.telecom.TranTelecomManager

object WatchMediaControlUtil {

    /**
     * MEDIA:            0:pause
     * 1:play
     * 2:play_pause
     * 3:next
     * 4:previous
     * VOLUME:           5:up; 6:down
     * 7:Rejecting incoming call
     */

    const val MEDIA_PAUSE = 0
    const val MEDIA_PLAY = 1
    const val MEDIA_PLAY_PAUSE = 2
    const val MEDIA_NEXT = 3
    const val MEDIA_PREVIOUS = 4
    const val VOLUME_UP = 5
    const val VOLUME_DOWN = 6
    const val REJECT_INCOMING = 7


    const val TAG = "WatchMediaControlUtil"

    fun doAction(context: Context, op: Int) {
        log("doAction op=$op")
        // Code 7 has no key equivalent, so endCall handles it before any key mapping.
        if (op == REJECT_INCOMING) {
            val result = endCall(context)
            log("doAction code, result=$result")
        } else {
            val keyCode = opToKeyCode(op)
            log("doAction code=$keyCode")
            // Volume codes change STREAM_MUSIC directly by one step and show the system volume UI,
            // instead of dispatching a volume key.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                val amanager = ContextCompat.getSystemService(context, AudioManager::class.java)
                amanager?.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    if( keyCode == KeyEvent.KEYCODE_VOLUME_UP)AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI
                )
                return
            }
            log("opToKeyCode=$keyCode")
            // Codes outside 0–6, for example 9, map to -1 and are ignored.
            if (keyCode == -1) return
            // A down event followed by an up event mimics one press and release of a hardware
            // media key.
            val downEvent = KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
            val upEvent = KeyEvent(KeyEvent.ACTION_UP, keyCode)

            val nm = ContextCompat.getSystemService(
                context,
                AudioManager::class.java
            )
            nm?.dispatchMediaKeyEvent(downEvent)
            nm?.dispatchMediaKeyEvent(upEvent)
        }
    }

    /**
     * Maps codes 0–6 to their KeyEvent key codes and every other value to -1.
     */
    private fun opToKeyCode(op: Int): Int {
        val code: Int
        when (op) {
           MEDIA_PLAY -> code = KeyEvent.KEYCODE_MEDIA_PLAY
           MEDIA_PAUSE -> code = KeyEvent.KEYCODE_MEDIA_PAUSE
           MEDIA_PLAY_PAUSE -> code = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
           MEDIA_NEXT -> code = KeyEvent.KEYCODE_MEDIA_NEXT
           MEDIA_PREVIOUS -> code = KeyEvent.KEYCODE_MEDIA_PREVIOUS
           VOLUME_UP-> code = KeyEvent.KEYCODE_VOLUME_UP
            VOLUME_DOWN -> code = KeyEvent.KEYCODE_VOLUME_DOWN
            else -> code = -1
        }
        return code
    }


    fun isMusicOrVideoPlay(context: Context):Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Reports AudioManager.isMusicActive, which is true while any audio is playing.
        return audioManager.isMusicActive
    }

    fun getCurVolume(context: Context): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Returns the raw stream index, whose range depends on the device's maximum volume.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }


    fun getCurVolumePercent(context: Context): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        log("WatchMediaControlUtil,maxVolume =$maxVolume")
        // Integer division rounds the result down: index 7 of a maximum of 15 gives 700 / 15 = 46.
        return currentVolume * 100 / maxVolume
    }

    fun endCall(context: Context): Boolean {
        // From Android P on, the ANSWER_PHONE_CALLS permission must be granted. Without it the
        // call is not attempted and false is returned, and with it the result of endCall is
        // returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.d(TAG, "endCall: 1")
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ANSWER_PHONE_CALLS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val telecomManager = TranTelecomManager()
                telecomManager.endCall()
            } else false
        } else {
            // Before P no permission check is made, and success is assumed unless endCall throws.
            try {
                TranTelecomManager().endCall()

                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
