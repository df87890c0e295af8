package com.transsion.healthlife

import android.os.Looper
import com.transsion.aicore.commonutils.net.AppNetworkManager
import com.transsion.healthlife.application.App
import com.transsion.spi.sport.IVoiceSpi
import com.transsion.transvasdk.TVSSDK
import com.transsion.transvasdk.codec.ShadowEasyOpus
import com.transsion.transvasdk.server.LoopbackVoiceServer
import com.transsion.transvasdk.server.onlineWithLoopbackVoiceServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.ServiceLoader
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

// A workout announcement through the program's own joining: the IVoiceSpi that TextSpeechManager
// finds through ServiceLoader, created in the started App as loadSpis creates it, speaks through
// AiVoiceManager's engine to the loopback voice server that transvasdk.server.ws points at; the
// announcements' listener hears each one's start and end, and an error when the server is down.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [ShadowEasyOpus::class], instrumentedPackages = ["com.transsion.transvasdk.codec"])
class AiVoiceAnnouncementTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: LoopbackVoiceServer
    private lateinit var saved: Locale
    private var voice: IVoiceSpi? = null

    @Before
    fun setUp() {
        saved = Locale.getDefault()
        server = onlineWithLoopbackVoiceServer(app)
    }

    @After
    fun tearDown() {
        // The app's language change drops the engine and arms AiVoice's next initialisation again
        // (its re-initialisation then fails with 601, the voice bot SDK being still initialised);
        // onDestroy is TextSpeechManager.release's.
        voice?.onLanguageChange()
        voice?.onDestroy()
        // The engine's TVSSDK is held by no one the test can reach; its release only frees the
        // SDK's shared parts, which a TVSSDK built the same way releases alike.
        TVSSDK.Builder().deviceId("SDg1M0FDODAxMjM0NTY3OA==").build().release(app)
        until { AppNetworkManager.instance.networkCallback == null }
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("transvasdk.server.ws")
        server.close()
        Locale.setDefault(saved)
        stopKoin()
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("in time; server got ${server.received}", done())
    }

    private fun synthesised(text: String) = server.received.any {
        it.startsWith("/tts") && it.contains("\"name\":\"StartSynthesis\"") && it.contains("\"text\":\"$text\"")
    }

    @Test
    fun englishAnnouncementsAreSpokenOneAfterAnotherAndHeard() {
        assertTrue(app is App)
        Locale.setDefault(Locale.US)
        voice = ServiceLoader.load(IVoiceSpi::class.java, javaClass.classLoader).first { it is AiVoiceSpi }
        val ready = AtomicInteger()
        voice!!.registerReadyCallback({ if (it) ready.incrementAndGet() }, 0)
        voice!!.onCreate(app)
        until { ready.get() == 1 }

        val heard = CopyOnWriteArrayList<String>()
        // given once a text is heard starting, that is while it is spoken
        val whileSpoken = AtomicReference<String>()
        voice!!.registerVoiceListener(object : IVoiceSpi.VoiceListener {
            override fun onStart() {
                heard += "start"
                whileSpoken.getAndSet(null)?.let { voice!!.speak(it, false) }
            }
            override fun onEnd(voice: IVoiceSpi) { heard += "end" }
            override fun onError(code: Int, voice: IVoiceSpi) { heard += "error" }
        })
        // the server down: the announcement's error reaches the listener
        server.refuse(503)
        assertTrue(voice!!.speak("Five kilometres", false))
        until { heard == listOf("error", "end") }
        server.refuse(0)
        heard.clear()

        // a second announcement while the first is spoken waits for it, and each is heard
        whileSpoken.set("Pace six minutes")
        assertTrue(voice!!.speak("Five kilometres", false))
        until { synthesised("Pace six minutes") && heard.count { it == "end" } == 2 }
        assertTrue("$heard", heard == listOf("start", "end", "start", "end"))
    }
}
