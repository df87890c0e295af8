/*
 * On TextToSpeech init, marks the delegate enabled only when the status is SUCCESS, then calls
 * setupTts whatever the status.
 */
package com.transsion.module.sport.utils

import android.speech.tts.TextToSpeech
import com.transsion.common.utils.LogUtil

class TtsInitListener(val delegate: TextToSpeechDelegate) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        delegate.enabled = status == TextToSpeech.SUCCESS
        LogUtil.logDebug("mTextSpeech init ${delegate.enabled}")
        delegate.setupTts()
    }
}
