package com.transsion.transvasdk

import com.transsion.transvasdk.recorder.RecordListener
import com.transsion.transvasdk.recorder.Recorder
import com.transsion.transvasdk.recorder.TranAudioRecorderSimple

/**
 * audio data input source
 */
interface AudioSource {
    /**
     * Bitrate, 64000 by default
     */
    fun bitRate(): Int = 64000

    /**
     * feed the recording data
     */
    fun feedData(): Int

    /**
     * register ear, obtain recording data
     */
    fun addRecordListener(listener: RecordListener)

    /**
     * unregister ear
     */
    fun removeRecordListener(listener: RecordListener)

    /**
     * recorder of this source, may be null
     */
    fun getRecorder(): Recorder?

    companion object {
        /**
         * Default implementation, does not feed data itself
         */
        @JvmField
        val DEFAULT: AudioSource = NoFeedData()

        // Listener registration is ignored, so listeners added here never receive recording data
        // from this source.
        class NoFeedData : AudioSource {
            override fun feedData(): Int {
                // Always returns 1 without feeding any data.
                return 1
            }

            override fun addRecordListener(listener: RecordListener) {
            }

            override fun removeRecordListener(listener: RecordListener) {
            }

            override fun getRecorder(): Recorder {
                // Never null despite the nullable interface type, and each call creates a new
                // recorder rather than returning a kept one.
                return TranAudioRecorderSimple()
            }
        }

    }
}
