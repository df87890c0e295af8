/*
 * Runs a whole text dialogue through TVSSDK and checks the callbacks it fires and the requests the
 * server records. Listener callbacks push short strings into a blocking queue; until() moves them
 * into seen while idling the main looper, and every wait and assertion reads seen. setUp puts the
 * phone online with a fresh server; tearDown releases the SDK, waits for its network callback to
 * go, then clears the server setting and closes the server. One test drives OpusCodec alone to
 * check that a packet split across chunks is decoded once.
 */
package com.transsion.transvasdk.voicebot

import android.app.Application
import android.os.Looper
import com.transsion.aicore.commonutils.net.AppNetworkManager
import com.transsion.transvasdk.DialogueParams
import com.transsion.transvasdk.DialogueStatus
import com.transsion.transvasdk.TVSInitListener
import com.transsion.transvasdk.TVSResultListener
import com.transsion.transvasdk.TVSSDK
import com.transsion.transvasdk.codec.OpusCodec
import com.transsion.transvasdk.codec.ShadowEasyOpus
import com.transsion.transvasdk.lang.AiLan
import com.transsion.transvasdk.server.LoopbackVoiceServer
import com.transsion.transvasdk.server.onlineWithLoopbackVoiceServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// The voice SDK's dialogue as a caller runs it (TVSSDK built as AiVoiceManager builds it, with no
// licence string): a text goes to the voice server for understanding, and the reply is spoken
// through the server's speech, on the loopback stand-in that the transvasdk.server.ws setting
// points at.
@RunWith(RobolectricTestRunner::class)
// The codecs' native libraries can't load on the JVM: Robolectric's instrumentation of their package
// skips the loading, and ShadowEasyOpus decodes.
@Config(
    application = Application::class, sdk = [35], shadows = [ShadowEasyOpus::class],
    instrumentedPackages = ["com.transsion.transvasdk.codec"]
)
class VoiceBotPipelineTest {
    private lateinit var app: Application
    private lateinit var server: LoopbackVoiceServer
    /**
     * Stays null in a test that never calls start(), so tearDown releases only an SDK that was
     * built.
     */
    private var sdk: TVSSDK? = null
    /**
     * Callbacks arrive on the SDK's threads; this queue hands them to the test thread.
     */
    private val events = LinkedBlockingQueue<String>()
    /**
     * Touched only on the test thread, inside until().
     */
    private val seen = mutableListOf<String>()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = onlineWithLoopbackVoiceServer(app)
    }

    @After
    fun tearDown() {
        sdk?.release(app)
        // The release unregisters the network callback on the SDK's own thread.
        until { AppNetworkManager.instance.networkCallback == null }
        // A final idle runs anything the release posted before the server setting is cleared.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("transvasdk.server.ws")
        server.close()
    }

    private fun until(done: () -> Boolean) {
        // Gives up after 15 s; each pass idles the main looper and then waits up to 20 ms for a
        // single event.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            events.poll(20, TimeUnit.MILLISECONDS)?.let { seen.add(it) }
        }
        // On timeout the failure message lists every event seen so far.
        assertTrue("in time; events: $seen", done())
    }

    private fun awaitEvent(prefix: String): String {
        // Returns the first match, so waiting twice for the same prefix returns the same event.
        until { seen.any { it.startsWith(prefix) } }
        return seen.first { it.startsWith(prefix) }
    }

    private fun start(): TVSSDK {
        val built = TVSSDK.Builder()
            .deviceId("SDg1M0FDODAxMjM0NTY3OA==")
            .language(AiLan.EN_US)
            .build()
        sdk = built
        built.setInitListener(object : TVSInitListener() {
            override fun onInitResult(result: Int) { events.add("init:$result") }
        })
        built.setResultListener(object : TVSResultListener() {
            override fun onBegin(dialogueStatus: DialogueStatus) { events.add("begin") }
            override fun onEnd(result: String?) { events.add("end:$result") }
            override fun onError(error: Int) { events.add("error:$error") }
            override fun onNLUResult(json: String) { events.add("nlu:$json") }
            override fun onTTSBegin(dialogueStatus: DialogueStatus) { events.add("ttsBegin") }
            override fun onTTSEnd(result: String?) { events.add("ttsEnd") }
            override fun onTTSError(error: Int) { events.add("ttsError:$error") }
            override fun onPlayStart() { events.add("playStart") }
            override fun onPlayEnd() { events.add("playEnd") }
        })
        built.init(app)
        // An init result other than 0 fails the test before any dialogue starts.
        assertEquals("init:0", awaitEvent("init:"))
        // The SDK takes the network state on its own thread.
        until { AppNetworkManager.instance.getConnectionType().isAvailable }
        return built
    }

    @Test
    fun aTextIsUnderstoodAndTheReplyIsSpoken() {
        start().startDialogue(DialogueParams("What time is it"))

        val nlu = awaitEvent("nlu:")
        assertTrue(nlu, nlu.contains("\"answer\":\"What time is it\""))
        // Each wait only checks that the event has arrived at some point, not its order among the
        // others.
        awaitEvent("ttsBegin")
        awaitEvent("playStart")
        awaitEvent("playEnd")
        awaitEvent("ttsEnd")
        // No error of either kind arrived at any point up to here.
        assertEquals(listOf<String>(), seen.filter { it.startsWith("error") || it.startsWith("ttsError") })
        // Each recorded message starts with the websocket path it came in on.
        assertTrue(server.received.toString(), server.received.any {
            it.startsWith("/voicebot") && it.contains("\"status\":\"TextQuery\"") && it.contains("\"query\":\"What time is it\"")
        })
        // The text sent for synthesis equals the query, the same text the NLU answer carried.
        assertTrue(server.received.toString(), server.received.any {
            it.startsWith("/tts") && it.contains("\"name\":\"StartSynthesis\"") && it.contains("\"text\":\"What time is it\"")
        })
    }

    @Test
    fun aSpeechPacketSplitOverThreeChunksIsDecodedOnce() {
        // 16 kHz speech comes in 160-byte packets; the network may cut one anywhere.
        val codec = OpusCodec()
        codec.initDecoder(16000, 1)
        // 100 then 20 bytes make 120, short of one 160-byte packet, so nothing is decoded.
        for (chunk in listOf(100, 20)) {
            codec.queueDecoderInput(ByteArray(chunk))
            assertNull(codec.dequeueDecoderOutput())
        }
        // 40 more bytes complete 160; the decoder shadow returns frameSize * 2 bytes, so 640 bytes
        // is 320 samples, 20 ms at 16 kHz.
        codec.queueDecoderInput(ByteArray(40))
        assertEquals(640, codec.dequeueDecoderOutput()!!.size)
        // No bytes are left over to make a second packet.
        assertNull(codec.dequeueDecoderOutput())
    }

    @Test
    fun aServerDownForMaintenanceReachesTheCallerAsError35() {
        server.refuse(503)
        start().startDialogue(DialogueParams("What time is it"))

        // The refused connection reaches the result listener as error 35.
        assertEquals("error:35", awaitEvent("error:"))
        assertTrue(seen.toString(), seen.none { it.startsWith("nlu:") || it.startsWith("ttsBegin") })
        // Nothing was recorded, so no message got through to the server.
        assertTrue(server.received.toString(), server.received.isEmpty())
    }
}
