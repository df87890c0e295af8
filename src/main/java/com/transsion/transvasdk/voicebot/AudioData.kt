/*
 * Carries one audio chunk: bytes, length, TYPE_ format code and end flag.
 */
package com.transsion.transvasdk.voicebot

data class AudioData(
    val data: ByteArray,
    val length: Int,
    val type: Int,
    val isEnd: Boolean
) {
    companion object {
        const val TYPE_PCM = 1
        const val TYPE_OPUS = 2
    }
}
