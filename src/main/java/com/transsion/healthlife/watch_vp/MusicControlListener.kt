/*
 * Forwards media commands from the watch to the WatchEventListener as TCMediaControl messages, one
 * action per event, and logs each event. Next, previous, play, pause, volume up and volume down
 * are forwarded. The play/pause toggle and the success and failure reports are only logged.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCMediaAction
import com.transsion.elrador.watch.plugin.model.TCMediaControl
import com.veepoo.protocol.listener.data.IMusicControlListener
import unnamed.log
import watch.callback.WatchEventListener

class MusicControlListener(val deviceReceiver: WatchEventListener) : IMusicControlListener {
    override fun nextMusic() {
        log("nextMusic")
        deviceReceiver.onMediaControl(
            TCMediaControl.newBuilder().setMediaAction(TCMediaAction.MEDIA_NEXT_ACTION).build()
        )
    }

    /**
     * The outcome of a music operation is only logged, and no event reaches the receiver.
     */
    override fun oprateMusicFail() {
        log(" oprateMusicFail")
    }

    override fun oprateMusicSuccess() {
        log(" oprateMusicSuccess")
    }

    /**
     * The combined play/pause event is not forwarded, so the receiver sees only the separate play
     * and pause actions.
     */
    override fun pauseAndPlayMusic() {
        log(" pauseAndPlayMusic")
    }

    override fun pauseMusic() {
        log(" pauseMusic")
        deviceReceiver.onMediaControl(
            TCMediaControl.newBuilder().setMediaAction(TCMediaAction.MEDIA_PAUSE_ACTION).build()
        )
    }

    override fun playMusic() {
        log(" playMusic")
        deviceReceiver.onMediaControl(
            TCMediaControl.newBuilder().setMediaAction(TCMediaAction.MEDIA_PLAY_ACTION).build()
        )
    }

    override fun previousMusic() {
        log(" previousMusic")
        deviceReceiver.onMediaControl(
            TCMediaControl.newBuilder().setMediaAction(TCMediaAction.MEDIA_PREVIOUS_ACTION).build()
        )
    }

    /**
     * Volume changes reach the receiver as VOLUME_DOWN_ACTION here and VOLUME_UP_ACTION below,
     * alongside the playback actions.
     */
    override fun voiceDown() {
        log(" voiceDown")
        deviceReceiver.onMediaControl(
            TCMediaControl.newBuilder().setMediaAction(TCMediaAction.VOLUME_DOWN_ACTION).build()
        )
    }

    override fun voiceUp() {
        log(" voiceUp")
        deviceReceiver.onMediaControl(
            TCMediaControl.newBuilder().setMediaAction(TCMediaAction.VOLUME_UP_ACTION).build()
        )
    }
}
