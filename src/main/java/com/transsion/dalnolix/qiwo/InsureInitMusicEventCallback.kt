/*
 * Turns watch music controls into integer action codes for the device's media control listener and
 * logs each event; entering the music screen and volume changes are only logged.
 */
package com.transsion.dalnolix.qiwo

import callbacks.MusicEventCallback
import com.transsion.dalnolix.qiwo.util.XLogUtil

class InsureInitMusicEventCallback(private val device: HwSifliDevice) :MusicEventCallback() {
    override fun onEnter() {
        XLogUtil(device.TAG).i("onEnter")
    }

    /**
     * Codes sent here are pause 0, play 1, next 3, previous 4, volume up 5 and volume down 6.
     */
    override fun onNext() {
        device.mediaControlActionListener?.onAction(3)
        XLogUtil(device.TAG).i("onNext")
    }

    override fun onPause() {
        device.mediaControlActionListener?.onAction(0)
        XLogUtil(device.TAG).i("onPause")
    }

    override fun onPlay() {
        device.mediaControlActionListener?.onAction(1)
        XLogUtil(device.TAG).i("onPlay")
    }

    override fun onPrev() {
        device.mediaControlActionListener?.onAction(4)
        XLogUtil(device.TAG).i("onPrev")
    }

    /**
     * The reported volume value is ignored, and only the event is logged.
     */
    override fun onVolumnChanged(volume: Int) {
        XLogUtil(device.TAG).i("onVolumnChanged")
    }

    override fun onVolumnDecrease() {
        device.mediaControlActionListener?.onAction(6)
        XLogUtil(device.TAG).i("onVolumnDecrease")
    }

    override fun onVolumnIncrease() {
        device.mediaControlActionListener?.onAction(5)
        XLogUtil(device.TAG).i("onVolumnIncrease")
    }
}
