/*
 * Implements ITransHealthDevice on a shared FcConnector: each call becomes packets, config writes,
 * DFU transfers or database reads, and results return through listener fields set by the setters.
 * Construction makes sure SdkHolder has an SDK and a Room database. It then subscribes to
 * connection state (replaying call-remind and any pending dial switch on connect, dropping the
 * bright-screen cache on disconnect), to device events and to screen-time changes. Many send
 * methods fire and forget with onErrorComplete. History queries sync into the database and read it
 * back. Transfer observers are kept for aborts, and alarms, goals, weather and profile are cached
 * here.
 */
package app.dial2

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray

import androidx.room.Room

import app.bluetooth.AlarmsChangedConsumer
import app.bluetooth.SettingsMapper as BatteryStatusParser
import app.bluetooth.ActionRunnable as CompletionAction
import app.bluetooth.ResetTimeRunnable as ContactsClearedAction
import app.bluetooth.EstimateTimeRunnable as ContactsSavedAction
import app.bluetooth.CustomCardEncoder as CustomCardSender
import app.bluetooth.ActionTask as DisconnectFinallyAction
import app.bluetooth.BooleanResponseMapper as DisconnectResponseMapper
import app.bluetooth.ExerciseGoalParser
import app.bluetooth.DeviceTime as MenstrualElements
import app.bluetooth.PacketToInfoMapper as MenstrualElementsParser
import app.bluetooth.BytesListMapper as MenstrualMonthParser
import app.bluetooth.SaleStatisticsParser
import app.bluetooth.ScreenTimeConfigFilter
import app.bluetooth.ScreenTimeConfigMapper
import app.bluetooth.StatusPacketParser as UiInfoParser
import app.bluetooth.UnsupportedFeature
import app.bluetooth.menstrualFeature
import app.bluetooth.RemoveBondSource
import app.auth.ChunkedSendSubscriber
import app.auth.MeasureRequest
import app.auth.TimeSyncCommand
import app.device.model.ExerciseGoal
import app.device.model.SaleStatistics
import app.dial.DialPushInfo
import app.fc.model.BatteryStatus
import app.fc.model.StringPair
import app.fc.model.WeatherForecast
import app.melritec.FcConnector
import app.sms2.FcDeviceEvent
import app.concurrent.ByteTransform
import app.concurrent.ByteUtils
import app.concurrent.ByteUtils as IntBytes
import sleep.LastSixDaysSource as HistoryDaysSource
import config.device.Config275Model
import config.device.DndConfig
import config.device.DrinkWaterConfig
import config.device.FunctionConfig
import config.device.FunctionConfigs
import config.device.HeartRateMonitorConfig
import config.device.ScreenTimeConfig
import config.device.SedentaryConfig
import contacts.ContactPacket
import allalio.BatchOperation
import allalio.DualRequestOperation
import x8.AllaLioPacket
import observable.Priority2
import connection.PacketSender
import firmware.DialSpaceBinFlag
import firmware.DialCustomParams
import firmware.HardwareUpgradeInfo
import app.concurrent.SettingsHolder
import firmware.VersionUtils
import melritec.model.HeartRateSample
import melritec.model.SportRecord as HeartRateSampleSport
import app.bluetooth6.LocaleCodes
import logging.AppLog
import app.login.listener.DensityUtil as PacketCommands
import sleep.HeartRateDayMapper
import sleep.OxygenBeansMapper
import sleep.SleepDayMapper
import sleep.LastSixDaysSource as SleepDaysSource
import sleep.StepDayMapper
import sleep.LastSixDaysSource as StepDaysSource
import galdavia.WatchConnectionManager

import app.dial2.BloodOxygenRunnable as BloodOxygenCompleteAction
import app.dial2.FcWatchDevice.BloodOxygenConsumer as BloodOxygenDataConsumer
import app.dial2.DelayedSendTask as DialStartAction
import app.dial2.ConfigSetter as DialStartAction2
import app.dial2.UpgradeFinishAction as FirmwareCompleteAction
import app.dial2.FirmwareAbortRunnable as FirmwareTerminateAction
import app.dial2.FirmwareDownloadProgressConsumer as FirmwareStateConsumer
import app.dial2.WatchFaceTransProgressConsumer as DialBinStateConsumer
import app.dial2.WatchFaceTransProgressHandler as ResultCallbackWrapper
import app.dial2.WatchFaceTransRunnable as DialBinCompleteAction
import app.dial2.WatchDialSwitchConsumer as ConnectedListenerConsumer
import app.dial2.FirmwareVersionSource as DeviceFirmwareSingle
import app.dial2.DialFileDownloader as DialFileSingle
import app.dial2.DialBinWriter as DialFileMapper
import app.dial2.FcWatchDevice.TransStartingRetryConsumer as DialBinStartingConsumer
import app.dial2.FcWatchDevice.TransErrorRetryConsumer as DialBinErrorConsumer
import app.dial2.FcWatchDevice.TransErrorConsumer as CustomDialErrorConsumer
import app.dial2.FcWatchDevice.ConnectedStatePredicate as IsConnectedMapper
import app.dial2.FcWatchDevice.ErrorLogConsumer1 as DialSwitchErrorConsumer
import app.dial2.FcWatchDevice.ErrorLogConsumer2 as OxygenErrorConsumer
import app.dial2.FcWatchDevice.ErrorLogConsumer3 as HistoryStepsErrorConsumer
import app.dial2.FcWatchDevice.ErrorLogConsumer4 as TodayStepsErrorConsumer
import app.dial2.FcWatchDevice.ErrorLogConsumer5 as BatteryErrorConsumer
import app.dial2.FcWatchDevice.ErrorLogConsumer6 as HistoryHeartRateErrorConsumer
import app.dial2.FcWatchDevice.ErrorLogConsumer7 as TodayHeartRateErrorConsumer
import app.dial2.FcWatchDevice.ErrorLogConsumer8 as HistorySleepErrorConsumer
import app.dial2.FcWatchDevice.ErrorLogConsumer9 as TodaySleepErrorConsumer
import app.dial2.ErrorLogConsumer10 as SportErrorConsumer
import reactive.asRx
import galdavia.StateNotifyTask as TransCompletedAction
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.sdk.cache.FcDatabase
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.pritezo.melritec.sdk.exception.FcSyncBusyException
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import com.pritezo.melritec.sdk.v2.dfu.FcDfuManager
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import com.pritezo.melritec.sdk.v2.model.settings.FcCustomCard
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.bean.Menstrual3ElementsBean
import com.transsion.wearablelinksdk.bean.OnTransDialBackgroundListener
import com.transsion.wearablelinksdk.bean.SalesStatisticsBean
import com.transsion.wearablelinksdk.bean.SosContactBean
import com.transsion.wearablelinksdk.bean.THDError
import com.transsion.wearablelinksdk.bean.TemperatureFormat
import com.transsion.wearablelinksdk.bean.TimeFormat
import com.transsion.wearablelinksdk.bean.VolumeAction
import com.transsion.wearablelinksdk.bean.WatchAlarmBean
import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean
import com.transsion.wearablelinksdk.bean.WatchCallInfoBean
import com.transsion.wearablelinksdk.bean.WatchContactBean
import com.transsion.wearablelinksdk.bean.WatchDialBackgroundBean
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import com.transsion.wearablelinksdk.bean.WatchDoNotDisturbBean
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean
import com.transsion.wearablelinksdk.bean.WatchDynamicDialBackgroundBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardInfoBean
import com.transsion.wearablelinksdk.bean.WatchFutureWeatherBean
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import com.transsion.wearablelinksdk.bean.WatchPushMessageBean
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean
import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import com.transsion.wearablelinksdk.bean.WatchSportBean
import com.transsion.wearablelinksdk.bean.WatchStepBean
import com.transsion.wearablelinksdk.bean.WatchTodayWeatherBean
import com.transsion.wearablelinksdk.listener.MeasureState
import com.transsion.wearablelinksdk.listener.OnAlarmChangedListener
import com.transsion.wearablelinksdk.listener.OnBatterySavingListener
import com.transsion.wearablelinksdk.listener.OnBloodOxygenChangeListener
import com.transsion.wearablelinksdk.listener.OnBrightScreenTimeListener
import com.transsion.wearablelinksdk.listener.OnCallOperationListener
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener
import com.transsion.wearablelinksdk.listener.OnContactsListener
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener
import com.transsion.wearablelinksdk.listener.OnGoalsListener
import com.transsion.wearablelinksdk.listener.OnHeartRateChangeListener
import com.transsion.wearablelinksdk.listener.OnMediaControlActionListener
import com.transsion.wearablelinksdk.listener.OnMusicFileTransListener
import com.transsion.wearablelinksdk.listener.OnQuickReplyMessageListener
import com.transsion.wearablelinksdk.listener.OnSleepChangeListener
import com.transsion.wearablelinksdk.listener.OnSportDataListener
import com.transsion.wearablelinksdk.listener.OnWatchBatteryChangeListener
import com.transsion.wearablelinksdk.listener.OnWatchCameraListener
import com.transsion.wearablelinksdk.listener.OnWatchDialSwitchListener
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener
import com.transsion.wearablelinksdk.listener.OnWatchStepChangeListener
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import com.pritezo.melritec.sdk.connector.FcConnectorState
import app.util2.PacketDecoder
import app.util2.TimestampedName
import app.fc.model.IndexProgress
import dial.codec.DialCodec
import melritec.model.BloodOxygenRecord
import melritec.model.DeviceDataPacket
import melritec.model.SportDetail
import melritec.model.SportRecord
import io.reactivex.rxjava3.functions.Consumer as Callback2
import io.reactivex.rxjava3.functions.Function as MapFunction
import io.reactivex.rxjava3.disposables.Disposable
import java.util.GregorianCalendar

/**
 * Only the application is passed in. The connector and database come from SdkHolder, so instances
 * created after the first reuse the SDK and database already there.
 */
class FcWatchDevice(application: Application) : ITransHealthDevice {
    var mediaControlListener: OnMediaControlActionListener? = null
    /**
     * Observer of the latest sendCustomWatchDialFile transfer, disposed by
     * sendAbortTransCustomDial and by disconnect.
     */
    var transCustomDialObserver: CallbackCompletableObserver? = null
    /**
     * A dial selection replayed on the next transition to connected and then cleared. Both dial
     * transfer methods clear it before they start.
     */
    var pendingDialSwitch: firmware.SyncConfig? = null
    var dialSwitchListener: OnWatchDialSwitchListener? = null
    /**
     * Observer of the latest sendDialBinFile transfer, disposed by sendAbortDialBinFile and by
     * disconnect.
     */
    var dialBinObserver: CallbackCompletableObserver? = null
    /**
     * Stored by FirmwareVersionSource during queryFirmwareVersion, including null when no update
     * exists. sendStartFirmwareUpgrade reports onUpgradeAborted while it is null.
     */
    var pendingFirmware: HardwareUpgradeInfo? = null
    var firmwareUpgradeListener: OnFirmwareUpgradeListener? = null
    /**
     * Observer of the running firmware upgrade; disposing it triggers FirmwareTerminateAction
     * through the peek's dispose hook.
     */
    var firmwareObserver: CallbackCompletableObserver? = null
    var contactsListener: OnContactsListener? = null
    var goalsListener: OnGoalsListener? = null
    /**
     * The three goals are cached so that sendWatchGoal can send all of them in one packet even
     * when only one type changes. queryWatchGoal refreshes the one it reads.
     */
    var stepGoal = 0
    var calorieGoal = 0
    var sportDurationGoal = 0
    /**
     * Last bright-screen config written by this class, preferred by getBrightScreenConfig over the
     * connector's raw config 45. It is cleared on disconnect, so after a reconnect the raw config
     * is read again.
     */
    @JvmField var brightScreenConfig: Config275Model? = null
    var heartRateListener: OnHeartRateChangeListener? = null
    var batteryListener: OnWatchBatteryChangeListener? = null
    /**
     * Subscription of the running blood-oxygen measurement. startMeasureBloodOxygen disposes it
     * before starting a new one, so at most one measurement is subscribed.
     */
    var bloodOxygenDisposable: LambdaObserver<*>? = null
    var bloodOxygenListener: OnBloodOxygenChangeListener? = null
    @JvmField var brightScreenTimeListener: OnBrightScreenTimeListener? = null
    /**
     * lastCallInfo and lastCallTime together let sendCallInfo drop an equal call that repeats
     * within 5000 ms.
     */
    var lastCallInfo: WatchCallInfoBean? = null
    var lastCallTime: Long = 0
    var callOperationListener: OnCallOperationListener? = null
    var alarmChangedListener: OnAlarmChangedListener? = null
    /**
     * Latest today weather and forecast list. Either weather send method rebuilds the complete
     * weather packet from both.
     */
    var todayWeather: WatchTodayWeatherBean? = null
    var futureWeatherList: ArrayList<WeatherForecast>? = null
    @JvmField var sleepChangeListener: OnSleepChangeListener? = null
    @JvmField var sportDataListener: OnSportDataListener? = null
    var stepsDataListener: OnWatchStepsDataListener? = null
    var findPhoneListener: OnWatchFindPhoneListener? = null
    var cameraListener: OnWatchCameraListener? = null
    val application: Application
    val connector: FcConnector
    val database: FcDatabase
    /**
     * Built on the same connector. Transfers pass their completables to bindConnectFlow (always
     * for dial bins, and for the other two transfers without feature 534), and
     * setOnConnectionStateListener stores its listener here.
     */
    val connectionMonitor: WatchConnectionManager
    var male = false
    var age = 0
    var height = 0f
    var weight = 0f
    /**
     * Local alarm cache keyed by id. queryAlarmsInfo refills it from the watch, and sendAlarmsInfo
     * and deleteAlarm edit it and then send the whole set.
     */
    val alarmsById: SparseArray<FcAlarm>

    init {
        this.application = application
        // Double-checked locking: the unlocked check skips the lock once the SDK exists, and the
        // re-check inside the lock keeps two threads from both initializing the SDK and building
        // two databases.
        if (SdkHolder.sdk == null) {
            synchronized(SdkHolder.lock) {
                if (SdkHolder.sdk == null) {
                    SdkHolder.init(application)
                    val builder = Room.databaseBuilder(application, FcDatabase::class.java, "adapter-fc-db")
                    SdkHolder.database = builder.build()
                }
            }
        }
        // Both values are force-unwrapped, so this depends on SdkHolder.init having set the SDK
        // and on the block above having built the database.
        connector = SdkHolder.sdk!!.connector.value as FcConnector
        database = SdkHolder.database!!
        connectionMonitor = WatchConnectionManager(connector)
        // Connection state is reduced to connected or not. distinctUntilChanged makes the handler
        // run once per transition rather than once per repeated state.
        connector.observeState().map(IsConnectedMapper).distinctUntilChanged().subscribe(Consumer { connected: Boolean ->
            if (connected) {
                // 连接成功后重新下发来电提醒开关
                val enabled = connector.configFeature().callRemindConfig().isFlagEnabled(0)
                val configFeature = connector.configFeature()
                // The four config bytes start as all 0xFF. setBit is given byte 3, bit 0 and the
                // cached flag-0 state of the call-remind config, so the current switch is written
                // again after each connect.
                val bytes = byteArrayOf(-1, -1, -1, -1)
                SettingsHolder.setBit(bytes, 3, 0, enabled)
                val remind = configFeature.setConfig(20, FunctionConfig(4, bytes))
                // onErrorComplete drops a failed write. Without it, the bare subscribe() would
                // send the error to RxJavaPlugins as an unhandled error.
                remind.onErrorComplete().subscribe()
                // A pending dial switch is sent as the holder's position with its style as a
                // single byte. The field is cleared afterwards whether or not one was pending.
                val holder = pendingDialSwitch
                if (holder != null) {
                    val position = connector.settingsFeature()
                        .sendCommand(holder.position, byteArrayOf(holder.style.toByte()))
                    position.onErrorComplete().subscribe()
                }
                pendingDialSwitch = null
            } else {
                // Dropping the cache makes the next bright-screen read fall back to the
                // connector's raw config.
                brightScreenConfig = null
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        // Events are dispatched by type. Each listener field is read when the event arrives, so a
        // listener set later still gets later events, and a null listener turns the event into a
        // no-op.
        connector.messageFeature().observeEvents().subscribe(Consumer { event: FcDeviceEvent ->
            when (event.type) {
                1 -> {
                    // Event 1 first answers the watch with command (2, 61), then notifies the
                    // find-phone listener.
                    PacketCommands.createCommand(2, 61, null, connector.messageFeature().connection).onErrorComplete().subscribe()
                    findPhoneListener?.onFindingPhone()
                }
                2 -> findPhoneListener?.onStopFindingPhone()
                11 -> callOperationListener?.onCallOperation(2)
                12 -> {
                    callOperationListener?.onCallOperation(2)
                    // Event 12 reports the same call operation as event 11 and also asks the
                    // connector to reject the call.
                    connector.messageFeature().rejectCall(true).onErrorComplete().subscribe()
                }
                42 -> {
                    // Event 42 fetches the alarm list again and passes it to
                    // AlarmsChangedConsumer; a failed fetch completes silently.
                    val alarms = connector.settingsFeature().requestAlarms()
                    val maybe: Maybe<List<FcAlarm>> = alarms.onErrorComplete()
                    maybe.subscribe(
                        MaybeCallbackObserver(
                            AlarmsChangedConsumer(this, 1),
                            Functions.ON_ERROR_MISSING,
                            Functions.EMPTY_ACTION
                        )
                    )
                }
                104 -> {
                    try {
                        // Event 104 passes the event data's string form and the text command
                        // sender to FirmwareService.fetchGomoreKey. Any exception is logged here,
                        // so it cannot end the event subscription.
                        FirmwareService.fetchGomoreKey(event.data.toString(), connector.textCommandSender)
                    } catch (e: Exception) {
                        val logger = AppLog.logger
                        logger.tag("FcSDK")
                        logger.error(e)
                    }
                }
                21 -> cameraListener?.takePicture()
                22 -> cameraListener?.phoneEnterCameraView()
                23 -> cameraListener?.exitCamera()
                // Events 31 to 35 map in order onto media actions 2 to 6.
                31 -> mediaControlListener?.onAction(2)
                32 -> mediaControlListener?.onAction(3)
                33 -> mediaControlListener?.onAction(4)
                34 -> mediaControlListener?.onAction(5)
                35 -> mediaControlListener?.onAction(6)
                91 -> {
                    // Event 91 must carry a BatteryStatus; the safe cast ignores any other
                    // payload.
                    val status = event.data as? BatteryStatus
                    if (status != null) {
                        val listener = batteryListener
                        if (listener != null) {
                            var level = status.percentage
                            if (status.charging) {
                                // While charging, the percentage is replaced by a marker: 30 or
                                // below gives 102 and above 30 gives 101. For example, 25 %
                                // charging reports 102, 80 % charging reports 101, and 80 % not
                                // charging reports 80. queryDeviceBattery applies the same rule.
                                level = if (level <= 30) 102 else 101
                            }
                            listener.onBatteryChanged(level)
                        }
                    }
                }
                // Event 92 starts a sport history sync, which does nothing when no sport listener
                // is set.
                92 -> queryHistorySports()
                93 -> {
                    val listener = dialSwitchListener
                    if (listener != null) {
                        // querySelectedDialInfo blocks on a request, so it runs on the io
                        // scheduler. The result and any error are delivered on the main thread.
                        val single = SingleCreate(
                            io.reactivex.rxjava3.core.SingleOnSubscribe<WatchDialBean> { it.onSuccess(querySelectedDialInfo()) }
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        single.subscribe(ConsumerSingleObserver(ConnectedListenerConsumer(listener), DialSwitchErrorConsumer))
                    }
                }
                94 -> {
                    // Event 94 needs a HeartRateSample payload, and only its heart rate is passed
                    // on.
                    val sample = event.data as? HeartRateSample
                    if (sample != null) {
                        heartRateListener?.onMeasureComplete(sample.heartRate)
                    }
                }
                95 -> {
                    val value = event.data as? Int
                    // 0 表示运动结束
                    if (value != null && value == 0) {
                        queryHistorySports()
                    }
                }
                else -> {}
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        val configFeature = connector.configFeature()
        // Only screen-time entries pass the filter, and each is mapped to a ScreenTimeConfig.
        // distinctUntilChanged compares by equals, and the listener is called on the main thread.
        val screenTimeChanges = configFeature.configChanges
            .filter(ScreenTimeConfigFilter())
            .map(ScreenTimeConfigMapper(configFeature))
        screenTimeChanges.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { config: ScreenTimeConfig ->
            val bytes = config.bytes
            // The reported time is the item at selectedIndex. A null or empty item list reports 0.
            // queryBrightScreenTime uses the same read.
            val items = ScreenTimeConfig.ParsedIntArray(bytes, 2).items()
            val time = if (items != null && items.isNotEmpty()) {
                items[ScreenTimeConfig.ParsedIntArray(bytes, 2).selectedIndex]
            } else 0
            brightScreenTimeListener?.onBrightScreenTime(time)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        // Default profile used by both connect overloads until sendUserInfo replaces it.
        male = true
        age = 20
        height = 170f
        weight = 50f
        alarmsById = SparseArray()
    }

    override fun connect(mac: String) {
        val logger = AppLog.logger
        logger.tag("FcSDK")
        logger.debug("connect $mac")
        // Passes a fixed numeric string where the other overload passes the caller's
        // accountInfoMd5, and always visible = true. The cached profile goes with it.
        connector.connect(mac, "9223372036854775807", true, male, age, height, weight)
    }

    override fun connect(mac: String, visible: Boolean, accountInfoMd5: String) {
        val logger = AppLog.logger
        logger.tag("FcSDK")
        logger.debug("connect $mac visible $visible")
        connector.connect(mac, accountInfoMd5, visible, male, age, height, weight)
    }

    override fun disconnect() {
        val logger = AppLog.logger
        logger.tag("FcSDK")
        logger.debug("disconnect")
        // Running custom-dial, dial-bin and firmware transfers are disposed before the disconnect
        // request goes out.
        sendAbortTransCustomDial()
        sendAbortDialBinFile()
        sendAbortFirmwareUpgrade()
        val settings = connector.settingsFeature()
        // Request (3, 21) and expected reply (3, 22) are sent at immediate priority. Only the
        // first response is mapped, and its value is then discarded by ignoreElement.
        val operation = DualRequestOperation(
            AllaLioPacket(3, 21, null),
            AllaLioPacket(3, 22, null),
            Priority2.IMMEDIATE
        )
        val responses = settings.connector.execute(operation)
        val first = responses.firstOrError().map(DisconnectResponseMapper)
        val ignored = first.ignoreElement()
        // Because errors are turned into completion first, DisconnectFinallyAction runs after
        // success, after a failed request, and on disposal alike.
        val safe = ignored.onErrorComplete()
        CompletableDoFinally(safe, DisconnectFinallyAction(this, 1)).subscribe()
    }

    // 同步心率数据并存入数据库
    fun heartRateSyncCompletable(address: String): ObservableFlatMapCompletableCompletable<*> {
        // Syncs heart-rate data types 3 and 131, each through HeartRateSyncFunction, then stores
        // each result through HeartRateSyncMapper on the io scheduler. The returned completable
        // completes when both are stored.
        val types = Observable.fromArray(3, 131)
        val observed = ObservableFlatMapSingle(types, HeartRateSyncFunction(this), false)
            .observeOn(Schedulers.io(), false, Flowable.bufferSize())
        // delayErrors is false, so the first failed sync or store ends the whole completable with
        // that error.
        return ObservableFlatMapCompletableCompletable(observed, HeartRateSyncMapper(this, address), false)
    }

    override fun findDevice() {
        val message = connector.messageFeature()
        // Packet (2, 59) with no payload; the outcome is ignored.
        val packet = AllaLioPacket(2, 59, null)
        PacketSender.write(message.connection, packet).onErrorComplete().subscribe()
    }

    fun applyWeather(bean: WatchTodayWeatherBean) {
        val connector = connector
        // Function flag 5 is set on every call, before the feature-4 check, so it is written even
        // when weather is not supported.
        val flagBuilder = FunctionConfigs.toBuilder(connector.configFeature().functionConfig())
        flagBuilder.setFlag(5, true)
        val functionConfig = FunctionConfig(2, flagBuilder.bytes)
        connector.configFeature().setFunctionConfig(functionConfig)
        val settings = connector.settingsFeature()
        // A null city is treated as empty, which gives a zero-length city field in the packet.
        val city = bean.city ?: ""
        val now = System.currentTimeMillis()
        val lowTemperature = bean.lowTemperature
        val highTemperature = bean.highTemperature
        val temp = bean.temp
        // toWeatherCode turns ids it does not list into 255.
        val weatherCode = toWeatherCode(bean.weatherId)
        // Forecasts come from the last sendFutureWeatherInfo call and are used only by the
        // feature-276 layout.
        val forecasts = futureWeatherList
        val deviceInfo = connector.configFeature().deviceInfo
        val weatherCompletable: Completable
        // Without feature 4, no packet is built and the result is
        // UnsupportedFeature.completable().
        if (!deviceInfo.isSupportFeature(4)) {
            weatherCompletable = UnsupportedFeature.completable()
        } else {
            val supportsForecast = deviceInfo.isSupportFeature(276)
            // City bytes are UTF-8 (Kotlin's toByteArray default). A city longer than 64 bytes
            // keeps cityLength at 64, so only its first 64 bytes are copied.
            var cityLength = 64
            val packet: AllaLioPacket
            if (!supportsForecast) {
                val cityBytes: ByteArray?
                if (!TextUtils.isEmpty(city)) {
                    cityBytes = city.toByteArray()
                    if (cityBytes.size <= 64) {
                        cityLength = cityBytes.size
                    }
                } else {
                    cityLength = 0
                    cityBytes = null
                }
                // Layout without forecasts: temp, low, high, weather code, city length, city
                // bytes, the four bytes of IntBytes.toBytes(0), then two zero bytes. For example,
                // a 5-byte city gives 16 bytes. Temperatures are narrowed with toByte.
                val data = ByteArray(cityLength + 11)
                data[0] = temp.toByte()
                data[1] = lowTemperature.toByte()
                data[2] = highTemperature.toByte()
                data[3] = weatherCode.toByte()
                data[4] = cityLength.toByte()
                if (cityLength > 0) {
                    System.arraycopy(cityBytes!!, 0, data, 5, cityLength)
                }
                val reserved = IntBytes.toBytes(0)
                data[cityLength + 5] = reserved[0]
                data[cityLength + 6] = reserved[1]
                data[cityLength + 7] = reserved[2]
                data[cityLength + 8] = reserved[3]
                data[cityLength + 9] = 0
                data[cityLength + 10] = 0
                packet = AllaLioPacket(2, 54, data)
            } else {
                val cityBytes: ByteArray?
                if (!TextUtils.isEmpty(city)) {
                    cityBytes = city.toByteArray()
                    if (cityBytes.size <= 64) {
                        cityLength = cityBytes.size
                    }
                } else {
                    cityLength = 0
                    cityBytes = null
                }
                val size = forecasts?.size ?: 0
                // Forecast layout: the same first five fields and city, a 4-byte encoded date at
                // cityLength + 5, and the forecast count at cityLength + 9. Then come three bytes
                // (low, high, code) per forecast from cityLength + 10, and finally four reserved
                // bytes and two zero bytes.
                var index = cityLength + 10
                // The size is count * 3 + cityLength + 16. For example, a 5-byte city and 3
                // forecasts give 30 bytes, with forecasts at 15..23 and the trailer at 24..29.
                val data = ByteArray(size * 3 + index + 6)
                data[0] = temp.toByte()
                data[1] = lowTemperature.toByte()
                data[2] = highTemperature.toByte()
                data[3] = weatherCode.toByte()
                data[4] = cityLength.toByte()
                if (cityLength > 0) {
                    System.arraycopy(cityBytes!!, 0, data, 5, cityLength)
                }
                System.arraycopy(DialCodec.encodeDate(now), 0, data, cityLength + 5, 4)
                data[cityLength + 9] = size.toByte()
                if (size > 0) {
                    for (forecast in forecasts!!) {
                        data[index] = forecast.lowTemperature.toByte()
                        data[index + 1] = forecast.highTemperature.toByte()
                        data[index + 2] = forecast.weatherCode.toByte()
                        index += 3
                    }
                }
                val reserved = IntBytes.toBytes(0)
                data[index] = reserved[0]
                data[index + 1] = reserved[1]
                data[index + 2] = reserved[2]
                data[index + 3] = reserved[3]
                data[index + 4] = 0
                data[index + 5] = 0
                packet = AllaLioPacket(2, 54, data)
            }
            // When the packet's keyData equals the settings' cached bytes, nothing is sent.
            // Otherwise CompletionAction(0, settings, packet) runs after a successful write.
            weatherCompletable = if (Arrays.equals(packet.keyData, settings.cachedBytes)) {
                // 天气数据没有改变
                Completable.complete()
            } else {
                PacketSender.write(settings.connector, packet).doOnComplete(CompletionAction(0, settings, packet))
            }
        }
        weatherCompletable.onErrorComplete().subscribe()
    }

    /**
     * Blocks the caller twice: once for the UI version query, then for FirmwareVersionSource on
     * the io scheduler. The first element of the triple is 5 when deviceInfo has no raw data or
     * the lookup throws; otherwise it is the 2 or 3 emitted by FirmwareVersionSource.
     */
    override fun queryFirmwareVersion(): Triple<Int, String, String> {
        val connector = connector
        var uiVersion: String? = null
        try {
            val settings = connector.settingsFeature()
            val request = AllaLioPacket(2, 67, null)
            val response = AllaLioPacket(2, 68, null)
            // Request (2, 67) with reply (2, 68). The result is formatted as uiNum-uiSerial with
            // the serial zero-padded, so 12 and 3 give "12-03". On failure uiVersion stays null
            // and is still passed on.
            val info = PacketSender.query(settings.connector, request, response).map(UiInfoParser).blockingGet()
            uiVersion = String.format(Locale.US, "%d-%02d", info.uiNum, info.uiSerial)
        } catch (e: Exception) {
            val logger = AppLog.logger
            logger.tag("FcSDK")
            logger.error(e)
        }
        val deviceInfo = connector.configFeature().deviceInfo
        val hardware = deviceInfo.rawData?.takeIf { it.isNotEmpty() }
        // Null or empty rawData shows a fixed placeholder for both versions. Otherwise
        // deviceInfo's string form is formatted by VersionUtils.
        val displayVersion = if (hardware == null) "——.——" else VersionUtils.formatVersion(deviceInfo.toString())
        if (hardware == null) {
            return Triple(5, displayVersion, displayVersion)
        }
        return try {
            // Besides returning the triple, FirmwareVersionSource stores pendingFirmware, which
            // sendStartFirmwareUpgrade needs later.
            SingleCreate(DeviceFirmwareSingle(deviceInfo, uiVersion, this, displayVersion).asRx())
                .subscribeOn(Schedulers.io())
                .blockingGet()
        } catch (e: Exception) {
            val logger = AppLog.logger
            logger.tag("FcSDK")
            logger.error(e)
            Triple(5, displayVersion, displayVersion)
        }
    }

    override fun isSupportSos(): Boolean {
        return false
    }

    override fun isSupportMenstrual(): Boolean {
        val connector = connector
        try {
            val device = connector.connectedDevice()
            // A device whose name equals this fixed model string is reported as unsupported,
            // whatever feature 11 says. A failure while reading the connected device is logged and
            // falls through to the feature check.
            if ("XWatch N4 Pro" == device?.name) {
                return false
            }
        } catch (e: Exception) {
            val logger = AppLog.logger
            logger.tag("FcSDK")
            logger.warn("isSupportMenstrual", e)
        }
        return connector.configFeature().deviceInfo.isSupportFeature(11)
    }

    override fun sendAbortFirmwareUpgrade() {
        // Disposing the stored observer cancels the chain, and the peek's dispose hook then runs
        // FirmwareTerminateAction.
        firmwareObserver?.dispose()
    }

    override fun sendStartFirmwareUpgrade() {
        val firmware = pendingFirmware
        // Without upgrade info stored by queryFirmwareVersion, the listener is told the upgrade
        // aborted and nothing starts.
        if (firmware == null) {
            firmwareUpgradeListener?.onUpgradeAborted()
            return
        }
        // Observing Observable.just on the main thread makes startDfu and the progress
        // subscription below run there.
        val observed = Observable.just(firmware)
            .observeOn(AndroidSchedulers.mainThread(), false, Flowable.bufferSize())
        val upgrade = ObservableFlatMapCompletableCompletable(observed, Function { info: HardwareUpgradeInfo ->
            val manager = connector.startDfu(null, true)
            val failed = Ref.BooleanRef()
            // Each upgrade gets a fresh DFU manager whose progress goes to FirmwareStateConsumer.
            // CompletionAction(1, ...) receives that subscription and the manager once the
            // transfer completes, fails or is disposed.
            val stateDisposable = manager.progressSubject.subscribe(
                FirmwareStateConsumer(failed, this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
            val supportsNewDfu = connector.configFeature().deviceInfo.isSupportFeature(534)
            val url = info.url
            // Both branches start the same firmware DFU from the parsed URL. Without feature 534
            // the completable is also passed through connectionMonitor.bindConnectFlow.
            if (supportsNewDfu) {
                val uri = Uri.parse(url)
                val dfu = manager.start(FcDfuManager.DfuType.FIRMWARE, uri, 0)
                CompletableDoFinally(dfu, CompletionAction(1, stateDisposable as LambdaObserver<*>, manager))
            } else {
                val uri = Uri.parse(url)
                val dfu = manager.start(FcDfuManager.DfuType.FIRMWARE, uri, 0)
                val finallyDfu = CompletableDoFinally(dfu, CompletionAction(1, stateDisposable as LambdaObserver<*>, manager))
                connectionMonitor.bindConnectFlow(finallyDfu)
            }
        }, false)
        // The only non-empty hook is onDispose, so FirmwareTerminateAction runs when the upgrade
        // is cancelled, not when it fails or completes.
        val peeked = CompletablePeek(
            upgrade,
            Functions.emptyConsumer(),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            FirmwareTerminateAction(this)
        )
        // On error the exception is logged twice. The listener gets the DFU error code, or
        // Int.MAX_VALUE for any other exception, together with a message.
        val observer = CallbackCompletableObserver(Consumer { ex: Throwable ->
            val logger = AppLog.logger
            logger.tag("FcSDK")
            logger.error(ex)
            val listener = firmwareUpgradeListener
            if (listener != null) {
                val code = if (ex is FcDfuException) ex.errorCode else Int.MAX_VALUE
                logger.tag("FcSDK")
                logger.error(ex)
                val message: String
                if (ex is FcDfuException) {
                    val errorType = ex.errorType
                    val errorCode = ex.errorCode
                    var text: String? = null
                    // Known (errorType, errorCode) pairs get a fixed Chinese text. Any other pair
                    // falls back to "errorType:<type> errorCode<code>", so type 2 with code 5
                    // gives "errorType:2 errorCode5". Non-DFU exceptions use their toString.
                    when (errorType) {
                        1 -> if (errorCode == 2) {
                            text = "蓝牙未开启"
                        } else if (errorCode == 4) {
                            text = "存储空间不足"
                        }
                        2 -> if (errorCode == 2) {
                            text = "下载失败"
                        }
                        3 -> if (errorCode == 2) {
                            text = "电量不足"
                        } else if (errorCode == 3) {
                            text = "连接中断"
                        }
                        4 -> if (errorCode == 2) {
                            text = "未发现待升级设备"
                        }
                    }
                    message = text ?: "errorType:$errorType errorCode$errorCode"
                } else {
                    message = ex.toString()
                }
                listener.onError(code, message)
            }
        }, FirmwareCompleteAction(this))
        peeked.subscribe(observer)
        firmwareObserver = observer
    }

    override fun sendElectronicCard(watchElectronCard: WatchElectronCardBean) {
        val settings = connector.settingsFeature()
        // Builds a one-card array that is sent through CustomCardSender. Like the remove and sort
        // calls, it is gated on feature 528.
        val cards = arrayOf(FcCustomCard(watchElectronCard.id, watchElectronCard.title, watchElectronCard.url))
        val completable: Completable =
            if (!connector.configFeature().deviceInfo.isSupportFeature(528)) {
                UnsupportedFeature.completable()
            } else {
                val source = Observable.fromIterable(cards.toList())
                ObservableFlatMapCompletableCompletable(source, CustomCardSender(settings), false)
            }
        completable.onErrorComplete().subscribe()
    }

    override fun sendRemoveElectronCard(id: Int) {
        val settings = connector.settingsFeature()
        val ids = intArrayOf(id)
        val completable: Completable =
            if (!connector.configFeature().deviceInfo.isSupportFeature(528)) {
                UnsupportedFeature.completable()
            } else {
                // Payload 2, 1 and the id narrowed to one byte. The sort call instead starts with
                // 1 and the id count.
                PacketCommands.createCommand(2, -57, byteArrayOf(2, 1, ids[0].toByte()), settings.connector)
            }
        completable.onErrorComplete().subscribe()
    }

    override fun sendSortElectronicCards(idList: List<Int>) {
        val settings = connector.settingsFeature()
        val ids = idList.toIntArray()
        val completable: Completable =
            if (!connector.configFeature().deviceInfo.isSupportFeature(528)) {
                UnsupportedFeature.completable()
            } else {
                // Payload: 1, the id count, then one byte per id in list order. For example, [3,
                // 1, 2] gives 1, 3, 3, 1, 2.
                val bytes = ByteArray(ids.size + 2)
                bytes[0] = 1
                bytes[1] = ids.size.toByte()
                for (i in ids.indices) {
                    bytes[i + 2] = ids[i].toByte()
                }
                PacketCommands.createCommand(2, -57, bytes, settings.connector)
            }
        completable.onErrorComplete().subscribe()
    }

    override fun sendAbortWatchDialBackground() {
    }

    override fun sendSelectedDialInfo(selectDialBean: WatchDialBean) {
        val logger = AppLog.logger
        logger.tag("FcSDK")
        logger.debugFormat("sendSelectedDialInfo:%d", selectDialBean.dialIndex)
        // The dial index is the command's only argument, with no data; failures are dropped.
        val completable = connector.settingsFeature().sendCommand(selectDialBean.dialIndex, null)
        completable.onErrorComplete().subscribe()
    }

    /**
     * Blocks on requestDialPushInfo, so it belongs off the main thread, as the event 93 handler
     * runs it.
     */
    override fun querySelectedDialInfo(): WatchDialBean {
        return try {
            val info = connector.settingsFeature().requestDialPushInfo().blockingGet()
            val selected = info.currentPosition
            // getOrNull keeps an out-of-range position from throwing; with no slot the type stays
            // dial_type_other.
            val space = info.dialSpaces?.getOrNull(selected)
            var type = "dial_type_other"
            if (space != null) {
                val spaceType = space.dialType.toInt()
                // Slot types 32 to 36 count as custom and 0 as built into the watch. Type 16 is a
                // bin dial unless its dialNum is one of the listed ids, which count as custom, so
                // type 16 with dialNum 94000 gives dial_type_custom. Any other type stays other.
                if (spaceType != 32 && spaceType != 33 && spaceType != 34 && spaceType != 35 && spaceType != 36) {
                    if (spaceType != 16) {
                        if (spaceType == 0) {
                            type = "dial_type_in_watch"
                        }
                    } else {
                        val dialId = space.dialNum
                        type = if (dialId != 116000 && dialId != 94000 && dialId != 118000 && dialId != 1002000
                            && dialId != 1024000 && dialId != 501998 && dialId != 1025999 && dialId != 1005999
                        ) {
                            "dial_type_bin"
                        } else {
                            "dial_type_custom"
                        }
                    }
                } else {
                    type = "dial_type_custom"
                }
            }
            val shape = info.shape
            // A missing shape reports not circular.
            val circle = shape?.let { it.type == FcShape.TYPE_CIRCLE } ?: false
            WatchDialBean(type, selected, circle)
        } catch (e: Exception) {
            val logger = AppLog.logger
            logger.tag("FcSDK")
            logger.error(e)
            // On any failure the answer is the built-in dial at index 0 with an unknown shape.
            WatchDialBean("dial_type_in_watch", 0, null)
        }
    }

    override fun queryHistoryBloodOxygen() {
        // Without a connected device address, nothing is synced and no listener is called.
        val address = connector.connectedDevice()?.address ?: return
        // Syncs data type 132 through OxygenSyncFunction and stores it through OxygenSyncMapper on
        // the io scheduler before the range is read.
        val types = Observable.just(132)
        val observed = ObservableFlatMapSingle(types, OxygenSyncFunction(this), false)
            .observeOn(Schedulers.io(), false, Flowable.bufferSize())
        val completable = ObservableFlatMapCompletableCompletable(observed, OxygenSyncMapper(this, address), false)
        val dao = database.getOxygenDao()
        val calendar = Calendar.getInstance()
        val date = Date()
        calendar.time = date
        // Local midnight today is the base. On day 3 of a month, DAY_OF_MONTH becomes -3, which
        // the lenient default Calendar resolves to a day in the previous month.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // 最近 7 天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 6)
        val start = calendar.time
        val single = dao.queryRange(start.time, date.time, address).map(OxygenBeansMapper)
        // SingleDelayWithCompletable runs the sync first and queries the database only after it
        // completes. A sync error skips the query and goes to OxygenErrorConsumer.
        SingleDelayWithCompletable(single, completable).subscribe(
            ConsumerSingleObserver(
                Consumer { list -> bloodOxygenListener?.onHistoryOxygenData(list) },
                OxygenErrorConsumer
            )
        )
    }

    override fun queryHistoryStepsData() {
        val connector = connector
        val address = connector.connectedDevice()?.address ?: return
        // Syncs data type 1 at normal priority and stores it with StepSyncMapper before any day is
        // read.
        val synced = connector.dataFeature().syncData(1, Priority2.NORMAL).observeOn(Schedulers.io())
        val completable = SingleFlatMapCompletable(synced, StepSyncMapper(this, address))
        val dao = database.getStepDao()
        val date = Date()
        val calendar = Calendar.getInstance()
        // StepDaysSource emits the days and StepDayMapper turns each into a database query.
        // flatMapSingle collects results in completion order, which need not match the order the
        // days are emitted in.
        val days = ObservableCreate(StepDaysSource(calendar, date).asRx())
        val single = ObservableFlatMapSingle(days, StepDayMapper(dao, address, calendar), false)
        // Repeats toList's own capacity check, which passes for the constant 16.
        ObjectHelper.verifyPositive(16, "capacityHint")
        val list = single.toList(16)
        SingleDelayWithCompletable(list, completable).subscribe(
            ConsumerSingleObserver(
                Consumer { steps -> stepsDataListener?.onHistoryStepsData(steps) },
                HistoryStepsErrorConsumer
            )
        )
    }

    override fun queryTodayStepsData() {
        val connector = connector
        val address = connector.connectedDevice()?.address ?: return
        val synced = connector.dataFeature().syncData(1, Priority2.NORMAL).observeOn(Schedulers.io())
        val completable = SingleFlatMapCompletable(synced, StepSyncMapper(this, address))
        val dao = database.getStepDao()
        val date = Date()
        val calendar = Calendar.getInstance()
        // Today's hourly steps are read after the normal sync. A realtime sync of type 255 then
        // supplies the total, and StepsMergeFunction adds any steps the database lacks to the
        // current hour.
        val single = dao.queryDay(address, date, calendar)
        val delayed = SingleDelayWithCompletable(single, completable)
        val merged = SingleFlatMap(delayed, Function { bean: WatchStepBean ->
            this.connector.dataFeature().syncData(255, Priority2.REALTIME)
                .map(TodayStepDataMapper)
                .map(StepsMergeFunction(bean))
        })
        merged.subscribe(
            ConsumerSingleObserver(
                Consumer { bean: WatchStepBean -> stepsDataListener?.onTodayStepsData(bean) },
                TodayStepsErrorConsumer
            )
        )
    }

    override fun queryDeviceBattery() {
        val settings = connector.settingsFeature()
        // Request (2, 27) with reply (2, 28), parsed by BatteryStatusParser. A failed query
        // completes without calling the listener.
        val request = AllaLioPacket(2, 27, null)
        val response = AllaLioPacket(2, 28, null)
        val single = PacketSender.query(settings.connector, request, response).map(BatteryStatusParser)
        val maybe: Maybe<BatteryStatus> = single.onErrorComplete()
        maybe.subscribe(MaybeCallbackObserver(Consumer { status: BatteryStatus ->
            val listener = batteryListener
            if (listener != null) {
                var level = status.percentage
                if (status.charging) {
                    // Same charging rule as event 91: 30 % or below reports 102, above reports
                    // 101.
                    level = if (level <= 30) 102 else 101
                }
                listener.onBatteryChanged(level)
            }
        }, BatteryErrorConsumer, Functions.EMPTY_ACTION))
    }

    override fun queryTemperatureFormat(): TemperatureFormat {
        return if (connector.configFeature().functionConfig().isFlagEnabled(4)) {
            TemperatureFormat.TEMPERATURE_FAHRENHEIT
        } else TemperatureFormat.TEMPERATURE_CELSIUS
    }

    // Function flag 4 set is Fahrenheit and flag 2 set the 12-hour clock, as the two queries read
    // them; the flags go to the watch the way applyWeather sends flag 5.
    override fun sendTemperatureFormat(temperatureFormat: TemperatureFormat) {
        val flagBuilder = FunctionConfigs.toBuilder(connector.configFeature().functionConfig())
        flagBuilder.setFlag(4, temperatureFormat == TemperatureFormat.TEMPERATURE_FAHRENHEIT)
        connector.configFeature().setFunctionConfig(FunctionConfig(2, flagBuilder.bytes))
    }

    override fun sendTimeFormat(timeFormat: TimeFormat) {
        val flagBuilder = FunctionConfigs.toBuilder(connector.configFeature().functionConfig())
        flagBuilder.setFlag(2, timeFormat == TimeFormat.TIME_FORMAT_12)
        connector.configFeature().setFunctionConfig(FunctionConfig(2, flagBuilder.bytes))
    }

    override fun queryTimeFormat(): TimeFormat {
        return if (connector.configFeature().functionConfig().isFlagEnabled(2)) {
            TimeFormat.TIME_FORMAT_12
        } else TimeFormat.TIME_FORMAT_24
    }

    override fun querySosContact(): SosContactBean {
        // Always empty, matching isSupportSos returning false.
        return SosContactBean("", "")
    }

    override fun queryWatchDialLayout(): WatchDialLayoutBean {
        val shape: FcShape = try {
            // Blocks. A failed request or a missing shape falls back to FcShape.createByLcd(22).
            connector.settingsFeature().requestDialPushInfo().blockingGet().shape
                ?: throw IllegalStateException()
        } catch (e: Exception) {
            FcShape.createByLcd(22)!!
        }
        // Only the height and width are filled, each twice. The four leading numbers are 0 and the
        // string is empty.
        return WatchDialLayoutBean(0, 0, 0, 0, "", shape.height, shape.width, shape.height, shape.width)
    }

    override fun queryHistoryHeartRateData() {
        val address = connector.connectedDevice()?.address ?: return
        // Runs both heart-rate sync types, then reads the days from HistoryDaysSource in the same
        // way as the step history.
        val completable = heartRateSyncCompletable(address)
        val dao = database.getHeartRateDao()
        val date = Date()
        val calendar = Calendar.getInstance()
        val days = ObservableCreate(HistoryDaysSource(calendar, date).asRx())
        val single = ObservableFlatMapSingle(days, HeartRateDayMapper(dao, address, calendar), false)
        ObjectHelper.verifyPositive(16, "capacityHint")
        val list = single.toList(16)
        SingleDelayWithCompletable(list, completable).subscribe(
            ConsumerSingleObserver(
                Consumer { rates -> heartRateListener?.onHistoryHeartRateData(rates) },
                HistoryHeartRateErrorConsumer
            )
        )
    }

    override fun queryHeartRateData(date: Date) {
        val address = connector.connectedDevice()?.address ?: return
        val completable = heartRateSyncCompletable(address)
        val dao = database.getHeartRateDao()
        val calendar = Calendar.getInstance()
        // Reads only the given date, after the same two-type sync as the history query.
        val single = dao.queryDay(address, date, calendar)
        SingleDelayWithCompletable(single, completable).subscribe(
            ConsumerSingleObserver(
                Consumer { bean: WatchHeartRateBean -> heartRateListener?.onTodayHeartRateData(bean) },
                TodayHeartRateErrorConsumer
            )
        )
    }

    override fun queryMaxMessagesCount(): Int {
        return 0
    }

    override fun queryQuickReplyMessages(): List<String> {
        return emptyList()
    }

    override fun querySaleStatisticInfo(): SalesStatisticsBean {
        val connector = connector
        val special = connector.configFeature()
        // Without feature 557 the single fails, and the result falls back to empty time and region
        // with state 2.
        val single: Single<SaleStatistics> =
            if (!special.deviceInfo.isSupportFeature(557)) {
                Single.error(FcUnSupportFeatureException())
            } else {
                val request = AllaLioPacket(8, 26, null)
                val response = AllaLioPacket(8, 27, null)
                // Request (8, 26) with reply (8, 27), sent on the config feature's connection.
                PacketSender.query(special.connection, request, response).map(SaleStatisticsParser)
            }
        val maybe: Maybe<SaleStatistics> = single.onErrorComplete()
        // Blocks. onErrorComplete turns any failure into an empty Maybe, so blockingGet returns
        // null instead of throwing.
        val info = maybe.blockingGet()
        val time = if (info != null) info.time else ""
        val region = if (info != null) info.region else ""
        // State is 1 only for a successful reply with activated set; a failure or an inactive
        // device gives 2.
        val state = if (info == null || !info.activated) 2 else 1
        val deviceValue = VersionUtils.extractVersionSegment(connector.configFeature().deviceInfo.toString())
        return SalesStatisticsBean(time, region, deviceValue, state)
    }

    override fun sendMessage(phoneNumber: String, message: String) {}

    override fun sendCallInfo(callEntity: WatchCallInfoBean) {
        val now = System.currentTimeMillis()
        // Relies on WatchCallInfoBean equality. The same call repeated 3 s later is dropped, while
        // 6 s later it is sent again.
        if (callEntity == lastCallInfo && now - lastCallTime < 5000L) {
            val logger = AppLog.logger
            logger.tag("FcSDK")
            logger.info("sendCallInfo 5秒内重复数据 忽略")
            return
        }
        val connector = connector
        val remindConfig = connector.configFeature().callRemindConfig()
        val remindEnabled = remindConfig.isFlagEnabled(0)
        val enable = callEntity.enable
        // The remind config is written only when its flag 0 differs from the requested enable.
        // Bytes that are missing or not 4 long are replaced by zeros before setBit.
        val remindCompletable: Completable = if (remindEnabled != enable) {
            val configFeature = connector.configFeature()
            var bytes = remindConfig.copyBytes()
            if (bytes == null || bytes.size != 4) {
                bytes = ByteArray(4)
            }
            SettingsHolder.setBit(bytes, 3, 0, callEntity.enable)
            configFeature.setConfig(20, FunctionConfig(4, bytes))
        } else {
            Completable.complete()
        }
        // With enable set, action 0 sends nothing, action 1 sends notification type 1, and any
        // other action sends type 3 with the contact info.
        val callCompletable: Completable = if (callEntity.enable) {
            if (callEntity.action == 0) {
                Completable.complete()
            } else {
                connector.messageFeature().sendNotification(
                    if (callEntity.action == 1) 1 else 3,
                    callEntity.contactInfo,
                    null
                )
            }
        } else {
            Completable.complete()
        }
        // The config write runs first, and the notification starts only after it completes.
        val completable = CompletableAndThenCompletable(remindCompletable, callCompletable)
        completable.onErrorComplete().subscribe()
        // The dedupe state is updated right after subscribing, even when both steps were no-ops
        // and before the send finishes.
        lastCallInfo = callEntity
        lastCallTime = now
    }

    override fun sendMusicFiles(files: List<File>, onTransListener: OnMusicFileTransListener) {}

    override fun setOnCallOperationListener(onCallOperationListener: OnCallOperationListener) {
        callOperationListener = onCallOperationListener
    }

    override fun sendPhoneVolume(action: VolumeAction, phoneVolume: Int) {}

    override fun setOnHeartRateChangeListener(onHeartRateChangeListener: OnHeartRateChangeListener?) {
        heartRateListener = onHeartRateChangeListener
    }

    override fun sendQuickReplyMessages(messages: List<String>) {}
    override fun setOnQuickReplyMessageListener(onMessageListener: OnQuickReplyMessageListener) {}
    override fun sendSosContact(sosContact: SosContactBean) {}
    override fun sendShowQuickReplyEntrance(show: Boolean) {}
    override fun sendMediaControlAction(state: Int) {}

    override fun setOnMediaControlActionListener(onMediaControlActionListener: OnMediaControlActionListener?) {
        mediaControlListener = onMediaControlActionListener
    }

    override fun sendWatchEnterCamera(visible: Boolean) {
        val message = connector.messageFeature()
        // The payload byte is 0 when visible and 1 otherwise.
        val packet = AllaLioPacket(7, 2, if (visible) byteArrayOf(0) else byteArrayOf(1))
        PacketSender.write(message.connection, packet).onErrorComplete().subscribe()
    }

    override fun setOnWatchCameraListener(onWatchCameraListener: OnWatchCameraListener?) {
        cameraListener = onWatchCameraListener
    }

    override fun sendWatchExitFindPhone() {
        // Command (2, -104) with no data.
        PacketCommands.createCommand(2, -104, null, connector.messageFeature().connection).onErrorComplete().subscribe()
    }

    override fun setWatchFindPhoneListener(onWatchFindPhoneListener: OnWatchFindPhoneListener?) {
        findPhoneListener = onWatchFindPhoneListener
    }

    override fun setSleepChangeListener(onSleepChangeLisenter: OnSleepChangeListener?) {
        sleepChangeListener = onSleepChangeLisenter
    }

    override fun setWatchStepsDataListener(onStepsDataListener: OnWatchStepsDataListener?) {
        stepsDataListener = onStepsDataListener
    }

    override fun setSportDataListener(onSportDataListener: OnSportDataListener?) {
        sportDataListener = onSportDataListener
    }

    override fun setAlarmChangeListener(onAlarmChangedListener: OnAlarmChangedListener?) {
        alarmChangedListener = onAlarmChangedListener
    }

    /**
     * Blocks on requestAlarms. On failure the error is logged and the cached alarms are returned
     * instead.
     */
    override fun queryAlarmsInfo(): List<WatchAlarmBean> {
        val alarms = alarmsById
        try {
            val result = connector.settingsFeature().requestAlarms().blockingGet()
            @Suppress("UNCHECKED_CAST")
            val list = result as List<FcAlarm>
            // The cache is cleared only after a successful fetch and then refilled by id. A later
            // alarm with the same id replaces an earlier one.
            alarms.clear()
            for (alarm in list) {
                alarms.put(alarm.id, alarm)
            }
        } catch (e: Exception) {
            val logger = AppLog.logger
            logger.tag("FcSDK")
            logger.error(e)
        }
        val list = ArrayList<WatchAlarmBean>()
        // SparseArray keeps its keys sorted, so the list comes out in ascending id order.
        for (i in 0 until alarms.size()) {
            list.add(toAlarmBean(alarms.valueAt(i)))
        }
        return list
    }

    override fun sendAlarmsInfo(vararg alarm: WatchAlarmBean) {
        val alarms = alarmsById
        for (bean in alarm) {
            val id = bean.id
            // Only ids 0 to 4 are accepted; beans with other ids are skipped silently.
            if (id >= 0 && id < 5) {
                val alarmId = bean.id
                val fcAlarm = FcAlarm(bean.id)
                fcAlarm.hour = bean.hour
                fcAlarm.minute = bean.minute
                val repeatMode = bean.repeatMode
                // Repeat bits are rotated: bit 0 of repeatMode moves to bit 6 and bits 1..6 move
                // down one. For example, repeatMode 3 becomes 1 | 64 = 65, and toAlarmBean
                // reverses this.
                fcAlarm.repeat = (repeatMode shr 1) or ((repeatMode and 1) shl 6)
                fcAlarm.isEnabled = bean.enable
                val date = bean.date
                // Uses the java.util.Date getters: the year is offset from 1900, and the month is
                // passed as getMonth returns it, 0..11.
                if (date != null) {
                    fcAlarm.year = date.year + 1900
                    fcAlarm.month = date.month
                    fcAlarm.day = date.date
                }
                fcAlarm.adjust()
                alarms.put(alarmId, fcAlarm)
            }
        }
        val settings = connector.settingsFeature()
        val list = ArrayList<FcAlarm>()
        for (i in 0 until alarms.size()) {
            list.add(alarms.valueAt(i))
        }
        // The whole cached set is sent, not only the beans in this call, so alarms not named here
        // stay on the watch.
        settings.setAlarms(list).onErrorComplete().subscribe()
    }

    override fun deleteAlarm(vararg alarm: WatchAlarmBean) {
        val alarms = alarmsById
        for (bean in alarm) {
            // Removing an id that is not cached changes nothing; the remaining set is still sent
            // as a whole.
            alarms.remove(bean.id)
        }
        val settings = connector.settingsFeature()
        val list = ArrayList<FcAlarm>()
        for (i in 0 until alarms.size()) {
            list.add(alarms.valueAt(i))
        }
        settings.setAlarms(list).onErrorComplete().subscribe()
    }

    override fun sendDialBinFile(file: File, listener: OnWatchFaceTransListener) {
        // Drops any dial switch waiting to be replayed on reconnect.
        pendingDialSwitch = null
        // The bin flag comes from the last occupied slot in the current push info. The mapping
        // below then runs on the main thread.
        val activeFlag = connector.settingsFeature().requestDialPushInfo()
            .map(Function { info: DialPushInfo -> findActiveDial(info).binFlag })
            .observeOn(AndroidSchedulers.mainThread())
        val transfer = SingleFlatMapCompletable(activeFlag, Function { flag: Byte ->
            val manager = connector.startDfu(null, true)
            // Each transfer gets a fresh DFU manager whose progress goes to DialBinStateConsumer.
            // CompletionAction(1, ...) receives the subscription and manager when the transfer
            // ends.
            val stateDisposable = manager.progressSubject.subscribe(
                DialBinStateConsumer(listener, this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
            val uri = Uri.fromFile(file)
            val dfu = manager.start(FcDfuManager.DfuType.DIAL, uri, flag)
            val finallyDfu = CompletableDoFinally(dfu, CompletionAction(1, stateDisposable as LambdaObserver<*>, manager))
            // This path always goes through bindConnectFlow, without the feature-534 branch of the
            // other two transfers.
            connectionMonitor.bindConnectFlow(finallyDfu)
        })
        // DialBinStartingConsumer is the onSubscribe hook, so onTransProgressStarting fires as
        // soon as the chain is subscribed, before push info arrives.
        val peeked = CompletablePeek(
            transfer,
            DialBinStartingConsumer(listener),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        )
        // Errors reach the listener mapped by toThdError, and completion runs
        // DialBinCompleteAction.
        val observer = CallbackCompletableObserver(DialBinErrorConsumer(listener, this), DialBinCompleteAction(listener))
        peeked.subscribe(observer)
        dialBinObserver = observer
    }

    override fun sendAbortDialBinFile() {
        dialBinObserver?.dispose()
    }

    override fun sendTodayWeatherInfo(todayWeatherBean: WatchTodayWeatherBean) {
        // Stored so that a later forecast update can resend today's weather with it.
        todayWeather = todayWeatherBean
        applyWeather(todayWeatherBean)
    }

    override fun sendFutureWeatherInfo(futureWeatherBeans: List<WatchFutureWeatherBean>) {
        // Forecast weather ids go through the same toWeatherCode mapping as today's weather.
        val list = ArrayList<WeatherForecast>(futureWeatherBeans.size)
        for (bean in futureWeatherBeans) {
            list.add(WeatherForecast(bean.lowTemperature, bean.highTemperature, toWeatherCode(bean.weatherId)))
        }
        futureWeatherList = list
        val weather = todayWeather
        // Without stored today weather, the forecast is only kept and goes out with the next today
        // update.
        if (weather != null) {
            applyWeather(weather)
        }
    }

    override fun sendPushMessageInfo(messageEntity: WatchPushMessageBean) {
        // Disabled messages are dropped before any mapping.
        if (!messageEntity.enable) return
        // Maps message types to device type ids. Types 4 and 12 share id 12, and any unlisted
        // type, such as 5, becomes 255.
        val typeId = when (messageEntity.type) {
            1 -> 4
            2 -> 6
            3 -> 5
            4, 12 -> 12
            6 -> 10
            7 -> 16
            8 -> 15
            9 -> 13
            10 -> 7
            11 -> 8
            13 -> 14
            14 -> 21
            15 -> 34
            16 -> 18
            17 -> 9
            else -> 255
        }
        // The text is whichever of title and content is non-empty, or both joined by a newline.
        // With both empty it is the empty content.
        val text = if (messageEntity.title.isEmpty()) messageEntity.content
        else if (messageEntity.content.isEmpty()) messageEntity.title
        else "${messageEntity.title}\n${messageEntity.content}"
        val connector = connector
        // Ids 0..4, 8, 9, 10, 12 and 31 always count as supported; the others depend on device
        // features, and anything unsupported is sent as 255. For example, type 13 maps to id 14,
        // which is sent as 14 only with feature 262 or 257.
        val deviceInfo = connector.configFeature().deviceInfo
        // 设备不支持的类型按 255 发送
        val supported = if (typeId in 0..4 || typeId == 8 || typeId == 9 || typeId == 10 || typeId == 12 || typeId == 31) {
            true
        } else if (typeId == 14) {
            deviceInfo.isSupportFeature(262) || deviceInfo.isSupportFeature(257)
        } else if (typeId == 15 || typeId == 16) {
            deviceInfo.isSupportFeature(262) || deviceInfo.isSupportFeature(258)
        } else if (typeId == 11 || typeId == 13 || typeId == 5 || typeId == 6 || typeId == 7 || typeId == 18) {
            deviceInfo.isSupportFeature(262)
        } else if (typeId == 19 || typeId == 20) {
            deviceInfo.isSupportFeature(283)
        } else if (typeId != 21 && typeId != 22 && typeId != 23) {
            false
        } else {
            deviceInfo.isSupportFeature(288)
        }
        val completable = connector.messageFeature().sendNotification(if (supported) typeId else 255, null, text)
        completable.onErrorComplete().subscribe()
    }

    override fun removeBond() {
        val bondHelper = connector.settingsFeature().audioDeviceManager
        // defer creates the RemoveBondSource single on each subscription; success and failure are
        // both ignored.
        val source = Single.defer(RemoveBondSource(bondHelper))
        val maybe: Maybe<Any> = source.onErrorComplete()
        maybe.subscribe(
            MaybeCallbackObserver(
                Functions.emptyConsumer(),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
        )
    }

    override fun queryDoNotDisturbInfo(): WatchDoNotDisturbBean {
        val dnd = connector.configFeature().dndConfig()
        val logger = AppLog.logger
        logger.tag("FcSDK")
        logger.debug("dnd query raw:$dnd")
        val b = dnd.bytes
        val bean: WatchDoNotDisturbBean
        // Byte 0 above 0 means all day (0:00 to 23:59). Otherwise byte 1 above 0 enables the
        // window stored in bytes 2..5, and anything else, including no bytes, means off. The bytes
        // are compared as signed values, so 0x80 and above count as not set.
        if (b == null || b[0] <= 0) {
            if (b == null || b[1] <= 0) {
                bean = WatchDoNotDisturbBean(false, 0, 0, 0, 0)
            } else {
                // Minutes are stored as high/low byte pairs and clamped to 0..1439. For example,
                // 0x01 0xE0 is 480, reported as 8:00.
                val startTime = (((b[2].toInt() and 0xff) shl 8) or (b[3].toInt() and 0xff)).coerceIn(0, 1439)
                val endTime = (((b[4].toInt() and 0xff) shl 8) or (b[5].toInt() and 0xff)).coerceIn(0, 1439)
                bean = WatchDoNotDisturbBean(true, startTime / 60, startTime % 60, endTime / 60, endTime % 60)
            }
        } else {
            bean = WatchDoNotDisturbBean(true, 0, 0, 23, 59)
        }
        logger.tag("FcSDK")
        logger.debug("dnd query bean:$bean")
        return bean
    }

    override fun sendDoNotDisturbInfo(watchDoNotDisturbBean: WatchDoNotDisturbBean) {
        val logger = AppLog.logger
        logger.tag("FcSDK")
        logger.debug("dnd set bean:$watchDoNotDisturbBean")
        val connector = connector
        val config = connector.configFeature().dndConfig()
        // Starts from a copy of the current DND bytes. Byte 0 is always cleared, so the all-day
        // form that the query reads is never written.
        val builder = DndConfig.Builder(6, config.copyBytes())
        val rawBytes = builder.bytes
        rawBytes[0] = 0
        val startTime = watchDoNotDisturbBean.startHour * 60 + watchDoNotDisturbBean.startMinute
        val endTime = watchDoNotDisturbBean.endHour * 60 + watchDoNotDisturbBean.endMinute
        // Equal start and end turn the window off (byte 1 = 0) and store 0..1439, which
        // queryDoNotDisturbInfo then reports as off. For example, 22:00 to 7:00 gives 1320 and 420
        // with byte 1 = 1.
        if (startTime == endTime) {
            rawBytes[1] = 0
            builder.setStart(0)
            builder.setEnd(1439)
        } else {
            rawBytes[1] = 1
            builder.setStart(startTime)
            builder.setEnd(endTime)
        }
        val raw = DndConfig(rawBytes)
        logger.tag("FcSDK")
        logger.debug("dnd set raw:$raw")
        val configFeature = connector.configFeature()
        // Requires feature 264 and writes config id 78.
        val completable: Completable =
            if (!configFeature.deviceInfo.isSupportFeature(264)) {
                UnsupportedFeature.completable()
            } else {
                configFeature.setConfig(78, raw)
            }
        completable.onErrorComplete().subscribe()
    }

    override fun setBloodOxygenChangeListener(listener: OnBloodOxygenChangeListener?) {
        this.bloodOxygenListener = listener
    }

    override fun startMeasureBloodOxygen() {
        // The previous measurement is disposed first, so only the newest one reports to the
        // listener.
        bloodOxygenDisposable?.dispose()
        val detectStatus = Ref.IntRef()
        // BloodOxygenConsumer receives detectStatus as its sum and pauseStatus as its count.
        // BloodOxygenCompleteAction gets the two in the opposite argument order.
        val pauseStatus = Ref.IntRef()
        val dataFeature = connector.dataFeature()
        val deviceInfo = dataFeature.configFeature.deviceInfo
        val request = MeasureRequest(2, deviceInfo)
        bloodOxygenDisposable = dataFeature.connection.execute(request).subscribe(
            BloodOxygenDataConsumer(detectStatus, pauseStatus, this),
            Consumer { e: Throwable ->
                val logger = AppLog.logger
                logger.tag("FcSDK")
                logger.error(e)
                // FcSyncBusyException maps to MeasureState.BUSY; anything else maps to UNKNOWN.
                val state = if (e is FcSyncBusyException) MeasureState.BUSY else MeasureState.UNKNOWN
                bloodOxygenListener?.onMeasureError(state)
            },
            BloodOxygenCompleteAction(pauseStatus, detectStatus, this)
        ) as LambdaObserver<*>
    }

    override fun stopMeasureBloodOxygen() {
        bloodOxygenDisposable?.dispose()
    }

    override fun queryDrinkWaterInfo(): WatchDrinkWaterBean {
        // Layout: byte 0 is enable, bytes 1-2 the period, 3-4 the start minute and 5-6 the end
        // minute, each as high then low byte. The period is clamped to 30..180 and reads as 0 only
        // when there are no bytes.
        val b = connector.configFeature().drinkWaterConfig().bytes
        val startTime = if (b != null) {
            (((b[3].toInt() and 0xff) shl 8) or (b[4].toInt() and 0xff)).coerceIn(0, 1439)
        } else 0
        val endTime = if (b != null) {
            (((b[5].toInt() and 0xff) shl 8) or (b[6].toInt() and 0xff)).coerceIn(0, 1439)
        } else 0
        val enable = b != null && b[0] > 0
        val period = if (b != null) {
            (((b[1].toInt() and 0xff) shl 8) or (b[2].toInt() and 0xff)).coerceIn(30, 180)
        } else 0
        return WatchDrinkWaterBean(enable, startTime / 60, startTime % 60, endTime / 60, endTime % 60, period)
    }

    override fun sendDrinkWaterInfo(bean: WatchDrinkWaterBean) {
        val connector = connector
        var d = connector.configFeature().drinkWaterConfig().copyBytes()
        // Bytes that are not exactly 9 long are replaced by zeros, so bytes 7-8 survive only from
        // a valid current config.
        if (d == null || d.size != 9) {
            d = ByteArray(9)
        }
        d[0] = if (bean.enable) 1 else 0
        // For example, 8:30 gives 510 = 0x01FE, written as 0x01 then 0xFE.
        val startTime = (bean.startHour * 60 + bean.startMinute).coerceIn(0, 1439)
        d[3] = ((startTime shr 8) and 0xFF).toByte()
        d[4] = (startTime and 0xFF).toByte()
        val endTime = (bean.endHour * 60 + bean.endMinute).coerceIn(0, 1439)
        d[5] = ((endTime shr 8) and 0xFF).toByte()
        d[6] = (endTime and 0xFF).toByte()
        // A period outside 30..180 is clamped, so 20 is sent as 30.
        val period = bean.period.coerceIn(30, 180)
        d[1] = ((period shr 8) and 0xFF).toByte()
        d[2] = (period and 0xFF).toByte()
        val completable = connector.configFeature().setConfig(42, DrinkWaterConfig(d))
        completable.onErrorComplete().subscribe()
    }

    override fun queryBrightScreenPeriod(): WatchBrightScreenPeriodBean {
        // Reads the cached config or raw config 45: bytes 1-2 are the start and bytes 3-4 the end,
        // in minutes, clamped to 0..1439.
        val b = getBrightScreenConfig().bytes
        val startTime = if (b != null) {
            (((b[1].toInt() and 0xff) shl 8) or (b[2].toInt() and 0xff)).coerceIn(0, 1439)
        } else 0
        val endTime = if (b != null) {
            (((b[3].toInt() and 0xff) shl 8) or (b[4].toInt() and 0xff)).coerceIn(0, 1439)
        } else 0
        return WatchBrightScreenPeriodBean(startTime / 60, startTime % 60, endTime / 60, endTime % 60)
    }

    override fun sendBrightScreenPeriod(period: WatchBrightScreenPeriodBean) {
        var d = getBrightScreenConfig().copyBytes()
        if (d == null || d.size != 9) {
            d = ByteArray(9)
        }
        val startTime = (period.startHour * 60 + period.startMinute).coerceIn(0, 1439)
        d[1] = ((startTime shr 8) and 0xFF).toByte()
        d[2] = (startTime and 0xFF).toByte()
        val endTime = (period.endHour * 60 + period.endMinute).coerceIn(0, 1439)
        d[3] = ((endTime shr 8) and 0xFF).toByte()
        d[4] = (endTime and 0xFF).toByte()
        // The new config is cached before the write is attempted, so later queries return it
        // regardless of the write's outcome.
        val config = Config275Model(d)
        brightScreenConfig = config
        val completable = connector.configFeature().setConfig(45, config)
        completable.onErrorComplete().subscribe()
    }

    override fun queryBrightScreenSwitchState(): Boolean {
        val b = getBrightScreenConfig().bytes
        // Signed byte compare, so only values from 1 to 127 mean on.
        return b != null && b[0] > 0
    }

    override fun sendBrightScreenSwitchState(isOpen: Boolean) {
        var d = getBrightScreenConfig().copyBytes()
        if (d == null || d.size != 9) {
            d = ByteArray(9)
        }
        // Only byte 0 changes; the period bytes are kept from the cached or raw config.
        d[0] = if (isOpen) 1 else 0
        val config = Config275Model(d)
        brightScreenConfig = config
        val completable = connector.configFeature().setConfig(45, config)
        completable.onErrorComplete().subscribe()
    }

    override fun queryBrightScreenTime(): Int {
        val config = connector.configFeature().screenTimeConfig()
        val bytes = config.bytes
        val items = ScreenTimeConfig.ParsedIntArray(bytes, 2).items()
        return if (items != null && items.isNotEmpty()) {
            items[ScreenTimeConfig.ParsedIntArray(bytes, 2).selectedIndex]
        } else 0
    }

    override fun sendBrightScreenTime(time: Int) {
        val connector = connector
        var bytes = connector.configFeature().screenTimeConfig().copyBytes()
        // The config must be 38 bytes; anything else is replaced by zeros.
        if (bytes == null || bytes.size != 38) {
            bytes = ByteArray(38)
        }
        val writer: ScreenTimeConfig.ParsedIntArray = ScreenTimeConfig.ParsedIntArrayWriter(bytes, 2)
        val items = writer.items()
        // 选取与目标时长最接近的档位
        var index = 0
        if (items != null) {
            var best = Int.MAX_VALUE
            var i = 0
            // Strict < keeps the first of two equally close items. For example, items 5, 10, 15
            // with time 12 give differences 7, 2, 3 and select index 1. With no items the index
            // stays 0.
            for (value in items) {
                val diff = Math.abs(value - time)
                if (diff < best) {
                    index = i
                    best = diff
                }
                i++
            }
        }
        writer.selectedIndex = index
        val data = writer.data
        if (data != null) {
            val values = writer.itemValues
            if (values != null && values.size > index) {
                // The chosen raw value is also written to data[0]. If itemValues is missing or too
                // short, this is logged and skipped.
                data[0] = values[index].toByte()
            } else {
                val logger = AppLog.logger
                logger.tag("Fc#ScreenVibrate")
                logger.notice("error items")
            }
        }
        val configFeature = connector.configFeature()
        val config = ScreenTimeConfig(bytes)
        // Requires feature 17 and writes config id 122.
        val completable: Completable =
            if (!configFeature.deviceInfo.isSupportFeature(17)) {
                UnsupportedFeature.completable()
            } else {
                configFeature.setConfig(122, config)
            }
        completable.onErrorComplete().subscribe()
    }

    override fun syncTime() {
        val settings = connector.settingsFeature()
        val command = TimeSyncCommand()
        // The TimeSyncCommand responses are ignored; only completion matters, and failure is
        // suppressed.
        val responses = settings.connector.execute(command)
        responses.ignoreElements().onErrorComplete().subscribe()
    }

    override fun sendSedentaryInfo(sedentaryBean: WatchSedentaryBean) {
        val connector = connector
        var d = connector.configFeature().sedentaryConfig().copyBytes()
        var normalized: ByteArray? = null
        if (d != null) {
            // A 5-byte config is widened to 7 bytes by ByteTransform.expand and a 7-byte one is
            // kept. Any other size, or an expanded result that is not 7 long, is replaced by
            // zeros.
            when (d.size) {
                5 -> d = ByteTransform.expand(d)
                7 -> {}
                else -> d = null
            }
            normalized = d
        }
        if (normalized == null || normalized.size != 7) {
            normalized = ByteArray(7)
        }
        val current = normalized[0].toInt() and 0xff
        if (sedentaryBean.enable) {
            // mergeBits updates only the enable bit of byte 0, keeping the other bits;
            // querySedentaryInfo reads it as bit 0.
            normalized[0] = SettingsHolder.mergeBits(current, 1, 1).toByte()
        } else {
            normalized[0] = SettingsHolder.mergeBits(current, 0, 1).toByte()
        }
        val startTime = (sedentaryBean.startHour * 60 + sedentaryBean.startMinute).coerceIn(0, 1439)
        normalized[1] = ((startTime shr 8) and 0xFF).toByte()
        normalized[2] = (startTime and 0xFF).toByte()
        val endTime = (sedentaryBean.endHour * 60 + sedentaryBean.endMinute).coerceIn(0, 1439)
        normalized[3] = ((endTime shr 8) and 0xFF).toByte()
        normalized[4] = (endTime and 0xFF).toByte()
        // The period is clamped to 10..720 and stored in bytes 5-6 as high then low byte, so 60
        // gives 0x00 0x3C.
        val period = sedentaryBean.period.coerceIn(10, 720)
        normalized[5] = ((period shr 8) and 0xFF).toByte()
        normalized[6] = (period and 0xFF).toByte()
        val completable = connector.configFeature().setConfig(39, SedentaryConfig(normalized))
        completable.onErrorComplete().subscribe()
    }

    override fun querySedentaryInfo(): WatchSedentaryBean {
        val b = connector.configFeature().sedentaryConfig().bytes
        val startTime = if (b != null) {
            (((b[1].toInt() and 0xff) shl 8) or (b[2].toInt() and 0xff)).coerceIn(0, 1439)
        } else 0
        val endTime = if (b != null) {
            (((b[3].toInt() and 0xff) shl 8) or (b[4].toInt() and 0xff)).coerceIn(0, 1439)
        } else 0
        val enable = b != null && (b[0].toInt() and 0x1) > 0
        val period = if (b != null) {
            (((b[5].toInt() and 0xff) shl 8) or (b[6].toInt() and 0xff)).coerceIn(10, 720)
        } else 0
        // The third field is always 0.
        return WatchSedentaryBean(enable, period, 0, startTime / 60, startTime % 60, endTime / 60, endTime % 60)
    }

    override fun sendWatchGoal(type: GoalType, goal: Int) {
        // Only the given goal changes. The other two come from the cached fields, which stay 0
        // until they are sent or read.
        when (type) {
            GoalType.STEP -> stepGoal = goal
            GoalType.CALORIES -> calorieGoal = goal
            GoalType.SPORT_DURATION -> sportDurationGoal = goal
            else -> {}
        }
        val settings = connector.settingsFeature()
        val steps = stepGoal
        // Calories are sent multiplied by 1000, so 300 becomes 300000; queryWatchGoal divides by
        // 1000.
        val calories = calorieGoal * 1000
        val now = System.currentTimeMillis()
        val duration = sportDurationGoal
        val stepBytes = IntBytes.toBytes(steps)
        val reserved = IntBytes.toBytes(0)
        val calorieBytes = IntBytes.toBytes(calories)
        val timeBytes = DialCodec.encodeDate(now)
        // 18-byte layout: steps at 0-3, zeros at 4-7, calories at 8-11, the encoded current date
        // at 12-15, and the duration as high then low byte at 16-17.
        val data = ByteArray(18)
        System.arraycopy(stepBytes, 0, data, 0, 4)
        System.arraycopy(reserved, 0, data, 4, 4)
        System.arraycopy(calorieBytes, 0, data, 8, 4)
        System.arraycopy(timeBytes, 0, data, 12, 4)
        data[16] = ((duration shr 8) and 0xff).toByte()
        data[17] = (duration and 0xff).toByte()
        val packet = AllaLioPacket(2, 6, data)
        PacketSender.write(settings.connector, packet).onErrorComplete().subscribe()
    }

    override fun queryWatchGoal(type: GoalType) {
        val settings = connector.settingsFeature()
        val request = AllaLioPacket(2, -103, null)
        val response = AllaLioPacket(2, -102, null)
        val single = PacketSender.query(settings.connector, request, response).map(ExerciseGoalParser)
        val maybe: Maybe<ExerciseGoal> = single.onErrorComplete()
        // Blocks on request (2, -103) with reply (2, -102). On failure it returns without calling
        // the listener.
        val exerciseGoal = maybe.blockingGet() ?: return
        val value: Int
        when (type) {
            GoalType.STEP -> {
                value = exerciseGoal.step
                stepGoal = value
            }
            GoalType.CALORIES -> {
                // Integer division, so 300999 reads back as 300.
                value = exerciseGoal.calorie / 1000
                calorieGoal = value
            }
            GoalType.SPORT_DURATION -> {
                value = exerciseGoal.sportDuration
                sportDurationGoal = value
            }
            else -> value = 0
        }
        // Goal types other than the three report 0 and cache nothing.
        goalsListener?.onGoalChanged(type, value)
    }

    override fun setOnGoalsListener(onThreeCircleGoalListener: OnGoalsListener) {
        goalsListener = onThreeCircleGoalListener
    }

    override fun sendStepGoal(goal: Int) {
        val settings = connector.settingsFeature()
        val stepBytes = IntBytes.toBytes(goal)
        val reserved1 = IntBytes.toBytes(0)
        val reserved2 = IntBytes.toBytes(0)
        // 12 bytes: the steps, then eight zero bytes, sent as command (2, 6), the same id
        // sendWatchGoal writes. stepGoal is not updated.
        val data = ByteArray(12)
        System.arraycopy(stepBytes, 0, data, 0, 4)
        System.arraycopy(reserved1, 0, data, 4, 4)
        System.arraycopy(reserved2, 0, data, 8, 4)
        PacketCommands.createCommand(2, 6, data, settings.connector).onErrorComplete().subscribe()
    }

    override fun setOnWatchStepChangeListener(onWatchStepChangeListener: OnWatchStepChangeListener?) {}

    override fun setBrightScreenTimeListener(listener: OnBrightScreenTimeListener) {
        brightScreenTimeListener = listener
    }

    override fun setBatterySavingListener(listener: OnBatterySavingListener) {}

    override fun setContactListener(listener: OnContactsListener?) {
        contactsListener = listener
    }

    override fun setOnConnectionStateListener(onConnectionStateListener: OnConnectionStateListener?) {
        // The listener is held by the connection monitor, not by this class.
        connectionMonitor.stateListener = onConnectionStateListener
    }

    override fun setOnFirmwareUpgradeListener(listener: OnFirmwareUpgradeListener?) {
        firmwareUpgradeListener = listener
    }

    override fun setOnWatchBatteryChangeListener(listener: OnWatchBatteryChangeListener?) {
        batteryListener = listener
    }

    override fun sendWatchDialBackground(
        watchDialLayoutBean: WatchDialBackgroundBean,
        onTransListener: OnTransDialBackgroundListener
    ) {
    }

    override fun sendWatchDialLayout(watchDialLayoutBean: WatchDialLayoutBean) {
    }

    override fun queryElectronCard(): WatchElectronCardInfoBean {
        return try {
            // Blocks. On failure it returns limits 8 and 255 with no cards.
            val info = connector.settingsFeature().requestCustomCards().blockingGet()
            val list = ArrayList<WatchElectronCardBean>()
            for (card in info.cards) {
                list.add(WatchElectronCardBean(card.id, card.title, card.content))
            }
            WatchElectronCardInfoBean(info.countLimit, info.contentLimit, list)
        } catch (e: Exception) {
            val logger = AppLog.logger
            logger.tag("FcSDK")
            logger.error(e)
            WatchElectronCardInfoBean(8, 255, emptyList())
        }
    }

    override fun setWatchDialSwitchListener(onDialSwitchLisenter: OnWatchDialSwitchListener) {
        dialSwitchListener = onDialSwitchLisenter
    }

    override fun sendWatchDynamicDialBackground(
        dynamicDialBean: WatchDynamicDialBackgroundBean,
        onTransListener: OnTransDialBackgroundListener
    ) {
    }

    override fun query24hHeartRateSwitchState(): Boolean {
        val d = connector.configFeature().heartRateMonitorConfig().bytes
        var result = false
        // On only when enabled and the window is exactly 0 to 1439 minutes; a narrower window
        // reads as off.
        if (d != null && d[0] > 0) {
            // 全天监测: 开始 0 分钟, 结束 1439 分钟
            val start = (((d[1].toInt() and 0xff) shl 8) or (d[2].toInt() and 0xff)).coerceIn(0, 1439)
            if (start == 0) {
                val end = (((d[3].toInt() and 0xff) shl 8) or (d[4].toInt() and 0xff)).coerceIn(0, 1439)
                if (end == 1439) {
                    result = true
                }
            }
        }
        return result
    }

    override fun send24hHeartRateSwitchState(enable: Boolean) {
        val connector = connector
        var d = connector.configFeature().heartRateMonitorConfig().copyBytes()
        var normalized: ByteArray? = null
        if (d != null) {
            when (d.size) {
                5 -> d = ByteTransform.expand(d)
                7 -> {}
                else -> d = null
            }
            normalized = d
        }
        if (normalized == null || normalized.size != 7) {
            normalized = ByteArray(7)
        }
        // The window is fixed: start 0x0000 and end 0x059F = 5 * 256 + 159 = 1439, with bytes 5-6
        // set to 5. Only byte 0 depends on enable.
        normalized[0] = (if (enable) 1 else 0).toByte()
        normalized[1] = 0
        normalized[2] = 0
        normalized[3] = 0x05
        normalized[4] = 0x9f.toByte()
        normalized[5] = 0
        normalized[6] = 0x05
        val completable = connector.configFeature().setConfig(36, HeartRateMonitorConfig(normalized))
        completable.onErrorComplete().subscribe()
    }

    override fun queryWatchContactsNumber(): Int {
        // Feature 525 raises the limit from 10 to 100; sendWatchContacts applies the same cap.
        return if (connector.configFeature().deviceInfo.isSupportFeature(525)) 100 else 10
    }

    override fun sendWatchContacts(contactList: List<WatchContactBean>) {
        // 过滤掉姓名或号码为空的联系人
        val validContacts = ArrayList<WatchContactBean>()
        val pairs = ArrayList<StringPair>()
        for (bean in contactList) {
            val name = bean.name
            val number = bean.number
            var pair: StringPair? = null
            // A contact is kept only when name and number are non-null and still non-empty after
            // trimming and truncating to 32 and 20 bytes. The pair keeps the untrimmed strings,
            // and the packing below cuts them to the same byte limits.
            val candidate: StringPair? = if (name != null && number != null) {
                val trimmedName = StringPair.Utf8Truncator.truncateToBytes(32, name.trim())
                val trimmedNumber = StringPair.Utf8Truncator.truncateToBytes(20, number.trim())
                if (!trimmedName.isNullOrEmpty() && !trimmedNumber.isNullOrEmpty()) {
                    StringPair(name, number)
                } else null
            } else null
            if (candidate != null) {
                validContacts.add(bean)
                pair = candidate
            }
            if (pair != null) {
                pairs.add(pair)
            }
        }
        // validContacts and pairs stay index-aligned, which the progress consumers rely on to map
        // sent indexes back to contact ids.
        val empty = validContacts.isEmpty()
        val connector = connector
        if (empty) {
            // 过滤后为空则清空通讯录
            val settings = connector.settingsFeature()
            val completable: Completable
            if (!connector.configFeature().deviceInfo.isSupportFeature(271)) {
                completable = UnsupportedFeature.completable()
            } else {
                // With no valid contacts, a single (2, 84) packet whose payload is one zero byte
                // is sent.
                val chunks = ArrayList<ByteArray>(2)
                val packets = ArrayList<AllaLioPacket>(2)
                if (chunks.size <= 0) {
                    packets.add(AllaLioPacket(2, 84, ByteArray(1)))
                } else {
                    for (bytes in chunks) {
                        bytes[0] = 0
                        packets.add(AllaLioPacket(2, 84, bytes))
                    }
                }
                val operation = BatchOperation(packets)
                val responses = settings.connector.execute(operation)
                var sendCompletable: Completable = responses.ignoreElements()
                // The send waits until settings.lastSyncTime, capped at 2000 ms. A time
                // already in the past gives a delay of zero or less and no wait. For example, 1500
                // ms ahead waits 1500 ms, and 5000 ms ahead waits 2000 ms.
                val delay = (settings.lastSyncTime - System.currentTimeMillis()).coerceAtMost(2000L)
                val logger = AppLog.logger
                logger.tag("Fc#Settings")
                logger.debug("setContacts delay:$delay")
                if (delay > 0L) {
                    val timer = Completable.timer(delay, TimeUnit.MILLISECONDS)
                    sendCompletable = CompletableAndThenCompletable(timer, sendCompletable)
                }
                // ContactsClearedAction runs after completion. No contacts listener callback is
                // made on this path.
                completable = sendCompletable.doOnComplete(ContactsClearedAction(settings))
            }
            completable.onErrorComplete().subscribe()
            return
        }
        val sentCount = Ref.IntRef()
        val settings = connector.settingsFeature()
        val configFeature = connector.configFeature()
        val contactsObservable: Observable<IndexProgress>
        if (!configFeature.deviceInfo.isSupportFeature(271)) {
            contactsObservable = Observable.error<IndexProgress>(FcUnSupportFeatureException())
        } else {
            // Only the first limitSize pairs are packed; any beyond the cap are neither sent nor
            // reported.
            val maxContactSize = if (configFeature.deviceInfo.isSupportFeature(525)) 100 else 10
            val chunks = ArrayList<ByteArray>()
            val chunkCounts = ArrayList<Int>()
            // 每包最大 277 字节
            val buffer = ByteArray(277)
            val limitSize = Math.min(maxContactSize, pairs.size)
            // Byte 0 holds the number of contacts packed. It is written once and copied into every
            // chunk, because each flush keeps byte 0 and restarts at 1.
            buffer[0] = limitSize.toByte()
            var current = 1
            var number = 0
            for (i in 0 until limitSize) {
                val contact = pairs[i]
                val numberBytes = contact.second.toByteArray()
                val numberLength = Math.min(numberBytes.size, 20)
                val nameBytes = contact.first.toByteArray()
                val nameLength = Math.min(nameBytes.size, 32)
                val nameStart = numberLength + 3
                val totalLength = nameStart + nameLength
                // Each entry is index, number length, number bytes, name length, name bytes. For
                // example, an 11-byte number and a 5-byte name take 3 + 11 + 5 = 19 bytes.
                val temp = ByteArray(totalLength)
                temp[0] = i.toByte()
                temp[1] = numberLength.toByte()
                System.arraycopy(numberBytes, 0, temp, 2, numberLength)
                temp[numberLength + 2] = nameLength.toByte()
                System.arraycopy(nameBytes, 0, temp, nameStart, nameLength)
                // A chunk is closed before adding an entry that would reach 277 bytes. With
                // 19-byte entries, 14 fit (1 + 14 * 19 = 267), and the 15th starts a new chunk.
                if (current + totalLength >= 277) {
                    val chunk = ByteArray(current)
                    System.arraycopy(buffer, 0, chunk, 0, current)
                    chunks.add(chunk)
                    chunkCounts.add(number)
                    number = 0
                    current = 1
                }
                System.arraycopy(temp, 0, buffer, current, totalLength)
                current += totalLength
                number++
                if (i == limitSize - 1) {
                    // The last entry also flushes the buffer, so every chunk is recorded along
                    // with its entry count.
                    val chunk = ByteArray(current)
                    System.arraycopy(buffer, 0, chunk, 0, current)
                    chunks.add(chunk)
                    chunkCounts.add(number)
                }
            }
            val dataList = ArrayList<ContactPacket>()
            if (chunks.size == 0) {
                val packet = AllaLioPacket(2, 84, ByteArray(1))
                dataList.add(ContactPacket(packet, 0, 0))
            } else {
                for (i in chunks.indices) {
                    val packet = AllaLioPacket(2, 84, chunks[i])
                    // Each ContactPacket carries its chunk's entry count and the overall number
                    // packed.
                    dataList.add(ContactPacket(packet, chunkCounts[i], limitSize))
                }
            }
            val request = ChunkedSendSubscriber(dataList)
            var responses = settings.connector.execute(request)
            // Same lastSyncTime wait as the clearing path, capped at 2000 ms.
            val delay = (settings.lastSyncTime - System.currentTimeMillis()).coerceAtMost(2000L)
            val logger = AppLog.logger
            logger.tag("Fc#Settings")
            logger.debug("setContacts delay:$delay")
            if (delay > 0L) {
                responses = Completable.timer(delay, TimeUnit.MILLISECONDS).andThen(responses)
            }
            val savedAction = ContactsSavedAction(settings, pairs)
            contactsObservable = responses.doOnComplete(savedAction)
        }
        // ContactSavedConsumer reports every contact up to each progress index. On error,
        // ContactSaveFailConsumer reports the first contact not yet reported. Without feature 271
        // the error arrives at once, so the first contact is reported as failed.
        contactsObservable.subscribe(
            ContactSavedConsumer(validContacts, sentCount, this),
            ContactSaveFailConsumer(validContacts, sentCount, this),
            Functions.EMPTY_ACTION
        )
    }

    fun getBrightScreenConfig(): Config275Model {
        var config = brightScreenConfig
        if (config == null) {
            val configFeature = connector.configFeature()
            // Falls back to the connector's raw config 45 without caching it; only the setters
            // fill the cache.
            config = Config275Model(configFeature.rawConfigs[45.toByte()])
        }
        return config
    }

    override fun queryHistorySleepData() {
        val connector = connector
        val address = connector.connectedDevice()?.address ?: return
        // Syncs data type 2 and stores it with SleepSyncMapper before the days from
        // SleepDaysSource are read.
        val synced = connector.dataFeature().syncData(2, Priority2.NORMAL).observeOn(Schedulers.io())
        val completable = SingleFlatMapCompletable(synced, SleepSyncMapper(this, address))
        val dao = database.getDataDao()
        val date = Date()
        val calendar = Calendar.getInstance()
        val days = ObservableCreate(SleepDaysSource(calendar, date).asRx())
        val single = ObservableFlatMapSingle(days, SleepDayMapper(dao, address, calendar), false)
        ObjectHelper.verifyPositive(16, "capacityHint")
        val list = single.toList(16)
        SingleDelayWithCompletable(list, completable).subscribe(
            ConsumerSingleObserver(
                Consumer { sleeps -> sleepChangeListener?.onHistorySleepChange(sleeps) },
                HistorySleepErrorConsumer
            )
        )
    }

    override fun queryTodaySleepData() {
        val connector = connector
        val address = connector.connectedDevice()?.address ?: return
        val synced = connector.dataFeature().syncData(2, Priority2.NORMAL).observeOn(Schedulers.io())
        val completable = SingleFlatMapCompletable(synced, SleepSyncMapper(this, address))
        val dao = database.getDataDao()
        val date = Date()
        val calendar = Calendar.getInstance()
        // Reads only today's sleep, after the same type-2 sync.
        val single = dao.querySleepForDay(address, date, calendar)
        SingleDelayWithCompletable(single, completable).subscribe(
            ConsumerSingleObserver(
                Consumer { bean: WatchSleepListBean -> sleepChangeListener?.onSleepChange(bean) },
                TodaySleepErrorConsumer
            )
        )
    }

    override fun queryHistorySports() {
        // Requires a sport listener. onSportEnd is called before the type-16 sync starts.
        val listener = sportDataListener ?: return
        listener.onSportEnd()
        val single = connector.dataFeature().syncData(16, Priority2.NORMAL)
        single.subscribe(ConsumerSingleObserver(SportDataConsumer(listener, this), SportErrorConsumer))
    }

    @Throws(ParseException::class)
    override fun queryMenstrual3Elements(): Menstrual3ElementsBean {
        // Request (2, -11) with reply (2, -10). Any failure yields a zeroed start date, period and
        // duration.
        val elements: MenstrualElements = try {
            val menstrual = connector.menstrualFeature()
            val request = AllaLioPacket(2, -11, null)
            val response = AllaLioPacket(2, -10, null)
            PacketSender.query(menstrual.connection, request, response).map(MenstrualElementsParser).blockingGet()
        } catch (e: Exception) {
            MenstrualElements(0L, 0, 0)
        }
        // The start date is held as yyyyMMdd digits and parsed at local midnight. A parse failure
        // is not caught and leaves the method as ParseException.
        val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(elements.startDate.toString())
        val timeStamp = date?.time ?: 0L
        return Menstrual3ElementsBean(timeStamp, elements.period, elements.duration)
    }

    override fun sendMenstrual3Elements(startTime: Long, period: Int, duration: Int) {
        val menstrual = connector.menstrualFeature()
        val formatted = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(startTime))
        // The date goes out as the yyyyMMdd number in four bytes, followed by period and duration
        // as single bytes.
        val dateValue = formatted.toLong()
        val bytes = IntBytes.toBytes(dateValue.toInt())
        (PacketCommands.createCommand(
                2,
                -12,
                byteArrayOf(bytes[0], bytes[1], bytes[2], bytes[3], period.toByte(), duration.toByte()),
                menstrual.connection
            )).onErrorComplete().subscribe()
    }

    override fun queryMenstrualDataForMonth(month: String): List<Int> {
        return try {
            val menstrual = connector.menstrualFeature()
            // The month string must parse as an integer; otherwise toInt throws and the empty list
            // is returned.
            val request = AllaLioPacket(2, -8, IntBytes.toBytes(month.toInt()))
            val response = AllaLioPacket(2, -7, null)
            PacketSender.query(menstrual.connection, request, response).map(MenstrualMonthParser).blockingGet()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    override fun sendMenstrualStartDay(date: String) {
        // A blank date is sent as "0". Start and end differ only in the boolean passed to
        // setMenstrualDay.
        val day = if (date.isBlank()) "0" else date
        connector.menstrualFeature().setMenstrualDay(day, true).onErrorComplete().subscribe()
    }

    override fun sendMenstrualEndDay(date: String) {
        val day = if (date.isBlank()) "0" else date
        connector.menstrualFeature().setMenstrualDay(day, false).onErrorComplete().subscribe()
    }

    override fun sendCustomWatchDialFile(
        watchDialLayoutBean: WatchDialLayoutBean,
        imagePath: String,
        onTransListener: OnWatchFaceTransListener
    ) {
        val logger = AppLog.logger
        logger.tag("FcSDK")
        val height = watchDialLayoutBean.height
        val width = watchDialLayoutBean.width
        val timePosition = watchDialLayoutBean.timePosition
        val thumHeight = watchDialLayoutBean.thumHeight
        val thumWidth = watchDialLayoutBean.thumWidth
        val textColor = watchDialLayoutBean.textColor
        val builder = StringBuilder()
        builder.append(watchDialLayoutBean)
        builder.append("   height=")
        builder.append(height)
        builder.append(" width=")
        builder.append(width)
        builder.append(" timePosition=").append(timePosition).append(" thumHeight=").append(thumHeight)
        val message = builder.append(" thumWidth=").append(thumWidth).append("textColor=").append(textColor).toString()
        logger.debug(message)
        // Text colors are matched as signed ARGB ints and as plain RGB values, each pair being one
        // color with and without the 0xFF alpha byte. For example, -16711936 and 65280 both give
        // 2, white (-1 or 16777215) gives 1, and any unlisted color gives 0.
        val dialTimePosition = watchDialLayoutBean.timePosition
        // 时间颜色转换为设备的颜色序号
        val timeColor = when (watchDialLayoutBean.textColor) {
            -1 -> 1
            0 -> 0
            -16711936, 65280 -> 2
            -7829368, 8947848 -> 3
            -256, 16776960 -> 4
            16777215 -> 1
            else -> 0
        }
        // Drops any dial switch waiting to be replayed on reconnect.
        pendingDialSwitch = null
        val pushInfo = connector.settingsFeature().requestDialPushInfo()
        val prepared = SingleFlatMap(pushInfo, Function { info: DialPushInfo ->
            val deviceInfo = connector.configFeature().deviceInfo
            // Without feature 286, preparation fails with IllegalStateException before any file is
            // copied.
            val source: Single<DialCustomParams> = if (!deviceInfo.isSupportFeature(286)) {
                Single.error<DialCustomParams>(IllegalStateException())
            } else {
                // DialFileDownloader copies the matching bundled bin. DialFileMapper then maps the
                // result using the image path, push info and time position.
                SingleCreate(DialFileSingle(deviceInfo, info, this).asRx())
            }
            // File preparation runs on Schedulers.io(), and the DFU transfer starts on the main
            // thread.
            source.map(DialFileMapper(imagePath, info, dialTimePosition)).subscribeOn(Schedulers.io())
        }).observeOn(AndroidSchedulers.mainThread())
        val transfer = SingleFlatMapCompletable(prepared, Function { params: DialCustomParams ->
            val manager = connector.startDfu(null, true)
            val stateDisposable = manager.progressSubject.subscribe(
                ResultCallbackWrapper(onTransListener, this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
            // Feature 534 picks DialStartAction or DialStartAction2 as the step after a successful
            // transfer, and also decides whether the transfer goes through bindConnectFlow. Both
            // steps receive the params and the color index.
            val supportsNewDfu = connector.configFeature().deviceInfo.isSupportFeature(534)
            val activeDial = params.spaceBinFlag
            val binFile = params.binFile
            // The bin flag is the one findActiveDial picked while the file was being prepared.
            val binFlag = activeDial.binFlag
            if (supportsNewDfu) {
                val uri = Uri.fromFile(binFile)
                val dfu = manager.start(FcDfuManager.DfuType.DIAL, uri, binFlag)
                    .doOnComplete(DialStartAction(this, params, timeColor))
                CompletableDoFinally(dfu, CompletionAction(1, stateDisposable as LambdaObserver<*>, manager))
            } else {
                val uri = Uri.fromFile(binFile)
                val dfu = manager.start(FcDfuManager.DfuType.DIAL, uri, binFlag)
                    .doOnComplete(DialStartAction2(this, params, timeColor))
                val finallyDfu = CompletableDoFinally(dfu, CompletionAction(1, stateDisposable as LambdaObserver<*>, manager))
                connectionMonitor.bindConnectFlow(finallyDfu)
            }
        })
        // TransStartingConsumer fires on subscribe, before the push-info request completes.
        val peeked = CompletablePeek(
            transfer,
            TransStartingConsumer(onTransListener),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        )
        // Errors reach the listener mapped by toThdError, and completion runs
        // TransCompletedAction.
        val observer = CallbackCompletableObserver(
            CustomDialErrorConsumer(onTransListener, this),
            TransCompletedAction(onTransListener, 1)
        )
        peeked.subscribe(observer)
        transCustomDialObserver = observer
    }

    override fun sendAbortTransCustomDial() {
        transCustomDialObserver?.dispose()
    }

    override fun syncLanguage() {
        // Uses the first locale of the app configuration, converted by LocaleCodes, as the
        // argument of setMode.
        val languageCode = LocaleCodes.codeOf(application.resources.configuration.locales[0])
        connector.settingsFeature().setMode(languageCode).onErrorComplete().subscribe()
    }

    override fun sendUserInfo(weight: Float, height: Int, gender: Int, age: Int) {
        // Gender 2 counts as male; any other value counts as not male.
        male = gender == 2
        // Clamped ranges are age 15..80, height 120..200 and weight 20..140, so a height of 210 is
        // stored and sent as 200. The stored values also feed later connect calls.
        this.age = age.coerceIn(15, 80)
        val heightValue = height.coerceIn(120, 200).toFloat()
        this.height = heightValue
        val weightValue = weight.coerceIn(20f, 140f)
        this.weight = weightValue
        connector.setUserInfo(heightValue, weightValue, this.age, male).onErrorComplete().subscribe()
    }

    /**
     * Tells the listener that a custom dial transfer started as soon as the chain is subscribed.
     */
    class TransStartingConsumer(private val listener: OnWatchFaceTransListener) :
        Callback2<Disposable> {
        @Throws(Exception::class)
        override fun accept(disposable: Disposable) {
            listener.onTransProgressStarting()
        }
    }

    /**
     * Logs the error, then reports the THDError from toThdError with an empty message.
     */
    class TransErrorConsumer(
        private val listener: OnWatchFaceTransListener,
        private val manager: FcWatchDevice
    ) : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
            listener.onTransError(toThdError(manager, error), "")
        }
    }

    /**
     * Same behavior as TransStartingConsumer; sendDialBinFile uses this one.
     */
    class TransStartingRetryConsumer(private val listener: OnWatchFaceTransListener) :
        Callback2<Disposable> {
        @Throws(Exception::class)
        override fun accept(disposable: Disposable) {
            listener.onTransProgressStarting()
        }
    }

    /**
     * Same behavior as TransErrorConsumer; sendDialBinFile uses this one.
     */
    class TransErrorRetryConsumer(
        private val listener: OnWatchFaceTransListener,
        private val manager: FcWatchDevice
    ) : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
            listener.onTransError(toThdError(manager, error), "")
        }
    }

    /**
     * Identity check against CONNECTED, so every other state maps to false.
     */
    object ConnectedStatePredicate : MapFunction<FcConnectorState, Boolean> {
        override fun apply(state: FcConnectorState): Boolean {
            return state === FcConnectorState.CONNECTED
        }
    }

    /**
     * Error callback of the dial query started by event 93; it only logs.
     */
    object ErrorLogConsumer1 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    /**
     * Error callback of queryHistoryBloodOxygen; it only logs.
     */
    object ErrorLogConsumer2 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    /**
     * Error callback of queryHistoryStepsData; it only logs.
     */
    object ErrorLogConsumer3 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    /**
     * Error callback of queryTodayStepsData; it only logs.
     */
    object ErrorLogConsumer4 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    /**
     * Error callback of queryDeviceBattery; it only logs.
     */
    object ErrorLogConsumer5 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    class ContactSavedConsumer(
        private val contacts: ArrayList<WatchContactBean>,
        private val index: Ref.IntRef,
        private val manager: FcWatchDevice
    ) : Callback2<IndexProgress> {
        /**
         * Reports every contact from the first unreported index through progress.index, then
         * advances. For example, index 0 with progress 2 reports contacts 0, 1 and 2 and sets
         * index to 3. A progress index below the current one reports nothing.
         */
        override fun accept(progress: IndexProgress) {
            for (i in index.element..progress.index) {
                manager.contactsListener?.onSavedSuccess(contacts[i].id)
            }
            index.element = progress.index + 1
        }
    }

    class ContactSaveFailConsumer(
        private val contacts: ArrayList<WatchContactBean>,
        private val index: Ref.IntRef,
        private val manager: FcWatchDevice
    ) : Callback2<Throwable> {
        /**
         * Reports failure only for the first contact not yet reported as saved; later contacts get
         * no callback. getOrNull avoids throwing once all have been reported.
         */
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
            contacts.getOrNull(index.element)?.let {
                manager.contactsListener?.onSavedFail(it.id)
            }
        }
    }

    class BloodOxygenConsumer(
        private val sum: Ref.IntRef,
        private val count: Ref.IntRef,
        private val manager: FcWatchDevice
    ) : Callback2<BloodOxygenRecord> {
        /**
         * Only readings above 0 are added to sum and count and passed to onMeasuring.
         */
        override fun accept(bloodOxygenRecord: BloodOxygenRecord) {
            if (bloodOxygenRecord.value > 0) {
                sum.element += bloodOxygenRecord.value
                count.element++
                manager.bloodOxygenListener?.onMeasuring(bloodOxygenRecord.value)
            }
        }
    }

    /**
     * Error callback of queryHistoryHeartRateData; it only logs.
     */
    object ErrorLogConsumer6 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    /**
     * Error callback of queryHeartRateData; it only logs.
     */
    object ErrorLogConsumer7 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    /**
     * Error callback of queryHistorySleepData; it only logs.
     */
    object ErrorLogConsumer8 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    /**
     * Error callback of queryTodaySleepData; it only logs.
     */
    object ErrorLogConsumer9 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    /**
     * Parses a type-16 data packet into sport records with a byte-wise state machine, converts
     * them with toSportBean, and passes any beans to the listener.
     */
    class SportDataConsumer(
        private val listener: OnSportDataListener,
        private val manager: FcWatchDevice
    ) : Callback2<DeviceDataPacket> {
        @Throws(Exception::class)
        override fun accept(dataPacket: DeviceDataPacket) {
            val beans = ArrayList<WatchSportBean>()
            val type = dataPacket.kind
            // Any other kind throws IllegalArgumentException. Thrown from onSuccess, it goes to
            // RxJavaPlugins rather than to SportErrorConsumer.
            require(type == 16)
            val packets = dataPacket.data
            val records: List<SportRecord>?
            if (packets.size == 0) {
                records = null
            } else {
                val deviceInfo = dataPacket.deviceInfo
                val hasItemExtra = deviceInfo.isSupportFeature(9)
                val hasTimeBlock = deviceInfo.isSupportFeature(24)
                val hasIndexBlock = deviceInfo.isSupportFeature(530)
                val parsed = ArrayList<SportRecord>(5)
                // Items carry one extra trailing byte when the device supports it
                val itemLength = if (hasItemExtra) 13 else 12
                // Block lengths are single bytes, so a block never exceeds 255 bytes
                val buffer = ByteArray(256)
                var details = ArrayList<SportDetail>()
                var expected = 8
                var filled = 0
                // 0: header, 1/2: time block length and body, 3/4: index block length and body, 5: items
                var state = 0
                var groupId = 0
                var sumAt8 = 0
                var sumAt6 = 0
                var sumAt4 = 0
                var header: PacketDecoder.Header? = null
                var timeHeader: TimestampedName? = null
                var valueAt2 = 0
                // Bytes are copied one at a time into the buffer across packet boundaries. A step
                // runs each time filled reaches expected, and filled then resets to 0.
                for (packet in packets) {
                    if (packet != null && packet.isNotEmpty()) {
                        for (byte in packet) {
                            buffer[filled] = byte
                            filled++
                            if (filled == expected) {
                                when (state) {
                                    0 -> {
                                        // An 8-byte header starts each record. A header with count
                                        // 0 keeps state 0, so the next 8 bytes are read as a new
                                        // header.
                                        val parsedHeader = PacketDecoder.parseHeader(type, buffer)
                                        header = parsedHeader
                                        if (parsedHeader.count == 0) {
                                            AppLog.getLogger().apply { setTag("Fc#SyncDataParser") }
                                                .warn("Data invalid(empty):type=%d", type)
                                        } else if (hasTimeBlock) {
                                            state = 1
                                            // With feature 24 a time block comes next, then an
                                            // index block when feature 530 is present, then the
                                            // items.
                                            expected = 1
                                        } else if (!hasIndexBlock) {
                                            expected = itemLength
                                            state = 5
                                        } else {
                                            state = 3
                                            expected = 1
                                        }
                                    }
                                    1 -> {
                                        // The length byte sets how many bytes the next step reads.
                                        // A length of 0 fails the require, and a byte cannot
                                        // exceed 255, so the block always fits the 256-byte
                                        // buffer.
                                        expected = buffer[0].toInt() and 0xff
                                        require(expected in 1..buffer.size)
                                        state = 2
                                    }
                                    2 -> {
                                        // A time block shorter than 6 bytes gives no timestamp, so
                                        // the header's time is used. Otherwise the buffer is
                                        // decoded as a date-time and bytes 4-5 give the name.
                                        if (expected < 6) {
                                            timeHeader = null
                                        } else {
                                            val time = DialCodec.decodeDateTime(buffer, 0, GregorianCalendar())
                                            val name = bytes.bytesToString(byteArrayOf(buffer[4], buffer[5]))
                                            timeHeader = TimestampedName(time, name)
                                        }
                                        if (!hasIndexBlock) {
                                            expected = itemLength
                                            state = 5
                                        } else {
                                            state = 3
                                            expected = 1
                                        }
                                    }
                                    3 -> {
                                        expected = buffer[0].toInt() and 0xff
                                        require(expected in 1..buffer.size)
                                        state = 4
                                    }
                                    4 -> {
                                        val indexes = IntArray(expected)
                                        for (i in 0 until expected) {
                                            indexes[i] = buffer[i].toInt() and 0xff
                                        }
                                        expected = itemLength
                                        state = 5
                                    }
                                    else -> {
                                        // Each item holds a group id at 0-1 and four 16-bit values
                                        // at 2, 4, 6 and 8. The first item's id fixes the record's
                                        // group. Items with another id still count toward the
                                        // header's total but add nothing.
                                        val itemGroupId = ByteUtils.readUnsignedInt(buffer, 0, 2, true)
                                        if (groupId == 0) {
                                            groupId = itemGroupId
                                        }
                                        if (groupId == itemGroupId) {
                                            valueAt2 = ByteUtils.readUnsignedInt(buffer, 2, 2, true)
                                            val valueAt4 = ByteUtils.readUnsignedInt(buffer, 4, 2, true)
                                            val valueAt6 = ByteUtils.readUnsignedInt(buffer, 6, 2, true)
                                            val valueAt8 = ByteUtils.readUnsignedInt(buffer, 8, 2, true)
                                            sumAt4 += valueAt4
                                            sumAt6 += valueAt6
                                            sumAt8 += valueAt8
                                            val extra = if (hasItemExtra) buffer[12].toInt() and 0xff else 0
                                            details.add(SportDetail(extra))
                                        }
                                        // When header.index reaches header.count the record
                                        // closes. valueAt2 is the last matching item's value,
                                        // offsets 4, 6 and 8 are summed, and the offset-8 sum is
                                        // divided by 1000 as a float, so 1500 and 2500 give 4.0.
                                        val current = header!!
                                        current.index++
                                        if (current.index == current.count) {
                                            // A record whose group id stayed 0 is dropped. Either
                                            // way, every accumulator is reset for the next header.
                                            if (groupId != 0) {
                                                val time: Long
                                                if (timeHeader == null) {
                                                    time = current.time
                                                } else {
                                                    timeHeader.toString()
                                                    time = timeHeader.timeMillis
                                                }
                                                parsed.add(
                                                    SportRecord(time, groupId, valueAt2, sumAt6, sumAt8 / 1000.0f, sumAt4, details)
                                                )
                                            }
                                            details = ArrayList()
                                            state = 0
                                            expected = 8
                                            groupId = 0
                                            sumAt8 = 0
                                            sumAt6 = 0
                                            sumAt4 = 0
                                            valueAt2 = 0
                                            timeHeader = null
                                        }
                                    }
                                }
                                filled = 0
                            }
                        }
                    }
                }
                // An empty packet list gives null records, and therefore no callback.
                records = parsed
            }
            if (records != null) {
                for (record in records) {
                    // Each record is converted and logged; toSportBean returns null for types it
                    // does not map, and those are skipped.
                    val bean = toSportBean(record)
                    AppLog.getLogger().apply { setTag("FcSDK") }.debug("sync sport:$bean")
                    if (bean != null) {
                        beans.add(bean)
                    }
                }
            }
            // The listener is called only when at least one bean exists.
            if (beans.isNotEmpty()) {
                listener.onSportData(beans)
            }
        }
    }

    companion object {

        /**
         * Keeps progress within 0..99, so -5 gives 0 and 100 gives 99. For firmware,
         * UpgradeFinishAction reports 100 on completion.
         */
        @JvmStatic
        fun clampProgress(device: FcWatchDevice, state: FcDfuManager.DfuStateProgress): Int {
            var progress = state.percent
            if (progress < 0) {
                progress = 0
            } else if (progress >= 100) {
                progress = 99
            }
            return progress
        }

        /**
         * Only three cases are told apart: DFU type 3 with code 3 is Interrupted, type 4 with code
         * 2 is Timeout, and a BLE disconnect is Disconnected. Everything else, including other DFU
         * pairs, is Other.
         */
        @JvmStatic
        fun toThdError(device: FcWatchDevice, e1: Throwable): THDError {
            if (e1 is FcDfuException) {
                val errorType = e1.errorType
                val errorCode = e1.errorCode
                if (errorType != 3) {
                    if (errorType == 4 && errorCode == 2) {
                        return THDError.Timeout
                    }
                } else if (errorCode == 3) {
                    return THDError.Interrupted
                }
            } else if (e1 is BleDisconnectedException) {
                return THDError.Disconnected
            }
            return THDError.Other
        }

        // 倒序查找最后一个有效的表盘位置
        @JvmStatic
        fun findActiveDial(info: DialPushInfo): DialSpaceBinFlag {
            // A null slot counts as type 0. For example, slot types 0, 16, 0 give index 1 with
            // that slot's bin flag. When no slot has a non-zero type the result is (0, 0).
            val dialSpaces = info.dialSpaces
            var active: DialSpaceBinFlag? = null
            if (dialSpaces != null) {
                for (i in dialSpaces.size - 1 downTo 0) {
                    if ((dialSpaces[i]?.dialType?.toInt() ?: 0) != 0) {
                        active = DialSpaceBinFlag(i, dialSpaces[i]!!.binFlag)
                        break
                    }
                }
            }
            return active ?: DialSpaceBinFlag(0, 0)
        }

        /**
         * Several ids share a code, so 9, 11 and 12 all give 9. Unlisted ids give 255, which the
         * weather packets carry as is.
         */
        @JvmStatic
        fun toWeatherCode(weatherId: Int): Int {
            return when (weatherId) {
                1 -> 1
                2 -> 11
                3 -> 3
                4 -> 2
                5 -> 12
                6 -> 4
                7, 18 -> 5
                8 -> 7
                9, 11, 12 -> 9
                10 -> 10
                13, 14 -> 8
                15, 16, 17 -> 13
                else -> 255
            }
        }

        /**
         * Reverses the repeat rotation of sendAlarmsInfo: bit 6 returns to bit 0 and bits 0..5
         * move up one, so 65 gives 1 | 2 = 3. A date is attached only to enabled alarms with
         * repeat 0, with the year offset back by 1900 for java.util.Date.
         */
        @JvmStatic
        fun toAlarmBean(alarm: FcAlarm): WatchAlarmBean {
            val repeat = alarm.repeat
            return WatchAlarmBean(
                alarm.id,
                alarm.hour,
                alarm.minute,
                (repeat shr 6) or ((repeat shl 1) and 0x7f),
                alarm.isEnabled,
                if (alarm.repeat == 0 && alarm.isEnabled) {
                    Date(alarm.year - 1900, alarm.month, alarm.day)
                } else null
            )
        }

        /**
         * Record types without a mapping return null, and callers skip them.
         */
        @JvmStatic
        fun toSportBean(record: HeartRateSampleSport): WatchSportBean? {
            val sportType = when (record.type) {
                1 -> 2
                5, 153, 409 -> 1
                9 -> 16
                13, 93, 133 -> 0
                17 -> 8
                21 -> 5
                25 -> 7
                29 -> 4
                33, 209 -> 6
                37 -> 11
                41 -> 12
                49 -> 3
                81 -> 13
                89 -> 15
                97 -> 10
                105, 193, 197, 205, 449 -> 14
                else -> null
            } ?: return null
            val logger = AppLog.logger
            logger.tag("FcSDK")
            logger.debug("type=" + record.type + "  sportType=" + sportType)
            val items = ArrayList<Int>()
            for (item in record.items) {
                items.add(item.value)
            }
            // The interval is duration / 60 / item count, at least 1. For example, 1800 with 10
            // items gives 3, and 30 with 10 items gives 1; with no items it is 0. The end time
            // adds duration * 1000 to the start.
            val step = if (items.isEmpty()) {
                0
            } else {
                (record.duration / 60 / items.size).coerceAtLeast(1)
            }
            val duration = record.duration
            val start = record.startTime
            return WatchSportBean(
                start,
                start + duration * 1000,
                duration,
                sportType,
                record.steps,
                record.distance,
                record.calories.toInt(),
                items,
                step
            )
        }
    }
}
