/*
 * Holds one immutable configuration for a voice dialogue SDK and acts as its public entry point. A
 * Builder collects settings over defaults, and the constructor copies each value into a val. It
 * then creates an SDKAdapter that receives this instance and asks the configured factory for an
 * OfflineManager. After init(Application) has prepared device info, shared preferences, the
 * optional offline model and the adapter, the dialogue, TTS, upload and listener calls all pass
 * straight to that adapter. The getters at the end expose the stored configuration, read back from
 * this instance.
 */
package com.transsion.transvasdk

import annotations.AccountView
import app.common.values.Keep2
import android.app.Application
import android.content.Context

import com.transsion.transvasdk.lang.AiLan
import com.transsion.transvasdk.lang.CommonSpUtil
import com.transsion.transvasdk.server.ServerType
import com.transsion.transvasdk.upload.UploadCallback
import com.transsion.transvasdk.utils.TranDeviceInfo
import com.transsion.transvasdk.utils.VaSdkMode

/**
 * Each value is read from the builder once, at construction. Calling a Builder setter later does
 * not change an instance that was already built.
 */
class TVSSDK(builder: Builder) {
    @Keep2
    companion object {
        const val TYPE_WATCH: Boolean = true

        const val TAG: String = "TVSSDK"

        const val VERSION: String = "1.2.6-20250613170019"
    }

    private val productId: String;

    private val deviceId: String;

    /**
     * Stays null unless Builder.language was called, because the builder's default is null and its
     * setter takes only a non-null AiLan.
     */
    private val language: AiLan?;

    private val systemLanguage: String;

    private val sdkMode: VaSdkMode;

    private val serverType: ServerType;

    private val license: String;

    private val signature: String;

    private val protocolVersion: String;

    private val appVersion: String;

    private val appVersionCode: Long;

    private val deviceType: String;

    private val workMode: String;

    private val dialogueMode: String;

    private val productBrand: String;

    private val productLine: String;

    private val appId: String;

    private val appSkillVersion: String;

    private val audioSource: AudioSource;

    private val audioOutput: AudioOutput;

    private val recordTimeLimit: Int;

    private val replyTimeout: Int;

    private val vadSettings: VADSettings;

    private val semanticsSettings: SemanticsSettings;

    private val offlineManager: OfflineManager;

    private val offlineManagerFactory: OfflineManager.Factory;

    private val sdkAdapter: SDKAdapter

    /**
     * Builds with every Builder default: online mode, the TEST server type, an offline factory
     * made from OfflineManager.NONE, and empty product id, device id, license and signature.
     */
    constructor() : this(Builder())

    init {
        this.productId = builder.productId
        this.deviceId = builder.deviceId
        this.language = builder.language
        this.systemLanguage = builder.systemLanguage
        this.sdkMode = builder.sdkMode
        this.serverType = builder.serverType
        this.license = builder.license
        this.signature = builder.signature
        this.protocolVersion = builder.protocolVersion
        this.appVersion = builder.appVersion
        this.appVersionCode = builder.appVersionCode
        this.deviceType = builder.deviceType
        this.workMode = builder.workMode
        this.dialogueMode = builder.dialogueMode
        this.productBrand = builder.productBrand
        this.productLine = builder.productLine
        this.appId = builder.appId
        this.appSkillVersion = builder.appSkillVersion
        this.recordTimeLimit = builder.recordTimeLimit
        this.replyTimeout = builder.replyTimeout
        this.vadSettings = builder.vadSettings
        this.semanticsSettings = builder.semanticsSettings

        this.audioSource = builder.audioSource
        this.audioOutput = builder.audioOutput

        this.offlineManagerFactory = builder.offlineManagerFactory
        // The adapter gets a reference to this object, so it can read the configuration through
        // the getters below.
        this.sdkAdapter = SDKAdapter(this)

        // The factory is called once per TVSSDK instance, and the result is kept for the
        // instance's whole life. Two instances built from the same builder each call create()
        // once.
        this.offlineManager = this.offlineManagerFactory.create()
    }

    /**
     * The steps run in a fixed order. The application context is stored for TranDeviceInfo, then
     * CommonSpUtil is initialised, then the offline helper is set up, and last the adapter is
     * initialised. When offline is enabled, the adapter therefore starts only after the model
     * download has been started.
     */
    fun init(context: Application) {
        TranDeviceInfo.mContext = context.applicationContext
        CommonSpUtil.init(context)
        // Offline work happens only when the manager built at construction reports it is enabled.
        // With the default NONE factory, whether that happens depends on what NONE returns from
        // offlineEnable().
        if (offlineManager.offlineEnable()) {
            OfflineHelper.inject(context, this)
            OfflineHelper.startModelDownload(context)
        }
        // The adapter is initialised with the Application that was passed in, not with its
        // applicationContext.
        sdkAdapter.init(context)
    }

    fun cancelUploadFile() {
        sdkAdapter.cancelUploadFile()
    }

    /**
     * 解释：结束一轮对话
     */
    fun finishDialogue() {
        sdkAdapter.finishDialogue()
    }

    /**
     * Calls deInit on the adapter and nothing else. The offline helper and CommonSpUtil set up in
     * init are not touched here.
     */
    fun release(context: Context) {
        sdkAdapter.deInit(context)
    }

    /**
     * 启动一轮对话
     */
    fun startDialogue(
        params: DialogueParams? = null,
        clearDialogue: Boolean = false,
        asr_only: Boolean = false,
    ) {
        // The adapter takes whether the reply is spoken (not asr_only) and whether a new dialogue
        // id is forced (clearDialogue).
        sdkAdapter.startDialogue(params, !asr_only, clearDialogue)
    }

    /**
     * 关闭本轮对话
     */
    fun stopDialogue() {
        sdkAdapter.stopDialogue()
    }

    /**
     * 停止播放TTS
     */
    fun stopTTS() {
        sdkAdapter.stopTTS()
    }

    /**
     * 主动开始播放TTS
     *
     * @param params tts播放参数
     */
    fun startTTS(params: TTSParams) {
        sdkAdapter.startTTS(params)
    }

    /**
     * 上传文件，结果通过[callback]返回
     */
    fun uploadFile(app: Application, data: UploadData, callback: UploadCallback) {
        sdkAdapter.uploadFile(app, data, callback)
    }

    /**
     * 设置SDK初始化回调接口
     */
    fun setInitListener(listener: TVSInitListener?) {
        // The listener is stored on the adapter itself, so passing null clears any listener set
        // before.
        sdkAdapter.initListener = listener
    }

    fun setResultListener(listener: TVSResultListener?) {
        // Sets the result listener on the adapter in the same way: calling again replaces the old
        // listener, and null clears it.
        sdkAdapter.listener = listener
    }

    /**
     * Every setter uses apply and returns this same builder, so calls can be chained in any order.
     * A field set twice keeps the last value.
     */
    @Keep2
    class Builder {

        internal var productId: String = ""

        internal var deviceId: String = ""

        internal var language: AiLan? = null

        internal var systemLanguage: String = ""

        /**
         * Unless changed, the SDK runs in online mode against the TEST server type.
         */
        internal var sdkMode: VaSdkMode = VaSdkMode.SDK_ONLINE

        internal var serverType: ServerType = ServerType.TEST

        internal var license: String = ""

        internal var signature: String = ""

        internal var protocolVersion: String = "11.6.0"

        internal var appVersion: String = "1.0.0"

        internal var appVersionCode: Long = 100

        internal var deviceType: String = "PHONE"

        internal var workMode: String = "FULL_MODE"

        internal var dialogueMode: String = ""

        internal var productBrand: String = ""

        internal var productLine: String = "CAMON"

        internal var appSkillVersion: String = "1.0.0"

        internal var appId: String = "jlolxbal"

        /**
         * The builder stores these two numbers as given and does not check or convert them. A
         * built instance reports 0 and 12 when they were never set.
         */
        internal var recordTimeLimit: Int = 0
        internal var replyTimeout: Int = 12

        internal var vadSettings: VADSettings = VADSettings.NONE

        internal var semanticsSettings: SemanticsSettings = SemanticsSettings.NONE

        internal var audioSource: AudioSource = AudioSource.DEFAULT

        internal var audioOutput: AudioOutput = AudioOutput.DEFAULT

        /**
         * The default factory wraps OfflineManager.NONE. A real offline manager is used only when
         * offlineManagerFactory() is called with another factory.
         */
        internal var offlineManagerFactory: OfflineManager.Factory = OfflineManager.NONE.asFactory()

        constructor()

        /** Creates a new TVSSDK. */
        fun build(): TVSSDK {
            // Each call creates a new, independent instance from the builder's current values.
            // Building twice gives two adapters and two offline managers.
            val instance = TVSSDK(this)
            return instance
        }

        fun productId(productId: String) = apply { this.productId = productId }

        fun deviceId(deviceId: String) = apply { this.deviceId = deviceId }
        /**
         * The parameter cannot be null, so this setter cannot clear a language that was already
         * set.
         */
        fun language(language: AiLan) = apply { this.language = language }

        fun sdkMode(sdkMode: VaSdkMode) = apply { this.sdkMode = sdkMode }
        fun serverType(serverType: ServerType) = apply { this.serverType = serverType }
        fun license(license: String) = apply { this.license = license }
        fun signature(signature: String) = apply { this.signature = signature }
        fun protocolVersion(protocolVersion: String) =
            apply { this.protocolVersion = protocolVersion }

        fun appVersion(appVersion: String) = apply { this.appVersion = appVersion }

        fun appVersionCode(appVersionCode: Long) = apply { this.appVersionCode = appVersionCode }

        fun deviceType(deviceType: String) = apply { this.deviceType = deviceType }

        fun workMode(workMode: String) = apply { this.workMode = workMode }

        fun dialogueMode(dialogueMode: String) = apply { this.dialogueMode = dialogueMode }

        fun productBrand(productBrand: String) = apply { this.productBrand = productBrand }

        fun productLine(productLine: String) = apply { this.productLine = productLine }
        fun appId(appId: String) = apply { this.appId = appId }

        fun appSkillVersion(appSkillVersion: String) = apply { this.appSkillVersion = appSkillVersion }

        fun audioSource(audioSource: AudioSource) = apply { this.audioSource = audioSource }

        fun systemLanguage(systemLanguage: String) = apply { this.systemLanguage = systemLanguage }

        fun recordTimeLimit(recordTimeLimit: Int) = apply { this.recordTimeLimit = recordTimeLimit }

        fun replyTimeout(replyTimeout: Int) = apply { this.replyTimeout = replyTimeout }

        fun vadSettings(vadSettings: VADSettings) = apply { this.vadSettings = vadSettings }

        fun semanticsSettings(semanticsSettings: SemanticsSettings) = apply { this.semanticsSettings = semanticsSettings }

        fun audioOutput(audioOutput: AudioOutput) = apply { this.audioOutput = audioOutput }

        fun offlineManagerFactory(factory: OfflineManager.Factory) = apply { this.offlineManagerFactory = factory }
    }

    // region get
    @AccountView
    fun productId(): String = productId

    /**
     * Each getter returns the value copied from the builder at construction. These values never
     * change for the lifetime of the instance.
     */
    @AccountView
    fun deviceId(): String = deviceId

    @AccountView
    fun language(): AiLan? = language

    @AccountView
    fun systemLanguage(): String = systemLanguage

    @AccountView
    fun sdkMode(): VaSdkMode = sdkMode

    @AccountView
    fun serverType(): ServerType = serverType

    @AccountView
    fun license(): String = license

    @AccountView
    fun signature(): String = signature

    @AccountView
    fun protocolVersion(): String = protocolVersion

    @AccountView
    fun appVersion(): String = appVersion

    @AccountView
    fun appVersionCode(): Long = appVersionCode

    @AccountView
    fun deviceType(): String = deviceType

    @AccountView
    fun workMode(): String = workMode

    @AccountView
    fun dialogueMode(): String = dialogueMode

    @AccountView
    fun productBrand(): String = productBrand

    @AccountView
    fun productLine(): String = productLine

    @AccountView
    fun appId(): String = appId

    @AccountView
    fun appSkillVersion(): String = appSkillVersion

    @AccountView
    fun audioSource(): AudioSource = audioSource

    @AccountView
    fun recordTimeLimit(): Int = recordTimeLimit

    @AccountView
    fun replyTimeout(): Int = replyTimeout

    @AccountView
    fun vadSettings(): VADSettings = vadSettings

    @AccountView
    fun semanticsSettings(): SemanticsSettings = semanticsSettings

    @AccountView
    fun audioOutput(): AudioOutput = audioOutput

    /**
     * Returns the manager created once in the constructor. Calling create() on
     * offlineManagerFactory() again would give a separate object.
     */
    @AccountView
    fun offlineManager(): OfflineManager = offlineManager

    @AccountView
    fun offlineManagerFactory(): OfflineManager.Factory = offlineManagerFactory

    /**
     * This getter is internal, so only code in the same module can reach the adapter directly.
     */
    @AccountView
    internal fun sdkAdapter(): SDKAdapter = sdkAdapter

    // endregion get

}
