/*
 * Declares a voice engine with lifecycle through onCreate and onDestroy, speech by text or
 * resource id, localized strings and a locale. Callbacks arrive through VoiceListener, whose onEnd
 * and onError pass back the engine that raised them.
 */
package com.transsion.spi.sport

import android.content.Context
import java.util.Locale

interface IVoiceSpi {

    interface VoiceListener {
        fun onStart()
        fun onEnd(voice: IVoiceSpi)
        fun onError(code: Int, voice: IVoiceSpi)
    }

    fun onCreate(context: Context)

    fun onDestroy()

    fun orderIndex(): Int

    fun registerVoiceListener(listener: VoiceListener)

    fun speak(text: String, force: Boolean): Boolean

    fun speak(textId: Int, force: Boolean): Boolean

    fun cancel()

    fun getString(textId: Int): String

    fun onLanguageChange()

    suspend fun prepareLocalSource(textId: Int): Boolean?

    suspend fun speakLocal(textId: Int): Boolean?

    fun requestFocusAlways(alwaysRequest: Boolean)

    fun registerReadyCallback(callback: ((Boolean) -> Unit)?, timeout:Long)

    val locale: Locale
}
