/*
 * Adapts Android TextToSpeech to the BaseVoiceApi voice engine contract. onCreate builds the
 * engine asynchronously, and setupTts does its one-time setup only after two things are true: the
 * init callback reported SUCCESS (enabled) and the tts field has been assigned (objectCreated).
 * That is why setupTts is called from both places, with started blocking a second run. Setup
 * applies the language, audio attributes and a progress listener, then queues an empty utterance.
 * The first utterance start marks the engine ready, fires readyCallback and cancels the timeout
 * job. Audio focus is requested on each start and given back on done or error unless focusAlways
 * is set. After onDestroy, released makes every speak call return false.
 */
package com.transsion.module.sport.utils

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.transsion.common.utils.LogUtil
import com.transsion.spi.sport.BaseVoiceApi
import com.transsion.spi.sport.IVoiceSpi
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextToSpeechDelegate(context: Application) : BaseVoiceApi(context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val focusChangeListener = AudioFocusListener()
    /**
     * Set once setupTts has completed, so later calls to it do nothing.
     */
    private var started = false
    var enabled = false
    /**
     * True once the tts field is assigned, which guards setupTts against running before the
     * constructor returns.
     */
    private var objectCreated = false
    /**
     * Set only by onDestroy; from then on, speakText refuses to speak.
     */
    private var released = false
    /**
     * When true, audio focus is kept between utterances rather than abandoned after each one.
     */
    private var focusAlways = false
    private lateinit var tts: TextToSpeech
    /**
     * Turns true at the first utterance start and never resets, even in onDestroy.
     */
    private var ready = false
    /**
     * Timeout job from registerReadyCallback; it is cancelled when readiness arrives, when the
     * callback is replaced, or on destroy.
     */
    private var readyJob: Job? = null
    private var voiceListener: IVoiceSpi.VoiceListener? = null

    // 尚未设置语言时的初始值
    private var languageStatus: Int = -3

    /**
     * Only English and French follow the device locale; every other language is spoken in English
     * by syncLanguage.
     */
    override fun useSystemLocale(): Boolean {
        LogUtil.d("language=" + Locale.getDefault().language)
        return Arrays.stream(arrayOf("en", "fr"))
            .anyMatch { it == Locale.getDefault().language }
    }

    /**
     * 异步创建 TextToSpeech
     */
    override fun onCreate(context: Context) {
        // On ERROR, enabled stays false, so the setupTts call below returns at once and the engine
        // is never set up.
        tts = TextToSpeech(context) { statusCode ->
            when (statusCode) {
                TextToSpeech.SUCCESS -> {
                    LogUtil.d("text to speech initialization successful.")
                    enabled = true
                }

                TextToSpeech.ERROR -> {
                    LogUtil.d("failed to init TTS engine, with no status code.")
                }
            }
            setupTts()
        }
        objectCreated = true
        // This second call covers the case where the init callback ran before objectCreated was
        // set, when its own setupTts call returned early.
        setupTts()
    }

    override fun onLanguageChange() {
        syncLanguage()
    }

    override fun orderIndex(): Int {
        return 1
    }

    /**
     * A new registration replaces the previous callback and cancels its pending timeout, and null
     * only clears it. When not ready yet, the callback receives whatever ready holds after timeout
     * ms, unless onStart fires first and cancels the job.
     */
    override fun registerReadyCallback(callback: ((Boolean) -> Unit)?, timeout: Long) {
        readyCallback = callback
        readyJob?.cancel()
        if (null == callback) {
            return
        }
        if (ready) {
            callback.invoke(true)
        } else {
            // This is a standalone scope, so only readyJob cancellation stops this coroutine.
            readyJob = CoroutineScope(Dispatchers.Main).launch {
                delay(timeout)
                callback.invoke(ready)
            }
        }
    }

    override fun registerVoiceListener(listener: IVoiceSpi.VoiceListener) {
        voiceListener = listener
    }

    override fun cancel() {
        tts.stop()
    }

    /**
     * 播放语音
     *
     * @param text
     */
    fun speakText(text: String, queueMode: Int, bundle: Bundle?, utteranceId: String): Boolean {
        LogUtil.d("mTextSpeech start tts $text $this")
        // Not being enabled is only logged; the speak is still attempted unless the delegate is
        // released.
        if (!enabled) {
            LogUtil.d("tts not enable to speak")
        }
        if (released) LogUtil.d("mTextSpeech release") else {
            val result =
                tts.speak(text, queueMode, bundle, utteranceId)
            LogUtil.d("mTextSpeech end tts $text,result=$result")
            // Success here means the engine accepted the utterance into its queue, not that it
            // finished playing.
            return result == TextToSpeech.SUCCESS
        }
        return false
    }

    fun setupTts() {
        // The guard order matters: without enabled and objectCreated, tts may be unusable, and
        // started keeps the listener and priming utterance from being set up twice.
        if (!enabled) return

        if (started) {
            return
        }

        if (!objectCreated) {
            LogUtil.d("mTextSpeech mObjectCreated false ")
            return
        }
        started = true
        syncLanguage()
        tts.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            /**
             * @param utteranceId 同一的播放ID
             */
            override fun onDone(utteranceId: String?) {
                voiceListener?.onEnd(this@TextToSpeechDelegate)
                LogUtil.d("mTextSpeech onDone $utteranceId")
                // With focusAlways set, focus stays held until requestFocusAlways(false).
                if (focusAlways) return
                audioManager.abandonAudioFocus(focusChangeListener)
            }

            override fun onError(utteranceId: String?) {
                voiceListener?.onError( -1,this@TextToSpeechDelegate)
                if (focusAlways) return
                audioManager.abandonAudioFocus(focusChangeListener)
            }
            override fun onStart(utteranceId: String?) {
                LogUtil.d("mTextSpeech onstart $utteranceId")
                // Readiness is reported through readyCallback only once, on the first start.
                if (!ready) {
                    ready = true
                    readyJob?.cancel()
                    readyCallback?.invoke(true)
                }
                voiceListener?.onStart()
                // Focus is requested on every utterance start, as transient with ducking allowed.
                audioManager.requestAudioFocus(
                    focusChangeListener,
                    AudioManager.STREAM_SYSTEM,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
                )
            }

        })
        // 发送一个空消息
        speakText("", TextToSpeech.QUEUE_FLUSH, null, "1")
    }

    /**
     * Needs tts to be initialized first, or the lateinit access throws. languageStatus keeps the
     * result of the last setLanguage call, and missing or unsupported data for the system locale
     * falls back to English.
     */
    fun syncLanguage() {
        if (useSystemLocale()) {
            languageStatus = tts.setLanguage(Locale.getDefault())
            LogUtil.d("updateLanConfig $languageStatus")
            when (languageStatus) {
                TextToSpeech.LANG_MISSING_DATA,
                TextToSpeech.LANG_NOT_SUPPORTED -> {
                    languageStatus = tts.setLanguage(Locale.ENGLISH)
                    LogUtil.d("speak syncLanguage ENGLISH code=$languageStatus")
                }

                else -> {}
            }
        } else {
            languageStatus = tts.setLanguage(Locale.ENGLISH)
            LogUtil.d("speak syncLanguage ENGLISH code=$languageStatus")
        }
    }

    /**
     * Clearing enabled, started and objectCreated while setting released leaves setupTts and
     * speakText inert after shutdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d("speek stop")
        enabled = false
        readyJob?.cancel()
        started = false
        objectCreated = false
        released = true
        localizedContext = null
        tts.shutdown()
    }

    /**
     * The current time in milliseconds serves as the utterance id, and flush picks QUEUE_FLUSH
     * over QUEUE_ADD.
     */
    override fun speak(text: String, flush: Boolean): Boolean {
        return speakText(
            text,
            if (flush) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD,
            null,
            System.currentTimeMillis().toString()
        )
    }

    override fun requestFocusAlways(p: Boolean) {
        this.focusAlways = p
        // Turning the option off gives focus back immediately, not just after the next utterance.
        if (!p) audioManager.abandonAudioFocus(focusChangeListener)
    }
}
