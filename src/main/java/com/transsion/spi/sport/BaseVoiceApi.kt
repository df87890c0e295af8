/*
 * Provides shared behaviour for voice engines. Construction registers a locale-change receiver on
 * the application, and onDestroy unregisters it. getString uses the app's own resources when
 * useSystemLocale is true, and otherwise a cached English configuration context. The id-based
 * speak resolves text this way, then hands it to the text-based speak that subclasses supply.
 */
package com.transsion.spi.sport

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import app.voice2.VoiceLanguageReceiver
import java.util.Locale

abstract class BaseVoiceApi(val application: Application) : IVoiceSpi {

    /**
     * Built with this instance, registered in init and released in onDestroy.
     */
    val localeReceiver = VoiceLanguageReceiver(this)

    var localizedContext: Context? = null

    var text: String? = null
    var readyCallback: ((Boolean) -> Unit)? = null

    init {
        ContextCompat.registerReceiver(
            application,
            localeReceiver,
            IntentFilter("android.intent.action.LOCALE_CHANGED"),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun cancel() {}

    final override val locale: Locale
        get() = if (useSystemLocale()) Locale.getDefault() else Locale.ENGLISH

    final override fun getString(resId: Int): String {

        if (useSystemLocale()) return application.resources.getString(resId)

        // Reuse the cached English context when it is already set up
        if (localizedContext?.resources?.configuration?.locale == Locale.ENGLISH) {
            return localizedContext?.getString(resId) ?: ""
        }

        // Copying the application configuration keeps its other settings, so only the locale
        // becomes English.
        val config = Configuration(application.resources.configuration)
        config.setLocale(Locale.ENGLISH)
        val context = application.createConfigurationContext(config)
        localizedContext = context
        return context.resources.getString(resId)
    }


    override fun onDestroy() {

        // runCatching absorbs the IllegalArgumentException thrown for an unregistered receiver, so
        // a second onDestroy does nothing.
        runCatching { application.unregisterReceiver(localeReceiver) }
    }

    /**
     * Only stores the callback; this base does not use timeout.
     */
    override fun registerReadyCallback(callback: ((Boolean) -> Unit)?, timeout: Long) {
        readyCallback = callback
    }

    /**
     * Both local-source methods always return false, and final stops subclasses from changing
     * that.
     */
    final override suspend fun prepareLocalSource(resId: Int): Boolean? = false

    final override suspend fun speakLocal(resId: Int): Boolean? = false

    final override fun speak(resId: Int, interrupt: Boolean): Boolean {
        return speak(getString(resId), interrupt)
    }

    abstract fun useSystemLocale(): Boolean
}
