/*
 * Plays Dart on the id_main engine's platform channel and asks is_support_aiapp. The answer is
 * read from a content provider registered under the assistant's authority. call sends the method
 * and pumps the main looper until a reply comes or five seconds pass, then turns the reply into a
 * short string. installAssistant sets the row the provider will return before registering it.
 * Tests cover no provider, a supported row, and a row with the wrong value or key.
 */
package com.transsion.common.flutter

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import app.AppHolder
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Dart asks on the platform channel whether the AI voice assistant is there (is_support_aiapp);
// the answer comes from the assistant's content provider.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AiAppSupportChannelTest {
    /**
     * Dart's end of the platform channel; calls on it reach the app's handler.
     */
    private lateinit var dart: MethodChannel

    /** The assistant's provider: one row of key and value, as the test sets it. */
    class AssistantProvider : ContentProvider() {
        /**
         * Nothing to load; returning true marks the provider as ready.
         */
        override fun onCreate() = true
        /**
         * Every query, whatever its URI or arguments, returns one row built from the companion's
         * key and value as they stand at that moment.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("key", "value")).apply { addRow(arrayOf<Any>(key, value)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            /**
             * Shared by all provider instances and set by installAssistant; the defaults give a
             * supported row.
             */
            var key = "isSupport"
            var value = 1
        }
    }

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        // initEngine must run first: it creates the id_main engine taken from the cache on the
        // next line.
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        dart = MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
    }

    /**
     * Returns success:<result>, error:<code>, notImplemented, or no reply when nothing arrives
     * within five seconds.
     */
    private fun call(method: String): String {
        var reply: String? = null
        dart.invokeMethod(method, null, object : MethodChannel.Result {
            override fun success(result: Any?) { reply = "success:$result" }
            override fun error(code: String, message: String?, details: Any?) { reply = "error:$code" }
            override fun notImplemented() { reply = "notImplemented" }
        })
        val end = System.currentTimeMillis() + 5_000
        // The handler answers through the main looper, so it is idled repeatedly; the short sleep
        // leaves room for work finishing on other threads.
        while (reply == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return reply ?: "no reply"
    }

    private fun installAssistant(key: String, value: Int) {
        AssistantProvider.key = key
        AssistantProvider.value = value
        // Registering under this authority makes the app's query reach the test provider.
        Robolectric.setupContentProvider(
            AssistantProvider::class.java,
            "com.transsion.aivoiceassistant.provider.MyHealthContentProvider"
        )
    }

    @Test
    fun withoutTheAssistantTheAppIsNotSupported() {
        // With no provider at that authority, the answer is false rather than an error.
        assertEquals("success:false", call("is_support_aiapp"))
    }

    @Test
    fun theAssistantsIsSupportRowOfOneMakesItSupported() {
        installAssistant("isSupport", 1)
        assertEquals("success:true", call("is_support_aiapp"))
    }

    @Test
    fun anyOtherValueOrKeyIsNotSupported() {
        // A value of 0 under the right key reads false, and so does the key other with value 1, so
        // both must match.
        installAssistant("isSupport", 0)
        assertEquals("success:false", call("is_support_aiapp"))
        installAssistant("other", 1)
        assertEquals("success:false", call("is_support_aiapp"))
    }
}
