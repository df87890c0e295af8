/*
 * Runs streaming speech recognition with sherpa-onnx. The companion keeps one OnlineRecognizer per
 * language tag, shared by all adapter instances; initRecognizer builds it only once the asr model
 * is downloaded, and deInitRecognizer releases it. Each adapter owns one OnlineStream: initStream
 * must run after that language's recognizer exists, then acceptWaveform feeds 16-bit PCM chunks
 * and returns the lowercased text recognized so far with its first confidence value. releaseStream
 * frees the stream between listening sessions.
 */
package com.transsion.transvasdk.asr

import android.util.Log
import app.common.values.Keep2
import com.k2fsa.sherpa.onnx.OnlineRecognizer
import com.k2fsa.sherpa.onnx.OnlineRecognizerConfig
import com.k2fsa.sherpa.onnx.OnlineRecognizerResult
import com.k2fsa.sherpa.onnx.OnlineStream
import com.k2fsa.sherpa.onnx.getEndpointConfig
import com.k2fsa.sherpa.onnx.getFeatureConfig
import com.k2fsa.sherpa.onnx.getModelConfigPathVA
import com.transsion.transvasdk.AiEngineManager
import com.transsion.transvasdk.hw.HotWordsReplacer
import com.transsion.transvasdk.lang.AiLan
import java.util.Locale

class ASRModelAdapter {
    /**
     * Null until initStream finds a recognizer for the language; acceptWaveform returns null while
     * it is null.
     */
    private var stream: OnlineStream? = null
    @Keep2
    data class RecognizerResult(val text: String, val confi: Float)

    fun acceptWaveform(buffer: ByteArray, language: AiLan): RecognizerResult? {
        Log.d(TAG, "acceptWaveform");
        val result = acceptWaveform(language.tag, buffer)
        return result?.run {
            val text = this.text.lowercase(Locale.ROOT)
            // Only the first confidence value is kept.
            val asrConfi: Float = this.confi[0]
            RecognizerResult(text, asrConfi)
        }
    }

    /**
     * 通过生成的OnlineStream及收到的数据，通过OnlineRecognizer来decode，
     * 返回当前的识别结果
     */
    private fun acceptWaveform(tag: String, buffer: ByteArray): OnlineRecognizerResult? {
        // Both lookups return null without decoding when initRecognizer or initStream has not run
        // for this language.
        val recognizer = recognizer[tag]?: return null
        val s = stream?: return null
        s.acceptWaveform(pcmToFloatArray(buffer), sampleRateInHz)
        // Decodes every frame the stream has buffered, so getResult reflects all audio given since
        // initStream.
        while (recognizer.isReady(s)) {
            recognizer.decode(s)
        }
        return recognizer.getResult(s)
    }

    private fun pcmToFloatArray(buffer: ByteArray): FloatArray {
        // Byte pairs are read little-endian: the low byte is masked to 0..255 and the high byte
        // keeps its sign, so bytes 0x00,0x80 give -32768. An odd trailing byte is dropped.
        val shortArray = ShortArray(buffer.size / 2) { i ->
            ((buffer[i * 2].toInt() and 0xFF) or (buffer[i * 2 + 1].toInt() shl 8)).toShort()
        }
        // Scales into -1.0 up to just under 1.0, e.g. -32768 maps to -1.0 and 16384 to 0.5.
        return FloatArray(shortArray.size) { i ->
            shortArray[i] / 32768.0f
        }
    }

    /**
     * 初始化一个OnlineStream， 但是注意，识别程序不是一直处于监听时间就需要
     * 释放它，这样在下次识别的时候才能重新识别
     */
    fun initStream(language: AiLan, hotWords: Boolean = false) {
        Log.d(TAG, "initStream:$language hw=$hotWords");

        //use hot words, if required
        val hotWordsText = if (hotWords) HotWordsReplacer.getInstance().getHotWords() else null
        // Releases any previous stream first, so calling initStream twice does not leave the old
        // one unreleased.
        stream?.release()
        // With hot words off or an empty hot-word text a plain stream is made; if no recognizer
        // exists for the tag, the stream becomes null.
        this.stream = if (hotWordsText.isNullOrEmpty()) {
            recognizer[language.tag]?.createStream()
        } else {
            recognizer[language.tag]?.createStream(HotWordsReplacer.getInstance().hotWords)
        }
    }

    fun releaseStream() {
        Log.d(TAG, "releaseStream");

        stream?.release()
        stream = null
    }

    companion object {
        private const val TAG = "VASDK-ASRModelAdapter"
        private val sampleRateInHz = 16000
        /**
         * Keyed by AiLan.tag and shared by every adapter instance.
         */
        private var recognizer = mutableMapOf<String, OnlineRecognizer>()

        fun isModelReady(): Boolean = AiEngineManager.getModelState("asr").isDownloadReady()

        fun initRecognizer(language: AiLan) {
            Log.d(TAG, "initRecognizer:$language isModelReady=${isModelReady()}");
            if (!isModelReady()) return

            // Only FR_FR loads the fr model folder; every other language loads en.
            val path = if (language == AiLan.FR_FR)
                "${AiEngineManager.getModelState("asr").downloadPath}/fr"
            else
                "${AiEngineManager.getModelState("asr").downloadPath}/en"

            val featConfig = getFeatureConfig(
                sampleRate=sampleRateInHz,
                featureDim = 80)
            val modelConfig = getModelConfigPathVA(
                path = path)
            val endpointConfig = getEndpointConfig()

            val config = OnlineRecognizerConfig(
                featConfig = featConfig,
                modelConfig = modelConfig!!,
                endpointConfig = endpointConfig,
                enableEndpoint = true,
                decodingMethod="modified_beam_search",
                blankPenalty = 0f)
            // An existing recognizer for the tag is kept and the newly built config is discarded;
            // call deInitRecognizer first to reload it.
            if (recognizer[language.tag] == null) {
                recognizer[language.tag] = OnlineRecognizer(
                    config = config)
            }
        }

        fun deInitRecognizer(language: AiLan) {
            Log.d(TAG, "deInitRecognizer:$language");
            // A tag with no recognizer makes both lines do nothing.
            recognizer[language.tag]?.release()
            recognizer.remove(language.tag)
        }

    }
}
