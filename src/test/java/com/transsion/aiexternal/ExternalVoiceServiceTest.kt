/*
 * Tests the assistant voice client without a real assistant app. One test expects connecting from
 * this app to be refused. Another feeds an in-process stub service straight into the client's
 * ServiceConnection and checks the order of events: the callback is registered, the queued speech
 * runs, then playback start and end come back through the callback. After a disconnect it checks
 * that a new request is not sent. The last test registers a fake content provider and checks that
 * the show-button answer follows that provider's reply.
 */
package com.transsion.aiexternal

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.transsion.external.IExternalCallback
import com.transsion.external.IExternalInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The manifest's App is not in the build yet; the voice client needs only a Context.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExternalVoiceServiceTest {

    /** The assistant's service as the client sees it once bound. */
    private class AssistantService(private val events: MutableList<String>) : IExternalInterface.Stub() {
        /**
         * The client's callback, kept so startTts can report playback events through it.
         */
        var callback: IExternalCallback? = null
        override fun registerCallback(callback: IExternalCallback?) {
            events.add("register")
            this.callback = callback
        }
        override fun unRegisterCallback() {
            callback = null
        }
        /**
         * Answers synchronously with playStart and then playEnd(0), so the recorded event order is
         * fixed.
         */
        override fun startTts(text: String?) {
            events.add("tts $text")
            callback?.playStart()
            callback?.playEnd(0)
        }
        override fun stopTts() {
        }
        /**
         * Reports the voice as initialized with 1, which the client's getExternalAIDL() passes
         * back in the test.
         */
        override fun isVoiceInitialized(): Int = 1
    }

    /**
     * Answers every query with a one-row cursor holding a showVoice column: 1 when the selection
     * is "contact", and 0 for any other selection.
     */
    class VoiceInfoProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("showVoice")).apply { addRow(arrayOf(if (s == "contact") 1 else 0)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test(expected = IllegalAccessException::class)
    fun anAppOutsideTheWhiteListMayNotConnect() {
        // Connecting with the test's own application is expected to throw IllegalAccessException.
        AiVoiceController.instance.connect(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aQueuedSpeechRunsOnceTheServiceConnectsAndItsEventsComeBack() {
        val events = mutableListOf<String>()
        val connection = ExternalServiceConnection()
        // The speech is requested only once the service connects, so it waits until the stub is
        // handed over.
        connection.setConnectionCallback(object : AiVoiceController.ServiceConnect {
            override fun onServiceConnected() {
                connection.startTts("hello", object : AiVoiceController.VoiceCallback {
                    override fun playStart() {
                        events.add("start")
                    }
                    override fun playEnd(status: Int) {
                        events.add("end $status")
                    }
                })
            }
        })
        val service = AssistantService(events)
        // Calls the client's ServiceConnection directly with the stub as the binder; no real
        // binding takes place.
        connection.mServiceConnection.onServiceConnected(ComponentName("a", "b"), service)

        // The event callback is registered before the queued request runs.
        assertEquals(listOf("register", "tts hello", "start", "end 0"), events)
        assertEquals(1, connection.getExternalAIDL()?.isVoiceInitialized())

        // After the disconnect a new request must not reach the stub: the count stays at four.
        connection.mServiceConnection.onServiceDisconnected(ComponentName("a", "b"))
        connection.startTts("again")
        assertEquals(4, events.size)
    }

    @Test
    fun theButtonShowsOnlyWhenTheAssistantSaysSo() {
        val context = RuntimeEnvironment.getApplication()
        // No assistant installed: no provider answers.
        assertFalse(AiVoiceController.instance.isVoiceShow(context, "contact"))
        // Registers the fake under the authority the client queries.
        Robolectric.buildContentProvider(VoiceInfoProvider::class.java)
            .create("com.transsion.aivoiceassistant.external.VoiceProvider")
        assertTrue(AiVoiceController.instance.isVoiceShow(context, "contact"))
        // The fake answers 0 for "clock", so the button stays hidden.
        assertFalse(AiVoiceController.instance.isVoiceShow(context, "clock"))
    }
}
