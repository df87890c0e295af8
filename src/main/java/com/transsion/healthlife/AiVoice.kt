/*
 * Speaks text through the AiVoiceManager text-to-speech engine. onCreate starts the engine for the
 * default locale's language and records through its callback whether it became ready, passing that
 * result to any registered ready callback. speak needs a validated network: an interrupting call
 * clears the queue and cancels current speech, while a non-interrupting call made while the
 * synthesizer is busy is queued in pendingTexts. ttsEngine and pendingTexts are lateinit and must
 * be assigned before onCreate or speak. onLanguageChange tears down the engine state and runs
 * onCreate again.
 */
package com.transsion.healthlife

import android.app.Application
import android.content.Context
import android.util.Log
import app.AppHolder
import com.transsion.healthlife.application.App
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.NetworkUtil
import com.transsion.spi.sport.BaseVoiceApi
import com.transsion.spi.sport.IVoiceSpi
import com.transsion.transvasdk.tts.TTSSDK
import tts.AiVoiceManager
import java.util.LinkedList
import java.util.Locale

class AiVoice(application: Application) : BaseVoiceApi(application) {

    /**
     * Set only by the engine's init callback; registerReadyCallback reports its current value at
     * once.
     */
    private var ready = false
    /**
     * If still unassigned when onCreate runs, the access throws inside the try, so the ready
     * callback receives false.
     */
    lateinit var ttsEngine: AiVoiceManager
    @JvmField
    var voiceListener: IVoiceSpi.VoiceListener? = null
    lateinit var pendingTexts: LinkedList<String>
    /**
     * True only when the default language is "en" or "fr"; for example, "de" gives false.
     */
    override fun useSystemLocale(): Boolean {
        return arrayOf("en", "fr").any { it == Locale.getDefault().language }
    }

    override fun cancel() {
        AiVoiceManager.cancelSpeak()
    }

    override fun onCreate(context: Context) {
        try {
            ttsEngine.initAICore(AppHolder.sApplication as App, Locale.getDefault().language, initPending) {
                ready = it
                readyCallback?.invoke(it)
                LogUtil.logError("AiVoice onCreate true")
                initPending = false
            }
        } catch (e: Throwable) {
            LogUtil.logError("AiVoice onCreate failed")
            readyCallback?.invoke(false)
        }
    }

    override fun onLanguageChange() {
        // Release the current synthesizer before initializing again for the new language
        Log.d("b", "destroyInit: ")
        // Detaches the voice, drops the engine instance and deinitializes the SDK, all before a
        // new manager is built.
        AiVoiceManager.mTransTTSImp?.voice = null
        AiVoiceManager.mTransTTSImp = null
        TTSSDK.getInstance().deInitialize()
        ttsEngine = AiVoiceManager()
        // Raised again so the new engine receives the same flag as the first init.
        initPending = true
        onCreate(application)
    }

    override fun orderIndex(): Int {
        return 0
    }

    override fun registerReadyCallback(callback: ((Boolean) -> Unit)?, timeoutMs: Long) {
        readyCallback = callback
        callback?.invoke(ready)
    }

    override fun registerVoiceListener(listener: IVoiceSpi.VoiceListener) {
        voiceListener = listener
    }

    override fun requestFocusAlways(focus: Boolean) {
    }

    override fun speak(text: String, interrupt: Boolean): Boolean {
        // Locking on this instance keeps the queue check, the enqueue and the session start from
        // interleaving across threads.
        synchronized(this) {
            // Without a validated network, returns false before touching the queue or the engine.
            if (!NetworkUtil.isNetworkValidated(application)) return false
            if (interrupt) {
                pendingTexts.clear()
                AiVoiceManager.cancelSpeak()
            } else {
                // If the engine instance is null this test fails, so the text is not queued and
                // result becomes -1.
                if (AiVoiceManager.mTransTTSImp?.synthesizer?.isFeatureRunning == true) {
                    pendingTexts.add(text)
                    LogUtil.logDebug("aivoice speak add queue $text")
                    return true
                }
            }

            val tts = AiVoiceManager.mTransTTSImp
            val result = if (tts == null) {
                -1
            } else {
                tts.elapsedMs = System.currentTimeMillis()
                // Binds this instance to the engine; onLanguageChange sets it back to null.
                tts.voice = this
                Log.d("a", "startSpeaking $text")
                val synthesizer = tts.synthesizer
                var code = synthesizer.startSession()
                val sendResult = synthesizer.sendText(text, null, null, false)
                // A successful session start reports the result of sending the text
                if (code == 0) code = sendResult
                code
            }
            LogUtil.logDebug("aivoice speak $text,$result,${Thread.currentThread()}")
            // Only -1 counts as failure, so a code of 0 or 5 returns true.
            return result != -1
        }
    }

    /**
     * Being in the companion object, the flag is shared by every AiVoice instance.
     */
    companion object {
        // Passed to the engine on initialization; cleared once it reports readiness
        private var initPending = true
    }
}
