/*
 * Receives dialogue events: begin, end or error, ASR, NLU and business results, and TTS synthesis
 * and playback events. Each method has an empty body, so subclasses override only the events they
 * need, and NONE ignores them all.
 */
package com.transsion.transvasdk

import app.common.values.Keep2

abstract class TVSResultListener {

    @Keep2
    companion object {

        @JvmField
        val NONE = object : TVSResultListener() {
        }

    }

    open fun onBegin(dialogueStatus: DialogueStatus) {

    }

    open fun onEnd(result: String?) {

    }

    open fun onError(error: Int) {

    }

    open fun onASRResult(json: String) {

    }

    open fun onASRRange(range: Int) {

    }

    open fun onNLUResult(json: String) {
    }

    open fun onBusinessResult(json: String) {
    }

    open fun onTTSBegin(dialogueStatus: DialogueStatus) {
    }

    open fun onTTSEnd(result: String?) {
    }

    open fun onTTSError(error: Int) {
    }

    open fun onPlayStart() {
    }

    open fun onPlayEnd() {
    }

    open fun onSynthesisPhraseEnd(phrase: Int, start: Int, end: Int, score: Float) {
    }

}
