/*
 * Adapts a watch's link SDK device to the app's generic device contract, so the rest of the app
 * can drive any watch model through one set of calls. resolveConnectState registers
 * mConnectionStateListener and starts the link. When the state becomes connected, onConnectInit
 * installs every watch listener and starts a polling coroutine that runs scheduledQueryWatchData:
 * first after 15 seconds, then every 30 minutes. onOperate and queryOperateState map numeric
 * operate types to SDK send and query calls, converting app entities to SDK beans and back.
 * Several caches are shared by these paths, among them operateStates, drinkWaterBean,
 * heartRateReminderBean, quickViewEntity, currentDial and threeCircleGoals, and clearCacheData
 * resets part of them on disconnect.
 */
package com.transsion.common.device

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.media.AudioManager
import androidx.core.content.ContextCompat
import delegate.ApplicationDelegate
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.NapBean
import com.transsion.common.db.entity.WatchNapListEntity
import com.transsion.common.db.entity.WatchSleepListEntity
import com.transsion.common.db.entity.WatchStepListEntity
import com.transsion.common.device.utils.CountDownJob
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.MD5Util
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.common.utils.WearableCallbackHolder
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.getDeviceId
import com.transsion.common.utils.getStringByName
import com.transsion.module.device.view.share.WeatherDataManager
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.bean.DeviceCallEntity
import com.transsion.spi.devicemanager.bean.DeviceContactEntity
import com.transsion.spi.devicemanager.bean.DeviceMessageEntity
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.bean.SalesStatisticsBean
import com.transsion.spi.devicemanager.bean.TransLocation
import com.transsion.spi.devicemanager.bean.TransSalesMarket
import com.transsion.spi.devicemanager.bean.WorldClockBean
import com.transsion.spi.devicemanager.device.AsyncDataState
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.LocateErrorCode
import com.transsion.spi.devicemanager.device.watch.LocateSportState
import com.transsion.spi.devicemanager.device.watch.LocateState
import com.transsion.spi.devicemanager.device.watch.WatchDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import com.transsion.spi.devicemanager.device.watch.WatchDrinkWaterBean
import com.transsion.spi.devicemanager.device.watch.WatchDynamicDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchHeartRateReminderBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean
import com.transsion.trans_flutter_service_native_call_devicemanager.SenderProvider
import com.transsion.trans_flutter_service_native_call_devicemanager.TransFlutterServiceNativeCallDevicemanagerPlugin
import com.transsion.watchtans.ItelISWO20B
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.AssistLocateSportErrorCode
import com.transsion.wearablelinksdk.bean.AssistLocateSportState
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.bean.OnTransDialBackgroundListener
import com.transsion.wearablelinksdk.bean.THDError
import com.transsion.wearablelinksdk.bean.TemperatureFormat
import com.transsion.wearablelinksdk.bean.TimeFormat
import com.transsion.wearablelinksdk.bean.TransAssistLocateSportState
import com.transsion.wearablelinksdk.bean.VolumeAction
import com.transsion.wearablelinksdk.bean.WatchAlarmBean
import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean
import com.transsion.wearablelinksdk.bean.WatchCallInfoBean
import com.transsion.wearablelinksdk.bean.WatchContactBean
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.bean.WatchDoNotDisturbBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardInfoBean
import com.transsion.wearablelinksdk.bean.WatchNotifyReplyType
import com.transsion.wearablelinksdk.bean.WatchPushMessageBean
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean
import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener
import app.device.receiver.TransHealthDeviceWrapper
import io.flutter.view.FlutterMain
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import wearable.media.MediaActionListener

/**
 * Subclasses must supply createTransDevice, toWatchDialBean and toWatchDialEntity. The open
 * functions near the end give per-model defaults that subclasses may override.
 */
abstract class BaseWearableDevice : BaseDevice() {
    /**
     * Supplies the assets and cacheDir used when a dial bin has to be copied out of the Flutter
     * assets.
     */
    val mApplication: Application by ApplicationDelegate

    var extraInfo: Map<String, Any>? = null

    /**
     * Holds the last bright-screen period passed to sendBrightScreenTime. Both query methods
     * return it without asking the watch. Turning the bright-screen switch on (operate type 2)
     * resends it. It is set to null on the disconnected state and in clearCacheData, so queries
     * return null until a period is set again.
     */
    var quickViewEntity: DeviceQuickViewEntity? = null

    /**
     * The polling coroutine in onConnectInit sets this to false when it starts and to true after
     * its first 15-second wait, which switches the loop to the 30-minute delay.
     */
    var initialized = false

    var batteryLevel = 0

    /**
     * Replaced on every asyncTypeData call. The job held by any earlier instance is cancelled
     * before the new one is built.
     */
    internal var typeSyncState: CountDownJob? = null

    /**
     * Backends cached by healthDevice(), one per kind. Both can be alive at once, and isElraDor
     * decides which one is returned.
     */
    private var transHealthDevice: ITransHealthDevice? = null
    private var flutterHealthDevice: TransHealthDeviceWrapper? = null
    /**
     * The dial last known to be selected. Dial queries, OPERATE_SET_DIAL_TYPE_INDEX and a
     * completed background transfer update it, and clearCacheData resets it to null.
     */
    var currentDial: WatchDialEntity? = null

    var isElraDor = false

    /**
     * Local-midnight timestamps set by resetDate. Every sync* method looks up yesterday's stored
     * row with mYesterdayDate, so until resetDate first runs those lookups search for time 0.
     */
    var mYesterdayDate = 0L
    var mTodayDate = 0L

    /**
     * The STREAM_MUSIC volume seen by the previous calibrateMediaVolume call. It starts at 0, so
     * the first calibration always sends a volume-up action.
     */
    var mLastStreamVolume = 0

    /**
     * The polling loop started by onConnectInit. It is cancelled before a new loop starts and in
     * clearCacheData, so reconnects never leave two loops running.
     */
    private var scheduledQueryJob: Job? = null

    /**
     * IO scope for one-off work such as sales info, volume calibration, delayed connects and
     * notification refreshes.
     */
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Cached switch states keyed by operate type (2, 4, 131072 and 33554435 are used here). Cleared in
     * clearCacheData, so values are refreshed after a reconnect.
     */
    internal val operateStates: ConcurrentHashMap<Int, Boolean> = ConcurrentHashMap()

    /**
     * Takes the first IDeviceManagerSpi found by ServiceLoader through the companion's class
     * loader. first() throws NoSuchElementException when no provider is registered, which fails
     * construction of the device. This object receives dial upload progress and sales statistics.
     */
    @JvmField
    internal val deviceManager2: IDeviceManagerSpi =
        ServiceLoader.load(IDeviceManagerSpi::class.java, Companion::class.java.classLoader).first()

    /**
     * A CopyOnWriteArraySet, so other code can iterate it while listeners are added or removed,
     * and adding the same listener twice keeps one entry. It is cleared when the link reports
     * disconnected.
     */
    internal val cameraListeners: CopyOnWriteArraySet<IDeviceCameraListener> = CopyOnWriteArraySet()

    /**
     * The last value sent by sendDisplayTime, starting at 5. getDisplayTime returns it without
     * querying the watch.
     */
    var mDisplayTime = 5

    /**
     * Local copy of the drink-water setting, starting disabled with the period string "60".
     * queryDrinkWaterReminder overwrites enable, start time and period from the watch. Operate
     * type 131072 flips enable and resends the bean.
     */
    private val drinkWaterBean = WatchDrinkWaterBean(false, 8, 0, 20, "60", 0)

    /**
     * Cached heart-rate reminder settings, seeded with constructor defaults.
     * queryHeartRateReminder copies the watch's flags and thresholds into it. Each reminder toggle
     * in onOperate changes one flag and resends the whole bean, and the three threshold getters
     * read from it.
     */
    private val heartRateReminderBean = WatchHeartRateReminderBean(false, 45, false, 130, false, 195)

    /**
     * A single list instance reused for every contacts push. It is cleared and refilled before
     * each sendWatchContacts call.
     */
    @JvmField
    internal val contacts = ArrayList<WatchContactBean>()

    /**
     * The last three-circle goals sent, used by sendThreeCircleGoals to skip unchanged goals. A
     * null value means nothing is cached, so every goal differs and all three are sent.
     */
    internal val threeCircleGoals: AtomicReference<Triple</*exerciseSteps*/Int, /*caloriesGoal*/Int, /*sportDurationGoal*/Int>?> = AtomicReference()

    /**
     * Registered in resolveConnectState before connect is called. It translates the SDK state into
     * the app's ConnectState and always reports through onConnectChange, after the per-state side
     * effects have run.
     */
    private val mConnectionStateListener = object : OnConnectionStateListener {
        override fun onStateChanged(state: OnConnectionStateListener.ConnectState) {
            log("onStateChanged, state = $state")
            // A null mac is reported as an empty string rather than skipped.
            val deviceMac = mac ?: ""
            val connectState = when (state) {
                OnConnectionStateListener.ConnectState.STATE_CONNECTING -> {
                    ConnectState.STATE_CONNECTING
                }
                OnConnectionStateListener.ConnectState.STATE_CONNECTED -> {
                    // onConnectInit runs before onConnectChange reports connected, so listeners
                    // and polling are in place before observers learn of the connection. Volume
                    // calibration runs on scope so it does not block this callback.
                    onConnectInit()
                    scope.launch {
                        calibrateMediaVolume()
                    }
                    ConnectState.STATE_CONNECTED
                }
                OnConnectionStateListener.ConnectState.STATE_DISCONNECTED -> {
                    // Clearing the cached goals makes the next sendThreeCircleGoals, which runs on
                    // reconnect, send all three goals to the watch.
                    this@BaseWearableDevice.threeCircleGoals.set(null)
                    quickViewEntity = null
                    cameraListeners.clear()
                    ConnectState.STATE_DISCONNECTED
                }
            }
            onConnectChange(deviceMac, connectState)
        }
    }

    /**
     * Set by resolveConnectState to the address being connected. It tags log lines, stored sleep
     * and nap rows, and dial progress events.
     */
    var classicMac: String = ""

    /**
     * getBattery returns this same instance on every call. batteryLevel is read only once, when
     * the instance is built.
     */
    private val mBatteryEntity = DeviceBatteryEntity("", batteryLevel, false)

    /**
     * One listener shared by static and dynamic background transfers. It forwards each stage to
     * deviceManager2, tagged with classicMac.
     */
    private val dialBackgroundListener = object : OnTransDialBackgroundListener {
        override fun onTransStart() {
            log("sendWatchDialBackgroundInfo#onTransStart()")
            deviceManager2.transDialProgressState(DeviceUploadDialEntity.DeviceUploadDialStartEntity(classicMac))
        }

        override fun onTransProgress(progress: Int) {
            log("sendWatchDialBackgroundInfo#onTransProgress, progress: $progress")
            deviceManager2.transDialProgressState(DeviceUploadDialEntity.DeviceUploadDialProgressEntity(classicMac, progress))
        }

        override fun onTransError(errorCode: THDError, cause: String) {
            log("sendWatchDialBackgroundInfo#onTransError, errorCode: $errorCode, cause: $cause")
            deviceManager2.transDialProgressState(
                DeviceUploadDialEntity.DeviceUploadDialProgressEntity(
                    classicMac,
                    if (errorCode == THDError.NotEnoughSpace) -2 else -1
                )
            )
        }

        override fun onTransCompleted() {
            log("sendWatchDialBackgroundInfo#onTransCompleted")
            deviceManager2.transDialProgressState(DeviceUploadDialEntity.DeviceUploadDialCompleteEntity(classicMac))
            // Once a background upload completes, the watch counts as showing a custom dial with
            // index 0. currentDial is updated and the selection is pushed to deviceManager2.
            val customDial = WatchDialEntity("dial_type_custom", 0)
            currentDial = customDial
            deviceManager2.sendSelectDial(customDial)
        }
    }

    /**
     * Lazily creates and caches one backend per kind. isElraDor picks the Flutter-backed one,
     * so flipping it switches backends without recreating either. The `!!` and the cast throw if
     * the plugin is not registered or is not a SenderProvider.
     */
    fun healthDevice(): ITransHealthDevice {
        if (isElraDor) {
            if (null == flutterHealthDevice) {
                flutterHealthDevice = TransHealthDeviceWrapper(
                    FlutterUtil.getPluginByClass(TransFlutterServiceNativeCallDevicemanagerPlugin::class)!! as SenderProvider,
                    getDeviceId(), deviceName
                )
            }
            return flutterHealthDevice!!
        }
        if (null == transHealthDevice) {
            transHealthDevice = createTransDevice()
        }
        return transHealthDevice!!
    }

    /**
     * Called lazily, on the first healthDevice() call made while isElraDor is false. The result is
     * cached and reused from then on.
     */
    abstract fun createTransDevice(): ITransHealthDevice

    /**
     * The result decides, in onConnectInit, whether the watch shows its quick-reply entrance.
     */
    fun isSendSmsPermissionGranted(): Boolean {
        val permissionGranted = ContextCompat.checkSelfPermission(
            BaseDevice.getApplication(),
            Manifest.permission.SEND_SMS
        ) == PackageManager.PERMISSION_GRANTED
        log("isPermissionGranted=$permissionGranted")
        return permissionGranted
    }

    // Three circle goals replace the plain step goal on these watches (the ISW-L1 says so)
    open fun isSupportThreeCircle(): Boolean = false
    open fun isL1Watch(): Boolean = false

    /**
     * Queries the watch every time and stores the answer in operateStates[2]. queryOperateState
     * uses this for type 2.
     */
    fun queryBrightScreenSwitch(): Boolean {
        val brightScreenSwitchState = healthDevice().queryBrightScreenSwitchState()
        operateStates[2] = brightScreenSwitchState
        log("brightScreenSwitchState=$brightScreenSwitchState")
        return brightScreenSwitchState
    }

    /**
     * Returns without emitting anything when the watch gives no info. emit may suspend until the
     * flow's collectors accept the value, which is why this is a suspend function. asyncData
     * launches it with the country code from WeatherDataManager.
     */
    suspend fun querySaleStatisticInfo(countryCode: String) {
        val saleStatisticInfo = healthDevice().querySaleStatisticInfo()
        log("saleStatisticInfo=$saleStatisticInfo")
        if (saleStatisticInfo == null) return
        val salesStatisticsBean = SalesStatisticsBean(
            saleStatisticInfo.ua,
            saleStatisticInfo.deviceSn,
            saleStatisticInfo.firmwareVersion,
            saleStatisticInfo.deviceType,
            countryCode
        )
        deviceManager2.getSaleStatisticInfoFlow().emit(salesStatisticsBean)
    }

    /**
     * When isCanSetBrightScreenPeriod is false, the caller's entity is changed in place to 08:00
     * to 22:00 before sending, so the caller also sees the forced times.
     */
    fun sendBrightScreenEntity(entity: WatchBrightScreenPeriodBean) {
        if (!isCanSetBrightScreenPeriod()) {
            entity.startHour = 8
            entity.startMinute = 0
            entity.endHour = 22
            entity.endMinute = 0
        }
        log("sendBrightScreenEntity=$entity")
        healthDevice().sendBrightScreenPeriod(entity)
    }

    /**
     * Today's data is always requested. History is requested only when yesterday's stored row is
     * missing or not marked complete, so once a complete row for yesterday exists, the history
     * call is skipped on every later pass that day.
     */
    fun syncHeartRate() {
        log("syncHeartRate() thread: ${Thread.currentThread().name}")
        healthDevice().queryHeartRateData(Date())
        val yesterdayHeartRateBean = HealthDataBase.getInstance().getWatchHeartRateListDao().findByStartTime(mYesterdayDate)
        log("syncHeartRate() yesterdayHeartRateBean: $yesterdayHeartRateBean")
        if (yesterdayHeartRateBean == null || !yesterdayHeartRateBean.complete) {
            healthDevice().queryHistoryHeartRateData()
        }
    }

    /**
     * Follows the same today-then-history pattern as syncHeartRate, checked against the HRV table.
     */
    fun syncHrv() {
        log("syncHrv() thread: ${Thread.currentThread().name}")
        healthDevice().queryTodayHRVData()
        val yesterdayHrvBean = HealthDataBase.getInstance().getWatchHrvDao().getByDate(mYesterdayDate)
        log("syncHrv() yesterdayHrvBean: $yesterdayHrvBean")
        if (yesterdayHrvBean == null || !yesterdayHrvBean.complete) {
            healthDevice().queryHistoryHRVData()
        }
    }

    /**
     * Follows the same pattern, checked against the pressure table.
     */
    fun syncPressure() {
        log("syncPressure() thread: ${Thread.currentThread().name}")
        healthDevice().queryTodayPressureData()
        val yesterdayPressureBean = HealthDataBase.getInstance().getWatchPressureDao().getByDate(mYesterdayDate)
        log("syncPressure() yesterdayPressureBean: $yesterdayPressureBean")
        if (yesterdayPressureBean == null || !yesterdayPressureBean.complete) {
            healthDevice().queryHistoryPressureData()
        }
    }

    /**
     * Runs the pattern twice, independently. Sleep and nap each check their own table for
     * yesterday, so one can request history while the other does not.
     */
    fun syncSleep() {
        log("syncSleep() thread: ${Thread.currentThread().name}")
        healthDevice().queryTodaySleepData()
        val yesterdaySleepBean = HealthDataBase.getInstance().getWatchSleepListDao().getByTime(mYesterdayDate)
        log("syncSleep() yesterdaySleepBean: $yesterdaySleepBean")
        if (yesterdaySleepBean == null || !yesterdaySleepBean.complete) {
            healthDevice().queryHistorySleepData()
        }
        healthDevice().queryTodayNapData()
        val yesterdayNapBean = HealthDataBase.getInstance().getWatchNapListDao().getByTime(mYesterdayDate)
        log("syncSleep() yesterdayNapBean: $yesterdayNapBean")
        if (yesterdayNapBean == null || !yesterdayNapBean.complete) {
            healthDevice().queryHistoryNapData()
        }
    }

    /**
     * Follows the same pattern for steps. scheduledQueryWatchData also asks for today's steps just
     * before calling this, so the watch gets that request twice per pass.
     */
    fun syncStep() {
        log("syncStep() thread: ${Thread.currentThread().name}")
        healthDevice().queryTodayStepsData()
        val yesterdayStepData = HealthDataBase.getInstance().getWatchStepListDao().findByTime(mYesterdayDate)
        log("syncStep() yesterdayStepData: $yesterdayStepData")
        if (yesterdayStepData == null || !yesterdayStepData.complete) {
            healthDevice().queryHistoryStepsData()
        }
    }

    /**
     * Start and end become minutes since local midnight. For example, 23:30 gives 1410 and 06:15
     * gives 375, so a segment across midnight has end < start.
     */
    fun toNapListEntity(bean: WatchSleepListBean, isVisual: Boolean): WatchNapListEntity {
        val watchNapData = ArrayList<NapBean>()
        bean.sleepList.forEach {
            val startCalendar = Calendar.getInstance().apply { timeInMillis = it.startTime }
            val startTime = startCalendar[Calendar.HOUR_OF_DAY] * 60 + startCalendar[Calendar.MINUTE]

            val endCalendar = Calendar.getInstance().apply { timeInMillis = it.endTime }
            val endTime = endCalendar[Calendar.HOUR_OF_DAY] * 60 + endCalendar[Calendar.MINUTE]

            // totalTime and type are copied through unchanged. Only the start and end times are
            // converted.
            watchNapData.add(NapBean(startTime, endTime, it.totalTime, it.type))
        }
        // The row key is the start of bean.date's local day, so every segment of one bean lands in
        // a single row keyed by that midnight.
        return WatchNapListEntity(
            DateUtil.getStartOfDay(bean.date.time),
            watchNapData,
            this@BaseWearableDevice.classicMac,
            isVisual
        )
    }

    /**
     * Same minute conversion as toNapListEntity, such as 22:00 giving 1320.
     */
    fun toSleepListEntity(bean: WatchSleepListBean, isVisual: Boolean): WatchSleepListEntity {
        val watchSleepData = ArrayList<com.transsion.common.db.entity.SleepBean>()
        bean.sleepList.forEach {
            val startCalendar = Calendar.getInstance().apply { timeInMillis = it.startTime }
            val startTime = startCalendar[Calendar.HOUR_OF_DAY] * 60 + startCalendar[Calendar.MINUTE]

            val endCalendar = Calendar.getInstance().apply { timeInMillis = it.endTime }
            val endTime = endCalendar[Calendar.HOUR_OF_DAY] * 60 + endCalendar[Calendar.MINUTE]

            watchSleepData.add(com.transsion.common.db.entity.SleepBean(startTime, endTime, it.totalTime, it.type))
        }
        // Same day key as the nap entity, tagged with classicMac.
        return WatchSleepListEntity(
            DateUtil.getStartOfDay(bean.date.time),
            watchSleepData,
            this.classicMac,
            isVisual
        )
    }

    /**
     * Runs once per connected callback. It resends the stored goals, installs a fresh set of
     * listener objects bound to this device, and replaces the polling loop. Because every listener
     * is created anew, state held inside an old listener does not carry over between connections.
     */
    private fun onConnectInit() {
        // Only three-circle watches restore goals, from today's stored row. If that row is
        // missing, nothing is sent. Since threeCircleGoals was set to null on disconnect, all
        // three goals go out.
        if (isSupportThreeCircle()) {
            HealthDataBase.getInstance().getThreeCircleGoalDao()
                .findById(DateUtil.getStartOfDay(System.currentTimeMillis()))?.let {
                    sendThreeCircleGoals(
                        it.stepNumberOfCompliance,
                        it.caloriesGoal,
                        it.sportDurationGoal
                    )
                }
        }
        healthDevice().setBatterySavingListener(BatterySavingListener(this))
        healthDevice().setBrightScreenTimeListener(ScreenTimeListener(this))
        // A global holder, so the device connected most recently owns it. clearCacheData sets it
        // back to null.
        WearableCallbackHolder.callback = WearableCallback(this)
        val permissionGranted = isSendSmsPermissionGranted()
        // Sent on every connect, so a permission granted while disconnected takes effect at the
        // next connection.
        healthDevice().sendShowQuickReplyEntrance(permissionGranted)
        log("sendShowQuickReplyEntrance=$permissionGranted")
        scheduledQueryJob?.cancel()
        // First query shortly after connecting, then every half hour
        scheduledQueryJob = CoroutineScope(Dispatchers.IO).launch {
            // The flag is reset inside the new loop, so each connection waits 15 seconds before
            // its first query. For example, connecting at t=0 gives queries at about 15 s, then
            // about 30 minutes after each pass ends.
            initialized = false
            while (isActive) {
                if (this@BaseWearableDevice.initialized) {
                    delay(1_800_000)
                } else {
                    delay(15_000)
                    this@BaseWearableDevice.initialized = true
                }
                // The loop runs in its own CoroutineScope rather than scope, so only cancelling
                // scheduledQueryJob stops it.
                scheduledQueryWatchData(this)
            }
        }

        healthDevice().setOnQuickReplyMessageListener(QuickReplyListener(this))

        healthDevice().setContactListener(ContactsSyncListener(this))

        healthDevice().setOnCallOperationListener(CallOperationListener(this))

        healthDevice().setWatchDialSwitchListener(WatchDialSwitchListener(this))

        healthDevice().setOnMediaControlActionListener(MediaActionListener().also { it.wearableDevice = this })
        healthDevice().setWatchFindPhoneListener(WatchSyncListener(this))

        healthDevice().setBloodOxygenChangeListener(BaseWearableDeviceOnConnectInit12(this))
        healthDevice().setSportDataListener(BaseWearableDeviceOnConnectInit13(this))

        healthDevice().setOnWatchBatteryChangeListener(WatchBatteryChangeListener(this))

        healthDevice().setOnFirmwareUpgradeListener(FirmwareUpgradeListener2(this))

        healthDevice().setSleepChangeListener(BaseWearableDeviceOnConnectInit16(this))

        healthDevice().setWatchStepsDataListener(BaseWearableDeviceOnConnectInit17(this))

        healthDevice().setOnWatchCameraListener(WatchCameraListener(this))

        healthDevice().setOnHeartRateChangeListener(HeartRateListener(this))

        healthDevice().setAlarmChangeListener(AlarmChangedListener(this))

        healthDevice().setOnGoalsListener(GoalsListener(this))

        healthDevice().setOnWatchStepChangeListener(LanguageSyncListener())

        healthDevice().setOnPressureChangeListener(BaseWearableDeviceOnConnectInit23(this))

        healthDevice().setOnHRVChangeListener(BaseWearableDeviceOnConnectInit24(this))

        // The handler receives this model's pid.
        val epoFileRequestHandler = EpoFileRequestHandler(pid)
        healthDevice().setEpoFileRequestHandler(epoFileRequestHandler)

        healthDevice().setOnWatchAssistLocateSportListener(LocateSportListener(this))

        healthDevice().setOnAssistLocateSportStateListener(SportStateListener(this))
    }

    override fun abortFirmwareUpdateProgressState() {
        healthDevice().sendAbortFirmwareUpgrade()
    }

    override fun abortSendWatchDial() {
        healthDevice().sendAbortDialBinFile()
    }

    /**
     * Aborting a background transfer also aborts any custom dial transfer, so both kinds of upload
     * stop together.
     */
    override fun abortSendWatchDialBackgroundInfo() {
        log("abortSendWatchDialBackgroundInfo()")
        healthDevice().sendAbortWatchDialBackground()
        abortTransCustomDial()
    }

    override fun abortTransCustomDial() {
        log("abortTransCustomDial()")
        healthDevice().sendAbortTransCustomDial()
    }

    /**
     * Reports STATE_ASYNC_COMPLETE at once. The sales info and the data query are both launched on
     * scope, and nothing waits for either.
     */
    override suspend fun asyncData(): AsyncDataState {
        scope.launch {
            querySaleStatisticInfo(WeatherDataManager.getCountryCode(BaseDevice.getApplication()))
        }
        queryWatchData()
        return AsyncDataState.STATE_ASYNC_COMPLETE
    }

    /**
     * Fire-and-forget: one scheduledQueryWatchData pass launched on scope.
     */
    private fun queryWatchData() {
        log("queryWatchData start")
        scope.launch {
            scheduledQueryWatchData(this)
        }
    }

    /**
     * The fully qualified name calls the top-level queryWatchData function of this package. A
     * plain queryWatchData(this) would resolve to this class's own member overloads instead. The
     * coroutineScope argument is not forwarded.
     */
    override suspend fun queryWatchData(coroutineScope: CoroutineScope) = com.transsion.common.device.queryWatchData(this)

    /**
     * type is a bit mask, and each set bit starts one sync. For example, type 9 (1 or 8) syncs
     * heart rate and steps, and type 0 runs no sync. Sports history is requested whatever the mask
     * holds.
     */
    override suspend fun asyncTypeData(type: Int): AsyncDataState {
        log("syncTypeData() type: $type, scope: $scope.")
        // heart rate
        if (type and 1 > 0) {
            syncHeartRate()
        }
        // blood oxygen
        if (type and 4 > 0) {
            log("syncBloodOxygen queryHistoryBloodOxygen")
            healthDevice().queryHistoryBloodOxygen()
        }
        // sleep
        if (type and 2 > 0) {
            syncSleep()
        }
        // steps
        if (type and 8 > 0) {
            syncStep()
        }
        // pressure
        if (type and 16 > 0) {
            syncPressure()
        }
        // hrv
        if (type and 32 > 0) {
            syncHrv()
        }
        // A new CountDownJob with count 5 is built and locked through lockWithTimeOut. The field
        // is then set back to null before the method returns.
        healthDevice().queryHistorySports()
        typeSyncState?.job?.cancel()
        typeSyncState = CountDownJob().apply {
            count = 5
            lockWithTimeOut()
        }
        typeSyncState = null
        LogUtil.debug("asyncTypeData complete")
        return AsyncDataState.STATE_ASYNC_COMPLETE
    }

    /**
     * Compares the current music volume with the last one seen. Equal or higher sends a volume-up
     * action, lower sends volume-down, and both carry the current percent. For example, last 7 and
     * now 4 sends down. If no AudioManager is available, nothing is sent and mLastStreamVolume is
     * left as it was.
     */
    override fun calibrateMediaVolume() {
        val audioManager = ContextCompat.getSystemService(BaseDevice.getApplication(), AudioManager::class.java)
        if (audioManager != null) {
            log("calibrateMediaVolume sync")
            val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (streamVolume >= mLastStreamVolume) {
                healthDevice().sendPhoneVolume(
                    VolumeAction.ACTION_VOLUME_UP,
                    WatchMediaControlUtil.getVolumePercent(BaseDevice.getApplication())
                )
            } else {
                healthDevice().sendPhoneVolume(
                    VolumeAction.ACTION_VOLUME_DOWN,
                    WatchMediaControlUtil.getVolumePercent(BaseDevice.getApplication())
                )
            }
            mLastStreamVolume = streamVolume
        }
    }

    /**
     * A failure from the watch call is logged and not rethrown.
     */
    override fun deleteWorldClock(idList: List<Int>) {
        o@ run {}
        log("deleteWorldClock idList=$idList")
        runCatching {
            val result = healthDevice().deleteWorldClock(idList)
            log("deleteWorldClock result = $result")
        }.onFailure {
            log("deleteWorldClock error=${it.message}")
        }
    }

    /**
     * The steps run in order: the SDK disconnects, the disconnected state is reported, the caches
     * and polling loop are cleared, and then the notification is refreshed on scope.
     */
    override fun disconnect(mac: String, reason: String) {
        log("disconnect() mac: $mac, reason: $reason")
        healthDevice().disconnect()
        onConnectChange(mac, ConnectState.STATE_DISCONNECTED)
        clearCacheData()
        scope.launch {
            HealthNotifyManager.refreshNotification(BaseDevice.getApplication())
        }
    }

    /**
     * Dropping operateStates makes isSupportHeartRateReminder ask the watch again after the next
     * connection. Stopping the job here is what ends periodic polling on an explicit disconnect.
     */
    private fun clearCacheData() {
        log("clearCacheData()")
        operateStates.clear()
        currentDial = null
        WearableCallbackHolder.callback = null
        scheduledQueryJob?.cancel()
        scheduledQueryJob = null
        quickViewEntity = null
    }

    /**
     * Unlike disconnect, this leaves the caches, the global callback and the polling job as they
     * are.
     */
    override fun disconnectCurDevice(reason: String) {
        log("disconnectCurDevice() reason: $reason")
        healthDevice().disconnect()
        onConnectChange(classicMac, ConnectState.STATE_DISCONNECTED)
    }

    override fun getBattery(): DeviceBatteryEntity {
        return mBatteryEntity
    }

    /**
     * Works like querySaleStatisticInfo but returns the bean instead of emitting it, or null when
     * the watch gives no info.
     */
    override suspend fun getDeviceInfo(): SalesStatisticsBean? {
        val salesStatistics = healthDevice().querySaleStatisticInfo() ?: return null
        log("deviceInfo=$salesStatistics")
        return with(salesStatistics) {
            SalesStatisticsBean(
                ua,
                deviceSn,
                firmwareVersion,
                deviceType,
                WeatherDataManager.getCountryCode(BaseDevice.getApplication())
            )
        }
    }

    override fun getDialRadius(): Float {
        return 0F
    }

    override fun getDisplayTime(): Int? {
        return mDisplayTime
    }

    abstract override fun toWatchDialBean(watchDialEntity: WatchDialEntity): WatchDialBean

    override fun hasNoDisturbSwitch(): Boolean = this is ItelISWO20B

    abstract override fun toWatchDialEntity(watchDialBean: WatchDialBean): WatchDialEntity

    override fun init() {}

    // Round dials: the ISW-N10 (and the watches that say so themselves)
    override fun isCircleDial(): Boolean = false

    override fun isMediaControlPlayPauseMerge(): Boolean {
        return true
    }

    /**
     * Cached under key 33554435, so only the first call after connect or clearCacheData asks the
     * watch. Kotlin's getOrPut on a ConcurrentMap uses putIfAbsent, so two racing callers may both
     * query the watch, but only the first result is kept.
     */
    override fun isSupportHeartRateReminder(): Boolean {
        LogUtil.debug("BaseWearableDevice isSupportHeartRateReminder: isElraDor=$isElraDor" +
                ", mITransHealthDevice class=${healthDevice().javaClass.simpleName}")
        return operateStates.getOrPut(33554435) {
            val value = healthDevice().isSupportHeartRateReminder()
            LogUtil.debug("BaseWearableDevice isSupportHeartRateReminder result is $value")
            value
        }
    }

    /**
     * Sends 1 for play and 0 for pause.
     */
    override fun musicPlayState(isPlay: Boolean) {
        healthDevice().sendMediaControlAction(if (isPlay) 1 else 0)
    }

    override fun log(str: String) {
        // Keeps the last five characters of the address. For example, "AA:BB:CC:DD:EE:FF" becomes
        // "EE:FF", and an address of five characters or fewer is logged whole.
        val shortMac = if (classicMac.length > 5) classicMac.substring(classicMac.length - 5) else classicMac
        LogUtil.info("BaseWearableDevice, $deviceName, $shortMac, $str")
    }

    /**
     * value.second carries the payload. Each branch checks its expected type and silently ignores
     * any other payload, leaving the caches unchanged. Types with no branch do nothing.
     */
    override fun onOperate(
        operateType: Int,
        value: Pair<Any, Any>
    ): OperateFeature.OperateResult {
        log("operateType = $operateType, value = $value")
        when (operateType) {
            // bright screen switch
            2 -> {
                if (value.second is Boolean) {
                    val enable = value.second as Boolean
                    healthDevice().sendBrightScreenSwitchState(enable)
                    operateStates[2] = enable
                    // Turning the switch on resends the cached quickViewEntity period. When
                    // nothing is cached, only the switch state is sent.
                    if (enable) {
                        quickViewEntity?.run {
                            sendBrightScreenEntity(WatchBrightScreenPeriodBean(startHour, startMinute, endHour, endMinute))
                        }
                    }
                }
            }

            // 24h heart rate
            4 -> {
                if (value.second is Boolean) {
                    val enable = value.second as Boolean
                    healthDevice().send24hHeartRateSwitchState(enable)
                    operateStates[4] = enable
                    log("setting heart rate:$enable")
                    // The toast appears only when monitoring is turned on, never when it is turned
                    // off.
                    if (enable) {
                        // 24 小时开关（心率监测）打开
                        ToastUtil.showForce(
                            BaseDevice.getApplication(),
                            BaseDevice.getApplication().getStringByName("health_device_heart_24hour_checktip")
                        )
                    }
                }
            }

            8 -> {
                healthDevice().findDevice()
            }

            16 -> {
                log("intelligent clock")
                if (value.second is DeviceAlarmEntity) {
                    val deviceAlarmEntity = value.second as DeviceAlarmEntity
                    log("sendAlarmsInfo=$deviceAlarmEntity")
                    healthDevice().sendAlarmsInfo(
                        WatchAlarmBean(
                            deviceAlarmEntity.id,
                            deviceAlarmEntity.hour,
                            deviceAlarmEntity.minute,
                            deviceAlarmEntity.repeatMode,
                            deviceAlarmEntity.enable,
                            deviceAlarmEntity.date
                        )
                    )
                }
            }

            32 -> {
                if (value.second is Boolean) {
                    log("send FEATURE_SEDENTARY_REMINDER enable: ${value.second}")
                    val enable = value.second as Boolean
                    // Only enable comes from the caller. Every other field of the sedentary
                    // schedule is fixed here.
                    healthDevice().sendSedentaryInfo(
                        WatchSedentaryBean(
                            enable,
                            60,
                            50,
                            10,
                            0,
                            22,
                            0
                        )
                    )
                }
            }

            64 -> {
                if (value.second is DeviceCallEntity) {
                    val deviceCallEntity = value.second as DeviceCallEntity
                    log("sendCallInfo $deviceCallEntity")
                    healthDevice().sendCallInfo(
                        WatchCallInfoBean(
                            deviceCallEntity.isOppen,
                            deviceCallEntity.action,
                            deviceCallEntity.content,
                            deviceCallEntity.name,
                            deviceCallEntity.phoneNum
                        )
                    )
                }
            }

            128 -> {
                if (value.second is DeviceMessageEntity) {
                    val deviceMessageEntity = value.second as DeviceMessageEntity
                    log("FEATURE_APP_REMINDER $deviceMessageEntity")
                    // Types 1 to 17 pass through unchanged and anything else becomes 128. For
                    // example, 5 stays 5, while 0 or 20 become 128.
                    val type = if (deviceMessageEntity.type in 1..17) deviceMessageEntity.type else 128
                    // notifyType values 1 to 4 select text, text-with-reply, image and
                    // image-with-reply. Any other value is sent as unknown.
                    val notifyType = when (deviceMessageEntity.notifyType) {
                        1 -> WatchNotifyReplyType.TYPE_NOTIFY_TEXT
                        2 -> WatchNotifyReplyType.TYPE_NOTIFY_TEXT_REPLY
                        3 -> WatchNotifyReplyType.TYPE_NOTIFY_IMAGE
                        4 -> WatchNotifyReplyType.TYPE_NOTIFY_IMAGE_REPLY
                        else -> WatchNotifyReplyType.TYPE_NOTIFY_UNKNOWN
                    }
                    healthDevice().sendPushMessageInfo(
                        WatchPushMessageBean(
                            true, "", deviceMessageEntity.content,
                            type, deviceMessageEntity.pkg, deviceMessageEntity.notificationId,
                            notifyType
                        )
                    )
                }
            }

            // drink water reminder
            131072 -> {
                if (value.second is Boolean) {
                    val enable = value.second as Boolean
                    // The cache and operateStates are updated before sending, so queryOperateState
                    // type 131072 answers from them without asking the watch.
                    drinkWaterBean.enable = enable
                    operateStates[131072] = enable
                    sendDrinkWaterReminder(drinkWaterBean)
                }
            }

            16777216 -> {
                log("del clock")
                if (value.second is DeviceAlarmEntity) {
                    val deviceAlarmEntity = value.second as DeviceAlarmEntity
                    healthDevice().deleteAlarm(
                        WatchAlarmBean(
                            deviceAlarmEntity.id,
                            deviceAlarmEntity.hour,
                            deviceAlarmEntity.minute,
                            deviceAlarmEntity.repeatMode,
                            deviceAlarmEntity.enable,
                            deviceAlarmEntity.date
                        )
                    )
                }
            }

            33554432 -> {
                if (value.second is Boolean) {
                    // Each of the three reminder branches changes one flag and resends the whole
                    // bean. The other flags and thresholds keep their cached values, which are the
                    // constructor defaults if queryHeartRateReminder has not run yet.
                    heartRateReminderBean.enableDailyHigh = value.second as Boolean
                    sendHeartRateReminder(heartRateReminderBean)
                }
            }

            33554433 -> {
                if (value.second is Boolean) {
                    heartRateReminderBean.enableDailyLow = value.second as Boolean
                    sendHeartRateReminder(heartRateReminderBean)
                }
            }

            33554434 -> {
                if (value.second is Boolean) {
                    heartRateReminderBean.enableSportHigh = value.second as Boolean
                    sendHeartRateReminder(heartRateReminderBean)
                }
            }

            67108864 -> {
                if (value.second is Boolean) {
                    // Unlike types 2 and 4, the 24-hour pressure and HRV switches are not cached
                    // in operateStates.
                    healthDevice().send24hPressureSwitchState(value.second as Boolean)
                }
            }

            100663296 -> {
                if (value.second is Boolean) {
                    healthDevice().send24hHRVSwitchState(value.second as Boolean)
                }
            }
        }
        return OperateFeature.OperateResult.FAIL
    }

    /**
     * Returns STATE_CONNECTING at once. The real state arrives later through
     * mConnectionStateListener, which is registered before connect so that no early state change
     * is missed.
     */
    override fun resolveConnectState(mac: String, reason: ConnectReason): ConnectState {
        log("realConnect() mac: $mac, reason: $reason")
        healthDevice().setOnConnectionStateListener(mConnectionStateListener)
        if (isSupportConnectConfirm()) {
            // visible is true only for connects started from a QR scan or a dialog click.
            val visible = reason == ConnectReason.SCAN_QRCODE || reason == ConnectReason.SCAN_DIALOG_CLICK_CONNECT
            scope.launch {
                // Models that need a connect confirmation get an MD5 of the user's open id,
                // produced on the IO scope. The connect call itself comes 3 seconds later.
                val accountInfoMd5: String = MD5Util.md5(UserRepository.getOpenIdSync())
                log("accountInfoMd5 obtained")
                log("visible=$visible")
                delay(3_000)
                healthDevice().connect(mac, visible, accountInfoMd5)
            }
        } else {
            healthDevice().connect(mac)
        }
        classicMac = mac
        return ConnectState.STATE_CONNECTING
    }

    @Throws(IOException::class)
    override fun handleUntying() {
        log("removeBond() mClassicMac: $classicMac")
        // Asks the watch to remove its bond. The connection state is not changed here.
        healthDevice().removeBond()
    }

    /**
     * Both bright-screen queries return the cache and never ask the watch.
     */
    override suspend fun queryBrightScreenEntity(): DeviceQuickViewEntity? {
        return quickViewEntity
    }

    override fun queryBrightScreenTime(): DeviceQuickViewEntity? {
        return quickViewEntity
    }

    override fun queryDeviceSalesMarket(): TransSalesMarket {
        val transSalesMarket = healthDevice().queryDeviceSalesMarket()
        LogUtil.debug("transSalesMarket is $transSalesMarket")
        // The when is an expression over the SDK enum, so it must be exhaustive. A new SDK market
        // value makes this fail to compile until it is mapped.
        return when (transSalesMarket) {
            com.transsion.wearablelinksdk.bean.TransSalesMarket.OP -> TransSalesMarket.OP
            com.transsion.wearablelinksdk.bean.TransSalesMarket.IN -> TransSalesMarket.IN
            com.transsion.wearablelinksdk.bean.TransSalesMarket.RU -> TransSalesMarket.RU
            com.transsion.wearablelinksdk.bean.TransSalesMarket.TR -> TransSalesMarket.TR
        }
    }

    /**
     * Parses the cached period string. It starts as "60" and after a query holds a number written
     * by toString.
     */
    override fun queryDrinkWaterPeriod(): Int {
        return drinkWaterBean.period.toInt()
    }

    override suspend fun queryDrinkWaterReminder(): WatchDrinkWaterBean? {
        val watchDrinkWaterBean = healthDevice().queryDrinkWaterInfo()
        log("queryDrinkWaterReminder=$watchDrinkWaterBean")
        drinkWaterBean.let {
            it.enable = watchDrinkWaterBean.enable
            it.startHour = watchDrinkWaterBean.startHour
            it.startMinute = watchDrinkWaterBean.startMinute
            // A non-positive period from the watch becomes 60, and the watch's bean is changed as
            // well. For example, 0 is stored as "60" and 45 as "45". The returned object is the
            // shared cache, not the watch's bean.
            if (watchDrinkWaterBean.period <= 0) {
                watchDrinkWaterBean.period = 60
            }
            it.period = watchDrinkWaterBean.period.toString()
        }
        return drinkWaterBean
    }

    /**
     * The threshold getters read the cache only. Their values come from the constructor defaults
     * or the last queryHeartRateReminder.
     */
    override fun queryHeartHighReminderThreshold() = heartRateReminderBean.thresholdDailyHigh
    override fun queryHeartLowReminderThreshold() = heartRateReminderBean.thresholdDailyLow

    override suspend fun queryHeartRateReminder(): WatchHeartRateReminderBean {
        val watchHeartRateReminderBean = healthDevice().queryHeartRateReminder()
        log("queryHeartRateReminder=$watchHeartRateReminderBean")
        heartRateReminderBean.let {
            // A null answer from the watch leaves the cache untouched, so the previous or default
            // settings are returned.
            watchHeartRateReminderBean?.let { watchHeartRateReminderBean ->
                it.enableDailyLow = watchHeartRateReminderBean.enableDailyLow
                it.enableDailyHigh = watchHeartRateReminderBean.enableDailyHigh
                it.enableSportHigh = watchHeartRateReminderBean.enableSportHigh

                it.thresholdDailyLow = watchHeartRateReminderBean.thresholdDailyLow
                it.thresholdDailyHigh = watchHeartRateReminderBean.thresholdDailyHigh
                it.thresholdSportHigh = watchHeartRateReminderBean.thresholdSportHigh
            }
        }
        log("mWatchHeartRateReminderBean = $heartRateReminderBean")
        return heartRateReminderBean
    }

    override fun queryHeartSportReminderThreshold() = heartRateReminderBean.thresholdSportHigh

    @Suppress("UNCHECKED_CAST")
    override suspend fun queryOperateState(operateType: Int, value: Pair<Any, Any>): Any {
        log("queryOperateState, operateType=$operateType, value=$value")
        when (operateType) {
            // watch dial
            1 -> {
                isCircleDial()
                log("getWatchDialOperateResult() value: $value")
                // value.first picks the dial sub-operation. A sub-operation not listed here
                // returns "".
                when (value.first) {
                    OperateFeature.OperateType.OPERATE_GET_DIAL_TYPE_INDEX -> {
                        val dialBean = healthDevice().querySelectedDialInfo()
                        log("getWatchDialOperateResult() selectedDialInfo: [dialType: ${dialBean.dialType}, dialIndex: ${dialBean.dialIndex}, isCircleWatch: ${dialBean.isCirCle}]")
                        // Refreshes currentDial from the watch, converted by the subclass's
                        // toWatchDialEntity.
                        currentDial = toWatchDialEntity(dialBean)
                        return currentDial!!
                    }

                    OperateFeature.OperateType.OPERATE_SET_DIAL_TYPE_INDEX -> {
                        val dialEntity = value.second as WatchDialEntity
                        val dialBean = toWatchDialBean(dialEntity)
                        val dial = currentDial
                        // An existing currentDial is updated in place, so holders of that same
                        // instance see the new index and type. Otherwise the caller's entity
                        // itself becomes currentDial.
                        if (dial != null) {
                            dial.dialIndex = dialEntity.dialIndex
                            dial.dialType = dialEntity.dialType
                        } else {
                            currentDial = dialEntity
                        }
                        val selectedDial = currentDial
                        // deviceManager is told about the new selection only when the entity asks
                        // for it. The watch receives the selection in either case.
                        if (selectedDial != null && dialEntity.isNeedToSendFlow) {
                            BaseDevice.deviceManager.sendSelectDial(selectedDial)
                        }
                        log("setWatchDialOperateResult() selectedDialInfo: [dialType: ${dialBean.dialType}, dialIndex: ${dialBean.dialIndex}, isCircleWatch: ${dialBean.isCirCle}]")
                        healthDevice().sendSelectedDialInfo(dialBean)
                        return Unit
                    }

                    OperateFeature.OperateType.OPERATE_SET_DIAL_BIN -> {
                        val filePath = value.second as String
                        val file: File
                        // Paths starting with "/data" are treated as local files and used as they
                        // are. Any other path is looked up as a Flutter asset and copied into
                        // cacheDir first.
                        if (filePath.startsWith("/data")) {
                            file = File(filePath)
                        } else {
                            // Flutter asset: copy it into the cache directory first
                            val inputStream = mApplication.assets.open(FlutterMain.getLookupKeyForAsset(filePath))
                            // This one pid keeps a name derived from the asset's own file name.
                            // Every other model reuses temp.bin, which FileOutputStream truncates
                            // and rewrites on each copy.
                            val cachePath = if (pid == "0x00000002130310100f") {
                                mApplication.cacheDir.path + File.separator + filePath.substring(filePath.lastIndexOf("/"))
                            } else {
                                mApplication.cacheDir.path + File.separator + "temp.bin"
                            }
                            file = File(cachePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            var outputStream: FileOutputStream? = null
                            try {
                                outputStream = FileOutputStream(cachePath)
                                val buffer = ByteArray(1024)
                                while (true) {
                                    val read = inputStream.read(buffer)
                                    // read returns -1 at end of stream, and the check also stops
                                    // on a read of 0 bytes.
                                    if (read <= 0) break
                                    outputStream.write(buffer, 0, read)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                outputStream?.close()
                                inputStream.close()
                            }
                        }
                        // When the file is missing, only a log line is written. Unit is returned
                        // in either case.
                        if (!file.exists()) {
                            log("setDialBin:file no exists")
                        } else {
                            healthDevice().sendDialBinFile(file, SendDialBinFileListener(this))
                        }
                        return Unit
                    }

                    OperateFeature.OperateType.OPERATE_CANCEL_DIAL_BIN -> {
                        healthDevice().sendAbortDialBinFile()
                        return Unit
                    }
                }
                return ""
            }

            2 -> {
                return queryBrightScreenSwitch()
            }

            4 -> {
                // The 24-hour heart-rate state is queried every time and cached in
                // operateStates[4].
                val heartRateSwitchState = healthDevice().query24hHeartRateSwitchState()
                log("query FEATURE_HEART_RATE $heartRateSwitchState")
                operateStates[4] = heartRateSwitchState
                return heartRateSwitchState
            }

            16 -> {
                val alarmList = healthDevice().queryAlarmsInfo()
                log("alarmList=$alarmList")
                // Each watch alarm maps field by field to a DeviceAlarmEntity.
                return alarmList.map {
                    DeviceAlarmEntity(it.id, it.hour, it.minute, it.repeatMode, it.enable, it.date)
                }
            }

            32 -> {
                val sedentaryBean = healthDevice().querySedentaryInfo()
                // Only the enable flag is returned. The rest of the sedentary schedule is dropped.
                val enable = sedentaryBean.enable
                log("qeury FEATURE_SEDENTARY_REMINDER $sedentaryBean")
                return enable
            }

            256 -> {
                val doNotDisturbBean = healthDevice().queryDoNotDisturbInfo()
                log("query FEATURE_NO_DISTURB_MODEL $doNotDisturbBean")
                return DeviceNoDisturbEntity(
                    doNotDisturbBean.startHour,
                    doNotDisturbBean.startMinute,
                    doNotDisturbBean.endHour,
                    doNotDisturbBean.endMinute,
                    doNotDisturbBean.enable
                )
            }

            512 -> {
                return healthDevice().queryFirmwareVersion()
            }

            1024 -> {
                healthDevice().sendStartFirmwareUpgrade()
                return Unit
            }

            131072 -> {
                // Answered from the cache, reflecting the last onOperate toggle or drink-water
                // query, without asking the watch.
                log("queryDrinkWaterEnable: ${drinkWaterBean.enable}")
                return drinkWaterBean.enable
            }

            524288 -> {
                return healthDevice().queryWatchContactsNumber()
            }

            1048576 -> {
                contacts.clear()
                // The unchecked cast expects a List of DeviceContactEntity. The contact list on
                // the watch is replaced as a whole, not merged.
                for (contactEntity in value.second as List<DeviceContactEntity>) {
                    contacts.add(
                        WatchContactBean(
                            contactEntity.id,
                            contactEntity.name,
                            contactEntity.number,
                            contactEntity.avatar
                        )
                    )
                }
                healthDevice().sendWatchContacts(contacts)
                return Unit
            }

            // electron card
            2097152 -> {
                val operate = value.first as OperateFeature.ElectronCardOperate
                val second = value.second
                when (operate) {
                    OperateFeature.ElectronCardOperate.OPERATE_GET_ELECTRON_CARD -> {
                        val electronCardBean = healthDevice().queryElectronCard()
                        log("electronCardBean:$electronCardBean")
                        // When the watch has no card data, a new Any() is returned instead of an
                        // empty info bean.
                        if (electronCardBean == null) {
                            return Any()
                        }
                        val cardInfoBean = WatchElectronCardInfoBean(
                            electronCardBean.count,
                            electronCardBean.urlBytesLimit,
                            ArrayList()
                        )
                        // The list was created as an ArrayList, so the cast to MutableList
                        // succeeds. Each card is copied into a new app-side bean.
                        electronCardBean.electronCardList.forEachIndexed { _, card ->
                            (cardInfoBean.electronCardList as MutableList<WatchElectronCardBean>)
                                .add(
                                    WatchElectronCardBean(
                                        card.id,
                                        card.title,
                                        card.url
                                    )
                                )
                        }
                        log("cardInfoBean:$cardInfoBean")
                        return cardInfoBean
                    }

                    OperateFeature.ElectronCardOperate.OPERATE_ADD_ELECTRON_CARD -> {
                        val card = second as WatchElectronCardBean
                        healthDevice().sendElectronicCard(WatchElectronCardBean(card.id, card.title, card.url))
                    }

                    OperateFeature.ElectronCardOperate.OPERATE_DELETE_ELECTRON_CARD -> {
                        healthDevice().sendRemoveElectronCard(second as Int)
                    }

                    OperateFeature.ElectronCardOperate.OPERATE_SORT_ELECTRON_CARD -> {
                        healthDevice().sendSortElectronicCards(second as List<Int>)
                    }

                    else -> return Any()
                }
                // Adding, deleting and sorting cards all return a new Any(). Only the get
                // operation returns data.
                return Any()
            }

            8388608 -> {
                val maxMessagesCount = healthDevice().queryMaxMessagesCount()
                log("queryMaxMessagesCount=$maxMessagesCount")
                return maxMessagesCount
            }

            16777221 -> {
                var isSupportMenstrual = false
                // Any exception from the watch is swallowed and answered as false.
                runCatching {
                    isSupportMenstrual = healthDevice().isSupportMenstrual()
                    log("isSupportMenstrual=$isSupportMenstrual")
                }
                return isSupportMenstrual
            }

            16777222 -> {
                val params = value.second as HashMap<String, Any>
                val period = params["menstrualPeriod"]
                // Int and Long are both accepted and multiplied by 1000, and any other value or a
                // missing key gives 0. For example, 1700000000 becomes 1700000000000. The two Int
                // keys throw when they are missing or have another type.
                val menstrualPeriod = when (period) {
                    is Int -> period.toLong()
                    is Long -> period
                    else -> 0L
                } * 1000
                log("menstrualPeriod=$menstrualPeriod")
                val durationOfMenstrualPeriod = params["durationOfMenstrualPeriod"] as Int
                val lengthOfMenstrualCycle = params["lengthOfMenstrualCycle"] as Int
                healthDevice().sendMenstrual3Elements(menstrualPeriod, durationOfMenstrualPeriod, lengthOfMenstrualCycle)
                return Unit
            }

            16777224 -> {
                // The map must hold a String under "month", or the cast throws.
                val month = (value.second as HashMap<String, Any>)["month"] as String
                log("queryMenstrualDataForMonth------------month=$month")
                val menstrualData = healthDevice().queryMenstrualDataForMonth(month)
                log("queryMenstrualDataForMonth=$menstrualData------------month=$month----dataSize=${menstrualData.size}")
                return menstrualData
            }

            16777225 -> {
                val date = (value.second as HashMap<String, Any>)["date"] as String
                log("sendMenstrualStartDay=$date")
                healthDevice().sendMenstrualStartDay(date)
                return Unit
            }

            16777232 -> {
                val date = (value.second as HashMap<String, Any>)["date"] as String
                log("sendMenstrualEndDay=$date")
                healthDevice().sendMenstrualEndDay(date)
                return Unit
            }

            16777233 -> {
                // Emits true on deviceManager's update flow, which may suspend the caller until
                // collectors accept it.
                BaseDevice.deviceManager.getUpdateCardMenstrualDataFlow().emit(true)
                log("updateCardMenstrualData")
                return Unit
            }

            23068672 -> {
                val quickReplyMessages = healthDevice().queryQuickReplyMessages()
                log("queryQuickReplyMessages=$quickReplyMessages")
                return quickReplyMessages
            }

            33554432 -> {
                // The three reminder flags come from the cache, not the watch.
                log("queryHeartHighReminderEnable: ${heartRateReminderBean.enableDailyHigh}")
                return heartRateReminderBean.enableDailyHigh
            }

            33554433 -> {
                log("queryHeartLowReminderEnable: ${heartRateReminderBean.enableDailyLow}")
                return heartRateReminderBean.enableDailyLow
            }

            33554434 -> {
                log("queryHeartSportReminderEnable: ${heartRateReminderBean.enableSportHigh}")
                return heartRateReminderBean.enableSportHigh
            }

            52428800 -> {
                // The unchecked cast expects a List of String, which is sent to the watch as the
                // full set of quick replies.
                val messages = value.second as List<String>
                log("sendQuickReplyMessages=$messages")
                healthDevice().sendQuickReplyMessages(messages)
                return Unit
            }

            67108864 -> {
                // The pressure and HRV switches are queried on every call. Nothing caches them.
                val pressureSwitchState = healthDevice().query24hPressureSwitchState()
                log("query24hPressureSwitchState $pressureSwitchState")
                return pressureSwitchState
            }

            100663296 -> {
                val hrvSwitchState = healthDevice().query24hHRVSwitchState()
                log("query24hHRVSwitchState $hrvSwitchState")
                return hrvSwitchState
            }

            104857600 -> {
                val permission = value.second as Boolean
                log("send_quick_reply_messages_permission=$permission")
                healthDevice().sendShowQuickReplyEntrance(permission)
                return Unit
            }
        }
        return Any()
    }

    override fun querySupportWorldClockCount(): Int {
        log("querySupportWorldClockCount")
        val worldClockCount = healthDevice().querySupportWorldClockCount()
        log("querySupportWorldClockCount worldClockCount=$worldClockCount")
        // A count of zero or less from the watch falls back to the base class default.
        val result = if (worldClockCount <= 0) {
            super.querySupportWorldClockCount()
        } else {
            worldClockCount
        }
        return result
    }

    override fun queryTemperatureFormat(): Int? {
        val temperatureFormat = healthDevice().queryTemperatureFormat()
        log("queryTemperatureFormat=$temperatureFormat")
        // Celsius maps to 0 and Fahrenheit to 1, matching what sendTemperatureFormat accepts.
        val format = when (temperatureFormat) {
            TemperatureFormat.TEMPERATURE_CELSIUS -> 0
            TemperatureFormat.TEMPERATURE_FAHRENHEIT -> 1
        }
        return format
    }

    override fun queryTimeFormat(): Int? {
        val timeFormat = healthDevice().queryTimeFormat()
        log("queryTimeFormat(),format: $timeFormat")
        // 24-hour maps to 1 and anything else to 0, the inverse of sendTimeFormat.
        return if (timeFormat == TimeFormat.TIME_FORMAT_24) 1 else 0
    }

    override suspend fun queryWatchDialLayout(): WatchDialLayoutBean {
        val watchDialLayoutBean = healthDevice().queryWatchDialLayout()
        // Each watch field is copied as it is. The alpha forcing applied on the send side is not
        // undone here.
        return WatchDialLayoutBean(
            watchDialLayoutBean.timePosition,
            watchDialLayoutBean.timeTopContent,
            watchDialLayoutBean.timeBottomContent,
            watchDialLayoutBean.textColor,
            watchDialLayoutBean.backgroundPictureMd5,
            watchDialLayoutBean.height,
            watchDialLayoutBean.width,
            watchDialLayoutBean.thumHeight,
            watchDialLayoutBean.thumWidth
        )
    }

    override fun queryWorldClockList(): List<WorldClockBean>? {
        log("queryWorldClockList")
        val worldClockList = healthDevice().queryWorldClockList()
        log("queryWorldClockList worldClockList=$worldClockList")
        // A null or empty list from the watch falls back to the base class list. Otherwise each
        // entry is mapped, including its location.
        val result = if (worldClockList.isNullOrEmpty()) {
            super.queryWorldClockList()
        } else {
            val worldClockBeanList = ArrayList<WorldClockBean>().apply {
                worldClockList.forEach {
                    add(
                        WorldClockBean(
                            it.id,
                            it.timeZone,
                            TransLocation(it.location.latitude, it.location.longitude),
                            it.timeDifference,
                            it.cityName,
                        )
                    )
                }
            }
            log("queryWorldClockList worldClockBeanList=$worldClockBeanList")
            worldClockBeanList
        }
        return result
    }

    /**
     * One full polling pass. resetDate runs first, so every sync* method that follows checks
     * yesterday's row against the current date. After that come battery, time, sports, today's
     * steps and blood oxygen, and then the sync* methods in a fixed order.
     */
    suspend fun scheduledQueryWatchData(scope: CoroutineScope) {
        log("$deviceName, #scheduledQueryWatchData")
        resetDate()
        healthDevice().queryDeviceBattery()
        healthDevice().syncTime()
        healthDevice().queryHistorySports()
        healthDevice().queryTodayStepsData()
        log("syncBloodOxygen queryHistoryBloodOxygen")
        healthDevice().queryHistoryBloodOxygen()
        syncHeartRate()
        syncSleep()
        syncStep()
        syncPressure()
        syncHrv()
    }

    /**
     * Sets today to local midnight and yesterday to the midnight before it. Calendar.add(DATE)
     * keeps wall-clock midnight across a daylight-saving change, so the gap can be 23 or 25 hours
     * instead of 24. The day before yesterday is only logged.
     */
    private fun resetDate() {
        log("resetDate")
        val mCalendar = Calendar.getInstance()
        mCalendar[Calendar.HOUR_OF_DAY] = 0
        mCalendar[Calendar.MINUTE] = 0
        mCalendar[Calendar.SECOND] = 0
        mCalendar[Calendar.MILLISECOND] = 0

        mTodayDate = mCalendar.timeInMillis
        mCalendar.add(Calendar.DATE, -1)
        mYesterdayDate = mCalendar.timeInMillis
        mCalendar.add(Calendar.DATE, -1)
        val mTheDayBeforeYesterdayDate = mCalendar.timeInMillis
        log("mTodayDate = $mTodayDate, yesterday = $mYesterdayDate, mTheDayBeforeYesterdayDate = $mTheDayBeforeYesterdayDate")
    }

    override fun registerCameraOperationListener(listener: IDeviceCameraListener?) {
        // A null listener is ignored.
        listener?.let {
            cameraListeners.add(it)
        }
    }

    override fun sendAssistLocateSportState(locateSportState: LocateSportState) {
        log("sendAssistLocateSportState =$locateSportState")
        // Any state other than START_SUCCESS is sent as START_FAIL. Any error code other than
        // UNKNOWN is sent as NO_PERMISSION.
        healthDevice().sendAssistLocateSportState(
            TransAssistLocateSportState(
                if (locateSportState.state == LocateState.START_SUCCESS) AssistLocateSportState.START_SUCCESS
                else AssistLocateSportState.START_FAIL,
                if (locateSportState.errorCode == LocateErrorCode.UNKNOWN) AssistLocateSportErrorCode.UNKNOWN
                else AssistLocateSportErrorCode.NO_PERMISSION
            )
        )
    }

    override fun sendBrightScreenTime(deviceQuickViewEntity: DeviceQuickViewEntity) {
        // The period is cached before sending, so that turning the bright-screen switch on later
        // can resend it.
        quickViewEntity = deviceQuickViewEntity
        sendBrightScreenEntity(
            WatchBrightScreenPeriodBean(
                deviceQuickViewEntity.startHour,
                deviceQuickViewEntity.startMinute,
                deviceQuickViewEntity.endHour,
                deviceQuickViewEntity.endMinute
            )
        )
    }

    override fun sendCustomWatchDialFile(watchDialLayoutBean: WatchDialLayoutBean, imagePath: String) {
        // The alpha byte is forced to opaque. For example, textColor 0x00FF0000 is sent as
        // 0xFFFF0000.
        val wearableLayoutBean = com.transsion.wearablelinksdk.bean.WatchDialLayoutBean(
            watchDialLayoutBean.timePosition,
            watchDialLayoutBean.timeTopContent,
            watchDialLayoutBean.timeBottomContent,
            0xFF000000.toInt() or watchDialLayoutBean.textColor,
            watchDialLayoutBean.backgroundPictureMd5,
            watchDialLayoutBean.height,
            watchDialLayoutBean.width,
            watchDialLayoutBean.thumHeight,
            watchDialLayoutBean.thumWidth
        )
        log("sendCustomWatchDialFile imagePath=$imagePath, wearableLayoutBean=$wearableLayoutBean")
        // The upload runs in a new IO scope and the method returns at once. Progress is reported
        // through SendDialFileListener.
        CoroutineScope(Dispatchers.IO).launch {
            healthDevice().sendCustomWatchDialFile(wearableLayoutBean, imagePath, SendDialFileListener(this@BaseWearableDevice))
        }
    }

    override fun sendDisplayTime(time: Int) {
        log("sendDisplayTime(), time: $time")
        mDisplayTime = time
        healthDevice().sendBrightScreenTime(time)
    }

    override fun sendDrinkWaterReminder(watchDrinkWaterBean: WatchDrinkWaterBean) {
        log("sendDrinkWaterReminder = $watchDrinkWaterBean")
        // Only enable and period come from the argument, and every other field is fixed here. A
        // period string that is not a number throws NumberFormatException.
        healthDevice().sendDrinkWaterInfo(
            com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean(
                watchDrinkWaterBean.enable,
                8,
                0,
                20,
                0,
                watchDrinkWaterBean.period.toInt(),
            )
        )
    }

    override fun sendFutureWeather(futureWeatherBeans: List<WatchFutureWeatherBean>) {
        log("sendFutureWeather=$futureWeatherBeans")
        // Each weather id is converted with convertWeatherId, and the temperatures pass through
        // unchanged.
        healthDevice().sendFutureWeatherInfo(
            futureWeatherBeans.map {
                com.transsion.wearablelinksdk.bean.WatchFutureWeatherBean(
                    convertWeatherId(it.weatherId),
                    it.lowTemperature,
                    it.highTemperature
                )
            }
        )
    }

    override fun sendHeartRateReminder(watchHeartRateReminderBean: WatchHeartRateReminderBean) {
        log("sendHeartRateReminder = $watchHeartRateReminderBean")
        // The fields are copied into the SDK bean in its order: daily low, then daily high, then
        // sport high, each as a flag followed by its threshold.
        healthDevice().sendHeartRateReminder(
            com.transsion.wearablelinksdk.bean.WatchHeartRateReminderBean(
                watchHeartRateReminderBean.enableDailyLow,
                watchHeartRateReminderBean.thresholdDailyLow,
                watchHeartRateReminderBean.enableDailyHigh,
                watchHeartRateReminderBean.thresholdDailyHigh,
                watchHeartRateReminderBean.enableSportHigh,
                watchHeartRateReminderBean.thresholdSportHigh
            )
        )
    }

    override fun sendNoDisturbTime(
        deviceNoDisturbEntity: DeviceNoDisturbEntity
    ) {
        log("sendNoDisturbTime $deviceNoDisturbEntity")
        // When enable is null, nothing is sent.
        deviceNoDisturbEntity.enable?.let {
            val watchDoNotDisturbBean = WatchDoNotDisturbBean(
                it,
                deviceNoDisturbEntity.startHour,
                deviceNoDisturbEntity.startMinute,
                deviceNoDisturbEntity.endHour,
                deviceNoDisturbEntity.endMinute
            )
            log("deviceNoDisturbEntity $deviceNoDisturbEntity")
            healthDevice().sendDoNotDisturbInfo(watchDoNotDisturbBean)
        }
    }

    override fun sendStepGoal(stepGoal: Int) {
        // Three-circle watches ignore plain step goals here. They receive their step goal through
        // sendThreeCircleGoals.
        if (!isSupportThreeCircle()) {
            log("sendStepGoal=$stepGoal")
            healthDevice().sendStepGoal(stepGoal)
        }
    }

    override fun sendTemperatureFormat(format: Int) {
        log("sendTemperatureFormat=$format")
        healthDevice().sendTemperatureFormat(
            if (format == 0) {
                TemperatureFormat.TEMPERATURE_CELSIUS
            } else {
                TemperatureFormat.TEMPERATURE_FAHRENHEIT
            }
        )
        // After a format change, any cached weather is resent under the city name of its first
        // entry. Nothing is sent when there is no cached weather or the first entry has no city.
        WeatherDataManager.weatherInfo?.let { weatherInfo ->
            weatherInfo.data?.firstOrNull()?.cityName?.let { cityName ->
                WeatherDataManager.syncWeatherToDevice(cityName, weatherInfo.data)
            }
        }
    }

    override fun sendThreeCircleGoals(
        stepNumberOfCompliance: Int,
        caloriesGoal: Int,
        sportDurationGoal: Int
    ) {
        // The base class is always called. The watch is contacted only on three-circle models.
        super.sendThreeCircleGoals(stepNumberOfCompliance, caloriesGoal, sportDurationGoal)
        log("sendThreeCircleGoals threeCircleData: ${threeCircleGoals.get()} stepGoal=$stepNumberOfCompliance, caloriesGoal=$caloriesGoal, durationGoal=$sportDurationGoal")
        if (isSupportThreeCircle()) {
            // Only goals that changed are sent. For example, a cached (8000, 300, 30) followed by
            // a call with (8000, 400, 30) sends only CALORIES. With a null cache, all three are
            // sent.
            if (threeCircleGoals.get()?.first != stepNumberOfCompliance) {
                healthDevice().sendWatchGoal(GoalType.STEP, stepNumberOfCompliance)
            }
            if (threeCircleGoals.get()?.second != caloriesGoal) {
                healthDevice().sendWatchGoal(GoalType.CALORIES, caloriesGoal)
            }
            if (threeCircleGoals.get()?.third != sportDurationGoal) {
                healthDevice().sendWatchGoal(GoalType.SPORT_DURATION, sportDurationGoal)
            }
            // The cache is updated after sending, so the next call compares against these values.
            threeCircleGoals.set(Triple(stepNumberOfCompliance, caloriesGoal, sportDurationGoal))
        }
    }

    override fun sendTimeFormat(format: Int) {
        healthDevice().sendTimeFormat(
            if (format == 1) {
                TimeFormat.TIME_FORMAT_24
            } else {
                TimeFormat.TIME_FORMAT_12
            }
        )
    }

    override fun sendTodayWeather(todayWeatherBean: WatchTodayWeatherBean) {
        log("sendTodayWeather=$todayWeatherBean")
        healthDevice().sendTodayWeatherInfo(
            com.transsion.wearablelinksdk.bean.WatchTodayWeatherBean(
                todayWeatherBean.city,
                todayWeatherBean.temp,
                convertWeatherId(todayWeatherBean.weatherId),
                todayWeatherBean.lowTemp,
                todayWeatherBean.highTemp
            )
        )
    }

    override fun sendUserInfo(
        weight: Float,
        height: Int,
        gender: Int,
        age: Int
    ) {
        // The device uses the opposite gender codes
        val gender = when (gender) {
            // Codes other than 1 and 2, such as 0, pass through unchanged.
            1 -> 2
            2 -> 1
            else -> gender
        }
        log("weight: $weight, height: $height, sex: $gender, age: $age")
        healthDevice().sendUserInfo(weight, height, gender, age)
    }

    override suspend fun sendWatchDialBackgroundInfo(bean: WatchDialBackgroundBean) {
        val bitmap = bean.bitmap
        // Both bitmaps must be present and not recycled. Otherwise the method returns without
        // sending and without any progress event.
        if (bitmap == null || bitmap.isRecycled || bean.thumBitmap == null || bean.thumBitmap!!.isRecycled) {
            log("sendWatchDialBackgroundInfo: bitmap is null")
            return
        }
        val backgroundBean = com.transsion.wearablelinksdk.bean.WatchDialBackgroundBean(bitmap, bean.thumBitmap!!, 30)
        // Progress and the final dial switch are reported through dialBackgroundListener.
        healthDevice().sendWatchDialBackground(backgroundBean, dialBackgroundListener)
    }

    override suspend fun sendWatchDialLayout(bean: WatchDialLayoutBean) {
        // Uses the same opaque-alpha forcing of textColor as sendCustomWatchDialFile.
        healthDevice().sendWatchDialLayout(
            com.transsion.wearablelinksdk.bean.WatchDialLayoutBean(
                bean.timePosition,
                bean.timeTopContent,
                bean.timeBottomContent,
                0xFF000000.toInt() or bean.textColor,
                bean.backgroundPictureMd5,
                bean.height,
                bean.width,
                bean.thumHeight,
                bean.thumWidth
            )
        )
    }

    override fun sendWatchDynamicDialBackgroundInfo(watchDialLayoutBean: WatchDynamicDialBackgroundBean) {
        log("sendWatchDynamicDialBackgroundInfo(), watchDialLayoutBean: ${watchDialLayoutBean.dialFile.length()}, ${watchDialLayoutBean.thumBitmap.byteCount}")
        // The file, thumbnail and timeout are passed through, and progress is reported through the
        // shared dialBackgroundListener.
        val backgroundBean = com.transsion.wearablelinksdk.bean.WatchDynamicDialBackgroundBean(
            watchDialLayoutBean.dialFile,
            watchDialLayoutBean.thumBitmap,
            watchDialLayoutBean.timeout
        )
        healthDevice().sendWatchDynamicDialBackground(backgroundBean, dialBackgroundListener)
    }

    override fun sendWorldClockList(map: Map<*, *>) {
        try {
            log("sendWorldClockList worldClock=$map")
            // Any missing key or wrong type makes its cast throw. The catch below logs it, and
            // nothing is sent.
            val id = map["id"] as Int
            log("sendWorldClockList id=$id")

            val timeZone = map["timeZone"] as Int
            log("sendWorldClockList timeZone=$timeZone")

            val cityName = map["cityName"] as String
            log("sendWorldClockList cityName=$cityName")

            val location = (map["location"] as Map<*, *>).let {
                // Latitude and longitude must be boxed Doubles. An Int value fails the cast even
                // when it holds a whole-number coordinate.
                val latitude = it["latitude"] as Double
                val longitude = it["longitude"] as Double
                com.transsion.wearablelinksdk.bean.TransLocation(latitude, longitude)
            }

            log("sendWorldClockList location=$location")

            val timeDifference = map["timeDifference"] as Int
            log("sendWorldClockList timeDifference=$timeDifference")

            // timeZone and timeDifference are widened from Int to Long for the SDK bean.
            val worldClockBean = com.transsion.wearablelinksdk.bean.WorldClockBean(id, timeZone.toLong(), location, timeDifference.toLong(), cityName)
            val result = healthDevice().sendWorldClockList(worldClockBean)

            log("sendWorldClockList result=$result")
        } catch (throwable: Throwable) {
            log("sendWorldClockList error=${throwable.message}")
        }
    }

    override fun sortWorldClock(idList: List<Int>) {
        log("sortWorldClock idList=$idList")
        try {
            // Errors from the watch call are logged and not rethrown.
            val result = healthDevice().sortWorldClock(idList)
            log("sortWorldClock result = ${result}")
        } catch (throwable: Throwable) {
            log("sortWorldClock error=${throwable.message}")
        }
    }

    override fun startMeasureBloodOxygen() {
        log("startMeasureBloodOxygen")
        healthDevice().startMeasureBloodOxygen()
    }

    override fun startMeasurePressure() {
        log("startMeasurePressure")
        healthDevice().startMeasurePressure()
    }

    override fun stopMeasureBloodOxygen() {
        log("stopMeasureBloodOxygen")
        healthDevice().stopMeasureBloodOxygen()
    }

    override fun stopMeasurePressure() {
        log("stopMeasurePressure")
        healthDevice().stopMeasurePressure()
    }

    override fun switchCameraView(isLand: Boolean) {
        log("switchCameraView $isLand")
        healthDevice().sendWatchEnterCamera(isLand)
    }

    override fun syncLanguage(lan: String) {
        log("syncLanguage=$lan")
        healthDevice().syncLanguage()
    }

    override fun syncTime() {
        healthDevice().syncTime()
    }

    override fun unRegisterCameraOperationListener(iDeviceCameraListener: IDeviceCameraListener) {
        cameraListeners.remove(iDeviceCameraListener)
        // Removing a listener that is not registered only logs the unchanged size.
        log("unRegisterCameraOperationListener ${cameraListeners.size}")
    }

    override fun unbind(mac: String) {
        // The base unbind runs first. disconnect then clears the caches and polling, and the
        // untying state is reported after the disconnected state.
        super.unbind(mac)
        log("unbind() mac: $mac")
        disconnect(mac, "unbind")
        onConnectChange(mac, ConnectState.STATE_UNTYING)
    }

    open fun getDefaultDisplayTime(): Int = 5

    // At or below this battery level the watch counts as low power (WatchBatteryChangeListener)
    open fun getVolumeStep(): Int = 30

    // Minutes per slot of a new day's heart-rate row (HeartRateListener)
    open fun getVolumeThreshold(): Int = 5

    open fun isTransWatch(): Boolean = false

    /**
     * Defaults to deviceType. Subclasses may override it.
     */
    open fun getWatchType(): Int = deviceType

    /**
     * Besides convertWeatherId, the companion's class loader is the one deviceManager2 hands to
     * ServiceLoader.
     */
    companion object {
        // Maps the app's weather codes to the codes the watch understands
        fun convertWeatherId(weatherId: Int): Int = when (weatherId) {
            in 2..9 -> weatherId
            // 10 and 16 both map to 10. Ids 2 to 9 and 11 to 13 pass through unchanged, so 5 stays
            // 5 and 12 stays 12.
            10, 16 -> 10
            in 11..13 -> weatherId
            14, 20 -> 14
            // 17 to 19 move down by two and 21 moves down by three. 15, 1, 0, negative ids and
            // anything above 21 all map to 1.
            17 -> 15
            18 -> 16
            19 -> 17
            21 -> 18
            else -> 1
        }
    }
}
