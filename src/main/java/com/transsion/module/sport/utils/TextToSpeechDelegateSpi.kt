/*
 * Exposes TextToSpeechDelegate through the IVoiceSpi interface by forwarding every call to a
 * single delegate held for this object's lifetime. It keeps no state of its own, so call-order
 * rules such as onCreate before speak come from the delegate.
 */
package com.transsion.module.sport.utils

import android.content.Context
import app.AppHolder
import com.transsion.spi.sport.IVoiceSpi
import java.util.Locale

class TextToSpeechDelegateSpi : IVoiceSpi {

    /**
     * Created with the object, so AppHolder.sApplication must already be set when this SPI is
     * instantiated.
     */
    private val delegate = TextToSpeechDelegate(AppHolder.sApplication)

    override fun orderIndex(): Int = delegate.orderIndex()

    override fun onCreate(context: Context) {
        delegate.onCreate(context)
    }

    override fun onDestroy() {
        delegate.onDestroy()
    }

    override fun onLanguageChange() {
        delegate.onLanguageChange()
    }

    override fun registerReadyCallback(readyCallback: ((Boolean) -> Unit)?, timeOut: Long) {
        delegate.registerReadyCallback(readyCallback, timeOut)
    }

    override val locale: Locale
        get() = delegate.locale

    /**
     * The resource-id speak, locale, getString and local-source calls are not overridden in
     * TextToSpeechDelegate, so they resolve to the BaseVoiceApi implementations.
     */
    override fun speak(resId: Int, flush: Boolean): Boolean {
        return delegate.speak(resId, flush)
    }

    override fun speak(text: String, flush: Boolean): Boolean {
        return delegate.speak(text, flush)
    }


    override fun registerVoiceListener(listener: IVoiceSpi.VoiceListener) {
        delegate.registerVoiceListener(listener)
    }

    override fun cancel() {
        delegate.cancel()
    }

    override suspend fun prepareLocalSource(resId: Int) = delegate.prepareLocalSource(resId)

    override suspend fun speakLocal(resId: Int) = delegate.speakLocal(resId)

    override fun getString(resId: Int) = delegate.getString(resId)
    override fun requestFocusAlways(p: Boolean) {
        delegate.requestFocusAlways(p)
    }
}
