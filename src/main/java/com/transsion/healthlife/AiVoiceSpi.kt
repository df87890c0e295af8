/*
 * Exposes IVoiceSpi by forwarding every call to a single AiVoice instance. That instance is built
 * from AppHolder's application when AiVoiceSpi is constructed. ttsEngine and pendingTexts are
 * filled in at that point, before any forwarded call can reach the lateinit fields.
 */
package com.transsion.healthlife

import android.content.Context
import app.AppHolder
import com.transsion.spi.sport.IVoiceSpi
import tts.AiVoiceManager
import java.util.LinkedList
import java.util.Locale

class AiVoiceSpi : IVoiceSpi {
    /**
     * Assigning both lateinit fields inside apply means no caller can see an AiVoice whose engine
     * or queue is unset.
     */
    private val voice = run {
        AiVoice(AppHolder.sApplication).apply {
            ttsEngine = AiVoiceManager()
            pendingTexts = LinkedList<String>()
        }
    }

    /**
     * The resource overload comes from BaseVoiceApi rather than AiVoice's own string speak.
     */
    override fun speak(res: Int, interrupt: Boolean): Boolean {
        return voice.speak(res, interrupt)
    }

    override fun speak(text: String, interrupt: Boolean): Boolean {
        return voice.speak(text, interrupt)
    }

    override fun cancel() {
        voice.cancel()
    }

    /**
     * Read from the voice on every access, so it follows any change made there.
     */
    override val locale: Locale
        get() = voice.locale

    override fun getString(res: Int): String {
        return voice.getString(res)
    }

    override fun onCreate(context: Context) {
        voice.onCreate(context)
    }

    override fun onDestroy() {
        voice.onDestroy()
    }

    override fun onLanguageChange() {
        voice.onLanguageChange()
    }

    override fun orderIndex(): Int {
        return voice.orderIndex()
    }

    override suspend fun prepareLocalSource(
        voiceType: Int,
    ): Boolean? {
        return voice.prepareLocalSource(voiceType)
    }

    /**
     * Receives the current ready state immediately, since AiVoice invokes the callback as soon as
     * it registers.
     */
    override fun registerReadyCallback(callback: ((Boolean) -> Unit)?, timeoutMs: Long) {
        voice.registerReadyCallback(callback, timeoutMs)
    }

    override fun registerVoiceListener(listener: IVoiceSpi.VoiceListener) {
        voice.registerVoiceListener(listener)
    }

    override fun requestFocusAlways(focus: Boolean) {
        voice.requestFocusAlways(focus)
    }

    /**
     * Suspends for as long as the delegate's speakLocal does and passes its nullable result
     * through unchanged.
     */
    override suspend fun speakLocal(voiceType: Int): Boolean? {
        return voice.speakLocal(voiceType)
    }
}
