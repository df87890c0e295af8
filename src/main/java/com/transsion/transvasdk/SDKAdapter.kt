/*
 * Connects a TVSSDK settings object to a voice dialogue engine, a speech synthesis engine and a
 * file upload pipeline, and reports all of their events to one TVSResultListener. init sets up the
 * network layer, language and server type, initializes both engines from the sdk getters and
 * registers the two private listeners below. After that, startDialogue, startTTS and the stop
 * methods drive the engines. The private state field gates those calls and changes as engine
 * callbacks arrive. When a dialogue is started with tts, each NLU answer is passed straight to
 * startTTS, and the end of playback tears both sessions down through stopDialogue.
 */
package com.transsion.transvasdk

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.util.Size
import com.google.gson.Gson
import com.transsion.aicore.commonutils.net.AppNetworkManager
import com.transsion.apibus.bean.NetworkConfig
import com.transsion.apibus.core.AiApiBusManager
import com.transsion.apibus.utils.ApiBusNetworkConfig
import com.transsion.transvasdk.asr.TransSpeechResult
import com.transsion.transvasdk.lang.LanguageManager
import com.transsion.transvasdk.nlu.TransNLUResult
import com.transsion.transvasdk.report.TaskReport
import com.transsion.transvasdk.server.ServerConfigManager
import com.transsion.transvasdk.tts.TTSSDK
import com.transsion.transvasdk.tts.TTSSDKConfig
import com.transsion.transvasdk.tts.TransSynthesizerListener
import com.transsion.transvasdk.upload.BaseUploadInfoChangeListener
import com.transsion.transvasdk.upload.UploadCallback
import com.transsion.transvasdk.upload.UploadParams
import com.transsion.transvasdk.upload.UploadTask
import com.transsion.transvasdk.voicebot.TransVoiceBotListener
import com.transsion.transvasdk.voicebot.VoiceBotDataThread
import com.transsion.transvasdk.voicebot.VoiceBotSDK
import com.transsion.transvasdk.voicebot.VoiceBotSDKConfig
import network.NetworkDeinitRunnable
import java.io.File
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors

/**
 * Every public call except the upload methods and init first checks state and answers UN_INIT with
 * onError(33) instead of touching an engine.
 */
internal class SDKAdapter(internal val sdk: TVSSDK) {

    companion object {
        const val TAG = "SDKAdapter"
        fun log(message: String) {
            logd(TAG, message)
        }
    }

    /**
     * Network callback registration in init and NetworkDeinitRunnable in deInit run on this single
     * worker thread in submission order, so an unregister queued by deInit cannot overtake the
     * register queued by init.
     */
    private val executor = Executors.newFixedThreadPool(1)

    /**
     * State becomes INIT only when both engines return 0 from init. startDialogue moves it to
     * DIALOGUE_START and startTTS to TTS_START. Engine end callbacks or TTS failures return it to
     * INIT, and deInit returns it to UN_INIT.
     */
    enum class State {
        UN_INIT, INIT, DIALOGUE_START, TTS_START
    }

    private var state = State.UN_INIT
    /**
     * Set on every startDialogue and read by onNLUResult and onEnd. onEnd clears it and leaves
     * state alone, so a TTS session started from the NLU answer keeps TTS_START until the
     * synthesizer's own onEnd.
     */
    private var tts = false // 标记是否使用tts

    /**
     * Holds the most recently started upload so cancelUpload can cancel it. uploadFileNew clears
     * it on completion only if it still points at the same task, so a late callback cannot drop a
     * newer upload.
     */
    internal var upload: UploadTask? = null
    /**
     * Both listeners default to the NONE objects but are nullable, so every call goes through a
     * safe call.
     */
    internal var initListener: TVSInitListener? = TVSInitListener.NONE
    internal var listener: TVSResultListener? = TVSResultListener.NONE

    /**
     * Compresses and uploads one image. Events are reported to callback, and the outcome is
     * recorded in TaskReport through recordImage.
     */
    private fun uploadImage(
        app: Application, uri: Uri, fromType: String?, callback: UploadCallback
    ) {
        val t1 = System.currentTimeMillis()
        Log.d(TAG, "fileUpload new start + imagePath = " + uri.path + " fromType = " + fromType)

        val builder = UploadParams.Builder(app).addFileSource(uri)
        // "pic_to_doc" images use the document parsing business type, engine type 2 and a Retrofit
        // built from the newer base URL. The other image types keep the builder defaults.
        if (fromType == "pic_to_doc") {
            builder.setUploadBuType("doc_parse")
            builder.setUploadEngineType(2)
            builder.setRetrofit(
                UploadParams.getRetrofit(ServerConfigManager.getInstance().getHttpNewBaseUrl())
            )
        }
        // The upload business type is set again here. For "pic_to_doc" it stays "doc_parse", and
        // for any other value it becomes fromType itself, null included. Images are scaled to fit
        // within 1080 x 1920.
        val imageBuilder = builder.setCompressFormat(Bitmap.CompressFormat.JPEG).setMaxWidthHeight(1080, 1920)
            .setUploadBuType(if (fromType == "pic_to_doc") "doc_parse" else fromType)

        // This call comes after the default, so it overrides it, and "photo_question" images are
        // capped at 1080 x 1080.
        if (fromType == "photo_question") {
            imageBuilder.setMaxWidthHeight(1080, 1080)
        }

        // A "panel" image also gets a 500 x 500 minimum size on top of the 1080 x 1920 maximum.
        if (fromType == "panel") {
            imageBuilder.setMinWidthHeight(Size(500, 500))
        }

        upload = imageBuilder.setUploadChange(object : BaseUploadInfoChangeListener() {
                override fun onBefore(task: UploadTask) {
                    super.onBefore(task)
                    // If no file was produced, the listener returns before caching the path or
                    // recording the compressed size.
                    val file = task.firstUploadFile ?: return
                    callback.cacheFile(file.absolutePath)
                    TaskReport.recordTime("zip_file_time")
                    // The size is recorded in whole kilobytes: a 2,560-byte file records 2.
                    TaskReport.record("zip_file_size", file.length() / 1024)
                    Log.d(
                        "Upload-Listener",
                        "uploadImage: compress time " + (System.currentTimeMillis() - t1)
                    )
                }

                override fun onSuccess(task: UploadTask) {
                    super.onSuccess(task)
                    // Without a file key, neither the callback nor the report is called.
                    val uri = task.firstFileKey ?: return
                    callback.onSuccess(uri)
                    recordImage(uri, null, fromType)
                }

                override fun onFailed(task: UploadTask, e: Throwable?) {
                    super.onFailed(task, e)
                    // A CancellationException, such as one caused by a later uploadFile cancelling
                    // this task, reaches the callback with the flag set to true.
                    callback.uploadFail(e is CancellationException, e)
                    recordImage(null, e, fromType)
                }

                override fun onProgress(task: UploadTask) {
                    callback.onProgress(task.progress)
                }
            }).build().startUpload()
        TaskReport.recordTime("zip_file_time")
    }

    /**
     * Uploads a document under type "doc". The local file is kept after upload, and the same parse
     * type, engine and base URL are used as for "pic_to_doc" images.
     */
    private fun uploadFileNew(app: Application, uri: Uri, callback: UploadCallback) {
        upload = UploadParams.Builder(app)
            .addFileSource(uri, "doc")
            .setKeepFileAfterUploaded(true)
            .setUploadBuType("doc_parse")
            .setUploadEngineType(2)
            .setRetrofit(UploadParams.getRetrofit(ServerConfigManager.getInstance().getHttpNewBaseUrl()))
            .setUploadChange(object : BaseUploadInfoChangeListener() {
                override fun onBefore(task: UploadTask) {
                    super.onBefore(task)
                    callback.cacheFile(task.firstUploadFile?.absolutePath)
                }

                override fun onProgress(task: UploadTask) {
                    super.onProgress(task)
                    callback.onProgress(task.progress)
                }

                override fun onSuccess(task: UploadTask) {
                    super.onSuccess(task)
                    task.firstFileKey?.let { fileKey ->
                        callback.onSuccess(fileKey)
                    }
                    if (upload === task) upload = null
                }

                override fun onFailed(task: UploadTask, e: Throwable?) {
                    super.onFailed(task, e)
                    callback.uploadFail(e is CancellationException, e)
                    if (upload === task) upload = null
                }
            }).build()
            .startUpload()
    }

    /**
     * A failure or an empty key sends a report named after the image type. A success only records
     * the file id and sends nothing. For example, a failed "panel" upload reports "image_qa", and
     * a failed "photo_question" upload reports "ai_problem_solving".
     */
    private fun recordImage(fileKey: String?, e: Throwable?, fromType: String?) {
        val taskReport = TaskReport
        taskReport.recordTime("upload_file_time")

        if (fileKey.isNullOrEmpty() || e != null) {
            if (fromType == "pic_to_doc") {
                taskReport.upload("img_to_doc")
            } else if (fromType == "photo_question") {
                taskReport.upload("ai_problem_solving")
            } else {
                taskReport.upload("image_qa")
            }
        } else {
            taskReport.record("upload_file_id", fileKey)
            taskReport.record("upload_file_id", fileKey)
        }
    }

    /**
     * Translates voice engine events into TVSResultListener calls. ASR results are serialized to
     * JSON with Gson, NLU results are passed as the JSON string, and every business or status
     * event is passed as its raw JSON to onBusinessResult.
     */
    private val transVoiceBotListener: TransVoiceBotListener = object : TransVoiceBotListener {

        override fun onBegin() {
            log("onBegin")
            // The ids come from vaConfig, where startDialogue stored them just before starting the
            // session.
            listener?.onBegin(
                DialogueStatus(
                    VoiceBotSDK.getInstance().vaConfig.dialogueID,
                    VoiceBotSDK.getInstance().vaConfig.requestID
                )
            )
        }

        override fun onASRRange(previousBlank: Int) {
            listener?.onASRRange(previousBlank)
        }

        override fun onASRBegin() {
            log("onASRBegin")
        }

        override fun onASRResult(speechResult: TransSpeechResult) {
            log("onASRResult:$speechResult")
            listener?.onASRResult(Gson().toJson(speechResult))
        }

        override fun onASREnd() {
            log("onASREnd")
        }

        override fun onNLUBegin() {
            log("onNLUBegin")
        }

        override fun onNLUResult(nluResult: TransNLUResult) {
            log("onNLUResult:$nluResult")
            listener?.onNLUResult(nluResult.nluResult.toString())

            // Only dialogues started with tts = true speak the NLU answer.
            if (tts) {
                val json = nluResult.nluResult
                // A missing "response_type" counts as "full".
                val responseType = json.get("response_type")?.asString ?: "full"
                if (responseType == "full") {
                    // A full answer speaks result[0].answer. For example,
                    // {"result":[{"answer":"Hi"}]} speaks "Hi", and a missing path speaks an empty
                    // string.
                    startTTS(json["result"]?.asJsonArray?.firstOrNull()?.asJsonObject?.get("answer")?.asString ?: "")
                } else {
                    // A streamed chunk is spoken together with its response type and state. After
                    // the first chunk, state is TTS_START, so later chunks are sent into the same
                    // synthesis session.
                    val stream = json["stream"]?.asString
                    val param = hashMapOf(
                        Pair("response_type", responseType),
                        Pair("state", json["state"]?.asString ?: ""),
                    )

                    startTTS(stream ?: "", null, null, param)
                }
            }
        }

        override fun onNLUEnd() {
            log("onNLUEnd")
        }

        override fun onContentResult(content: String) {
            log("onContentResult:$content")
            listener?.onBusinessResult(content)
        }

        override fun onBusinessStart(name: String, dialogueID: String, json: String) {
            log("onBusinessStart:$json")
            listener?.onBusinessResult(json)
        }

        override fun onBusinessStop(name: String, dialogueID: String, json: String) {
            log("onBusinessStop:$json")
            listener?.onBusinessResult(json)
        }

        override fun onBusinessNoResponse(name: String, dialogueID: String, json: String) {
            log("onBusinessNoResponse:$json")
            listener?.onBusinessResult(json)
        }

        override fun onVADResult(status: Int) {
            log("onVADResult:$status")
        }

        // Leaves state alone when TTS was requested, because the synthesizer's onEnd resets it
        // after speech finishes.
        override fun onEnd(reason: String) {
            log("onEnd:$reason")
            listener?.onEnd(reason)

            if (tts) {
                tts = false
            } else {
                state = State.INIT
            }
        }

        override fun onStatusSync(name: String, dialogueID: String, json: String) {
            log("onStatusSync:$json")
            listener?.onBusinessResult(json)
        }

        override fun onError(code: Int) {
            log("onError:$code")
            listener?.onError(code)
        }
    }

    /**
     * Forwards synthesis events to the same result listener. Its onEnd returns state to INIT, and
     * onPlayEnd ends the whole dialogue.
     */
    private val transSynthesizerListener: TransSynthesizerListener =
        object : TransSynthesizerListener {

            override fun onBegin() {
                log("onBegin")
                // Synthesis events carry no dialogue or request id, so both fields are null.
                listener?.onTTSBegin(DialogueStatus(null, null))
            }

            override fun onEnd(uid: String?) {
                log("onEnd:$uid")

                state = State.INIT
                listener?.onTTSEnd(uid)
            }

            override fun onStartPlay(type: String?, content: String?) {
                log("onStartPlay:$type")
                listener?.onPlayStart()
            }

            override fun onPlaying(uid: String?) {

            }

            // The end of playback calls stopDialogue, which destroys the voice session and then
            // the TTS session.
            override fun onPlayEnd(type: String?, content: String?) {
                log("onPlayEnd:$type")
                listener?.onPlayEnd()
                stopDialogue()
            }

            override fun onPaused(uid: String?) {

            }

            override fun onCanceled(uid: String?) {

            }

            override fun onError(code: Int) {
                log("onError:$code")
                listener?.onTTSError(code)
            }

            override fun onSynthesizeStart(uid: String?, content: String?, status: Int) {

            }

            override fun onSynthesizeDone(uid: String?, content: String?) {

            }

            override fun onRangeStart(
                uid: String?, content: String?, start: Int, end: Int, phraseIndex: Int, idStartPercent: Float
            ) {

            }

            override fun onRangeEnd(
                uid: String?, content: String?, start: Int, end: Int, phraseIndex: Int, idEndPercent: Float
            ) {
                log("onRangeEnd:$uid")
                // Forwards the character range and completion fraction of each finished phrase.
                listener?.onSynthesisPhraseEnd(start, end, phraseIndex, idEndPercent)
            }

        }

    fun cancelUploadFile() {
        cancelUpload()
    }

    /**
     * The previous upload is cancelled before the type is checked, so even a call that throws
     * IllegalArgumentException cancels it. Type 1 is an image (imageType picks its handling) and
     * type 0 is a document.
     */
    fun uploadFile(app: Application, data: UploadData, callback: UploadCallback) {
        cancelUploadFile()
        if (data.type == 1) {
            uploadImage(app, data.uri, data.imageType, callback)
        } else if (data.type == 0) {
            uploadFileNew(app, data.uri, callback)
        } else {
            throw IllegalArgumentException("invalid type")
        }
    }

    /**
     * Cancels the current task but leaves the field set. The task's own failure callback sees the
     * cancellation.
     */
    private fun cancelUpload() {
        val upload = this.upload
        if (upload != null && upload != null) {
            upload.cancel()
        }
    }

    /**
     * state is set to UN_INIT first, so later dialogue and TTS calls are refused. Network teardown
     * is queued only when a callback was registered. The deinit codes from both engines are only
     * logged.
     */
    fun deInit(context: Context) {
        state = State.UN_INIT

        val manager = AppNetworkManager.instance
        val networkCallback = manager.networkCallback
        if (networkCallback != null) {
            executor.execute(NetworkDeinitRunnable(manager, context, networkCallback))
        }

        val retVas = VoiceBotSDK.getInstance().deInitialize()
        log("VoiceBotSDK deInitCode=$retVas")

        val retTts = TTSSDK.getInstance().deInitialize()
        log("TTSSDK deInitCode=$retTts")
    }

    /**
     * The voice engine config is built entirely from the sdk getters. The system language comes
     * from the first system locale, not the app's locale. If externalCacheDir is null, File treats
     * "TVSSDK" as a relative path.
     */
    private fun getConfigType(context: Context): VoiceBotSDKConfig {
        val config = VoiceBotSDKConfig()
        config.recordTimeLimit = sdk.recordTimeLimit()
        config.networkTimeout = sdk.replyTimeout()
        config.resultSavePath = File(
            context.externalCacheDir, "TVSSDK"
        ).absolutePath
        config.resultSaveSwitch = true
        config.deviceId = sdk.deviceId()
        config.forTest = false
        config.vaSdkMode = sdk.sdkMode()
        config.systemLang = Resources.getSystem().configuration.locales[0].language
        config.license = sdk.license()
        config.signature = sdk.signature()
        config.protocolVersion = sdk.protocolVersion()
        config.app_id = sdk.appId()
        config.app_skill_version = sdk.appSkillVersion()
        config.product_line = sdk.productLine()
        config.appVersion = sdk.appVersion()
        config.deviceType = sdk.deviceType()
        config.workMode = sdk.workMode()
        config.dialogueMode = sdk.dialogueMode()
        return config
    }

    /**
     * The TTS config shares the time limits, device, mode, license and signature with the voice
     * config, and adds a fixed stream type and an opus request format.
     */
    private fun getTTSConfigType(context: Context): TTSSDKConfig {
        val config = TTSSDKConfig()
        config.recordTimeLimit = sdk.recordTimeLimit()
        config.networkTimeout = sdk.replyTimeout()
        config.resultSavePath = File(context.externalCacheDir, "TVSSDK").absolutePath
        config.resultSaveSwitch = true
        config.streamType = 3
        config.deviceId = sdk.deviceId()
        config.vaSdkMode = sdk.sdkMode()
        config.ttsRequestFormat = "opus"
        config.license = sdk.license()
        config.signature = sdk.signature()
        return config
    }

    fun init(context: Application) {
        log("VERSION=1.2.6-20250613170019 sdk.language=${sdk.language()} sdk.serverType=${sdk.serverType()}")

        // The API bus is configured before either engine initializes, with the three network
        // timeouts all set to 30.
        AiApiBusManager.config = EllaConfigProvider(sdk.deviceId())
        ApiBusNetworkConfig.logger = EllaApiBusStatisticProvider()
        ApiBusNetworkConfig.networkConfig = NetworkConfig(30L, 30L, 30L)
        Log.i("AiApiBusManager", "apiBus manager is initialized successfully ")

        val manager = AppNetworkManager.instance
        // Logging is enabled only when the current process name equals the package name, that is,
        // in the app's main process.
        synchronized(manager) {
            manager.application = context
            manager.loggingEnabled = Application.getProcessName() == context.packageName
            // 网络监听注册在后台线程执行
            executor.execute { manager.registerNetworkCallback(context) }
        }

        // A language from the sdk wins. Otherwise the language manager picks its default.
        if (sdk.language() != null) {
            LanguageManager.instance.setCurLanguage(sdk.language()!!)
        } else {
            LanguageManager.instance.initDefaultLang()
        }
        ServerConfigManager.getInstance().serverType = sdk.serverType()

        val retVas = VoiceBotSDK.getInstance().initialize(
            context,
            getConfigType(context),
            sdk
        )
        log("VoiceBotSDK initCode=$retVas")

        val retTts = TTSSDK.getInstance().initialize(
            context,
            getTTSConfigType(context),
            sdk
        )
        log("TTSSDK initCode=$retTts")

        // Listeners are registered even when initialization failed, and before the init listener
        // hears the result, so a listener it sets on a feature stays in place.
        VoiceBotSDK.getInstance().feature.registerListener(transVoiceBotListener)
        TTSSDK.getInstance().feature.registerListener(transSynthesizerListener)

        // The first nonzero code is reported, with the voice engine checked first. For example, a
        // voice code of 0 and a TTS code of 5 reports 5 and leaves state at UN_INIT.
        if (retVas != 0) {
            initListener?.onInitResult(retVas)
        } else if (retTts != 0) {
            initListener?.onInitResult(retTts)
        } else {
            state = State.INIT
            initListener?.onInitResult(0)
        }
    }

    /**
     * Asks the running session to stop through its data thread instead of destroying it, so the
     * engine can still finish and deliver onEnd.
     */
    fun finishDialogue() {
        if (state == State.UN_INIT) {
            listener?.onError(33)
            return
        }

        VoiceBotSDK.getInstance().feature?.let {
            (it.mDataThread as VoiceBotDataThread).sendStopSessionMessage()
        }
    }

    /**
     * Also called from onPlayEnd. stopTTS repeats the UN_INIT check before destroying the
     * synthesis session.
     */
    fun stopDialogue() {
        if (state == State.UN_INIT) {
            listener?.onError(33)
            return
        }

        VoiceBotSDK.getInstance().feature?.let {
            val retVas = it.destroySession()
            log("destroySession, code=$retVas")
        }

        stopTTS()
    }

    /**
     * With text in params, the session runs NLU only and sends that text. Without text, it listens
     * for speech. The session is always one-shot.
     */
    fun startDialogue(params: DialogueParams? = null, tts: Boolean = false, forceNewDialogueId: Boolean = false) {
        if (state == State.UN_INIT) {
            listener?.onError(33)
            return
        }

        VoiceBotSDK.getInstance().feature?.let {
            this.tts = tts
            it.setNLUOnly(params?.text != null)
            it.setOneshot(true)
            val vaConfig = it.sdk.vaConfig
            // The current dialogue id is reused unless forceNewDialogueId is set or no id exists
            // yet. A fresh request id is generated on every call.
            vaConfig.dialogueID = if (!forceNewDialogueId && !it.sdk.vaConfig.dialogueID.isNullOrEmpty()) {
                it.sdk.vaConfig.dialogueID
            } else {
                it.sdk.vaConfig.generateDialogueID()
            }
            it.sdk.vaConfig.requestID = it.sdk.vaConfig.generateRequestID()
            it.sdk.vaConfig.media = params?.media
            it.sdk.vaConfig.map = params?.extraParams
            // Missing coordinates are sent as empty strings, not null.
            it.sdk.vaConfig.longitude = params?.longitude ?: ""
            it.sdk.vaConfig.latitude = params?.latitude ?: ""

            state = State.DIALOGUE_START

            val retVas = it.startSession(false)
            log("startSession, code=$retVas")
            if (retVas == 0) {
                // In text mode, the text is sent only after startSession returned 0. A failure
                // code from either step goes to onError.
                if (it.nluOnly) {
                    val retSend = it.sendText(params?.text)
                    log("sendText, code=$retSend")
                    if (retSend != 0) {
                        listener?.onError(retSend)
                    }
                }
            } else {
                listener?.onError(retVas)
            }
        }
    }

    /**
     * Only this public entry checks for UN_INIT. The private overload is also reached from
     * onNLUResult.
     */
    fun startTTS(params: TTSParams) {
        if (state == State.UN_INIT) {
            listener?.onError(33)
            return
        }
        startTTS(params.text, params.tid, params.voice)
    }

    /**
     * Changes the voice first, if one is given, then sends text under the uid "default_tts". If
     * the TTS feature is null, nothing happens and no callback fires.
     */
    private fun startTTS(text: String?, tid: String? = null, voice: String? = null, param: HashMap<String, String>? = null) {
        TTSSDK.getInstance().feature?.let {
            voice?.let { voice ->
                it.changeVoice(voice)
            }

            // 已处于TTS_START状态时不重新startSession
            var retTtsInit = 0
            // A new synthesis session is started only when coming from another state. A failure to
            // start it, or a failed sendText, returns state to INIT and goes to onTTSError.
            if (state != State.TTS_START) {
                state = State.TTS_START

                retTtsInit = it.startSession()
                log("tts startSession, code=$retTtsInit")
            }

            if (retTtsInit == 0) {
                val retTtsStart = it.sendText(text, "default_tts", tid, false, param)
                log("tts sendText, code=$retTtsStart uid=default_tts param=$param")
                if (retTtsStart != 0) {
                    state = State.INIT
                    listener?.onTTSError(retTtsStart)
                }
            } else {
                state = State.INIT
                listener?.onTTSError(retTtsInit)
            }
        }
    }

    /**
     * Destroys the synthesis session but does not change state here. It returns to INIT through
     * the synthesizer's onEnd or a later failed start.
     */
    fun stopTTS() {
        if (state == State.UN_INIT) {
            listener?.onError(33)
            return
        }

        TTSSDK.getInstance().feature?.let {
            val retTts = it.destroySession()
            log("tts destroySession, code=$retTts")
        }
    }
}
