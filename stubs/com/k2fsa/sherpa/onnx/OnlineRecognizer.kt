/*
 * Stand-in for sherpa-onnx's streaming recognizer (Kotlin API over a JNI engine; not on Maven Central,
 * and its native library can't be loaded here). The stream keeps the audio it is given; the recognizer
 * decodes it into no words, until a test gives it some through [OnlineRecognizer.words].
 */
package com.k2fsa.sherpa.onnx

data class FeatureConfig(var sampleRate: Int = 16000, var featureDim: Int = 80)

data class OnlineModelConfig(var path: String = "")

data class EndpointConfig(var rule1MinTrailingSilence: Float = 2.4f, var rule2MinTrailingSilence: Float = 1.2f,
                          var rule3MinUtteranceLength: Float = 20f)

data class OnlineRecognizerConfig(
    var featConfig: FeatureConfig = FeatureConfig(),
    var modelConfig: OnlineModelConfig,
    var endpointConfig: EndpointConfig = EndpointConfig(),
    var enableEndpoint: Boolean = true,
    var decodingMethod: String = "greedy_search",
    var maxActivePaths: Int = 4,
    var hotwordsFile: String = "",
    var hotwordsScore: Float = 1.5f,
    var blankPenalty: Float = 0f,
)

class OnlineRecognizerResult(val text: String, val tokens: Array<String>, val timestamps: FloatArray, val confi: FloatArray)

fun getFeatureConfig(sampleRate: Int, featureDim: Int): FeatureConfig = FeatureConfig(sampleRate, featureDim)

fun getEndpointConfig(): EndpointConfig = EndpointConfig()

/** The model folder's config, or null when the folder is missing. */
fun getModelConfigPathVA(path: String): OnlineModelConfig? =
    if (java.io.File(path).isDirectory) OnlineModelConfig(path) else null

class OnlineStream {
    internal var samples = 0
    internal var decoded = 0
    internal var hotwords: String = ""
    private var released = false

    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {
        check(!released) { "stream released" }
        this.samples += samples.size
    }

    fun inputFinished() {}

    fun release() {
        released = true
    }
}

class OnlineRecognizer(val config: OnlineRecognizerConfig) {
    companion object {
        /** The words the engine recognises in the audio fed after this is set (empty: none). */
        @JvmStatic
        @Volatile
        var words: String = ""
    }

    private var released = false

    fun createStream(hotwords: String = ""): OnlineStream = OnlineStream().also { it.hotwords = hotwords }

    /** A 10 ms frame of audio waits to be decoded. */
    fun isReady(stream: OnlineStream): Boolean = !released && stream.samples - stream.decoded >= config.featConfig.sampleRate / 100

    fun decode(stream: OnlineStream) {
        stream.decoded = stream.samples
    }

    fun getResult(stream: OnlineStream): OnlineRecognizerResult {
        val text = if (stream.decoded > 0) words else ""
        val tokens = text.split(' ').filter { it.isNotEmpty() }.toTypedArray()
        return OnlineRecognizerResult(text, tokens, FloatArray(tokens.size), floatArrayOf(if (text.isEmpty()) 0f else 1f))
    }

    fun isEndpoint(stream: OnlineStream): Boolean = false

    fun release() {
        released = true
    }
}
