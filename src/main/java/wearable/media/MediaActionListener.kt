/*
 * Receives media control codes from a connected wearable, carries them out on the phone, then
 * reports back to the watch. onAction logs the code through wearableDevice and turns it into a
 * WatchMediaControlUtil call on the application context. For the two volume codes, it also pushes
 * the resulting volume percent to the watch. wearableDevice must be assigned before the first
 * onAction call, because the method reads it on its first line.
 */
package wearable.media

import android.content.Context
import android.media.AudioManager

import com.transsion.common.device.BaseDevice
import com.transsion.common.device.BaseWearableDevice
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.wearablelinksdk.bean.VolumeAction
import com.transsion.wearablelinksdk.listener.OnMediaControlActionListener

class MediaActionListener : OnMediaControlActionListener {

    lateinit var wearableDevice: BaseWearableDevice

    override fun onAction(mediaAction: Int) {
        wearableDevice.log("mediaAction=$mediaAction")
        // Code 2 is forwarded as 0 by default, and as 2 only when the currently connected device
        // reports a merged play/pause button. A null connected device counts as not merged.
        var playPauseMergeAction = 0
        if (BaseDevice.deviceManager.getConnectedDevice()?.isMediaControlPlayPauseMerge() == true){
            //Some devices merge play and pause into one button
            playPauseMergeAction = 2
        }
        when (mediaAction) {
            0 -> WatchMediaControlUtil.handleMediaAction(
                BaseDevice.getApplication(),
                0
            )

            1 -> WatchMediaControlUtil.handleMediaAction(
                BaseDevice.getApplication(),
                1
            )

            2 -> {
                WatchMediaControlUtil.handleMediaAction(BaseDevice.getApplication(), playPauseMergeAction)
            }

            3 -> {
                WatchMediaControlUtil.handleMediaAction(BaseDevice.getApplication(), 3)
            }

            4 -> {
                WatchMediaControlUtil.handleMediaAction(BaseDevice.getApplication(), 4)
            }
            5 -> {
                //Increase the volume
                val audioManager = BaseDevice.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // This reads the music stream volume before handleMediaAction changes it, so the
                // logged value is the level before the step. The percent sent below is read after
                // the step.
                val volumeUp: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                wearableDevice.log("VOLUME_UP=$volumeUp")
                WatchMediaControlUtil.handleMediaAction(
                    BaseDevice.getApplication(),
                    5
                )
                //sync current volume to watch
                wearableDevice.healthDevice().sendPhoneVolume(
                    VolumeAction.ACTION_VOLUME_UP, //volume action
                    WatchMediaControlUtil.getVolumePercent(BaseDevice.getApplication())//current volume percent
                )
            }

            6 -> {
                //Reduce the volume
                val audioManager = BaseDevice.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val volumeDown: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                wearableDevice.log("VOLUME_DOWN=$volumeDown")
                WatchMediaControlUtil.handleMediaAction(
                    BaseDevice.getApplication(),
                    6
                )
                //sync current volume to watch
                wearableDevice.healthDevice().sendPhoneVolume(
                    VolumeAction.ACTION_VOLUME_DOWN, //volume action
                    WatchMediaControlUtil.getVolumePercent(BaseDevice.getApplication())//current volume percent
                )
            }
        }
        // Runs after the when for every code, including codes outside 0 to 6 that trigger no phone
        // action, and sends the unchanged mediaAction to the device's health interface.
        wearableDevice.healthDevice().sendMediaControlAction(mediaAction)
    }

}
