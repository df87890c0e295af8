/*
 * Takes ASRModelAdapter through its life on one language. With no model folder, recognition gives
 * null. Once the model state's download path holds an asr/en folder and the recognizer and stream
 * are initialised again, results come back. After releaseStream it gives null again. The result
 * text comes from OnlineRecognizer.words, lower-cased, so tearDown resets that field together with
 * the recognizer and the download path, which live outside the test instance.
 */
package com.transsion.transvasdk.asr

import com.k2fsa.sherpa.onnx.OnlineRecognizer
import com.transsion.transvasdk.AiEngineManager
import com.transsion.transvasdk.lang.AiLan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class ASRModelAdapterTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun tearDown() {
        OnlineRecognizer.words = ""
        ASRModelAdapter.deInitRecognizer(AiLan.EN_US)
        AiEngineManager.getModelState("asr").downloadPath = ""
    }

    /** 100 ms of 16 kHz 16-bit little-endian PCM. */
    private fun pcm(): ByteArray = ByteArray(3200) { if (it % 2 == 0) 0x10 else 0x01 }

    @Test
    fun audioIsRecognisedOnceTheModelIsReady() {
        val adapter = ASRModelAdapter()
        // No model downloaded: no recognizer, so the audio gives no result.
        ASRModelAdapter.initRecognizer(AiLan.EN_US)
        adapter.initStream(AiLan.EN_US)
        assertNull(adapter.acceptWaveform(pcm(), AiLan.EN_US))

        // initRecognizer and initStream run again after the folder appears, because the first
        // attempt left no recognizer.
        tmp.newFolder("asr", "en")
        AiEngineManager.getModelState("asr").downloadPath = tmp.root.path + "/asr"
        ASRModelAdapter.initRecognizer(AiLan.EN_US)
        adapter.initStream(AiLan.EN_US)
        assertEquals("", adapter.acceptWaveform(pcm(), AiLan.EN_US)!!.text)

        OnlineRecognizer.words = "Turn On The Light"
        val result = adapter.acceptWaveform(pcm(), AiLan.EN_US)!!
        // The text is the words set above in lower case, with a confidence of 1.
        assertEquals("turn on the light", result.text)
        assertEquals(1f, result.confi)

        adapter.releaseStream()
        assertNull(adapter.acceptWaveform(pcm(), AiLan.EN_US))
    }
}
