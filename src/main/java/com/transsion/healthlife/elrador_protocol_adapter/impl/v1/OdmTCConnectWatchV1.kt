/*
 * Adapts a protocol-level watch handler onto an ITransHealthDevice that is built on first use from
 * the ODM name. Requests arrive as protobuf messages, and replies go back through
 * ResponseCallback. Most methods convert the request into an SDK bean or call, contact the device,
 * and answer at once, often with a default response. Queries whose answer arrives later through
 * device listeners first start a wait on one of the eagerly shared callback flows in the IO scope.
 * They then send the device request and map the first fitting emission into the reply. Settings
 * that arrive in two halves are held in nullable fields and flushed once the needed halves are
 * present.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.app.Application
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.ByteString
import com.transsion.elrador.watch.plugin.connect.model.TcOdm
import com.transsion.elrador.watch.plugin.impl.AndroidToFlutterDispatcher
import com.transsion.elrador.watch.plugin.model.TCAlarmInfo
import com.transsion.elrador.watch.plugin.model.TCAlarmList
import com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode
import com.transsion.elrador.watch.plugin.model.TCAppGpsStateInfo
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenData
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenList
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest
import com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod
import com.transsion.elrador.watch.plugin.model.TCCallAction
import com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo
import com.transsion.elrador.watch.plugin.model.TCCameraControlAction
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCCommonString
import com.transsion.elrador.watch.plugin.model.TCContactList
import com.transsion.elrador.watch.plugin.model.TCDailyHRV
import com.transsion.elrador.watch.plugin.model.TCDailyHeartRate
import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import com.transsion.elrador.watch.plugin.model.TCDialTimeContent
import com.transsion.elrador.watch.plugin.model.TCDialTimePosition
import com.transsion.elrador.watch.plugin.model.TCDialType
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCEventDictionary
import com.transsion.elrador.watch.plugin.model.TCFileBlock
import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo
import com.transsion.elrador.watch.plugin.model.TCGender
import com.transsion.elrador.watch.plugin.model.TCGameCountdownReminderInfo
import com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest
import com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo
import com.transsion.elrador.watch.plugin.model.TCNotificationReminderModeInfo
import com.transsion.elrador.watch.plugin.model.TCUiSportDataList
import com.transsion.elrador.watch.plugin.model.TCGoalSettings
import com.transsion.elrador.watch.plugin.model.TCGoalType
import com.transsion.elrador.watch.plugin.model.TCGoalTypeRequest
import com.transsion.elrador.watch.plugin.model.TCGpsSignalQualityInfo
import com.transsion.elrador.watch.plugin.model.TCHRVRequest
import com.transsion.elrador.watch.plugin.model.TCHeartRateReminder
import com.transsion.elrador.watch.plugin.model.TCHeartRateRequest
import com.transsion.elrador.watch.plugin.model.TCHistoryTrack
import com.transsion.elrador.watch.plugin.model.TCLocation
import com.transsion.elrador.watch.plugin.model.TCLocationList
import com.transsion.elrador.watch.plugin.model.TCLogConfig
import com.transsion.elrador.watch.plugin.model.TCMediaAction
import com.transsion.elrador.watch.plugin.model.TCMediaControl
import com.transsion.elrador.watch.plugin.model.TCMenstrualDataForMonth
import com.transsion.elrador.watch.plugin.model.TCMenstrualElements
import com.transsion.elrador.watch.plugin.model.TCMultiDayBloodOxygen
import com.transsion.elrador.watch.plugin.model.TCMultiDayHRV
import com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate
import com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting
import com.transsion.elrador.watch.plugin.model.TCPaceBean
import com.transsion.elrador.watch.plugin.model.TCPhoneCameraControl
import com.transsion.elrador.watch.plugin.model.TCPhoneParameter
import com.transsion.elrador.watch.plugin.model.TCPressureData
import com.transsion.elrador.watch.plugin.model.TCPressureList
import com.transsion.elrador.watch.plugin.model.TCPressureRequest
import com.transsion.elrador.watch.plugin.model.TCQueryTransFileRequest
import com.transsion.elrador.watch.plugin.model.TCQuickMessageList
import com.transsion.elrador.watch.plugin.model.TCRealTimeDataList
import com.transsion.elrador.watch.plugin.model.TCRealTimeDataRequest
import com.transsion.elrador.watch.plugin.model.TCSalesMarketInfo
import com.transsion.elrador.watch.plugin.model.TCSalesMarketType
import com.transsion.elrador.watch.plugin.model.TCSalesStatisticsInfo
import com.transsion.elrador.watch.plugin.model.TCSedentaryRemindInfo
import com.transsion.elrador.watch.plugin.model.TCSendMenstrualDate
import com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest
import com.transsion.elrador.watch.plugin.model.TCSleepDataRequest
import com.transsion.elrador.watch.plugin.model.TCSoftSdkVersionInfo
import com.transsion.elrador.watch.plugin.model.TCSportDataList
import com.transsion.elrador.watch.plugin.model.TCSportPath
import com.transsion.elrador.watch.plugin.model.TCSportRecord
import com.transsion.elrador.watch.plugin.model.TCSportRecordList
import com.transsion.elrador.watch.plugin.model.TCStepInfo
import com.transsion.elrador.watch.plugin.model.TCStepRequest
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList
import com.transsion.elrador.watch.plugin.model.TCSyncLanguage
import com.transsion.elrador.watch.plugin.model.TCSyncTime
import com.transsion.elrador.watch.plugin.model.TCSyncUserIdentity
import com.transsion.elrador.watch.plugin.model.TCSyncUserInfo
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.transsion.elrador.watch.plugin.model.TCTemperatureType
import com.transsion.elrador.watch.plugin.model.TCTimeFormat
import com.transsion.elrador.watch.plugin.model.TCTimeFormatType
import com.transsion.elrador.watch.plugin.model.TCUserAllInfo
import com.transsion.elrador.watch.plugin.model.TCVolumeAction
import com.transsion.elrador.watch.plugin.model.TCVolumeControl
import com.transsion.elrador.watch.plugin.model.TCWatchDeviceType
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayout
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCard
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCardSortList
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo
import com.transsion.elrador.watch.plugin.model.TCWatchMeasureTime
import com.transsion.elrador.watch.plugin.model.TCWatchPushMessage
import com.transsion.elrador.watch.plugin.model.TCWatchSosContact
import com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus
import com.transsion.elrador.watch.plugin.model.TCWorldClockIdsList
import com.transsion.elrador.watch.plugin.model.TCWorldClockInfo
import com.transsion.elrador.watch.plugin.model.TCWorldClockList
import com.transsion.elrador.watch.plugin.model.TCWorldClockLocation
import com.transsion.elrador.watch.plugin.model.TCsWeatherInfoList
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toAlarmBean
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toByteArray
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toCommonBoolean
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toCommonNumber
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toIntSeconds
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toLocation
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toNative
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toSleepDataList
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toSportDataRecord
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toWeatherCode
import com.transsion.healthlife.elrador_protocol_adapter.util.withTimeout
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.ITransHealthDeviceSender
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.bean.RepeatMode
import com.transsion.wearablelinksdk.bean.SosContactBean
import com.transsion.wearablelinksdk.bean.TemperatureFormat
import com.transsion.wearablelinksdk.bean.TimeFormat
import com.transsion.wearablelinksdk.bean.TransLocation
import com.transsion.wearablelinksdk.bean.TransSalesMarket
import com.transsion.wearablelinksdk.bean.VolumeAction
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean
import com.transsion.wearablelinksdk.bean.WatchCallInfoBean
import com.transsion.wearablelinksdk.bean.WatchContactBean
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import com.transsion.wearablelinksdk.bean.WatchDoNotDisturbBean
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import com.transsion.wearablelinksdk.bean.WatchFutureWeatherBean
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import com.transsion.wearablelinksdk.bean.WatchHeartRateReminderBean
import com.transsion.wearablelinksdk.bean.WatchPushMessageBean
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean
import com.transsion.wearablelinksdk.bean.WatchSportBean
import com.transsion.wearablelinksdk.bean.WatchStepBean
import com.transsion.wearablelinksdk.bean.WatchTodayWeatherBean
import com.transsion.wearablelinksdk.bean.WorldClockBean
import com.transsion.wearablelinksdk.listener.EpoFileBean
import elrador.OdmHandlerBase
import java.io.File
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicLong
import kotlin.NotImplementedError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import watch.callback.ResponseCallback
import watch.model.sleep.QueryTimeModel
import watch.model.sleep.SleepResultModel

/**
 * Passes application and dispatcher on to OdmHandlerBase. odmName is used only to pick the device
 * that DeviceFactory builds the first time transHealthDevice is read.
 */
class OdmTCConnectWatchV1(
    val odmName: TcOdm.TCOdmName,
    val application: Application,
    val flutterDispatcher: AndroidToFlutterDispatcher,
) : OdmHandlerBase(
    application,
    flutterDispatcher,
) {

    /**
     * Pending half of a sedentary setting. flushSedentary sends it together with sedentaryEnable
     * once both are set, then clears both.
     */
    var sedentaryRemindInfo: TCSedentaryRemindInfo? = null
    /**
     * Layout half of a custom dial push. checkAndExecuteCustomDial pairs it with fileTransferInfo
     * and clears it after the transfer starts.
     */
    var watchDialLayout: TCWatchDialLayout? = null
    /**
     * File half of a custom dial push, stored by requestSendFile for file type 1. Only its
     * fileInfo.filePath is read when the transfer starts.
     */
    var fileTransferInfo: TCFileTransferInfo? = null
    /**
     * Last user info and identity received, merged by sendUserInfo and sendUserIdentity and
     * returned by queryUserAllInfo. It lives only in memory on this object.
     */
    var userAllInfo: TCUserAllInfo? = null
    var cachedIntValue: Int? = null
    /**
     * Backing slot for the transHealthDevice getter. It stays null until the getter first runs,
     * and nothing in this class sets it back to null.
     */
    var device: ITransHealthDevice? = null
    var activeTask: Job? = null
    var flag: Boolean = false
    var pendingTask: Deferred<*>? = null
    /**
     * Pending do-not-disturb switch. null means no switch has been sent since the last flush, and
     * in that case flushDoNotDisturb infers the switch from the time window.
     */
    var doNotDisturbEnable: Boolean? = null
    var doNotDisturbTime: TCDoNotDisturbTime? = null
    /**
     * Pending drink water switch. flushDrinkWater sends nothing until drinkWaterRemindTime is also
     * set, so either half alone stays pending.
     */
    var drinkWaterEnable: Boolean? = null
    var drinkWaterRemindTime: TCDrinkWaterRemindTime? = null
    /**
     * Pending sedentary switch, consumed by flushSedentary together with sedentaryRemindInfo and
     * cleared once sent.
     */
    var sedentaryEnable: Boolean? = null

    /**
     * IO-dispatcher scope that hosts every shared result flow below and every withTimeout wait
     * started by the query methods.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * One listener object serves both dial transfer paths: the custom dial push in
     * checkAndExecuteCustomDial and the dial bin push for file type 2 in requestSendFile.
     */
    val dialTransferListener = FaceTransferWatchListener(this)

    /**
     * Registers this adapter's listener objects on the device during construction. Reading
     * transHealthDevice here creates the device. Because device is declared above this block, its
     * null initializer has already run, so the instance created here is kept rather than
     * overwritten.
     */
    init {
        transHealthDevice.setBatterySavingListener(BatterySavingListenerImpl(this))
        transHealthDevice.setOnWatchStepChangeListener(StepChangeWatchListener(this))
        transHealthDevice.setWatchDialSwitchListener(DialSwitchWatchListener(this))
        transHealthDevice.setBrightScreenTimeListener(BrightScreenTimeListenerImpl(this))
        transHealthDevice.setOnMediaControlActionListener(MediaControlWatchListener(this))
        transHealthDevice.setOnQuickReplyMessageListener(QuickReplyWatchListener(this))
        transHealthDevice.setWatchFindPhoneListener(FindPhoneWatchListener(this))
        transHealthDevice.setAlarmChangeListener(AlarmChangedWatchListener(this))
        transHealthDevice.setOnWatchCameraListener(CameraWatchListener(this))
        transHealthDevice.setOnFirmwareUpgradeListener(FirmwareUpgradeWatchListener(this))
        transHealthDevice.setContactListener(ContactsListenerImpl(this))
        transHealthDevice.setOnCallOperationListener(CallOperationWatchListener(this))
        // requestSendFile fills epoFile and completes epoFileJob for file type 6. Both are fields
        // of the same object that is handed to the requester registered here.
        transHealthDevice.setEpoFileRequestHandler(EpoFileRequester(this))
    }

    /**
     * Every result flow is shared with SharingStarted.Eagerly. Each callbackFlow body therefore
     * starts in scope as soon as this object is built, and one upstream feed serves every
     * collector. shareIn keeps no replay by default, so a collector only sees emissions made after
     * it starts collecting.
     */
    val mBloodOxyQueryResultFlow = callbackFlow { BloodOxyProducer(this@OdmTCConnectWatchV1).run { produceBloodOxy() } }.shareIn(scope, SharingStarted.Eagerly)
    val mHeartRateResultFlow = callbackFlow { collectHeartRateResults(this@OdmTCConnectWatchV1) }.shareIn(scope, SharingStarted.Eagerly)
    val mHrvResultFlow = callbackFlow { collectHrvResults(this@OdmTCConnectWatchV1) }.shareIn(scope, SharingStarted.Eagerly)
    val mPressureResultFlow = callbackFlow { this@OdmTCConnectWatchV1.mPressureResultFlow(this) }.shareIn(scope, SharingStarted.Eagerly)
    /**
     * Both querySleepData and queryNapSleepData read this flow. They drop null emissions with
     * filterNotNull before their query filters pick a matching result.
     */
    val mSleepDataQueryFlow = callbackFlow { this@OdmTCConnectWatchV1.mSleepDataQueryFlow(this) }.shareIn(scope, SharingStarted.Eagerly)
    /**
     * querySportsInfo and querySportsData both take the first non-null emission from this flow. A
     * shared flow hands each emission to every active collector.
     */
    val mSportDataQueryFlow = callbackFlow { this@OdmTCConnectWatchV1.mSportDataQueryFlow(this) }.shareIn(scope, SharingStarted.Eagerly)
    /**
     * Battery levels reported by the device feed queryWatchBattery, which replies with the first
     * value seen after its wait starts.
     */
    val mBatteryFlow = callbackFlow { BatteryProducer(this@OdmTCConnectWatchV1).run { produceBattery() } }.shareIn(scope, SharingStarted.Eagerly)
    val mGoalFlow = callbackFlow { GoalProducer(this@OdmTCConnectWatchV1).run { produceGoal() } }.shareIn(scope, SharingStarted.Eagerly)

    /**
     * Separate request counters for the today and history step ranges. queryStepList reads the
     * matching counter before sending and accepts only holders whose queryIndex is higher than the
     * value it read.
     */
    val todayQueryCounter = AtomicLong(0L)
    val historyQueryCounter = AtomicLong(0L)

    /**
     * Items of this flow carry queryTime, queryIndex and data, which queryStepList filters on and
     * maps into the step reply.
     */
    val mTCStepRequestFlow = callbackFlow { this@OdmTCConnectWatchV1.mTCStepRequestFlow(this) }.shareIn(scope, SharingStarted.Eagerly)

    // Each query range keeps its own increasing request id; other ranges get 0
    fun nextQueryCounter(time: TCCommonQueryTime): Long {
        // incrementAndGet bumps the counter atomically and returns the new value. A today counter
        // standing at 4 yields 5, which a step query that read 4 before sending will accept. Other
        // ranges leave both counters unchanged.
        return when (time) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> todayQueryCounter.incrementAndGet()
            TCCommonQueryTime.QUERY_TIME_HISTORY -> historyQueryCounter.incrementAndGet()
            else -> 0L
        }
    }

    /**
     * Sends the buffered do-not-disturb setting as soon as a time is present, then clears both
     * fields so the next change starts empty. A switch sent on its own waits until a time arrives.
     * A switch sent after the time was already flushed also waits for the next time.
     */
    fun flushDoNotDisturb() {
        if (doNotDisturbTime != null) {
            // Without an explicit switch, an equal start and end time means the mode is off
            val enable: Boolean = if (doNotDisturbEnable == null) {
                // For example, 22:30 to 22:30 gives enable false, while 22:30 to 07:00 gives
                // enable true.
                !(doNotDisturbTime!!.startHour == doNotDisturbTime!!.endHour &&
                    doNotDisturbTime!!.startMinute == doNotDisturbTime!!.endMinute)
            } else {
                // An explicitly sent switch always wins over the inferred value.
                doNotDisturbEnable!!
            }
            transHealthDevice.sendDoNotDisturbInfo(
                WatchDoNotDisturbBean(
                    enable,
                    doNotDisturbTime!!.startHour,
                    doNotDisturbTime!!.startMinute,
                    doNotDisturbTime!!.endHour,
                    doNotDisturbTime!!.endMinute
                )
            )
            // The fields are cleared only after the send call returns, so an exception from the
            // device leaves both pending values in place.
            doNotDisturbEnable = null
            doNotDisturbTime = null
        }
    }

    /**
     * Sends the drink water reminder only when both the switch and the window are pending, so
     * whichever half arrives last triggers the send. Afterwards both are cleared, so a later
     * change to one half is held until the other half is sent again.
     */
    fun flushDrinkWater() {
        if (drinkWaterEnable != null && drinkWaterRemindTime != null) {
            transHealthDevice.sendDrinkWaterInfo(
                WatchDrinkWaterBean(
                    drinkWaterEnable!!,
                    drinkWaterRemindTime!!.startHour,
                    drinkWaterRemindTime!!.startMinute,
                    drinkWaterRemindTime!!.endHour,
                    drinkWaterRemindTime!!.endMinute,
                    drinkWaterRemindTime!!.period
                )
            )
            drinkWaterEnable = null
            drinkWaterRemindTime = null
        }
    }

    /**
     * Starts the custom dial transfer once both the layout and the file are present, in either
     * arrival order. The layout goes through toNative, and progress reports go to
     * dialTransferListener. Both fields are cleared afterwards so the same pair is never pushed
     * twice.
     */
    fun checkAndExecuteCustomDial() {
        if (fileTransferInfo != null && watchDialLayout != null) {
            transHealthDevice.sendCustomWatchDialFile(
                watchDialLayout!!.toNative(),
                fileTransferInfo!!.fileInfo.filePath,
                dialTransferListener
            )
            fileTransferInfo = null
            watchDialLayout = null
        }
    }

    /**
     * No device call is made. The clear request is answered with the default response at once.
     */
    override fun clearHistoryAthenaTrackEvent(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * These watches keep no long data files, game countdowns, UI sport data or reminder modes:
     * each of the four answers the default message without asking the device.
     */
    override fun queryLongDataDescription(
        request: TCLongDataFileDescriptionRequest,
        callback: ResponseCallback<TCMutilLongDataFileInfo>
    ) {
        callback.onResponse(TCMutilLongDataFileInfo.getDefaultInstance())
    }

    override fun queryUiSportsData(callback: ResponseCallback<TCUiSportDataList>) {
        callback.onResponse(TCUiSportDataList.getDefaultInstance())
    }

    override fun sendGameCountdownReminder(info: TCGameCountdownReminderInfo, callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendNotificationReminderMode(mode: TCNotificationReminderModeInfo, callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Clears the watch contacts by sending an empty list. contactCount is not changed here.
     */
    override fun clearWatchContacts(callback: ResponseCallback<TCCommonResponse>) {
        transHealthDevice.sendWatchContacts(emptyList())
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Needs both the switch and the remind info. It sends period, step threshold and time window
     * in the bean's constructor order, then clears both halves.
     */
    fun flushSedentary() {
        if (sedentaryEnable != null && sedentaryRemindInfo != null) {
            transHealthDevice.sendSedentaryInfo(
                WatchSedentaryBean(
                    sedentaryEnable!!,
                    sedentaryRemindInfo!!.period,
                    sedentaryRemindInfo!!.steps,
                    sedentaryRemindInfo!!.startHour,
                    sedentaryRemindInfo!!.startMinute,
                    sedentaryRemindInfo!!.endHour,
                    sedentaryRemindInfo!!.endMinute
                )
            )
            sedentaryEnable = null
            sedentaryRemindInfo = null
        }
    }

    /**
     * The array holds a reference to the same bean, so the enable, hour and minute changes made
     * after arrayOf still reach deleteAlarm. Every other field set by toAlarmBean is sent
     * unchanged.
     */
    override fun deleteAlarm(info: TCAlarmInfo, callback: ResponseCallback<TCCommonResponse>) {
        val bean = toAlarmBean(info)
        val beans = arrayOf(bean)
        bean.enable = false
        bean.hour = 0
        bean.minute = 0
        transHealthDevice.deleteAlarm(*beans)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Builds the device from application and odmName on first access and returns the cached
     * instance on later reads. Every device call in this class goes through this getter.
     */
    val transHealthDevice: ITransHealthDevice get() {
        if (device == null) {
            device = DeviceFactory.getDevice(application, odmName)
        }
        return device!!
    }

    /**
     * The capability is answered straight from the device's own flag, with no listener round trip.
     */
    override fun isSupportHeartRateReminder(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(
            TCCommonBoolean.newBuilder().setEnable(transHealthDevice.isSupportHeartRateReminder()).build()
        )
    }

    /**
     * Always reports off without asking the device. send24hBloodOxygenSwitchState likewise answers
     * without reaching the device.
     */
    override fun query24hBloodOxygenSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(toCommonBoolean(false))
    }

    override fun query24hHRVSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(toCommonBoolean(transHealthDevice.query24hHRVSwitchState()))
    }

    /**
     * An InterruptedException raised by the device query propagates to the caller. Otherwise the
     * callback gets the raw switch state.
     */
    @Throws(InterruptedException::class)
    override fun query24hHeartRateSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        val switchState = transHealthDevice.query24hHeartRateSwitchState()
        callback.onResponse(TCCommonBoolean.newBuilder().setEnable(switchState).build())
    }

    override fun query24hPressureSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(toCommonBoolean(transHealthDevice.query24hPressureSwitchState()))
    }

    /**
     * Turns each device alarm into a TCAlarmInfo. The repeat bitmask is tested one day at a time,
     * so a mask with the Monday and Friday bits set becomes [MODE_MONDAY, MODE_FRIDAY] in weekday
     * order. A mask of 0 gives no repeat modes, and an empty device list gives an empty reply.
     */
    override fun queryAlarmList(callback: ResponseCallback<TCAlarmList>) {
        val alarms = transHealthDevice.queryAlarmsInfo()
        val builder = TCAlarmList.newBuilder()
        val alarmInfos = alarms.map { bean ->
            val repeatModes = ArrayList<TCAlarmRepeatMode>()
            if ((bean.repeatMode and RepeatMode.INSTANCE.monday) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_MONDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.tuesday) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_TUESDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.wednesday) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_WEDNESDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.thursday) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_THURSDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.friday) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_FRIDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.saturday) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_SATURDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.sunday) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_SUNDAY)
            }
            // The alarm date is sent in seconds; a missing date falls back to now
            val date = bean.date ?: Date()
            // Dividing milliseconds by 1000 before toInt gives epoch seconds, so 1,700,000,000,000
            // ms becomes 1,700,000,000.
            TCAlarmInfo.newBuilder()
                .setId(bean.id)
                .setHour(bean.hour)
                .setMinute(bean.minute)
                .setEnable(bean.enable)
                .setDate((date.time / 1000).toInt())
                .addAllRepeatMode(repeatModes)
                .build()
        }
        callback.onResponse(builder.addAllAlarmData(alarmInfos).build())
    }

    /**
     * Answers an empty multi-day result at once without asking the device.
     */
    override fun queryBloodOxygenData(
        request: TCBloodOxygenRequest,
        callback: ResponseCallback<TCMultiDayBloodOxygen>
    ) {
        callback.onResponse(TCMultiDayBloodOxygen.getDefaultInstance())
    }

    override fun queryBluetoothAddress(callback: ResponseCallback<TCCommonString>) {
        callback.onResponse(TCCommonString.newBuilder().setStr("").build())
    }

    /**
     * Delegates to the companion so that every log line from this adapter uses the same tag and
     * debug level.
     */
    fun logDebug(message: String) = Companion.logDebug(message)

    companion object {
        fun logDebug(message: String) {
            Log.d("BaseDeviceInterfaceAdapter", message)
        }
    }



    /**
     * EPO data parsed from the JSON carried by a type-6 requestSendFile. Each successful parse
     * replaces the previous value, and a failed parse leaves it as it was.
     */
    var epoFile: EpoFileBean? = null








    /**
     * Copies the device's bright screen window into the reply field by field, with no conversion.
     */
    override fun queryBrightScreenPeriod(callback: ResponseCallback<TCBrightScreenPeriod>) {
        transHealthDevice.queryBrightScreenPeriod().let {
            TCBrightScreenPeriod
                .newBuilder()
                .setStartHour(it.startHour)
                .setStartMinute(it.startMinute)
                .setEndHour(it.endHour)
                .setEndMinute(it.endMinute)
                .build()
        }.let {
            callback.onResponse(it)
        }
    }

    override fun queryBrightScreenSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        transHealthDevice.queryBrightScreenSwitchState().toCommonBoolean().let {
            callback.onResponse(it)
        }
    }

    /**
     * The bright screen duration is passed through as a number with no unit conversion.
     * sendBrightScreenTime writes the same number back.
     */
    override fun queryBrightScreenTime(callback: ResponseCallback<TCCommonNumber>) {
        transHealthDevice.queryBrightScreenTime().toCommonNumber().let {
            callback.onResponse(it)
        }
    }

    /**
     * Markets other than IN, RU and TR fall back to open, the same value OP maps to.
     */
    override fun queryDeviceSalesMarket(callback: ResponseCallback<TCSalesMarketInfo>) {
        transHealthDevice.queryDeviceSalesMarket().let {
            TCSalesMarketInfo
                .newBuilder()
                .setMarket(
                    when (it) {
                        TransSalesMarket.IN -> TCSalesMarketType.india
                        TransSalesMarket.RU -> TCSalesMarketType.russian
                        TransSalesMarket.TR -> TCSalesMarketType.turkey
                        TransSalesMarket.OP -> TCSalesMarketType.open
                        else -> TCSalesMarketType.open
                    }
                )
                .build()
        }.let {
            callback.onResponse(it)
        }
    }

    /**
     * The switch and the time window both come from queryDoNotDisturbInfo. Each of the two query
     * methods makes its own device call.
     */
    override fun queryDoNotDisturbSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        transHealthDevice.queryDoNotDisturbInfo().enable.toCommonBoolean().let {
            callback.onResponse(it)
        }
    }

    override fun queryDoNotDisturbTime(callback: ResponseCallback<TCDoNotDisturbTime>) {
        transHealthDevice.queryDoNotDisturbInfo().let {
            TCDoNotDisturbTime.newBuilder()
                .setStartHour(it.startHour)
                .setStartMinute(it.startMinute)
                .setEndHour(it.endHour)
                .setEndMinute(it.endMinute)
                .build()
        }.let {
            callback.onResponse(it)
        }
    }

    override fun queryDrinkWaterRemindTime(callback: ResponseCallback<TCDrinkWaterRemindTime>) {
        transHealthDevice.queryDrinkWaterInfo().let {
            TCDrinkWaterRemindTime
                .newBuilder()
                .setStartHour(it.startHour)
                .setStartMinute(it.startMinute)
                .setPeriod(it.period)
                .setEndHour(it.endHour)
                .setEndMinute(it.endMinute)
                .build()
        }.let {
            callback.onResponse(it)
        }
    }

    override fun queryDrinkWaterSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        transHealthDevice.
        queryDrinkWaterInfo().enable.toCommonBoolean()
            .let { callback.onResponse(it) }
    }

    /**
     * Copies the count, the URL byte limit, and every card's id, title and URL. An empty card list
     * gives an empty repeated field.
     */
    override fun queryElectronCard(callback: ResponseCallback<TCWatchElectronCardTotalInfo>) {
        transHealthDevice.queryElectronCard().let {
            TCWatchElectronCardTotalInfo.newBuilder().setCount(it.count)
                .setUrlBytesLimit(it.urlBytesLimit)
                .addAllElectronCardData(it.electronCardList.map { card ->
                    TCWatchElectronCard.newBuilder().setId(card.id).setTitle(card.title)
                        .setUrl(card.url).build()
                }).build()
        }.let {
            callback.onResponse(it)
        }
    }

    /**
     * No device call is made. The default dictionary is returned as is, and
     * queryFileSupportMaxSize below does the same with a default number.
     */
    override fun queryEventDictionary(callback: ResponseCallback<TCEventDictionary>) {
        TCEventDictionary.getDefaultInstance().let {
            callback.onResponse(it)
        }
    }

    override fun queryFileSupportMaxSize(
        request: TCQueryTransFileRequest,
        callback: ResponseCallback<TCCommonNumber>
    ) {
        TCCommonNumber.getDefaultInstance().let {
            callback.onResponse(it)
        }
    }

    /**
     * A first element of 3 reports a new version, and any other value reports the latest version.
     * The second and third elements become the current and new version strings. Any Throwable from
     * the query or the mapping yields the default message instead of an error.
     */
    override fun queryFirmwareVersion(callback: ResponseCallback<TCFirmwareVersionInfo>) {
        try {
            // (update state, current version, new version)
            transHealthDevice.queryFirmwareVersion().let {
                val isNotUpdate = it.first != 3
                TCFirmwareVersionInfo.newBuilder()
                    .setVersionInfo(it.second)
                    .setStatus(
                        if (isNotUpdate) {
                            TCWatchUpdateStatus.WatchUpdateStatusUpdateVersionLatest
                        } else {
                            TCWatchUpdateStatus.WatchUpdateStatusUpdateNewVersion
                        }
                    )
                    .setVersionNewInfo(it.third)
                    .build()
            }.let {
                callback.onResponse(it)
            }
        } catch (t: Throwable) {
            TCFirmwareVersionInfo.getDefaultInstance().let {
                callback.onResponse(it)
            }
        }
    }

    /**
     * Starts the 90 s wait for the first HRV emission and then sends the device request. Each
     * daily entry's date becomes epoch seconds, and its values are packed into a ByteString.
     * Unlike the heart rate query, the first emission is taken without checking which range it
     * answers.
     */
    override fun queryHRVData(request: TCHRVRequest, callback: ResponseCallback<TCMultiDayHRV>) {

            scope.withTimeout(
                //Flow.first() 执行后，并不会再次收集Flow,相当于take(1)
                block = {
                    mHrvResultFlow.first().data.orEmpty().map {
                        TCDailyHRV.newBuilder()
                            .setDate((it.date.time / 1000).toInt())
                            .setIntervalTime(it.timeInterval)
                            .setHRVList(ByteString.copyFrom(it.hrvList.toByteArray()))
                            .build()
                    }.let {
                        TCMultiDayHRV.newBuilder()
                            .addAllDailyHRVData(it).build()
                    }.let {
                        callback.onResponse(it)
                    }
                },
                timeout = 1 * 30 * 3000L //90s
            )

        // The request comes after the wait is set up because the shared flow has no replay: only
        // emissions made after collection starts reach first(). Ranges other than history fall
        // back to today's HRV.
        when (request.queryTime) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> {
                transHealthDevice.queryTodayHRVData()
            }

            TCCommonQueryTime.QUERY_TIME_HISTORY -> {
                transHealthDevice.queryHistoryHRVData()
            }

            else -> {
                transHealthDevice.queryTodayHRVData()
            }
        }
    }





    /**
     * The device takes a date rather than a range. Today maps to now, and history maps to the same
     * clock time one day earlier. Any other range uses now.
     */
    override fun queryHeartRateData(
        transHeartRateRequest: TCHeartRateRequest,
        callback: ResponseCallback<TCMultiDayHeartRate>
    ) {
        // Wait up to 90 s for the heart rate data the watch reports for the requested day
        scope.withTimeout(
            {
                val event = HeartRateQueryFilter(mHeartRateResultFlow, transHeartRateRequest)
                    .first()
                callback.onResponse(TCMultiDayHeartRate.newBuilder()
                    .addAllDailyHeartRateData(
                        event.data.orEmpty().map {
                            TCDailyHeartRate.newBuilder()
                                .setDate((it.date.time / 1000L).toInt())
                                .setTimeInterval(it.timeInterval)
                                .setHeartRateList(ByteString.copyFrom(it.heartRateList.toByteArray()))
                                .build()
                        }
                    ).build())
            },
            timeout = 90 * 1000L
        )
        val sender: ITransHealthDeviceSender = transHealthDevice
        val date = when (transHeartRateRequest.queryTime) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> Date()
            // Calendar.add with -1 on DAY_OF_YEAR rolls across month and year boundaries, so the
            // first day of a month gives the last day of the month before.
            TCCommonQueryTime.QUERY_TIME_HISTORY ->
                Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
            else -> Date()
        }
        sender.queryHeartRateData(date)
    }

    /**
     * When the device returns null, the reply is the default message, so every threshold reads 0
     * and every switch reads false.
     */
    override fun queryHeartRateReminder(callback: ResponseCallback<TCHeartRateReminder>) {
        val heartRateReminder =
            transHealthDevice.queryHeartRateReminder()?.run {
                TCHeartRateReminder.newBuilder()
                    .setEnableDailyLow(enableDailyLow)
                    .setEnableDailyHigh(enableDailyHigh)
                    .setEnableSportHigh(enableSportHigh)
                    .setThresholdDailyLow(thresholdDailyLow)
                    .setThresholdDailyHigh(thresholdDailyHigh)
                    .setThresholdSportHigh(thresholdSportHigh)
                    .build()
            }
        callback.onResponse(heartRateReminder ?: TCHeartRateReminder.getDefaultInstance())
    }

    override fun queryHistoryAthenaTrackEvent(
        parameter: TCPhoneParameter,
        callback: ResponseCallback<TCHistoryTrack>
    ) {
        callback.onResponse(TCHistoryTrack.getDefaultInstance())
    }

    /**
     * Waits up to 90 s for the first blood oxygen emission. QueryHistoryBloodOxygenLambda receives
     * the same callback for the case where no result arrives in time. Each sample time is
     * converted from milliseconds to seconds before toInt.
     */
    override fun queryHistoryBloodOxygen(callback: ResponseCallback<TCBloodOxygenList>) {
        logDebug("执行查询血氧历史记录")
        scope.withTimeout(
            {
                val timeEvent = mBloodOxyQueryResultFlow.first()
                callback.onResponse(TCBloodOxygenList.newBuilder()
                    .addAllBloodOxygenData(
                        timeEvent.data.orEmpty().map {
                            TCBloodOxygenData.newBuilder()
                                .setBloodOxygen(it.bloodOxygen)
                                .setTime((it.time / 1000).toInt())
                                .build()
                        }
                    ).build())
            },
            QueryHistoryBloodOxygenLambda(callback),
            90 * 1000L
        )
        // This call triggers the history upload, and it is made only after the collector above has
        // been set up.
        transHealthDevice.queryHistoryBloodOxygen()
    }

    override fun queryMaxMessagesCount(callback: ResponseCallback<TCCommonNumber>) {
        callback.onResponse(transHealthDevice.queryMaxMessagesCount().toCommonNumber())
    }

    override fun queryMeasureTimes(callback: ResponseCallback<TCWatchMeasureTime?>) {
        callback.onResponse(TCWatchMeasureTime.getDefaultInstance())
    }

    /**
     * month.number holds the year followed by two month digits. Dividing by 100 gives the year,
     * and the remainder gives the month, which is zero-padded back to two digits for the device. A
     * remainder of 3 is sent as 03, and 11 as 11.
     */
    @Throws(InterruptedException::class)
    override fun queryMenstrualData(
        month: TCCommonNumber,
        callback: ResponseCallback<TCMenstrualDataForMonth>
    ) {
        // The number encodes year and month as yyyyMM
        val year = month.number / 100
        val m = month.number % 100
        logDebug("queryMenstrualData $month")

        // The padding keeps the month two digits wide. The year is written out as its plain
        // decimal value without padding.
        val monthsData = transHealthDevice.queryMenstrualDataForMonth(
            "$year${if (m < 10) "0$m" else m}"
        )
        callback.onResponse(
            TCMenstrualDataForMonth.newBuilder().addAllMonthsDataValue(monthsData).build()
        )

    }

    /**
     * The period comes back as a Long and is narrowed with toInt, while duration and cycle length
     * pass through unchanged. sendMenstrualElements widens the period back with toLong.
     */
    @Throws(InterruptedException::class, ParseException::class)
    override fun queryMenstrualElements(callback: ResponseCallback<TCMenstrualElements>) {
        val elements = transHealthDevice.queryMenstrual3Elements()
        logDebug("queryMenstrualElements $elements")
        callback.onResponse(
            TCMenstrualElements.newBuilder()
                .setMenstrualPeriod(elements.menstrualPeriod.toInt())
                .setDurationOfMenstrualPeriod(elements.durationOfMenstrualPeriod)
                .setLengthOfMenstrualCycle(elements.lengthOfMenstrualCycle).build()
        )
    }

    /**
     * Only QUERY_TIME_TODAY requests today's naps. Every other range, not just history, requests
     * history naps.
     */
    override fun queryNapSleepData(
        tCSleepDataRequest: TCSleepDataRequest,
        callback: ResponseCallback<TCDailySleepDataList>
    ) {
        // Wait up to 90 s for the nap data the watch reports for the requested day
        scope.withTimeout(
            {
                val event = NapSleepQueryFilter(mSleepDataQueryFlow.filterNotNull(), tCSleepDataRequest)
                    .first()
                callback.onResponse(event.sleepList.toSleepDataList())
            },
            timeout = 90 * 1000L
        )
        when (tCSleepDataRequest.queryTime) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> transHealthDevice.queryTodayNapData()
            else -> transHealthDevice.queryHistoryNapData()
        }
    }

    override fun queryNotificationsSwitchSetting(callback: ResponseCallback<TCNotificationsSwitchSetting>) {
        callback.onResponse(TCNotificationsSwitchSetting.getDefaultInstance())
    }





    /**
     * Sleep results come through the same shared flow as naps, and SleepQueryFilter picks the one
     * that answers this request. Ranges other than today and history send no device request.
     */
    override fun querySleepData(
        data: TCSleepDataRequest,
        callback: ResponseCallback<TCDailySleepDataList>
    ) {
        scope.withTimeout({
            // waits for the first sleep result that answers this request
            val result = SleepQueryFilter(mSleepDataQueryFlow.filterNotNull(), data).first()

            logDebug("querySleepData ${result.queryTime}")

            callback.onResponse(result.sleepList.toSleepDataList())
        }, timeout = 90000L)
        when (data.queryTime) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> {
                transHealthDevice.queryTodaySleepData()
            }
            TCCommonQueryTime.QUERY_TIME_HISTORY -> {
                transHealthDevice.queryHistorySleepData()
            }
            else -> {}
        }
    }

    /**
     * Pressure entries are mapped like HRV ones. The date becomes epoch seconds, the interval is
     * copied, and the values are packed into a ByteString.
     */
    override fun queryPressureData(
        data: TCPressureRequest,
        callback: ResponseCallback<TCPressureList>
    ) {
        scope.withTimeout({
            // waits for the first pressure result that answers this request
            val pressureList = PressureQueryFilter(mPressureResultFlow, data).first().data.orEmpty()

            callback.onResponse(TCPressureList.newBuilder().addAllPressureData(
                pressureList
                    .map {
                        TCPressureData.newBuilder()
                            .setTime((it.date.time/1000).toInt())
                            .setIntervalTime(it.timeInterval)
                            .setPressuerList(ByteString.copyFrom(it.pressureList.toByteArray())).build()
                    }
            ).build())
        }, timeout = 90000L)
        // Ranges other than today and history fall back to today's pressure data.
        when (data.queryTime!!) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> {
                transHealthDevice.queryTodayPressureData()
            }
            TCCommonQueryTime.QUERY_TIME_HISTORY -> {
                transHealthDevice.queryHistoryPressureData()
            }
            else -> {
                transHealthDevice.queryTodayPressureData()
            }
        }
    }

    override fun queryRealTimeData(
        data: TCRealTimeDataRequest,
        callback: ResponseCallback<TCRealTimeDataList>
    ) {
        callback.onResponse(TCRealTimeDataList.getDefaultInstance())
    }

    /**
     * The device's dial type strings are the same ones sendSelectedDialInfo produces, and each
     * maps to its enum. A null isCirCle becomes false.
     */
    override fun querySelectedDialInfo(callback: ResponseCallback<TCWatchDialLayoutInfo>) {
        val info = transHealthDevice.querySelectedDialInfo()

        callback.onResponse(
            TCWatchDialLayoutInfo.newBuilder()
                .setDialIndex(info.dialIndex)
                .setIsCirCle(info.isCirCle ?: false)
                .setDialType(
                    when (info.dialType) {
                        "dial_type_bin" -> {
                            TCDialType.DIAL_TYPE_BIN
                        }

                        "dial_type_custom" -> {
                            TCDialType.DIAL_TYPE_CUSTOM
                        }

                        "dial_type_in_watch" -> {
                            TCDialType.DIAL_TYPE_INWATCH
                        }

                        "dial_type_other" -> {
                            TCDialType.DIAL_TYPE_OTHER
                        }

                        else -> {
                            // Any dial type string not listed above, including a differently cased
                            // one, maps to DIAL_TYPE_OTHER.
                            TCDialType.DIAL_TYPE_OTHER
                        }
                    }
                )
                .build()
        )
    }

    override fun querySportStatus(callback: ResponseCallback<TCSendSportStatusRequest>) {

    }

    /**
     * Copies the time window, step threshold and period. The switch comes from a separate
     * querySedentaryInfo call in querySedentarySwitchState.
     */
    override fun querySedentaryRemindTime(callback: ResponseCallback<TCSedentaryRemindInfo>) {
        val info = transHealthDevice.querySedentaryInfo()
        callback.onResponse(
            TCSedentaryRemindInfo.newBuilder()
                .setStartHour(info.startHour).setStartMinute(info.startMinute)
                .setSteps(info.steps).setPeriod(info.period)
                .setEndHour(info.endHour).setEndMinute(info.endMinute)
                .build()
        )
    }

    override fun querySedentarySwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(transHealthDevice.querySedentaryInfo().enable.toCommonBoolean())
    }

    /**
     * If the SDK version query throws anything, the reply carries the fixed string V1.0.0 instead
     * of an error.
     */
    override fun querySoftSdkVersionInfo(callback: ResponseCallback<TCSoftSdkVersionInfo>) {
        try {
            callback.onResponse(TCSoftSdkVersionInfo.newBuilder().setVersion(transHealthDevice.querySoftSdkVersionInfo()).build())
        }catch (t:Throwable){
            callback.onResponse(TCSoftSdkVersionInfo.newBuilder().setVersion("V1.0.0").build())
        }

    }

    /**
     * A deviceType of 1 maps to the 4G type, and every other value maps to non-4G. When the device
     * returns null, the let block is skipped and the callback is not invoked.
     */
    override fun querySalesStatistics(callback: ResponseCallback<TCSalesStatisticsInfo>) {
        transHealthDevice.querySaleStatisticInfo()?.let {
            callback.onResponse(
                TCSalesStatisticsInfo.newBuilder()
                    .setDeviceModel(it.ua)
                    .setDeviceSn(it.deviceSn)
                    .setFirmwareVersion(it.firmwareVersion)
                    .setDeviceType(
                        when(it.deviceType){
                            1 ->{
                                TCWatchDeviceType.WATCH_TYPE_4G
                            }
                            else ->{
                                TCWatchDeviceType.WATCH_TYPE_NO_4G
                            }
                        }
                    )
                    .build()
            )
        }


    }

    override fun querySosContact(callback: ResponseCallback<TCWatchSosContact>) {
        val info = transHealthDevice.querySosContact()
        callback.onResponse(
            TCWatchSosContact.newBuilder()
                .setContactName(info.contactName)
                .setContactPhone(info.contactPhone)
                .build()
        )
    }

    override fun queryQuickReplyMessages(callback: ResponseCallback<TCQuickMessageList>) {
        val tempList = transHealthDevice.queryQuickReplyMessages()

        callback.onResponse(
            TCQuickMessageList.newBuilder()
                .addAllQuickMessageData(tempList).build()
        )
    }




    override fun querySupportMenstrual(callback: ResponseCallback<TCCommonBoolean>) {
        val value = TCCommonBoolean.newBuilder()
            .setEnable(transHealthDevice.isSupportMenstrual()).build()
        callback.onResponse(value)
    }

    /**
     * Set to true after the history sports request is sent, and reset to false when a sport result
     * or a timeout is handled by querySportsInfo or querySportsData.
     */
    var flagState = false

    /**
     * Waits up to 90 s for the first non-null sport list, drops null entries, and converts each
     * workout. The heart rate maximum uses every sample, while the minimum and average ignore
     * zeros: [0, 90, 120, 110] gives max 120, min 90 and average 106 (320 / 3 truncated). A
     * missing list gives 0 for all three, and so does a list holding only zeros.
     */
    override fun querySportsInfo(callback: ResponseCallback<TCSportRecordList>) {
        logDebug("querySportsInfo")
        scope.withTimeout(
            {
                val watchSportList = mSportDataQueryFlow.filterNotNull().first().filterNotNull()
                flagState = false
                logDebug("querySportsInfo success")
                val builder = TCSportRecordList.newBuilder()
                builder.addAllTransSportRecordData(watchSportList.map { watchSportBean ->
                    val maxHeartRate =
                        watchSportBean.heartRateList?.maxOrNull()
                    val minHeartRate =
                        watchSportBean.heartRateList?.filter { it != 0 }?.minOrNull()
                    val averageHeartRate =
                        watchSportBean.heartRateList?.filter { it != 0 }?.average()?.toInt()
                    // The sport path is built only when the bean has one. Otherwise the default
                    // empty path is sent, and its time stays 0.
                    val currentSportTrailPointList =
                        watchSportBean.path?.locations?.map { it.toLocation() }
                    val currentSportPaceList =
                        watchSportBean.pace?.map {
                            TCPaceBean.newBuilder().setPacePoint(it.pecePoint.toLocation())
                                .setIndex(it.index).setTimeCost(it.timeCost).build()
                        } ?: emptyList()

                    // Pause time is wall time minus active time, in ms: end − start = 1,800,000
                    // and validTime 1,500 s gives 1,800,000 − 1,500,000 = 300,000 ms, sent as
                    // 300 s. Average pace is distance per active second times 1000: 5,000 /
                    // 1,500 × 1000 = 3,333. A validTime of 0 makes that float division Infinity,
                    // which toInt() clamps to Int.MAX_VALUE, or NaN (to 0) when distance is also
                    // 0.
                    val transSportRecordData = TCSportRecord.newBuilder()
                        .addAllHearRateZone(watchSportBean.heartRateList ?: emptyList())
                        .addAllPaceList(currentSportPaceList)
                        .addAllElevationList(watchSportBean.elevation ?: emptyList())
                        .setSportPath(if (currentSportTrailPointList == null) TCSportPath.getDefaultInstance() else TCSportPath.newBuilder()
                            .addAllLocations(currentSportTrailPointList).setTime(watchSportBean.path?.time?.toIntSeconds() ?: 0).build())
                        .setMaxHeartRate(maxHeartRate ?: 0)
                        .setMinHeartRate(minHeartRate ?: 0)
                        .setAverageHeartRate(averageHeartRate ?: 0)
                        .setStartTime(watchSportBean.startTime.toIntSeconds())
                        .setEndTime(watchSportBean.endTime.toIntSeconds())
                        .setCalorie(watchSportBean.calories)
                        .setDistance(watchSportBean.distance)
                        .setPauseTime(((watchSportBean.endTime - watchSportBean.startTime - watchSportBean.validTime * 1000) / 1000).toInt())
                        .setAccomplishTime(watchSportBean.validTime)
                        .setMode(watchSportBean.type)
                        .setStep(watchSportBean.steps)
                        .setAveragePace((watchSportBean.distance * 1f / watchSportBean.validTime * 1000f).toInt())
                        .build()
                    transSportRecordData
                }).build().also {
                    callback.onResponse(it)
                }
            },
            {
                logDebug("querySportsInfo error Timeout")
                flagState = false
                callback.onResponse(TCSportRecordList.getDefaultInstance())
            },
            90000
        )
        // The history sports request is sent after the wait is set up, and flagState turns true
        // only after the request call returns.
        transHealthDevice.queryHistorySports()
        flagState = true
    }


    //This interface is used to query some historical sports data stored on the watch
    override fun querySportsData(callback: ResponseCallback<TCSportDataList>) {
        // Uses the same sport flow and the same history request as querySportsInfo, but converts
        // each bean with toSportDataRecord. A timeout answers an empty list.
        scope.withTimeout(
            {
                val watchSportList = mSportDataQueryFlow.filterNotNull().first().filterNotNull()
                flagState = false
                logDebug("querySportsInfo success")
                val builder = TCSportDataList.newBuilder()
                builder.addAllTransSportDataRecord(watchSportList.map {
                    it.toSportDataRecord()
                }).build().also {
                    callback.onResponse(it)
                }
            }, {
                logDebug("querySportsInfo error Timeout")
                flagState = false
                callback.onResponse(TCSportDataList.getDefaultInstance())
            }, 90000
        )
        transHealthDevice.queryHistorySports()
        flagState = true
    }

    /**
     * Only the today and history ranges are served. Any other range gets an empty list at once,
     * without contacting the device or starting a wait.
     */
    override fun queryStepList(
        request: TCStepRequest,
        callback: ResponseCallback<TCStepsInfoList>
    ) {
        val queryTime = request.getQueryTime()

        if (queryTime != TCCommonQueryTime.QUERY_TIME_TODAY && queryTime != TCCommonQueryTime.QUERY_TIME_HISTORY) {
            callback.onResponse(TCStepsInfoList.getDefaultInstance())
            return
        }

        // counter：发起当前查询的一刻 atomic 值，作为“本次查询的起点序列号”。
        val startSeq: Long = if (queryTime == TCCommonQueryTime.QUERY_TIME_TODAY) {
            todayQueryCounter.get()
        } else {
            historyQueryCounter.get()
        }

        scope.withTimeout(
            {
                // A holder is accepted only if its range matches and its queryIndex is above
                // startSeq. With the history counter at 7 when this query starts, a holder tagged
                // 7 from an earlier query is ignored and one tagged 8 is taken.
                val holder1 = mTCStepRequestFlow.filterNotNull().filter { it.queryTime == queryTime && it.queryIndex > startSeq }.first()
                logDebug("queryStepList \${this.data.firstOrNull()},\$q")

                // Each day's date goes from milliseconds to seconds, and its step array is copied
                // into the repeated field as a list.
                val list = holder1.data.map { sportDataRecord ->
                    TCStepInfo.newBuilder().setDate((sportDataRecord.date / 1000).toInt())
                        .addAllStepsData(sportDataRecord.stepsArray.toList()).build()
                }

                TCStepsInfoList.newBuilder().addAllTransStepInfoData(list).build()
                    .also {
                        callback.onResponse(it)
                    }
            },
            {
                // On timeout the caller still gets an answer: an empty step list rather than no
                // callback at all.
                callback.onResponse(TCStepsInfoList.getDefaultInstance())
            },
            90000
        )
        // Thanks to the early return above, only the today and history ranges reach this request,
        // and each sends its own device query.
        when (queryTime) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> {
                transHealthDevice.queryTodayStepsData()
            }

            TCCommonQueryTime.QUERY_TIME_HISTORY -> {
                transHealthDevice.queryHistoryStepsData()
            }

            else -> {}
        }
    }


    /**
     * Completed by requestSendFile once a type-6 EPO payload parses. While it is null, or after it
     * has already completed, that call has no effect.
     */
    var epoFileJob: CompletableDeferred<Unit>? = null
    private var isBindDevice: Boolean? = null


    /**
     * The world clock limit is read from the device and wrapped as a number.
     */
    override fun querySupportWorldClockCount(callback: ResponseCallback<TCCommonNumber>) {
        val count = transHealthDevice.querySupportWorldClockCount()
        callback.onResponse(TCCommonNumber.newBuilder().setNumber(count).build())
    }
    /**
     * Device formats other than Celsius and Fahrenheit fall back to Celsius.
     */
    override fun queryTemperatureFormat(callback: ResponseCallback<TCTemperatureFormat>) {
        // 温度单位：获取当前温度单位(编程实现)
        val tf: TemperatureFormat = transHealthDevice.queryTemperatureFormat()
        val temperatureFormat = TCTemperatureFormat.newBuilder().setFormat(
            when (tf) {
                TemperatureFormat.TEMPERATURE_CELSIUS -> TCTemperatureType.TYPE_TEMPERATURE_CELSIUS
                TemperatureFormat.TEMPERATURE_FAHRENHEIT -> TCTemperatureType.TYPE_TEMPERATURE_FAHRENHEIT
                else -> TCTemperatureType.TYPE_TEMPERATURE_CELSIUS
            }
        ).build()
        callback.onResponse(temperatureFormat)
    }

    /**
     * Any device format other than 24-hour, including unknown ones, is answered as 12-hour.
     */
    override fun queryTimeFormat(callback: ResponseCallback<TCTimeFormat>) {
        // 时间格式：获取当前时间格式(编程实现)
        val tf: TimeFormat = transHealthDevice.queryTimeFormat()
        when (tf) {
            TimeFormat.TIME_FORMAT_24 ->
                callback.onResponse(
                    TCTimeFormat.newBuilder().setFormatType(TCTimeFormatType.TYPE_TIME_FORMAT_24)
                        .build()
                )
            TimeFormat.TIME_FORMAT_12 ->
                callback.onResponse(
                    TCTimeFormat.newBuilder().setFormatType(TCTimeFormatType.TYPE_TIME_FORMAT_12)
                        .build()
                )
            else -> callback.onResponse(
                TCTimeFormat.newBuilder().setFormatType(TCTimeFormatType.TYPE_TIME_FORMAT_12)
                    .build()
            )
        }
    }
    /**
     * No device call is made. The switch request is answered with the default response.
     */
    override fun send24hBloodOxygenSwitchState(swicth: TCCommonBoolean, callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }
    /**
     * Returns the in-memory info merged from sendUserInfo and sendUserIdentity. Before either has
     * been called, it returns the default message.
     */
    override fun queryUserAllInfo(callback: ResponseCallback<TCUserAllInfo>) {
        callback.onResponse(userAllInfo ?: TCUserAllInfo.getDefaultInstance())
    }
    /**
     * The wait for the first battery value is set up before queryDeviceBattery is sent. No timeout
     * length is passed here, so withTimeout's own default applies.
     */
    override fun queryWatchBattery(callback: ResponseCallback<TCCommonNumber>) {
        scope.withTimeout({
            callback.onResponse(
                toCommonNumber(mBatteryFlow.first())
            )
        })
        logDebug("queryWatchBattery")
        transHealthDevice.queryDeviceBattery()
    }
    /**
     * Copies the sizes, text colour, thumbnail size and background MD5, then maps the content and
     * time-position enums. Unknown content falls back to close, and an unknown position falls back
     * to top.
     */
    override fun queryWatchDialLayout(callback: ResponseCallback<TCWatchDialLayout>) {
        val watchDialLayout = transHealthDevice.queryWatchDialLayout()
        logDebug("queryWatchTcDialLayout: $watchDialLayout")
        val result = watchDialLayout.let {
            TCWatchDialLayout.newBuilder()
                .setHeight(it.height)
                .setWidth(it.width)
                .setTextColor(it.textColor)
                .setThumHeight(it.thumHeight)
                .setThumWidth(it.thumWidth)
                .setBackgroundPictureMd5(it.backgroundPictureMd5)
                .setTimeBottomContent(
                    when (it.timeBottomContent) {
                        WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_CLOSE -> TCDialTimeContent.WATCH_FACE_CONTENT_CLOSE_DIAL
                        WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_DATE -> TCDialTimeContent.WATCH_FACE_CONTENT_DATE_DIAL
                        WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_HEART_RATE -> TCDialTimeContent.WATCH_FACE_CONTENT_HEART_RATE_DIAL
                        WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_STEP -> TCDialTimeContent.WATCH_FACE_CONTENT_STEP_DIAL
                        WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_SLEEP -> TCDialTimeContent.WATCH_FACE_CONTENT_SLEEP_DIAL
                        else -> TCDialTimeContent.WATCH_FACE_CONTENT_CLOSE_DIAL
                    }
                )
                .setTimePosition(
                    when (it.timePosition) {
                        WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_BOTTOM -> TCDialTimePosition.WATCH_FACE_TIME_BOTTOM_DIAL
                        WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_TOP -> TCDialTimePosition.WATCH_FACE_TIME_TOP_DIAL
                        else -> TCDialTimePosition.WATCH_FACE_TIME_TOP_DIAL
                    }
                ).build()
        }
        callback.onResponse(result)
    }
    /**
     * Step and calories map directly. Every other goal type, including sport duration, maps to
     * sport duration.
     */
    override fun queryWatchGoal(request: TCGoalTypeRequest, callback: ResponseCallback<TCCommonNumber>) {
        val goalType = when (request.goalType) {
            TCGoalType.GOAL_STEP -> GoalType.STEP
            TCGoalType.GOAL_CALORIES -> GoalType.CALORIES
            else -> GoalType.SPORT_DURATION
        }
        // Each call first awaits the deferred left by the previous goal query, then stores its
        // own. That deferred is started before queryWatchGoal is sent to the device. Only the
        // second element of the resulting pair is reported. The wait for the earlier query runs
        // inside the same 60 s withTimeout block.
        scope.withTimeout({
            // Wait for a previous goal query to finish before starting a new one
            collectJob?.await()
            val deferred = scope.async { WatchGoalDeferredLambda(this@OdmTCConnectWatchV1, goalType)(this) }
            collectJob = deferred
            logDebug("queryWatchGoal start $request")
            transHealthDevice.queryWatchGoal(goalType)
            val result = deferred.await()
            logDebug("queryWatchGoal result $goalType $result")
            callback.onResponse(toCommonNumber(result.second))
        }, timeout = 60_000L)
    }
    override fun queryWatchSupportMaxContactsNumber(callback: ResponseCallback<TCCommonNumber>) {
        val number = transHealthDevice.queryWatchContactsNumber()
        callback.onResponse(number.toCommonNumber())
    }
    /**
     * A null list gives an empty reply. timeDifference and timeZone arrive as Long and are
     * narrowed to Int.
     */
    override fun queryWorldClockList(callback: ResponseCallback<TCWorldClockList>) {
        // 世界时钟：获取手表当前所有的世界时间列表
        val resultList = transHealthDevice.queryWorldClockList()
        var protoTCWorldClockList = TCWorldClockList.newBuilder()
            .addAllWorldClockData(
                resultList?.map { world ->
                    TCWorldClockInfo.newBuilder()
                        .setId(world.id)
                        .setLocation(
                            TCWorldClockLocation.newBuilder()
                                .setLatitude(world.location.latitude)
                                .setLongitude(world.location.longitude)
                                .build()
                        )
                        .setTimeDifference(world.timeDifference.toInt())
                        .setTimeZone(world.timeZone.toInt())
                        .setCityName(world.cityName)
                        .build()
                } ?: emptyList()
            )
            .build()
        callback.onResponse(protoTCWorldClockList)
    }
    /**
     * Holds the goal query in flight so that the next queryWatchGoal can wait for it. Once that
     * query has finished, awaiting it returns at once.
     */
    private var collectJob: Deferred<Pair<*, Int>>? = null
    /**
     * Dispatches on fileType. Type 1 buffers the custom dial file and tries to pair it with a
     * layout. Type 2 sends the file at filePath as a dial bin. Types 4 and 5 only start a firmware
     * upgrade without passing the path. Type 6 carries EPO JSON. Every type, unlisted ones
     * included, gets the default response immediately.
     */
    override fun requestSendFile(
        info: TCFileTransferInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        logDebug("requestSendFile: ${info.fileInfo}")
        val fileDataType = info.fileTransferRequest.fileType
        when (fileDataType) {
            1 -> {
                // 自定义表盘
                this.fileTransferInfo = info
                checkAndExecuteCustomDial()
            }

            2 -> {
                // 表盘推送(接收表盘bin文件)
                transHealthDevice.sendDialBinFile(File(info.fileInfo.filePath), dialTransferListener)
            }

            4, 5 -> {
                // OTA升级(接收升级文件)
                transHealthDevice.sendStartFirmwareUpgrade()
            }

            6 -> {
                logDebug("requestSendFile location epo file")

                // For type 6 the filePath field holds EpoFileBean JSON, not a path. A parse error
                // is only logged. A waiting EPO request is completed only after a successful parse.
                runCatching {
                    val type = object : TypeToken<EpoFileBean>() {}.type
                    this.epoFile = Gson().fromJson(info.fileInfo.filePath, type)
                    epoFileJob?.complete(Unit)
                }.onFailure {
                    logDebug("requestSendFile error: ${it.message}")
                }

            }
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }







    /**
     * Storing the time and flushing sends the setting right away, because flushDoNotDisturb needs
     * only the time.
     */
    override fun sendDoNotDisturbTime(
            time: TCDoNotDisturbTime,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        doNotDisturbTime = time
        flushDoNotDisturb()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }


    /**
     * A switch sent on its own is held until the next time arrives. That flush then uses it
     * instead of inferring the switch from the window.
     */
    override fun sendDoNotDisturbSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        doNotDisturbEnable = value.enable
        flushDoNotDisturb()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

//=========================喝水提醒===========================//


    override fun sendDrinkWaterRemindTime(
            remindTime: TCDrinkWaterRemindTime,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Whichever of the time and the switch arrives second triggers the send inside
        // flushDrinkWater.
        drinkWaterRemindTime = remindTime
        flushDrinkWater()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }


    var drinkWaterEnabled: Boolean? = null

    override fun sendDrinkWaterSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Stored in drinkWaterEnable, which is the field flushDrinkWater reads.
        drinkWaterEnable = value.enable
        flushDrinkWater()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun send24hHeartRateSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.send24hHeartRateSwitchState(value.enable)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun send24hPressureSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.send24hPressureSwitchState(value.enable)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun send24hHRVSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.send24hHRVSwitchState(value.enable)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Starts the watch's find-device action. sendStopFindDevice only answers and does not contact
     * the device.
     */
    override fun sendFindDevice(callback: ResponseCallback<TCCommonResponse>) {
        transHealthDevice.findDevice()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Call actions map to 1 for start, 2 for end and 3 for reject, and any other action maps to 0.
     * The code is sent together with the enable flag and the contact fields.
     */
    override fun sendCallInfo(
            info: TCCallingRemindInfo,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        logDebug("sendCallInfo $info")
        transHealthDevice.sendCallInfo(
                WatchCallInfoBean(
                        info.enable,
                        when (info.action!!) {
                            TCCallAction.CALL_START -> 1
                            TCCallAction.CALL_END -> 2
                            TCCallAction.CALL_REJECT -> 3
                            else -> 0

                        },
                        info.contactInfo,
                        info.name,
                        info.phoneNum
                )
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendMenstrualDate(
            date: TCSendMenstrualDate,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        if (date.isStartDate) {
            transHealthDevice.sendMenstrualStartDay(date.date)
        } else {
            transHealthDevice.sendMenstrualEndDay(date.date)
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * The period is widened with toLong for the device, matching the toInt applied in
     * queryMenstrualElements.
     */
    override fun sendMenstrualElements(
            elements: TCMenstrualElements,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendMenstrual3Elements(
                elements.menstrualPeriod.toLong(),
                elements.durationOfMenstrualPeriod,
                elements.lengthOfMenstrualCycle
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

//=====================闹钟========================//

    override fun sendAlarmInfo(
            info: TCAlarmInfo,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // The alarm is converted with the same toAlarmBean helper that deleteAlarm uses, and is
        // sent unchanged.
        transHealthDevice.sendAlarmsInfo(toAlarmBean(info))
        callback.onResponse(TCCommonResponse.getDefaultInstance())

    }


    override fun sendGpsList(
            list: TCLocationList,
            callback: ResponseCallback<TCCommonResponse>
    ) {

    }

//=====================心率阈值========================//

    override fun sendHeartRateReminder(
            reminder: TCHeartRateReminder,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Each enable flag is paired with its threshold, in the order daily low, daily high, sport
        // high, as the bean's constructor takes them.
        transHealthDevice.sendHeartRateReminder(
                WatchHeartRateReminderBean(
                        reminder.enableDailyLow,
                        reminder.thresholdDailyLow,
                        reminder.enableDailyHigh,
                        reminder.thresholdDailyHigh,
                        reminder.enableSportHigh,
                        reminder.thresholdSportHigh
                )
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendAppGpsState(
            info: TCAppGpsStateInfo,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendAppGpsSignalQuality(
            info: TCGpsSignalQualityInfo,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendMediaControlAction(
            control: TCMediaControl,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Without a usable action there is nothing to forward to the watch
        if (control.mediaAction == null || control.mediaAction == TCMediaAction.UNRECOGNIZED) {
            callback.onResponse(TCCommonResponse.getDefaultInstance())
            return
        }
        // Play, play/pause, next, previous, volume up and volume down map to 1 through 6 in that
        // order. Any other recognised action maps to 0 and is still sent.
        transHealthDevice.sendMediaControlAction(
                when (control.mediaAction!!) {
                    TCMediaAction.MEDIA_PLAY_ACTION -> 1
                    TCMediaAction.MEDIA_PLAY_PAUSE_ACTION -> 2
                    TCMediaAction.MEDIA_NEXT_ACTION -> 3
                    TCMediaAction.MEDIA_PREVIOUS_ACTION -> 4
                    TCMediaAction.VOLUME_UP_ACTION -> 5
                    TCMediaAction.VOLUME_DOWN_ACTION -> 6
                    else -> 0
                }
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendLogConfig(
            config: TCLogConfig,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun sendBrightScreenSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendBrightScreenSwitchState(value.enable)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * The duration value is passed through unchanged, and queryBrightScreenTime reads it back the
     * same way.
     */
    override fun sendBrightScreenTime(
            number: TCCommonNumber,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendBrightScreenTime(number.number)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendBrightScreenPeriod(
            period: TCBrightScreenPeriod,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendBrightScreenPeriod(
                WatchBrightScreenPeriodBean(
                        period.startHour,
                        period.startMinute,
                        period.endHour,
                        period.endMinute
                )
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendElectronicCard(
            card: TCWatchElectronCard,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendElectronicCard(
                WatchElectronCardBean(
                        card.id,
                        card.title,
                        card.url
                )
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * The location goes to the device's EPO path. A latitude of 314159265 is sent as 31.4159265
     * after the division.
     */
    override fun sendPhoneLocation(
            location: TCLocation,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Coordinates arrive as integers scaled by 1e7
        transHealthDevice.sendPhoneLocationForEpo(
                TransLocation(
                        location.latitude/10000000.0,
                        location.longitude/10000000.0,

                        )
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendNotificationsSwitchSetting(
            setting: TCNotificationsSwitchSetting,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendFileBlock(
            block: TCFileBlock,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }






    /** 通讯录总数 */
    var contactCount: Int? = null




    /** 久坐开关 */
    var sedentaryEnabled: Boolean? = null

    /**
     * Only ACTION_UP_VOLUME raises the volume. Every other action, unrecognised ones included,
     * lowers it. volumePercent is passed through as is.
     */
    override fun sendPhoneVolume(
        volumeControl: TCVolumeControl,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendPhoneVolume(
            volumeControl.action.let {
                when (it) {
                    TCVolumeAction.ACTION_UP_VOLUME-> VolumeAction.ACTION_VOLUME_UP
                    else ->VolumeAction.ACTION_VOLUME_DOWN }
            },
            volumeControl.volumePercent
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    /**
     * Always sent with enable true. The proto type enum goes to the device as its number.
     */
    override fun sendPushMessage(
        pushMessage: TCWatchPushMessage,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val type = pushMessage.type
        logDebug("sendPushMessage: $pushMessage,$type")
        transHealthDevice.sendPushMessageInfo(
            WatchPushMessageBean(
                enable = true,
                title = pushMessage.title,
                content = pushMessage.content,
                type = pushMessage.type.number
            )
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }


    override fun sendQuickReplyMessages(
        quickMessageList: TCQuickMessageList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendQuickReplyMessages(
            quickMessageList.quickMessageDataList.toList()
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendRemoveElectronCard(
        cardNumber: TCCommonNumber,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendRemoveElectronCard(cardNumber.number)
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendRemoveWorldClock(
        worldClockIdsList: TCWorldClockIdsList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.deleteWorldClock(
            worldClockIdsList.idsList
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendSedentaryRemindInfo(
        remindInfo: TCSedentaryRemindInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        this.sedentaryRemindInfo = remindInfo
        flushSedentary()
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendSedentarySwitchState(
        switchState: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        this.sedentaryEnable = switchState.enable
        flushSedentary()
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    /**
     * Maps the enum back to the strings that querySelectedDialInfo parses. An unrecognised enum
     * answers success without sending anything.
     */
    override fun sendSelectedDialInfo(
        dialLayoutInfo: TCWatchDialLayoutInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val dialType = when (dialLayoutInfo.dialType) {
            TCDialType.DIAL_TYPE_CUSTOM -> "dial_type_custom"
            TCDialType.DIAL_TYPE_INWATCH -> "dial_type_in_watch"
            TCDialType.DIAL_TYPE_BIN -> "dial_type_bin"
            TCDialType.DIAL_TYPE_OTHER -> "dial_type_other"
            else -> null
        }
        if (dialType == null) {
            val resultSuccess = TCCommonResponse.getDefaultInstance()
            callback.onResponse(resultSuccess)
            return
        }
        transHealthDevice.sendSelectedDialInfo(
            WatchDialBean(
                dialType = dialType,
                dialIndex = dialLayoutInfo.dialIndex,
                isCirCle = dialLayoutInfo.isCirCle
            )
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendShowQuickReplyEntrance(
        showEntrance: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendShowQuickReplyEntrance(showEntrance.enable)
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendSortElectronicCards(
        cardSortList: TCWatchElectronCardSortList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendSortElectronicCards(
            cardSortList.idsList
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendSortWorldClock(
        sortList: TCWorldClockIdsList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sortWorldClock(
            sortList.idsList
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendSosContact(
        sosContact: TCWatchSosContact,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendSosContact(
            SosContactBean(
                contactName = sosContact.contactName,
                contactPhone = sosContact.contactPhone
            )
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendSportStatus(
        request: TCSendSportStatusRequest,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendStopFindDevice(
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    /**
     * Unknown formats fall back to Celsius, the same default queryTemperatureFormat uses.
     */
    override fun sendTemperatureFormat(
        temperatureFormat: TCTemperatureFormat,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendTemperatureFormat(
            when (temperatureFormat.format) {
                TCTemperatureType.TYPE_TEMPERATURE_CELSIUS -> TemperatureFormat.TEMPERATURE_CELSIUS
                TCTemperatureType.TYPE_TEMPERATURE_FAHRENHEIT -> TemperatureFormat.TEMPERATURE_FAHRENHEIT
                else -> TemperatureFormat.TEMPERATURE_CELSIUS
            }
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    /**
     * Unknown formats fall back to 12-hour, the same default queryTimeFormat uses.
     */
    override fun sendTimeFormat(
        timeFormat: TCTimeFormat,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.sendTimeFormat(
            when (timeFormat.formatType) {
                TCTimeFormatType.TYPE_TIME_FORMAT_12 -> TimeFormat.TIME_FORMAT_12
                TCTimeFormatType.TYPE_TIME_FORMAT_24 -> TimeFormat.TIME_FORMAT_24
                else -> TimeFormat.TIME_FORMAT_12
            }
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    /**
     * Rebuilds userAllInfo, copying user info over only if the previous message had it. Identity
     * and user info can therefore arrive in either order without erasing each other. Nothing is
     * sent to the device.
     */
    override fun sendUserIdentity(
        identity: TCSyncUserIdentity,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // 保存用户身份信息
        userAllInfo = TCUserAllInfo.newBuilder()
            .apply { userAllInfo?.let { if (it.hasUserInfo()) setUserInfo(it.userInfo) } }
            .setIdentity(identity)
            .build()
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    /**
     * Merges the same way as sendUserIdentity, then sends weight as Float, height, gender and age.
     * GENDER_MALE becomes 1, and every other gender becomes 0.
     */
    override fun sendUserInfo(
        userInfo: TCSyncUserInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // 保存用户基本信息
        userAllInfo = TCUserAllInfo.newBuilder()
            .setUserInfo(userInfo)
            .apply { userAllInfo?.let { if (it.hasIdentity()) setIdentity(it.identity) } }
            .build()
        transHealthDevice.sendUserInfo(
            userInfo.weight.toFloat(),
            userInfo.height,
            if (userInfo.gender == TCGender.GENDER_MALE) 1 else 0,
            userInfo.age
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    /**
     * contactCount records how many contacts were sent. Each contact's avatar is copied into a
     * list for the bean.
     */
    override fun sendWatchContacts(
        contactList: TCContactList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // 保存联系人总数
        contactCount = contactList.contactDataList.size
        transHealthDevice.sendWatchContacts(
            contactList.contactDataList.map { contact ->
                WatchContactBean(
                    id = contact.id,
                    name = contact.name,
                    number = contact.number,
                    avatar = contact.avatar.toList()
                )
            }
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    /**
     * Pairs with a type-1 requestSendFile, and whichever of the two arrives second starts the
     * transfer.
     */
    override fun sendWatchDialLayout(
        dialLayout: TCWatchDialLayout,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // 保存表盘布局
        watchDialLayout = dialLayout
        checkAndExecuteCustomDial()
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }


    override fun syncTime(time: TCSyncTime, callback: ResponseCallback<TCCommonResponse>) {
        transHealthDevice.syncTime()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun syncLanguage(
        language: TCSyncLanguage,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.syncLanguage()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * The first entry is today's weather, and every later entry is a future day. A list of 4 sends
     * today plus 3 future days, and a list of 1 sends an empty future list. An empty list answers
     * success without sending anything.
     */
    override fun sendWeatherInfo(
        infoList: TCsWeatherInfoList, callback: ResponseCallback<TCCommonResponse>
    ) {
        val todayWeather = infoList.weatherInfoDataList.firstOrNull() ?: return callback.onResponse(
            TCCommonResponse.getDefaultInstance()
        )

        // subList covers indices 1 to size − 1 of the proto list, which is empty when only today
        // is present.
        val futureWeather =
            infoList.weatherInfoDataList.subList(1, infoList.weatherInfoDataList.size)

        transHealthDevice.sendTodayWeatherInfo(
            WatchTodayWeatherBean(
                todayWeather.city,
                todayWeather.temp,
                todayWeather.weatherId.toWeatherCode(),
                todayWeather.lowTemperature,
                todayWeather.highTemperature
            )
        )

        transHealthDevice.sendFutureWeatherInfo(
            futureWeather.map {
                WatchFutureWeatherBean(
                    it.weatherId.toWeatherCode(),
                    it.lowTemperature,
                    it.highTemperature
                )
            }
        )

        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Latitude and longitude are passed as given, and timeZone and timeDifference are widened to
     * Long for the bean.
     */
    override fun sendWorldClock(info: TCWorldClockInfo, callback: ResponseCallback<TCCommonResponse>) {
        transHealthDevice.sendWorldClockList(
            WorldClockBean(
                info.id,
                info.timeZone.toLong(),
                TransLocation(info.location.latitude, info.location.longitude),
                info.timeDifference.toLong(),
                info.cityName
            )
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun startMeasureBloodOxygen(callback: ResponseCallback<TCCommonResponse>) {
        logDebug("执行开始测量血氧")
        transHealthDevice.startMeasureBloodOxygen()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopMeasureBloodOxygen(callback: ResponseCallback<TCCommonResponse>) {
        transHealthDevice.stopMeasureBloodOxygen()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Answers with response code -1 and sends nothing to the device.
     */
    override fun startMeasureHeartRateData(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.newBuilder().setResponseCode(-1).build())
        //Nothing to do
    }

    override fun stopMeasureHeartRateData(callback: ResponseCallback<TCCommonResponse>) {
        //Nothing to do
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * HRV and pressure measurements are started and stopped directly on the device, and each is
     * answered with the default response.
     */
    override fun startMeasureHRVData(callback: ResponseCallback<TCCommonResponse>) {
        transHealthDevice.startMeasureHRV()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopMeasureHRVData(callback: ResponseCallback<TCCommonResponse>) {
        transHealthDevice.stopMeasureHRV()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun startMeasurePressure(callback: ResponseCallback<TCCommonResponse>) {
        transHealthDevice.startMeasurePressure()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopMeasurePressure(callback: ResponseCallback<TCCommonResponse>) {
        transHealthDevice.stopMeasurePressure()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendWatchExitFindPhone(callback: ResponseCallback<TCCommonResponse>) {
        transHealthDevice.sendWatchExitFindPhone()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Enter maps to true and exit maps to false. Any other action is only logged, and the callback
     * still gets the default response.
     */
    override fun sendWatchEnterCamera(
        control: TCPhoneCameraControl,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        when (control.action) {
            TCCameraControlAction.ACTION_ENTER_CAMERA -> {
                transHealthDevice.sendWatchEnterCamera(true)
            }

            TCCameraControlAction.ACTION_EXIT_CAMERA -> {
                transHealthDevice.sendWatchEnterCamera(false)
            }

            else -> logDebug("sendWatchEnterCamera param error")
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Unknown goal types fall back to sport duration, the same default queryWatchGoal uses.
     */
    override fun sendWatchGoal(settings: TCGoalSettings, callback: ResponseCallback<TCCommonResponse>) {
        transHealthDevice.sendWatchGoal(
            when (settings.goalType) {
                TCGoalType.GOAL_CALORIES -> GoalType.CALORIES
                TCGoalType.GOAL_SPORT_DURATION -> GoalType.SPORT_DURATION
                TCGoalType.GOAL_STEP -> GoalType.STEP
                else -> GoalType.SPORT_DURATION
            }, settings.goalNumber
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopSendFile(fileTransferInfo: TCFileTransferInfo, callback: ResponseCallback<TCCommonResponse>) {
        // File type codes: 1 custom dial, 2 dial bin file, 4 and 5 firmware
        when (fileTransferInfo.fileTransferRequest.fileType) {
            1 -> transHealthDevice.sendAbortTransCustomDial()
            2 -> transHealthDevice.sendAbortDialBinFile()
            4 -> transHealthDevice.sendAbortFirmwareUpgrade()
            5 -> transHealthDevice.sendAbortFirmwareUpgrade()
            else -> {}
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Carries one step result together with its range and sequence number. queryStepList takes the
     * first holder whose queryTime matches and whose queryIndex exceeds the counter value read
     * when that query began. timestamp appears only in toString.
     */
    data class StepDataHolder(
        val queryTime: TCCommonQueryTime,
        val data: List<WatchStepBean>,
        val queryIndex: Long,
        val timestamp: Long,
    ) {
        /**
         * The labels differ from the property names: queryIndex prints as localSeq, and timestamp
         * prints as emittedAtMs.
         */
        override fun toString(): String =
            "StepEvent(commonQueryTime=$queryTime, data=$data, localSeq=$queryIndex, emittedAtMs=$timestamp)"
    }
}
