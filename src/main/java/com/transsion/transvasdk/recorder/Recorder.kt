/*
 * Declares recording controls: listener attach and detach, start, stop, state query and release.
 */
package com.transsion.transvasdk.recorder

interface Recorder {
    fun setRecordListener(recordListener: RecordListener)
    fun removeRecordListener()
    fun startRecording()
    fun stopRecording()
    fun isRecording() : Boolean
    fun releaseRecorder()
}
