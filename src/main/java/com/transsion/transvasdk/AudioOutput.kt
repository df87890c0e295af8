/*
 * Defines how text-to-speech playback obtains an AudioPlayer for a sample rate, channel and play
 * thread; the companion's DEFAULT answers through DefaultAudioOutput.
 */
package com.transsion.transvasdk

import com.transsion.transvasdk.player.AudioPlayer
import com.transsion.transvasdk.player.TranAudioPlayer
import com.transsion.transvasdk.tts.TTSPlayThread

/**
 * play audio source data interface
 */
interface AudioOutput {
    fun getAudioPlayer(
        sampleRate: Int,
        channel: Int,
        playThread: TTSPlayThread
    ): AudioPlayer

    companion object {
        /**
         * Default Player implementation
         */
        @JvmField
        val DEFAULT: AudioOutput = DefaultAudioOutput()

        class DefaultAudioOutput : AudioOutput {
            override fun getAudioPlayer(
                sampleRate: Int,
                channel: Int,
                playThread: TTSPlayThread
            ): AudioPlayer {
                // Builds a new TranAudioPlayer on every call, passing the three arguments straight
                // through; no player is cached or shared.
                return TranAudioPlayer(sampleRate, channel, playThread)
            }
        }
    }
}
