/*
 * Drives a connected watch through the VPOperateManager SDK and turns what it reports into local
 * records. Commands go out with a logging WriteResponse and a listener for the reply. The query
 * methods launch a job on the caller's scope, join it, and then return a field such as batteryData
 * or screenStyleData. Heart-rate origin data becomes a 144-slot day array, half-hour step data
 * becomes 24 hourly totals, and sport records become WatchSportListEntity rows. A day before today
 * also triggers marking stored rows complete and uploading them through UserRepository. The init
 * block loads the IDeviceManagerSpi provider and sets up logging once.
 */
package com.transsion.devices.watchvp

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.jieli.auth.RcspAuthHandler
import app.AppHolder
import com.jieli.jl_rcsp.util.JL_Log
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.db.entity.WatchStepListEntity
import com.transsion.common.device.CommonDeviceDataRepo
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceContactEntity
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleNotifyResponse
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.data.IMusicControlListener
import com.veepoo.protocol.listener.data.ISocialMsgDataListener
import com.veepoo.protocol.listener.data.ISportModelOriginListener
import com.veepoo.protocol.listener.data.ISportModelStateListener
import com.veepoo.protocol.model.datas.BatteryData
import com.veepoo.protocol.model.datas.Contact
import com.veepoo.protocol.model.datas.FunctionDeviceSupportData
import com.veepoo.protocol.model.datas.FunctionSocailMsgData
import com.veepoo.protocol.model.datas.HalfHourSportData
import com.veepoo.protocol.model.datas.MusicData
import com.veepoo.protocol.model.datas.NightTurnWristeData
import com.veepoo.protocol.model.datas.OriginData3
import com.veepoo.protocol.model.datas.PersonInfoData
import com.veepoo.protocol.model.datas.ScreenStyleData
import com.veepoo.protocol.model.datas.SportModelOriginHeadData
import com.veepoo.protocol.model.datas.SportModelOriginItemData
import com.veepoo.protocol.model.datas.SportModelStateData
import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.model.datas.UIDataCustom
import com.veepoo.protocol.model.enums.EFunctionStatus
import com.veepoo.protocol.model.settings.CustomSetting
import com.veepoo.protocol.model.settings.CustomSettingData
import com.veepoo.protocol.model.settings.OadSetting
import com.veepoo.protocol.shareprence.VpSpGetUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogManager
import java.util.Calendar
import java.util.ServiceLoader
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import com.transsion.common.api.UserRepository
import com.transsion.common.db.entity.WatchSleepListEntity
import com.veepoo.protocol.util.UiUpdateUtil

@SuppressLint("MissingPermission")
object WatchVpConnection {
    private const val TAG = "WatchVpConnection"
    /**
     * Gates the SDK and logging setup in init; compareAndSet(false, true) lets it run once, and
     * because the flag is internal it can also be read from elsewhere in the module.
     */
    internal val logInitialized = AtomicBoolean()
    /** Set once the watch's dial list has been read, cleared on disconnect. */
    @JvmField
    val otaLogInitialized = AtomicBoolean()

    /**
     * Write callback that only logs the SDK's status code under the given tag; the data a command
     * returns arrives through the separate listener passed with it, not here.
     */
    internal class WriteResponse(private val tag: String) : IBleWriteResponse {
        override fun onResponse(code: Int) {
            LogUtil.logInfo("WatchVpConnection#$tag#onResponse, state: $code")
        }
    }

    private class SyncNotifyResponse : IBleNotifyResponse() {
        private val tag = "syncData"
        override fun onNotify(service: UUID?, character: UUID?, value: ByteArray?) {
            super.onNotify(service, character, value)
            val hexValues = value?.map { StringFormatUtil.formatUs("%02x", it) }?.toTypedArray()
            LogUtil.logInfo("WatchVpConnection#VpBleNotifyResponse#$tag, p2: ${hexValues.contentToString()}")
        }
    }

    /**
     * 查询表盘布局
     */
    private class QueryWatchDialLayoutAction {
        fun execute() {
            // The reply is delivered to UiLayoutListener; execute itself returns as soon as the
            // request is issued.
            UiUpdateUtil.getInstance().getCustomWatchUiInfo(UiLayoutListener())
        }
    }

    private class ReadScreenStyleAction {
        fun execute() {
            // WatchVpScreenStyleListener receives the style; the WriteResponse only logs the
            // command's status.
            VPOperateManager.getInstance()
                .readScreenStyle(WriteResponse("readScreenStyle"), WatchVpScreenStyleListener())
        }
    }

    /**
     * 查询电量
     */
    private class QueryBatteryAction(private val action: (BatteryData) -> Unit) {

        fun execute() {
            // The caller's action travels to BatteryListener, which receives the reading; execute
            // returns as soon as the read is sent.
            val listener = BatteryListener(action)
            VPOperateManager.getInstance().readBattery(WriteResponse("queryBattery"), listener)
        }
    }

    /**
     * 上传心率
     */
    private class SaveHeartRateAction() {
        /**
         * Marks the heart-rate rows that findAllAfter returns for the start of today as complete,
         * uploads each one, then writes it back; because the upload comes before the update, if
         * uploadHeartRate throws, the loop stops and that row's flag is not written to the
         * database.
         */
        suspend fun execute() {
            val heartRate = HealthDataBase.getInstance().getWatchHeartRateListDao().findAllAfter(DateUtil.getTodayStart())
            if (!heartRate.isNullOrEmpty()) {
                LogUtil.logVerbose("WatchVpConnection#saveHeartRate, upload the days before yesterday heart rate data!!!")
                heartRate.forEach {
                    it.complete = true
                    UserRepository.uploadHeartRate(it)
                    HealthDataBase.getInstance().getWatchHeartRateListDao().update(it)
                }
            }
        }
    }

    /**
     * 上传睡眠
     */
    internal class SaveSleepAction(private val sleepList: WatchSleepListEntity) {
        /**
         * Uploads the one sleep entity it was built with; nothing is written to the database here.
         */
        suspend fun execute() {
            UserRepository.uploadSleep(data = sleepList)
        }
    }

    /**
     * 更新步数
     */
    private class SaveStepsAction(private val today: Long) {
        /**
         * Receives the start of the current day from saveSteps; each row findAllSince returns is
         * marked complete and updated in the database before its upload, the reverse of the
         * heart-rate order, so a failed upload leaves that row stored as complete.
         */
        suspend fun execute() {
            val stepListEntities = HealthDataBase.getInstance().getWatchStepListDao().findAllSince(today)
            LogUtil.logInfo("WatchVpConnection#saveSteps, stepListEntities: ${stepListEntities?.size}")
            if (stepListEntities.isNullOrEmpty())
                return
            LogUtil.logVerbose("WatchVpConnection#saveSteps, upload the days before today steps data!!!")
            stepListEntities.forEach { step ->
                step.complete = true
                HealthDataBase.getInstance().getWatchStepListDao().update(step)
                UserRepository.uploadStepRecord(step)
            }
        }
    }

    /**
     * Outcome of the authentication started by startDeviceAuth: on success it lists the watch
     * dials with WatchDialInfoCallback(null), the same step startDeviceAuth takes when
     * authentication has already passed; start and failure are only logged.
     */
    class RcspAuthListener: rcsp.RcspAuthListener {
        override fun onRcspAuthStart() {
            LogUtil.logInfo("WatchVpConnection#startDeviceAuth#onRcspAuthStart")
        }

        override fun onRcspAuthSuccess() {
            LogUtil.logInfo("WatchVpConnection#startDeviceAuth#onRcspAuthSuccess")

            VPOperateManager.getInstance().listJLWatchList(WatchDialInfoCallback(null))
        }

        override fun onRcspAuthFailed() {
            LogUtil.logInfo("WatchVpConnection#startDeviceAuth#onRcspAuthFailed")
        }
    }

    /**
     * Stamped on the step, heart-rate and sport records built here; stays an empty string until
     * something assigns it.
     */
    @JvmField var deviceId: String = ""
    private var isSyncing = false
    /**
     * Assigned in init from ServiceLoader, so it is set before any method of the object can run;
     * saveSteps reads the connected device's name from it and the blood-oxygen methods use its
     * result flow.
     */
    internal lateinit var deviceManager: IDeviceManagerSpi
    @JvmField internal var cameraListener: IDeviceCameraListener? = null
    private var syncJob: Job? = null
    internal val mutex = Mutex()
    @JvmField var pendingCount = 0
    /**
     * Upper bound of the battery wait in queryBattery: 15000 ms, so a watch that never replies
     * holds the caller for 15 seconds.
     */
    private const val TIMEOUT_MILLIS = 15000L
    private val busyFlag = AtomicBoolean()

    @JvmField var oadSetting: OadSetting? = null
    /** Whether the linked watch runs its firmware-update (OAD) mode; the OAD setting carries it. */
    @JvmField var isOadModel = false
    /**
     * Null until the watch's custom settings have been read; getCustomSetting returns null while
     * it is.
     */
    @JvmField var customSettingData: CustomSettingData? = null
    @JvmField var nightTurnWristeData: NightTurnWristeData? = null
    @JvmField var functionDeviceSupportData: FunctionDeviceSupportData? = null
    var todayWeather: WatchTodayWeatherBean? = null

    /**
     * 发送未来天气: the watch's weather status is read first, and WeatherDataListener sends the
     * forecast when the status arrives.
     */
    fun sendFutureWeatherList(futureWeatherList: List<WatchFutureWeatherBean>) {
        VPOperateManager.getInstance().readWeatherStatusInfo(
            WriteResponse("readWeatherStatusInfo"), WeatherDataListener(futureWeatherList)
        )
    }

    /**
     * Read from AppHolder.sApplication on every access rather than stored; the init block already
     * uses it for SDK and log setup, so the application has to be available before the object is
     * first touched.
     */
    @JvmStatic val mContext: Application
        get() = AppHolder.sApplication

    init {
        // first() throws NoSuchElementException when no IDeviceManagerSpi provider is found, which
        // fails the object's initialization; syncSportData uses firstOrNull for the same lookup
        // instead.
        deviceManager = ServiceLoader.load(IDeviceManagerSpi::class.java, this::class.java.classLoader).first()

        if (logInitialized.compareAndSet(false, true)) {
            VPOperateManager.getInstance().init(mContext)
            JL_Log.setTagPrefix("HealthLife_JLLog")
            JL_Log.configureLog(mContext, true, true)
            com.jieli.jl_bt_ota.util.JL_Log.setLog(true)
            com.jieli.jl_bt_ota.util.JL_Log.setIsSaveLogFile(mContext, true)
            LogManager.init(mContext)
        }
    }

    @JvmField var isQueryingBattery: Boolean = false
    internal var batteryJob: Job? = null
    var batteryData = BatteryData()

    /**
     * Suspends until batteryJob completes; the job sends the read and then waits TIMEOUT_MILLIS.
     * Whatever batteryData holds at that point is returned, so with no reply the caller gets the
     * previous reading, or a default BatteryData if none has arrived.
     */
    suspend fun queryBattery(scope: CoroutineScope, block: (BatteryData) -> Unit): BatteryData {
        // BatteryListener cancels this job when the reading arrives; with no reply it ends after
        // TIMEOUT_MILLIS and the earlier value is returned.
        batteryJob = scope.launch { QueryBatteryAction(block).execute(); delay(TIMEOUT_MILLIS) }
        // join returns normally when the joined job is cancelled, so cancellation by the listener
        // ends the wait early: a reply after 2 s returns after about 2 s instead of 15. It throws
        // only if the calling coroutine is itself cancelled.
        batteryJob?.join()
        return batteryData
    }

    /**
     * Cache for queryWatchDialLayout: once non-null, later queries return it without contacting
     * the watch.
     */
    @JvmField var watchDialLayout: UIDataCustom? = null
    private var watchDialLayoutJob: Job? = null
    /**
     * Returns the cached layout if present. Otherwise it launches a job that sends the request,
     * joins it, and returns whatever watchDialLayout holds afterwards, which is null if no layout
     * has been stored by then.
     */
    suspend fun queryWatchDialLayout(scope: CoroutineScope): UIDataCustom? {
        // 先读缓存
        watchDialLayout?.let {
            LogUtil.logInfo("$TAG#queryWatchDialLayout, from cache")
            return it
        }
        watchDialLayoutJob = scope.launch {
            QueryWatchDialLayoutAction().execute()
        }
        watchDialLayoutJob?.join()
        return watchDialLayout
    }

    @JvmField var readScreenStyleJob: Job? = null

    /**
     * Cache for readScreenStyle, on the same scheme as watchDialLayout: a non-null value skips the
     * watch request.
     */
    @JvmField var screenStyleData: ScreenStyleData? = null
    /**
     * Same flow as queryWatchDialLayout: the request runs in readScreenStyleJob, the caller joins
     * it, then gets screenStyleData, which is null if nothing has stored a style yet.
     */
    suspend fun readScreenStyle(scope: CoroutineScope): ScreenStyleData? {
        LogUtil.logInfo("$TAG#readScreenStyle")
        // 先读缓存
        screenStyleData?.let {
            LogUtil.logInfo("$TAG#readScreenStyle, from cache, mScreenStyleData: $it")
            return screenStyleData
        }
        readScreenStyleJob = scope.launch {
            ReadScreenStyleAction().execute()
        }
        readScreenStyleJob?.join()
        return screenStyleData
    }

    /**
     * 同步手机端 contact
     */
    suspend fun sendContacts(list: List<DeviceContactEntity>) {
        // Sends contacts one at a time: each addContact suspends until ContactSendListener resumes
        // the continuation, so the next contact goes out only after that. percent is the share
        // sent so far; 3 contacts give 0.333, 0.667 and 1.0. An empty list sends nothing and never
        // divides by zero, and cancelling the caller stops before the remaining contacts.
        list.forEachIndexed { index, contact ->
            val percent = (index + 1).toFloat() / list.size
            suspendCancellableCoroutine<Boolean> { k ->
                VPOperateManager.getInstance()
                    .addContact(
                        Contact(contact.id, contact.name, contact.number, false),
                        ContactSendListener(k, percent),
                        WriteResponse("sendContact")
                    )
            }
        }
    }

    /**
     * 删除手表端 contact
     */
    suspend fun deleteContacts(watchList: List<Contact>, phoneList: List<DeviceContactEntity>) {
        // Deletes the watch's contacts one by one, each waiting for ContactOptListener to resume
        // it, and only after the last deletion sends phoneList through sendContacts; an empty
        // watchList goes straight to sending.
        watchList.forEach {
            // Overwrites the contactID of the caller's Contact object with 1 before the delete
            // request, so the list passed in is changed.
            it.contactID = 1
            suspendCancellableCoroutine<Any> { k ->
                VPOperateManager.getInstance()
                    .deleteContact(it, ContactOptListener(k), WriteResponse("delContact"))
            }
        }
        sendContacts(phoneList)
    }

    @JvmField internal val pendingRecords = arrayListOf<Int>()
    /**
     * Builds a Calendar in the default time zone from the watch's TimeData. Calendar months count
     * from 0, so month 3 becomes Calendar.MONTH 2; the milliseconds are left as the current
     * time's, not zeroed.
     */
    fun getCalendarByTimeData(timeData: TimeData): Calendar {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = timeData.year
        calendar[Calendar.MONTH] = timeData.month - 1
        calendar[Calendar.DATE] = timeData.day
        calendar[Calendar.HOUR_OF_DAY] = timeData.hour
        calendar[Calendar.MINUTE] = timeData.minute
        calendar[Calendar.SECOND] = timeData.second
        LogUtil.logInfo(
            "$TAG#getCalendarByTimeData, timeData: ${timeData.year}-" +
                    "${timeData.month}-" +
                    "${timeData.day} " +
                    "${timeData.hour}:" +
                    "${timeData.minute}:" +
                    "${timeData.second}"
        )
        return calendar
    }

    /**
     * Rebuilds a CustomSetting from the last settings read from the watch, passing
     * EFunctionStatus.UNSUPPORT as the ninth argument whatever the watch reported; returns null
     * when no settings have been read.
     */
    fun getCustomSetting(): CustomSetting? {
        val data = customSettingData
        if (data != null) {
            return CustomSetting(
                data.isHaveMetricSystem(),
                data.isMetricSystemValue(),
                data.is24Hour(),
                data.isOpenAutoHeartDetect(),
                data.isOpenAutoBpDetect(),
                data.getSportOverRemain(),
                data.getVoiceBpHeart(),
                data.getFindPhoneUi(),
                EFunctionStatus.UNSUPPORT,
                data.getLowSpo2hRemain(),
                data.getSkin(),
                data.getAutoIncall(),
                data.getAutoHrv(),
                data.getDisconnectRemind()
            )
        }
        return null
    }

    /**
     * Sends the phone's volume and play state to the watch, with single-space strings in the three
     * text slots; the state field is 1 when playing and 2 otherwise. musicControlListener is
     * passed along, so music control events from the watch reach it.
     */
    fun sendMusicData(volumePercent: Int, isPlaying: Boolean) {
        val musicData = MusicData(" ", " ", " ", volumePercent, if (isPlaying) 1 else 2)
        VPOperateManager.getInstance().settingMusicData(
            WriteResponse("settingMusicData"), musicData,
            musicControlListener
        )
    }

    /**
     * 音乐控制回调
     */
    private val musicControlListener: IMusicControlListener = object : IMusicControlListener {

        /**
         * 音乐失败回调
         */
        override fun oprateMusicFail() {
            LogUtil.logInfo("$TAG, oprateMusicFail")
        }

        /**
         * 音乐成功回调
         */
        override fun oprateMusicSuccess() {
            LogUtil.logInfo("$TAG, oprateMusicSuccess")
        }

        /**
         * 播放音乐
         */
        override fun playMusic() {
            LogUtil.logInfo("$TAG, playMusic")
            // Runs the phone's media action, then reads the playing state and volume back and
            // sends them to the watch, so the watch gets the state as it stands right after the
            // action.
            WatchMediaControlUtil.handleMediaAction(mContext, 1)
            sendMusicData(
                isPlaying = WatchMediaControlUtil.isMusicPlaying(mContext),
                volumePercent = WatchMediaControlUtil.getVolumePercent(mContext)
            )
        }

        /**
         * 暂停音乐
         */
        override fun pauseMusic() {
            LogUtil.logInfo("$TAG, pauseMusic")
            // Same pattern as playMusic: act on the phone, then report the resulting state back
            // through sendMusicData.
            WatchMediaControlUtil.handleMediaAction(mContext, 2)
            sendMusicData(
                isPlaying = WatchMediaControlUtil.isMusicPlaying(mContext),
                volumePercent = WatchMediaControlUtil.getVolumePercent(mContext)
            )
        }

        /**
         * 下一曲
         */
        override fun nextMusic() {
            LogUtil.logInfo("$TAG, nextMusic")
            // Track changes send no music data back, unlike play, pause and the volume handlers.
            WatchMediaControlUtil.handleMediaAction(mContext, 3)
        }

        /**
         * 上一曲
         */
        override fun previousMusic() {
            LogUtil.logInfo("$TAG, previousMusic")
            WatchMediaControlUtil.handleMediaAction(mContext, 4)
        }

        /**
         * 播放或暂停
         */
        override fun pauseAndPlayMusic() {
            // Only logs; no media action is taken and nothing is sent back for this event.
            LogUtil.logInfo("$TAG, pauseAndPlayMusic")
        }

        /**
         * 增加音量
         */
        override fun voiceUp() {
            LogUtil.logInfo("$TAG, voiceUp")
            // Volume steps report the phone's new volume percent to the watch along with the play
            // state.
            WatchMediaControlUtil.handleMediaAction(mContext, 5)
            sendMusicData(
                isPlaying = WatchMediaControlUtil.isMusicPlaying(mContext),
                volumePercent = WatchMediaControlUtil.getVolumePercent(mContext)
            )
        }

        /**
         * 声音减小
         */
        override fun voiceDown() {
            LogUtil.logInfo("$TAG, voiceDown")
            WatchMediaControlUtil.handleMediaAction(mContext, 6)
            sendMusicData(
                isPlaying = WatchMediaControlUtil.isMusicPlaying(mContext),
                volumePercent = WatchMediaControlUtil.getVolumePercent(mContext)
            )
        }
    }


    /**
     * 电话提醒随 status 开关，其余消息提醒全部打开
     */
    internal fun setSocialMsgSwitch(status: Boolean) {
        // Builds a new FunctionSocailMsgData on each call, so any field not set below keeps the
        // class's default.
        val functionSocailMsgData = FunctionSocailMsgData()
        functionSocailMsgData.apply {
            phone =
                if (status) EFunctionStatus.SUPPORT_OPEN else EFunctionStatus.SUPPORT_CLOSE
            msg = EFunctionStatus.SUPPORT_OPEN
            wechat = EFunctionStatus.SUPPORT_OPEN
            qq = EFunctionStatus.SUPPORT_OPEN
            sina = EFunctionStatus.SUPPORT_OPEN
            facebook = EFunctionStatus.SUPPORT_OPEN
            twitter = EFunctionStatus.SUPPORT_OPEN
            flickr = EFunctionStatus.SUPPORT_OPEN
            linkin = EFunctionStatus.SUPPORT_OPEN
            whats = EFunctionStatus.SUPPORT_OPEN
            line = EFunctionStatus.SUPPORT_OPEN
            instagram = EFunctionStatus.SUPPORT_OPEN
            snapchat = EFunctionStatus.SUPPORT_OPEN
            skype = EFunctionStatus.SUPPORT_OPEN
            gmail = EFunctionStatus.SUPPORT_OPEN
            dingding = EFunctionStatus.SUPPORT_OPEN
            wxWork = EFunctionStatus.SUPPORT_OPEN
            tikTok = EFunctionStatus.SUPPORT_OPEN
            telegram = EFunctionStatus.SUPPORT_OPEN
            connected2_me = EFunctionStatus.SUPPORT_OPEN
            kakaoTalk = EFunctionStatus.SUPPORT_OPEN
            messenger = EFunctionStatus.SUPPORT_OPEN
            other = EFunctionStatus.SUPPORT_OPEN
            shieldPolice = EFunctionStatus.SUPPORT_OPEN
        }
        // The listener only logs the support data the watch returns; nothing is stored, so callers
        // get no result from this call.
        VPOperateManager.getInstance().settingSocialMsg(WriteResponse("setSocialMsgData"),
                object : ISocialMsgDataListener {
                    override fun onSocialMsgSupportDataChange(socailMsgData: FunctionSocailMsgData?) {
                        LogUtil.logInfo("$TAG,onSocialMsgSupportDataChange---$socailMsgData")
                    }

                    override fun onSocialMsgSupportDataChange2(socailMsgData: FunctionSocailMsgData?) {
                        LogUtil.logInfo("$TAG,onSocialMsgSupportDataChange2---$socailMsgData")
                    }
                }, functionSocailMsgData)

    }

    /**
     * Starts the origin-data read that syncData relies on for steps and heart rate; the reply goes
     * to WatchVpOriginDataListener, and 1 is passed as the day count.
     */
    fun get5MinuteOriginalData() {
        LogUtil.logInfo("$TAG#get5MinuteOriginalData")
        val originDataListener = WatchVpOriginDataListener(0)
        val dayNum = 1
        VPOperateManager.getInstance().readOriginData(
            WriteResponse("get5MinuteOriginalData"),
            originDataListener, dayNum
        )
    }

    /**
     * Fire-and-forget: launches syncPersonInfo(personInfoData, deviceId) on scope and returns at
     * once; the two overloads take deviceId in opposite positions.
     */
    fun syncPersonInfo(deviceId: String, personInfoData: PersonInfoData, scope: CoroutineScope) {
        scope.launch {
            syncPersonInfo(personInfoData, deviceId)
        }
    }

    @Synchronized
    fun checkAuthFinished(action: () -> Unit) {
        LogUtil.logInfo("$TAG#checkAuthFinished, mCheckProgress: $mCheckProgress")
        if (mCheckProgress == 31) { // 检查了 5 种情况
            action()
            mCheckProgress = 0
            // With the notify channel already open, authentication starts at once; otherwise
            // JLNotifyListener receives the result of opening it.
            if (VPOperateManager.getInstance().isJLNotifyOpened) {
                LogUtil.logInfo("$TAG#openJLNotify, jl notify is opened")
                startDeviceAuth()
            } else {
                VPOperateManager.getInstance().openJLDataNotify(JLNotifyListener())
            }
        }
    }

    /**
     * Progress that checkAuthFinished compares with 31; it is public so other code can advance it,
     * while the comparison and reset happen under the object's lock.
     */
    @JvmField var mCheckProgress = 0

    /**
     * Skips authentication when RcspAuthHandler reports it has passed and goes straight to listing
     * the watch dials, the same step RcspAuthListener takes on success.
     */
    fun startDeviceAuth() {
        if (RcspAuthHandler.InstanceHolder.INSTANCE.authenticated) {
            LogUtil.logInfo("$TAG#startDeviceAuth auth is passed")
            VPOperateManager.getInstance().listJLWatchList(WatchDialInfoCallback(null))
            return
        }
        VPOperateManager.getInstance().startJLDeviceAuth(RcspAuthListener())
    }

    /**
     * Disconnects the watch link at once, then, 2 s later, the classic Bluetooth connection. The
     * address is read when the delayed block runs, not when disconnect is called, and the block
     * runs in a new IO scope that this object keeps no handle to and so cannot cancel.
     */
    fun disconnect() {
        VPOperateManager.getInstance().disconnectWatch(DisconnectResponseListener())
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            LogUtil.logInfo("$TAG#disconnect#disconnectBT")
            VPOperateManager.getInstance()
                .disconnectBT(VPOperateManager.getCurrentDeviceAddress(), WatchVpBtConnectionListener())
        }
    }

    /**
     * Limits readSportModelState to the first supported syncSportData call of the process: nothing
     * here sets it back to false, so later calls, including the one from onSportStopped, go
     * straight to reading the sport records.
     */
    private val sportSyncing = AtomicBoolean(false)

    fun syncSportData() {
        // Unsupported watches stop here, before either read is sent.
        if (!VpSpGetUtil.getVpSpVariInstance(mContext).isSupportSportModel) {
            LogUtil.logWarn("$TAG#syncSportData, sport model is not support!!!")
            return
        }
        if (sportSyncing.compareAndSet(false, true)) {
            VPOperateManager.getInstance().readSportModelState(
                WriteResponse("readSportModelState"),
                object : ISportModelStateListener {
                    override fun onSportModelStateChange(sportModelStateData: SportModelStateData) {
                        LogUtil.logDebug("$TAG,onSportModelStateChange $sportModelStateData")
                    }

                    override fun onSportStopped() {
                        // When the watch reports that a sport has stopped, syncSportData runs
                        // again to read the new records; since sportSyncing is already true, only
                        // the record read is repeated.
                        LogUtil.logDebug("$TAG,onSportStopped")
                        //开始读取
                        syncSportData()
                    }
                },
            )
        }
        //自定义运动模式监听
        VPOperateManager.getInstance().readSportModelOrigin(
            WriteResponse("syncSportData"),
            object : ISportModelOriginListener {
                // Record being assembled: a header replaces it with an empty one, and an item list
                // arriving before any header is ignored because this is still null.
                private var sportRecord: SportRecord? = null

                override fun onHeadChangeListListener(sportModelHeadData: SportModelOriginHeadData) {
                    LogUtil.logInfo("$TAG#syncSportData, 运动模式数据[头部]:$sportModelHeadData")
                    sportRecord = SportRecord(sportModelHeadData, arrayListOf())
                }

                override fun onItemChangeListListener(sportModelItem: List<SportModelOriginItemData>) {
                    LogUtil.logInfo("$TAG#syncSportData, 运动模式数据[详细]:${StringBuffer().apply {
                        sportModelItem.forEach {
                            append("\n")
                            append(it.toString())
                        }
                    }}")
                    sportRecord?.items = sportModelItem
                    sportRecord?.let {
                        val head = it.head
                        // toCategory returns a negative value for sport types it doesn't map;
                        // those records are logged and not saved.
                        if (SportTypeMapper.toCategory(head.sportType) < 0) { // unsupport sport
                            LogUtil.logDebug("unsupport sport $sportRecord")
                        } else if (head.kcals.toInt() == 0 && (head.distance * 1000).toInt() == 0) {
                            LogUtil.logDebug("zero sport $sportRecord")
                        } else {
                            // Looked up again with firstOrNull, so a missing provider leaves the
                            // device name empty instead of throwing as the init lookup would.
                            val deviceManager = ServiceLoader.load(IDeviceManagerSpi::class.java,
                                SportTypeMapper::class.java.classLoader
                            ).firstOrNull()
                            val deviceName = deviceManager?.getConnectedDevice()?.deviceName ?: ""
                            // Start and stop times go through TimeDataConverter, distance is
                            // stored as distance*1000 truncated to Int, and the heart-rate list is
                            // the items' rate values in order.
                            val sportDataList = WatchSportListEntity(
                                TimeDataConverter.toMillis(head.startTime),
                                TimeDataConverter.toMillis(head.stopTime),
                                head.sportTime,
                                SportTypeMapper.toCategory(head.sportType),
                                head.stepCount,
                                (head.distance * 1000).toInt(),
                                head.kcals.toInt(),
                                it.items.map { it.rate },
                                deviceId,
                                deviceName)
                            CommonDeviceDataRepo.saveSportData(sportDataList, deviceId, null)
                        }
                    }
                }

                override fun onReadOriginProgress(progress: Float) {
                    LogUtil.logInfo("$TAG#syncSportData, 运动模式数据[读取进度]:$progress")
                }

                override fun onReadOriginComplete() {
                    LogUtil.logInfo("$TAG#syncSportData, 运动模式数据[读取结束]")
                }

                override fun onReadOriginProgressDetail(
                    offset: Int,
                    date: String,
                    allPackage: Int,
                    currentPackage: Int,
                ) {
                    LogUtil.logInfo("$TAG#syncSportData, 运动模式数据[读取详情]:" + offset + ",allPackage=" + allPackage + ",currentPackage=" + currentPackage)
                }
            }
        )
    }



    /**
     * 处理历史心率数据
     * 默认为 144个点（10分钟间隔）
     */
    @Synchronized
    fun saveHeartRate(today: Long, originDataList: List<OriginData3>?) {
        if (originDataList.isNullOrEmpty()) {
            LogUtil.logInfo("$TAG#saveHeartRate heart-rate's data is empty!")
            return
        }
        LogUtil.logInfo("$TAG#saveHeartRate time: $today, originDataList's size: ${originDataList.size}")
        // The first record's time alone decides which slot scheme is used for the whole list.
        val originData = originDataList[0]
        var calendar = getCalendarByTimeData(originData.getmTime())
        val min = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
        // lastIndex is the first record's minute of day divided by 5, so 00:03 gives 0 and 08:30
        // gives 102; below, only whether it is 0 matters. The array has 60*24/10 = 144 slots.
        val lastIndex = min / 5
        val heartRateArray = IntArray(60 * 24 / 10)
        // 每两条原始数据合并为一个点
        for (index in 1 until originDataList.size step 2) {
            // index runs 1, 3, 5 and so on, so records are taken in pairs (0,1), (2,3) and onward;
            // with an odd count the last record is left out.
            val curTime = originDataList[index]
            val lastTime = originDataList[index - 1]
            LogUtil.logInfo("$TAG#saveHeartRate, index: ${index - 1}-$index, " +
                    "ppgs: ${lastTime.ppgs.contentToString()},${curTime.ppgs.contentToString()}")
            var heartRate =
                max(curTime.ppgs.maxOrNull() ?: 0, lastTime.ppgs.maxOrNull() ?: 0)
            // Position scheme, used when the first record falls in 00:00 to 00:04: pair (0,1) goes
            // to slot 0, (2,3) to slot 1, (4,5) to slot 2.
            val setIndex = if (lastIndex == 0) {
                index / 2
            } else {
                calendar = getCalendarByTimeData(lastTime.getmTime())
                // Time scheme: a pair whose first record is at 08:30 gives 510 minutes, 510/5 =
                // 102 and 102/2 = 51, so slot 51 covers 08:30 to 08:39; 23:55 gives 143, the last
                // slot.
                val lastMin =
                    calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
                LogUtil.logInfo("$TAG#saveHeartRate, lastIndex: ${lastMin / 5}")
                lastMin / 5 / 2 // 默认 144 个点（60 / 10 * 24），单双插值合并过，所以点再 2
            }
            // A later pair that lands in the same slot overwrites the earlier value.
            heartRateArray[setIndex] = heartRate
        }
        // Only tests whether any slot is non-zero: the first hit saves the whole array once and
        // returns, so an all-zero day stores nothing.
        for (i in heartRateArray.indices) {
            if (heartRateArray[i] != 0) {
                val entity = WatchHeartRateListEntity(
                    today,
                    heartRateArray.toList(),
                    deviceId,
                    false,
                    10
                )
                HealthDataBase.getInstance().getWatchHeartRateListDao().insertOrUpdate(entity)
                LogUtil.logInfo("$TAG#saveHeartRate, upload history data, time: $today")
                // today before the start of the current day means a past day, which also starts
                // SaveHeartRateAction on a new IO scope; the current day is stored but not
                // uploaded from here.
                if (today < DateUtil.getTodayStart()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        SaveHeartRateAction().execute()
                    }
                }
                return
            }
        }
        LogUtil.logInfo("$TAG#saveHeartRate, all of saveHeartRate are 0")
    }

    @JvmField var retryCount = 3
    @JvmField var maxRetry = 5

    @Synchronized
    fun saveSteps(date: String?, halfHourSportData: List<HalfHourSportData>?) {
        if (date.isNullOrEmpty()) {
            LogUtil.logInfo("$TAG#saveSteps date is empty!")
            return
        }
        if (halfHourSportData.isNullOrEmpty()) {
            LogUtil.logInfo("$TAG#saveSteps sport's data is empty!")
            return
        }
        // date is parsed as yyyy-MM-dd, so today here is the start of that day, not necessarily
        // the current day.
        val today = DateUtil.parseTimeMillis(date, "yyyy-MM-dd")
        // Takes the current hour before truncating the same Calendar to midnight, so nowDate is
        // the start of the current day and nowHour is the hour of now.
        val (calendar, nowHour) = Calendar.getInstance().let {
            it.timeInMillis = System.currentTimeMillis()
            val hour = it[Calendar.HOUR_OF_DAY]
            it.set(Calendar.HOUR_OF_DAY, 0)
            it.set(Calendar.MINUTE, 0)
            it.set(Calendar.SECOND, 0)
            it.set(Calendar.MILLISECOND, 0)
            Pair(it, hour)
        }
        val nowDate = calendar.timeInMillis
        val isToday = DateUtil.isSameDay(today, nowDate)
        val stepsOneHour = IntArray(24)
        halfHourSportData.forEach {
            val curTime = DateUtil.parseTimeMillis(it.time.dateAndClockForSleepSecond, "yyyy-MM-dd HH:mm:ss")
            val curHour = Calendar.getInstance().apply { timeInMillis = curTime }[Calendar.HOUR_OF_DAY]
            // At 14:20 on the current day, records at 13:00 and 13:30 both add to slot 13, while
            // 14:00 and 14:30 are skipped; for a past date every record counts.
            if (!isToday || curHour < nowHour) { // 当天把未来的步数的置为 0
                LogUtil.logInfo("$TAG#saveSteps, today: $nowDate, time: $today, hour: $curHour, todayCurrentHour: $nowHour")
                stepsOneHour[curHour] += it.stepValue
            }
            LogUtil.logInfo("$TAG#saveSteps, date: $date, stepsOneHour[$curHour]: ${stepsOneHour[curHour]} halfHourSportData: $it")
        }

        // Reuses the stored row for that day when there is one, else a new, incomplete entity;
        // either way stepList is replaced by the new totals and the device name is refreshed.
        val stepEntity = HealthDataBase.getInstance().getWatchStepListDao().findByTime(today)
            ?: WatchStepListEntity(today, deviceId, stepsOneHour.toList(), false, "")
        val deviceName = deviceManager.getConnectedDevice()?.deviceName ?: ""
        stepEntity.deviceName = deviceName
        stepEntity.stepList = stepsOneHour.toList()
        LogUtil.logInfo("$TAG#saveSteps, time: $today, stepEntity: $stepEntity")
        // The write happens only when the entity's time falls on the same day as date; a newly
        // built entity carries today, so it passes.
        if (DateUtil.isSameDay(today, stepEntity.time)) {
            HealthDataBase.getInstance().getWatchStepListDao().insertOrUpdate(stepEntity)
        }
        // Only the current day's steps are pushed through KolunDataChanelUtil.
        if (DateUtil.isSameDay(today, nowDate)) {
            KolunDataChanelUtil.pushDeviceSteps( "$TAG#saveSteps")
        }

        LogUtil.logInfo("$TAG#saveSteps, stepEntity: $stepEntity")

        // A past date starts SaveStepsAction with the start of the current day on a new IO scope.
        if (today < nowDate) {
            CoroutineScope(Dispatchers.IO).launch {
                SaveStepsAction(nowDate).execute()
            }
        }
    }
    /**
     * 关闭GATT连接
     */
    fun closeGatt(reason: String) {
        // From Android 12 (API 31), BluetoothGatt disconnect and close need BLUETOOTH_CONNECT, so
        // without it the method logs and returns; older versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.BLUETOOTH_CONNECT
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            LogUtil.logInfo("$TAG#closeGatt, no permission<android.permission.BLUETOOTH_CONNECT>")
            return
        }
        LogUtil.logInfo("$TAG#closeGatt, reason: $reason, gatt: ${VPOperateManager.getInstance().currentConnectGatt}")
        // disconnect is sent before close; each call reads currentConnectGatt again and is skipped
        // when it is null.
        VPOperateManager.getInstance().currentConnectGatt?.disconnect()
        VPOperateManager.getInstance().currentConnectGatt?.close()
    }

    /** The job observing a running blood-oxygen measurement; cancelled when it stops. */
    var oxygenCall: Job? = null

    /**
     * 同步数据: the day's five-minute origin data (steps, heart rate), the sleep records of the last
     * three days and the sport records, each read by its own listener, which stores it.
     */
    fun syncData() {
        // The three reads are sent back to back without waiting for replies; each listener handles
        // its own data independently.
        get5MinuteOriginalData()
        VPOperateManager.getInstance().readSleepData(WriteResponse("readSleepData"), SleepDataListener(), 3)
        syncSportData()
    }

    /**
     * 通知血氧停止测量
     */
    fun notifyBloodOxyStop() {
        // tryEmit doesn't suspend; the -1 is what observeBloodOxygen waits for before it queues
        // the stop.
        deviceManager.bloodOxyMeasureResulFlow.tryEmit(-1)
    }

    /**
     * 读取设备状态: the watch's custom settings (units, 24-hour clock, automatic detection), kept in
     * customSettingData by CustomSettingListener.
     */
    fun readDeviceStatus() {
        VPOperateManager.getInstance().readCustomSetting(
            WriteResponse("readDeviceStatus"), CustomSettingListener {}
        )
    }

    /**
     * 开始测量血氧: the watch's live readings go to BloodOxygenListener, which keeps the plausible
     * ones in pendingRecords and stops the measurement when the watch can't measure.
     */
    fun startBloodOxygenMeasure() {
        // Cleared before the start command so that readings from an earlier measurement are not
        // mixed into this one.
        synchronized(this) { pendingRecords.clear() }
        VPOperateManager.getInstance().startDetectSPO2H(
            WriteResponse("startDetectSPO2H"), BloodOxygenListener(this)
        )
    }

    /**
     * 停止测量血氧: once the watch acknowledges, HeartRateWriteListener saves the last pending
     * reading; the watch's closing reading goes to BloodOxygenEndListener.
     */
    fun stopBloodOxygenMeasure() {
        VPOperateManager.getInstance().stopDetectSPO2H(HeartRateWriteListener(this), BloodOxygenEndListener())
    }

    /**
     * Runs while a measurement goes on (oxygenCall): when a stop is signalled on the result flow
     * (-1, see notifyBloodOxyStop), the stop command is queued on scope and the observing ends.
     */
    suspend fun observeBloodOxygen(scope: CoroutineScope) {
        // Suspends until -1 arrives, skipping other values; cancelling the calling job, such as
        // oxygenCall, ends the wait without sending a stop.
        deviceManager.bloodOxyMeasureResulFlow.first { it == -1 }
        LogUtil.logInfo("$TAG#observeBloodOxygen, stop")
        // The stop runs in a new coroutine on scope, so this function returns without waiting for
        // it.
        scope.launch { stopBloodOxygenMeasure() }
    }

    /**
     * 传输表盘: the dial file is sent to the watch; DialUploadCallback reports its progress to the
     * device manager.
     */
    fun transferDialBin(filePath: String) {
        VPOperateManager.getInstance().setJLWatchDial(filePath, DialUploadCallback())
    }
}
