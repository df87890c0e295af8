/*
 * Loads AiVoiceSpi through ServiceLoader and checks which locale it reports and whether it speaks
 * when there is no speech engine. setUp saves the default locale and clears
 * AiVoiceManager.mTransTTSImp, so each test starts without an engine. tearDown restores the
 * locale, because Locale.setDefault changes it for the whole JVM.
 */
package com.transsion.healthlife

import android.app.Application
import app.AppHolder
import com.transsion.spi.sport.IVoiceSpi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tts.AiVoiceManager
import java.util.Locale
import java.util.ServiceLoader

// The AI voice reaches the workout announcements as an IVoiceSpi found through META-INF/services,
// as TextSpeechManager.loadSpis finds it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiVoiceSpiTest {
    private lateinit var saved: Locale

    @Before
    fun setUp() {
        saved = Locale.getDefault()
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        AiVoiceManager.mTransTTSImp = null
    }

    @After
    fun tearDown() {
        Locale.setDefault(saved)
    }

    private fun aiVoice(): IVoiceSpi {
        // firstOrNull followed by assertNotNull turns a missing registration into a clear failure
        // message instead of an exception from the search.
        val found = ServiceLoader.load(IVoiceSpi::class.java, javaClass.classLoader).firstOrNull { it is AiVoiceSpi }
        assertNotNull("AiVoiceSpi is registered as an IVoiceSpi", found)
        return found!!
    }

    @Test
    fun theAnnouncementsFollowTheSystemLanguageOnlyForEnglishAndFrench() {
        val voice = aiVoice()
        // French and English locales pass through unchanged, as FRANCE and UK show; other locales
        // such as GERMANY or JAPAN fall back to Locale.ENGLISH.
        Locale.setDefault(Locale.FRANCE)
        assertEquals(Locale.FRANCE, voice.locale)
        Locale.setDefault(Locale.UK)
        assertEquals(Locale.UK, voice.locale)
        Locale.setDefault(Locale.GERMANY)
        assertEquals(Locale.ENGLISH, voice.locale)
        Locale.setDefault(Locale.JAPAN)
        assertEquals(Locale.ENGLISH, voice.locale)
    }

    @Test
    fun withoutAnInitialisedSpeechEngineNothingIsSpokenAndTheCallerHearsSo() {
        val voice = aiVoice()
        Locale.setDefault(Locale.US)
        // With mTransTTSImp null, speak returns false whether its boolean argument is false or
        // true.
        assertFalse(voice.speak("Five kilometres", false))
        assertFalse(voice.speak("Five kilometres", true))
    }
}
