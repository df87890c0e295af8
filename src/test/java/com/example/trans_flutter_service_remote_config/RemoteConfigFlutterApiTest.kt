/*
 * Exercises the host side of a Pigeon Flutter API, where the app calls into Dart. Each test
 * installs a fake Dart handler on a BasicMessageChannel named prefix plus the method, using the
 * API's codec, so the arguments the API encodes are decoded here and the handler's reply list is
 * encoded back. The handler's reply shape decides the outcome: a one-element list is a success
 * value, and a three-element list of code, message and details becomes a failed Result holding a
 * FlutterError. Replies are delivered through the main looper, so each test idles it before
 * reading the captured Result.
 */
package com.example.trans_flutter_service_remote_config

import android.app.Application
import android.os.Looper
import app.remoteconfig.ConfigSettings
import app.remoteconfig.Value
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The remote-config Flutter API as the app calls it, with Dart answering on the Pigeon channels:
 * a value comes back decoded, and Dart's error reply fails the call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigFlutterApiTest {
    /**
     * Channel names are this prefix plus the method name; a mismatch leaves the API's message
     * unanswered and the callback never fires.
     */
    private val prefix = "dev.flutter.pigeon.trans_flutter_service_remote_config.RemoteConfigFlutterApi."
    private val engine = FlutterEngine(RuntimeEnvironment.getApplication())
    /**
     * The API sends through the executor toward the handlers registered on its Dart side below.
     */
    private val api = RemoteConfigFlutterApi(engine.dartExecutor)

    /**
     * answer receives the decoded argument list and returns the reply list to encode.
     */
    private fun dartAnswers(method: String, answer: (Any?) -> Any?) {
        // The API's own codec is needed so custom types such as Value and ConfigSettings decode
        // the same on both ends.
        BasicMessageChannel(engine.dartExecutor.dartSide, prefix + method, RemoteConfigFlutterApi.codec)
            .setMessageHandler { message, reply -> reply.reply(answer(message)) }
    }

    @Test
    fun aKeysValueComesBackFromDart() {
        var asked: Any? = null
        dartAnswers("getValue") {
            asked = it
            // A single-element list is the success envelope; this Value sets only jsonValue and
            // source.
            listOf(Value(null, null, null, null, "{\"a\":1}", ValueSource.REMOTE))
        }
        var result: Result<Value>? = null
        // The callback runs only once the main looper is idled, so result stays null until then.
        api.getValue("connect_config_test") { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        // Arguments arrive as a list with one entry per parameter.
        assertEquals(listOf("connect_config_test"), asked)
        assertEquals("{\"a\":1}", result!!.getOrThrow().jsonValue)
        assertEquals(ValueSource.REMOTE, result!!.getOrThrow().source)
    }

    @Test
    fun dartsErrorFailsTheFetch() {
        // Three elements (code, message, details) make the error envelope.
        dartAnswers("fetchAndActivate") { listOf("fetch-failed", "no network", null) }
        var result: Result<Boolean>? = null
        api.fetchAndActivate { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the failure is not a FlutterError, which fails the test.
        val error = result!!.exceptionOrNull() as FlutterError
        assertEquals("fetch-failed", error.code)
    }

    @Test
    fun initializeHandsDartTheSettings() {
        var settings: Any? = null
        // Only the first argument is captured; listOf(null) is the success reply for a method
        // returning Unit.
        dartAnswers("initialize") { settings = (it as List<*>)[0]; listOf(null) }
        var result: Result<Unit>? = null
        api.initialize(ConfigSettings(30, 1), emptyList()) { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        // Passes only if the decoded settings equal ones built from the same two numbers.
        assertEquals(ConfigSettings(30, 1), settings)
        assertTrue(result!!.isSuccess)
    }
}
