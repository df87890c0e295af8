/*
 * Serves the watch plugin's request interface for one device family by turning each TC request
 * into a VPOperateManager SDK call, reading a value cached in DeviceState, or answering at once
 * with the message's default instance. History queries for heart rate, steps, sports and blood
 * oxygen start an SDK read that feeds WatchDataHandle's listeners, then wait on its flows or
 * deferreds inside mScope.withTimeout. Heart-rate and step queries are chained through mutexes, so
 * each waits for the previous one. Device replies usually pass through a per-call CallbackGuard
 * before reaching the caller. Live measurement, camera, find-phone and music events go to the
 * event listener instead. Shared state includes the DeviceState singleton, the sedentary settings
 * waiting to be paired, and the flag that holds back weather updates while a temperature format is
 * being sent.
 */
package com.transsion.healthlife.watch_vp

import android.app.Application
import android.content.Context
import android.media.AudioManager

import com.transsion.healthlife.watch_vp.convert.DataConvert
import com.transsion.healthlife.watch_vp.data.WatchDataHandle
import com.transsion.elrador.watch.plugin.model.TCAlarmInfo
import com.transsion.elrador.watch.plugin.model.TCAlarmList
import com.transsion.elrador.watch.plugin.model.TCAppGpsStateInfo
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenData
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenList
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest
import com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod
import com.transsion.elrador.watch.plugin.model.TCCallAction
import com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo
import com.transsion.elrador.watch.plugin.model.TCCameraControlAction
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonMeasureState
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCCommonString
import com.transsion.elrador.watch.plugin.model.TCContactList
import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCEventDictionary
import com.transsion.elrador.watch.plugin.model.TCFileBlock
import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo
import com.transsion.elrador.watch.plugin.model.TCGameCountdownReminderInfo
import com.transsion.elrador.watch.plugin.model.TCGender
import com.transsion.elrador.watch.plugin.model.TCGoalSettings
import com.transsion.elrador.watch.plugin.model.TCGoalType
import com.transsion.elrador.watch.plugin.model.TCGoalTypeRequest
import com.transsion.elrador.watch.plugin.model.TCGpsSignalQualityInfo
import com.transsion.elrador.watch.plugin.model.TCHRVRequest
import com.transsion.elrador.watch.plugin.model.TCHeartRateMeasureResult
import com.transsion.elrador.watch.plugin.model.TCHeartRateReminder
import com.transsion.elrador.watch.plugin.model.TCHeartRateRequest
import com.transsion.elrador.watch.plugin.model.TCHistoryTrack
import com.transsion.elrador.watch.plugin.model.TCLocation
import com.transsion.elrador.watch.plugin.model.TCLocationList
import com.transsion.elrador.watch.plugin.model.TCLogConfig
import com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo
import com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest
import com.transsion.elrador.watch.plugin.model.TCMediaAction
import com.transsion.elrador.watch.plugin.model.TCMediaControl
import com.transsion.elrador.watch.plugin.model.TCMenstrualDataForMonth
import com.transsion.elrador.watch.plugin.model.TCMenstrualElements
import com.transsion.elrador.watch.plugin.model.TCMessageType
import com.transsion.elrador.watch.plugin.model.TCMultiDayBloodOxygen
import com.transsion.elrador.watch.plugin.model.TCMultiDayHRV
import com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate
import com.transsion.elrador.watch.plugin.model.TCNotificationReminderModeInfo
import com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting
import com.transsion.elrador.watch.plugin.model.TCPhoneCameraControl
import com.transsion.elrador.watch.plugin.model.TCPhoneParameter
import com.transsion.elrador.watch.plugin.model.TCPressureList
import com.transsion.elrador.watch.plugin.model.TCPressureRequest
import com.transsion.elrador.watch.plugin.model.TCQueryTransFileRequest
import com.transsion.elrador.watch.plugin.model.TCQuickMessageList
import com.transsion.elrador.watch.plugin.model.TCRealTimeDataList
import com.transsion.elrador.watch.plugin.model.TCRealTimeDataRequest
import com.transsion.elrador.watch.plugin.model.TCSalesMarketInfo
import com.transsion.elrador.watch.plugin.model.TCSalesStatisticsInfo
import com.transsion.elrador.watch.plugin.model.TCSedentaryRemindInfo
import com.transsion.elrador.watch.plugin.model.TCSendMenstrualDate
import com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest
import com.transsion.elrador.watch.plugin.model.TCSleepDataRequest
import com.transsion.elrador.watch.plugin.model.TCSoftSdkVersionInfo
import com.transsion.elrador.watch.plugin.model.TCSportDataList
import com.transsion.elrador.watch.plugin.model.TCSportRecordList
import com.transsion.elrador.watch.plugin.model.TCStepRequest
import com.transsion.elrador.watch.plugin.model.TCStepInfo
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList
import com.transsion.elrador.watch.plugin.model.TCSyncLanguage
import com.transsion.elrador.watch.plugin.model.TCSyncTime
import com.transsion.elrador.watch.plugin.model.TCSyncUserIdentity
import com.transsion.elrador.watch.plugin.model.TCSyncUserInfo
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.transsion.elrador.watch.plugin.model.TCTemperatureType
import com.transsion.elrador.watch.plugin.model.TCTimeFormat
import com.transsion.elrador.watch.plugin.model.TCTimeFormatType
import com.transsion.elrador.watch.plugin.model.TCUiSportDataList
import com.transsion.elrador.watch.plugin.model.TCUserAllInfo
import com.transsion.elrador.watch.plugin.model.TCVolumeControl
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayout
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCard
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCardSortList
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo
import com.transsion.elrador.watch.plugin.model.TCWatchMeasureTime
import com.transsion.elrador.watch.plugin.model.TCWatchPushMessage
import com.transsion.elrador.watch.plugin.model.TCWatchSosContact
import com.transsion.elrador.watch.plugin.model.TCWorldClockIdsList
import com.transsion.elrador.watch.plugin.model.TCWorldClockInfo
import com.transsion.elrador.watch.plugin.model.TCWorldClockList
import com.transsion.elrador.watch.plugin.model.TCsWeatherInfoList
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.data.ICameraDataListener
import com.veepoo.protocol.listener.data.IHeartDataListener
import com.veepoo.protocol.listener.data.ISpo2hDataListener
import com.veepoo.protocol.model.datas.HeartData
import com.veepoo.protocol.model.datas.MusicData
import com.veepoo.protocol.model.datas.PersonInfoData
import com.veepoo.protocol.model.datas.Spo2hData
import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.model.datas.UICustomSetData
import com.veepoo.protocol.model.enums.ECameraStatus
import com.veepoo.protocol.model.enums.EDeviceStatus
import com.veepoo.protocol.model.enums.EHeartStatus
import com.veepoo.protocol.model.enums.ESPO2HStatus
import com.veepoo.protocol.model.enums.ESex
import com.veepoo.protocol.model.enums.ESocailMsg
import com.veepoo.protocol.model.enums.ETimeMode
import com.veepoo.protocol.model.enums.EWatchUIElementPosition
import com.veepoo.protocol.model.enums.EWatchUIElementType
import com.veepoo.protocol.model.enums.EWeatherType
import com.veepoo.protocol.model.settings.ContentPhoneSetting
import com.veepoo.protocol.model.settings.ContentSetting
import com.veepoo.protocol.model.settings.ContentSmsSetting
import com.veepoo.protocol.model.settings.ContentSocailSetting
import com.veepoo.protocol.model.settings.DeviceTimeSetting
import com.veepoo.protocol.model.settings.LongSeatSetting
import com.veepoo.protocol.model.settings.NightTurnWristSetting
import com.veepoo.protocol.model.settings.WeatherStatusSetting
import com.veepoo.protocol.util.UiUpdateUtil

import app.core2.DeviceState
import app.core2.WeatherTag
import util.time.CallbackGuard
import elrador.OdmHandlerBase
import watch.callback.ResponseCallback
import watch.callback.WatchEventListener
import com.transsion.healthlifewatch_vp.data.VersionCheckListener
import com.transsion.healthlifewatch_vp.data.WatchOTA

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import unnamed.log
import unnamed.withTimeout

/**
 * The application and iDeviceReceiver go to OdmHandlerBase. iDeviceReceiver is also captured
 * directly by the listeners built in init and by cameraDataListener, while measurement results are
 * sent through the inherited mReceiver.
 */
class VpDeviceImpl(application: Application, iDeviceReceiver: WatchEventListener) :
    OdmHandlerBase(application, iDeviceReceiver) {
    /**
     * Links the SDK reads to the waiting queries. dataListener and sportListener are passed to
     * readOriginDataFromDay and readSportModelOrigin. The query methods wait on mHistorySportFlow
     * and mHistoryOxygenFlow, and on the deferreds started by awaitHeartRateFirst and
     * awaitHistoryStepList. queryTime is written before each heart-rate read.
     */
    var watchDataHandle = WatchDataHandle()
    /**
     * Holds the deferred of the most recent heart-rate query and is null until the first one runs.
     * The next query awaits it while holding hrQueryMutex before it starts its own deferred, so
     * reads never overlap. Two back-to-back calls therefore run in order, and the second waits for
     * the first's result.
     */
    var lastVpHrQueryDeferred: Deferred<*>? = null
    /**
     * Plays the same role for queryStepList that lastVpHrQueryDeferred plays for heart rate, but
     * is guarded by stepQueryMutex.
     */
    private var lastVpStepQueryDeferred: Deferred<*>? = null
    /**
     * Guards the await-then-replace of lastVpHrQueryDeferred, so two queries cannot both read the
     * same old deferred and then overwrite each other's new one.
     */
    private val hrQueryMutex = Mutex()
    private val stepQueryMutex = Mutex()
    /**
     * Runs on the Default dispatcher and hosts the withTimeout and async work of the history
     * queries. Other methods create their own CoroutineScope or MainScope instead.
     */
    private val mScope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds the 15-second auto-stop timer of the current blood-oxygen measurement. A new start
     * cancels the old timer, and stopMeasureBloodOxygen cancels it too.
     */
    private var measureBloodJob: Job? = null
    /**
     * Holds whichever half of the sedentary setting arrives first, together with
     * sedentarySwitchState. Once both are non-null, one settingLongSeat call sends them together
     * and both are reset to null.
     */
    private var transSedentaryRemindInfo: TCSedentaryRemindInfo? = null
    private var sedentarySwitchState: Boolean? = null
    /**
     * Is true from the time sendTemperatureFormat sends a changed format until the SDK callback
     * for that send runs. While it is true, sendWeatherInfo answers at once and sends nothing.
     */
    var isSendingTemperatureFormat = false
    /**
     * Returns the music stream volume as a whole percentage, using integer division. For example,
     * current 7 and max 15 gives 700 / 15 = 46, and current 15 of 15 gives 100.
     */
    private fun getCurVolumePercent(context: Context): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        return current * 100 / max
    }

    /**
     * Runs at construction. DeviceState is initialised first, because the later methods read
     * DeviceState.instance and treat null as missing data. Then the sport-state, find-phone and
     * sport-stop listeners are registered. The properties declared below this block
     * (musicListener, onSpO2HADataChangeListener, cameraDataListener) are not yet initialised
     * while it runs, so it must not use them.
     */
    init {
        DeviceState.Initializer.init(application)
        VPOperateManager.getInstance().readSportModelState(
            WeatherTag("readSportModelState"),
            SportStateListener(iDeviceReceiver)
        )
        VPOperateManager.getInstance()
            .settingFindPhoneListener(FindPhoneListener(iDeviceReceiver))
        // This second readSportModelState registration passes an empty lambda where the first
        // passes a WeatherTag, and it attaches SportStopListener instead of SportStateListener.
        VPOperateManager.getInstance().readSportModelState(
            { },
            SportStopListener(iDeviceReceiver)
        )
    }

    /**
     * One shared instance serves as the music listener for both settingMusicData in
     * sendMediaControlAction and settingVolume in sendPhoneVolume.
     */
    private val musicListener = MusicControlListener(iDeviceReceiver)

    /**
     * Replies with the default TCCommonResponse and makes no SDK call. Many of the methods below
     * follow the same pattern.
     */
    override fun clearHistoryAthenaTrackEvent(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Runs the work on a fresh Default-dispatcher scope rather than mScope. The two-argument call
     * does not match this one-parameter override, so it resolves to another function named
     * clearWatchContacts, which receives the guard created here.
     */
    override fun clearWatchContacts(callback: ResponseCallback<TCCommonResponse>) {
        val responseCallbackGuard = CallbackGuard()
        CoroutineScope(Dispatchers.Default).launch {
            clearWatchContacts(callback, responseCallbackGuard)
        }
    }

    override fun deleteAlarm(
        transAlarmInfo: TCAlarmInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun isSupportHeartRateReminder(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(TCCommonBoolean.getDefaultInstance())
    }

    override fun query24hBloodOxygenSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(TCCommonBoolean.getDefaultInstance())
    }

    override fun query24hHRVSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(TCCommonBoolean.getDefaultInstance())
    }

    /**
     * Reads the auto heart-detect flag cached in DeviceState, which send24hHeartRateSwitchState
     * writes. If DeviceState or its customSettings is missing, the answer is false.
     */
    override fun query24hHeartRateSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        val isEnable = DeviceState.instance?.customSettings?.isOpenAutoHeartDetect() ?: false
        val enable = TCCommonBoolean.newBuilder().setEnable(isEnable).build()
        callback.onResponse(enable)
    }

    override fun query24hPressureSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(TCCommonBoolean.getDefaultInstance())
    }

    override fun queryAlarmList(callback: ResponseCallback<TCAlarmList>) {
        callback.onResponse(TCAlarmList.getDefaultInstance())
    }

    override fun queryBloodOxygenData(
        transBloodOxygenRequest: TCBloodOxygenRequest,
        callback: ResponseCallback<TCMultiDayBloodOxygen>
    ) {
        callback.onResponse(TCMultiDayBloodOxygen.getDefaultInstance())
    }

    override fun queryBluetoothAddress(callback: ResponseCallback<TCCommonString>) {
        callback.onResponse(TCCommonString.getDefaultInstance())
    }

    override fun queryBrightScreenPeriod(callback: ResponseCallback<TCBrightScreenPeriod>) {
        callback.onResponse(TCBrightScreenPeriod.getDefaultInstance())
    }

    override fun queryBrightScreenSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(TCCommonBoolean.getDefaultInstance())
    }

    /**
     * The caller is answered only when the watch replies. The SDK data is wrapped in a
     * BrightScreenTimeCallback and posted through this call's own CallbackGuard.
     */
    override fun queryBrightScreenTime(callback: ResponseCallback<TCCommonNumber>) {
        val responseCallbackGuard = CallbackGuard()
        VPOperateManager.getInstance()
            .readScreenLightTime(WeatherTag("syncDisplayTime")) { data ->
                val result = BrightScreenTimeCallback(callback, data)
                responseCallbackGuard.post(result)
            }
    }

    override fun queryDeviceSalesMarket(callback: ResponseCallback<TCSalesMarketInfo>) {
        callback.onResponse(TCSalesMarketInfo.getDefaultInstance())
    }

    override fun queryDoNotDisturbSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(TCCommonBoolean.getDefaultInstance())
    }

    override fun queryDoNotDisturbTime(callback: ResponseCallback<TCDoNotDisturbTime>) {
        callback.onResponse(TCDoNotDisturbTime.getDefaultInstance())
    }

    override fun queryDrinkWaterRemindTime(callback: ResponseCallback<TCDrinkWaterRemindTime>) {
        callback.onResponse(TCDrinkWaterRemindTime.getDefaultInstance())
    }

    override fun queryDrinkWaterSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(TCCommonBoolean.getDefaultInstance())
    }

    override fun queryElectronCard(callback: ResponseCallback<TCWatchElectronCardTotalInfo>) {
        callback.onResponse(TCWatchElectronCardTotalInfo.getDefaultInstance())
    }

    override fun queryEventDictionary(callback: ResponseCallback<TCEventDictionary>) {
        callback.onResponse(TCEventDictionary.getDefaultInstance())
    }

    override fun queryFileSupportMaxSize(
        queryTransFileRequest: TCQueryTransFileRequest,
        callback: ResponseCallback<TCCommonNumber>
    ) {
        callback.onResponse(TCCommonNumber.getDefaultInstance())
    }

    /**
     * When oadSetting exists, the answer comes later through VersionCheckListener, which receives
     * both the callback and the same oadSetting.
     */
    override fun queryFirmwareVersion(callback: ResponseCallback<TCFirmwareVersionInfo>) {
        val context = mApplication
        // With no oadSetting, the caller gets an empty TCFirmwareVersionInfo.
        val oadSetting = DeviceState.instance?.oadSetting ?: run {
            callback.onResponse(TCFirmwareVersionInfo.getDefaultInstance())
            return
        }
        // Automatic download is switched off on the shared oadSetting before the check, so this
        // query does not itself set a download going.
        oadSetting.setAutoDownload(false)
        VPOperateManager.getMangerInstance(context)
            .checkVersionAndFile(oadSetting, VersionCheckListener(callback, oadSetting))
    }

    override fun queryHRVData(
        transHRVRequest: TCHRVRequest,
        callback: ResponseCallback<TCMultiDayHRV>
    ) {
        callback.onResponse(TCMultiDayHRV.getDefaultInstance())
    }

    /**
     * Chains heart-rate reads through hrQueryMutex and then issues the read. The caller gets
     * either the awaited TCMultiDayHeartRate or, from the second block handed to withTimeout with
     * a 120000 ms (two-minute) limit, the default instance.
     */
    override fun queryHeartRateData(
        transHeartRateRequest: TCHeartRateRequest,
        callback: ResponseCallback<TCMultiDayHeartRate>
    ) {
        mScope.withTimeout({
            // Holding the lock while awaiting the previous deferred makes this query start only
            // after the last one has a result. The lock is released once the new deferred is
            // stored, not when its result arrives.
            val hrDeferred = hrQueryMutex.withLock {
                lastVpHrQueryDeferred?.await()
                // The waiting deferred is started before the read below is issued. Issuing the
                // read first would let data be sent while nothing is yet waiting for it.
                val deferred = mScope.async {
                    awaitHeartRateFirst(this@VpDeviceImpl)
                }
                lastVpHrQueryDeferred = deferred
                deferred
            }
            // The request's queryTime is written to the shared watchDataHandle before the read is
            // started. A concurrent query cannot change it in between, because the mutex keeps
            // each query waiting for the previous result.
            watchDataHandle.queryTime = transHeartRateRequest.queryTime
            // The two branches differ only in the second numeric argument: 0 when the request asks
            // for today, 1 for any other queryTime. The other arguments are the same.
            if (transHeartRateRequest.queryTime == TCCommonQueryTime.QUERY_TIME_TODAY) {
                VPOperateManager.getInstance().readOriginDataFromDay(
                    WeatherTag("getHistoryWatchRecordData"),
                    watchDataHandle.dataListener, 0, 1, 3
                )
            } else {
                VPOperateManager.getInstance().readOriginDataFromDay(
                    WeatherTag("getHistoryWatchRecordData"),
                    watchDataHandle.dataListener, 1, 1, 3
                )
            }
            // The cast assumes awaitHeartRateFirst yields a TCMultiDayHeartRate. Any other value
            // throws a ClassCastException here, inside the withTimeout block.
            val hr = hrDeferred.await() as TCMultiDayHeartRate
            log("#queryHeartRateData, $hr")
            callback.onResponse(hr)
        }, {
            // This block answers with an empty TCMultiDayHeartRate. It is passed to withTimeout
            // next to the main block and the 120000 ms limit.
            val response = TCMultiDayHeartRate.getDefaultInstance()
            callback.onResponse(response)
        }, 120000L)
    }

    override fun queryHeartRateReminder(callback: ResponseCallback<TCHeartRateReminder>) {
        callback.onResponse(TCHeartRateReminder.getDefaultInstance())
    }

    override fun queryHistoryAthenaTrackEvent(
        tCPhoneParameter: TCPhoneParameter,
        callback: ResponseCallback<TCHistoryTrack>
    ) {
        callback.onResponse(TCHistoryTrack.getDefaultInstance())
    }

    /**
     * Answers with the first list mHistoryOxygenFlow yields, copied into a TCBloodOxygenList, or
     * with the default list from the second block under a 60000 ms limit. This method issues no
     * device read of its own.
     */
    override fun queryHistoryBloodOxygen(callback: ResponseCallback<TCBloodOxygenList>) {
        mScope.withTimeout(
            {
                val result = watchDataHandle.mHistoryOxygenFlow.first()
                log("queryHistoryBloodOxygen ${result.size}")
                val bloodOxygenList = TCBloodOxygenList.newBuilder()
                    .addAllBloodOxygenData(result)
                    .build()
                callback.onResponse(bloodOxygenList)
            },
            {
                val defaultInstance = TCBloodOxygenList.getDefaultInstance()
                callback.onResponse(defaultInstance)
            },
            60_000L
        )

    }

    override fun queryLongDataDescription(
        request: TCLongDataFileDescriptionRequest,
        callback: ResponseCallback<TCMutilLongDataFileInfo>
    ) {

    }

    override fun queryMaxMessagesCount(callback: ResponseCallback<TCCommonNumber>) {
        callback.onResponse(TCCommonNumber.getDefaultInstance())
    }

    override fun queryMeasureTimes(callback: ResponseCallback<TCWatchMeasureTime?>) {
        callback.onResponse(TCWatchMeasureTime.getDefaultInstance())
    }

    override fun queryMenstrualData(
        transCommonNumber: TCCommonNumber,
        callback: ResponseCallback<TCMenstrualDataForMonth>
    ) {
        callback.onResponse(TCMenstrualDataForMonth.getDefaultInstance())
    }

    override fun queryMenstrualElements(callback: ResponseCallback<TCMenstrualElements>) {
        callback.onResponse(TCMenstrualElements.getDefaultInstance())
    }

    override fun queryNapSleepData(
        transSleepDataRequest: TCSleepDataRequest,
        callback: ResponseCallback<TCDailySleepDataList>
    ) {
        callback.onResponse(TCDailySleepDataList.getDefaultInstance())
    }

    override fun queryNotificationsSwitchSetting(callback: ResponseCallback<TCNotificationsSwitchSetting>) {
        // Reports a fixed set of 12 message types whatever the watch says. sendPushMessage also
        // maps further types, such as Skype, LINE and Telegram, that do not appear in this list.
        val messageTypeList = ArrayList<TCMessageType>()
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_LINKEDIN)
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_QQ)
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_WECHAT)
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_TWITTER)
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_FACEBOOK)
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_INSTAGRAM)
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_SMS)
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_CALLING)
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_WHATSAPP)
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_WHATSAPP_BUSINESS)
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_MESSENGER)
        messageTypeList.add(TCMessageType.TYPE_MESSAGE_SNAPCHAT)
        val transNotificationsSwitchSetting =
            TCNotificationsSwitchSetting.newBuilder().addAllTransMessageTypeData(messageTypeList)
                .build()
        callback.onResponse(transNotificationsSwitchSetting)
    }

    override fun queryPressureData(
        transPressureRequest: TCPressureRequest,
        callback: ResponseCallback<TCPressureList>
    ) {
        callback.onResponse(TCPressureList.getDefaultInstance())
    }

    override fun queryQuickReplyMessages(callback: ResponseCallback<TCQuickMessageList>) {
        callback.onResponse(TCQuickMessageList.getDefaultInstance())
    }

    override fun queryRealTimeData(
        transRealTimeDataRequest: TCRealTimeDataRequest,
        callback: ResponseCallback<TCRealTimeDataList>
    ) {
        callback.onResponse(TCRealTimeDataList.getDefaultInstance())
    }

    override fun querySalesStatistics(callback: ResponseCallback<TCSalesStatisticsInfo>) {
        callback.onResponse(TCSalesStatisticsInfo.getDefaultInstance())
    }

    override fun querySedentaryRemindTime(callback: ResponseCallback<TCSedentaryRemindInfo>) {
        callback.onResponse(TCSedentaryRemindInfo.getDefaultInstance())
    }

    override fun querySedentarySwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(TCCommonBoolean.getDefaultInstance())
    }

    /**
     * Answers only when readScreenStyle replies. The style data goes to SelectedDialCallback and
     * is posted through this call's CallbackGuard.
     */
    override fun querySelectedDialInfo(callback: ResponseCallback<TCWatchDialLayoutInfo>) {
        val responseCallbackGuard = CallbackGuard()
        VPOperateManager.getInstance().readScreenStyle(WeatherTag("readScreenStyle")) { mScreenStyleData ->
            val result = SelectedDialCallback(mScreenStyleData, callback)
            responseCallbackGuard.post(result)
        }
    }

    override fun querySleepData(
        tCSleepDataRequest: TCSleepDataRequest,
        callback: ResponseCallback<TCDailySleepDataList>
    ) {
        // The SDK feeds SleepDataCollector, which holds both the guard and the caller's callback.
        // The request object itself is not read here.
        val responseCallbackGuard = CallbackGuard()
        VPOperateManager.getInstance()
            .readSleepData(
                WeatherTag("readSleepData"),
                SleepDataCollector(responseCallbackGuard, callback),
                3
            )
    }

    override fun querySoftSdkVersionInfo(callback: ResponseCallback<TCSoftSdkVersionInfo>) {
        callback.onResponse(TCSoftSdkVersionInfo.getDefaultInstance())
    }

    override fun querySosContact(callback: ResponseCallback<TCWatchSosContact>) {
        callback.onResponse(TCWatchSosContact.getDefaultInstance())
    }

    override fun querySportStatus(callback: ResponseCallback<TCSendSportStatusRequest>) {
        callback.onResponse(TCSendSportStatusRequest.getDefaultInstance())
    }

    /**
     * Sets up the wait on mHistorySportFlow before starting readSportModelOrigin, so the flow's
     * next value is what this query returns. The limit is 10000 ms. When time runs out,
     * SportsDataGuardedCall is handed to withTimeout, and it shares the same guard as the success
     * path.
     */
    override fun querySportsData(callback: ResponseCallback<TCSportDataList>) {
        val responseCallbackGuard = CallbackGuard()
        mScope.withTimeout({
            val sport = watchDataHandle.mHistorySportFlow.first()
            val result = SportsDataCallback(callback, sport)
            responseCallbackGuard.post(result)
        }, SportsDataGuardedCall(responseCallbackGuard, callback), 10_000L)
        // Is started after withTimeout is launched. querySportsInfo issues the same read with the
        // same sportListener, so both queries wait on one flow.
        VPOperateManager.getInstance()
            .readSportModelOrigin(WeatherTag("syncSportData"), watchDataHandle.sportListener)
    }


    /**
     * Works like querySportsData but with a 60000 ms limit, and it builds a TCSportRecordList
     * through SportsInfoRecordsResponse instead.
     */
    override fun querySportsInfo(callback: ResponseCallback<TCSportRecordList>) {
        val responseCallbackGuard = CallbackGuard()
        mScope.withTimeout({
            val sportsInfo = watchDataHandle.mHistorySportFlow.first()
            log("querySportsInfo $sportsInfo")
            val result = SportsInfoRecordsResponse(callback, sportsInfo)
            responseCallbackGuard.post(result)
        }, SportsInfoGuardedCall(responseCallbackGuard, callback), 60_000L)
        VPOperateManager.getInstance()
            .readSportModelOrigin(WeatherTag("syncSportData"), watchDataHandle.sportListener)
    }

    /**
     * Follows the same chained pattern as queryHeartRateData, but with stepQueryMutex and
     * awaitHistoryStepList, and with a 120000 ms limit. Unlike the heart-rate path, it does not
     * write watchDataHandle.queryTime.
     */
    override fun queryStepList(transStepRequest: TCStepRequest, callback: ResponseCallback<TCStepsInfoList>) {
        val responseCallbackGuard = CallbackGuard()
        mScope.withTimeout({
            // Holding stepQueryMutex while awaiting the previous step deferred makes step queries
            // start one after another. Only the storing of the new deferred is inside the lock.
            val hrDeferred = stepQueryMutex.withLock {
                lastVpStepQueryDeferred?.await()
                val deferred = mScope.async {
                    awaitHistoryStepList()
                }
                lastVpStepQueryDeferred = deferred
                deferred
            }
            // As in the heart-rate query, only the second argument changes: 0 for today, 1 for any
            // other queryTime.
            if (transStepRequest.queryTime == TCCommonQueryTime.QUERY_TIME_TODAY) {
                VPOperateManager.getInstance().readOriginDataFromDay(
                    WeatherTag("getHistoryWatchRecordData"),
                    watchDataHandle.dataListener, 0, 1, 3
                )
            } else {
                VPOperateManager.getInstance().readOriginDataFromDay(
                    WeatherTag("getHistoryWatchRecordData"),
                    watchDataHandle.dataListener, 1, 1, 3
                )
            }
            // Assumes awaitHistoryStepList yields a list of Boolean and TCStepInfo pairs. Because
            // of erasure, only the List part is checked at run time.
            val result = hrDeferred.await() as List<Pair<Boolean, TCStepInfo>>
            log("queryStepList ${transStepRequest.queryTime}")
            // The queryTime is checked a second time to pick the responder. Today goes to
            // StepListTrueResponse, and any other value goes to StepListFalseResponse. Both get
            // the same list.
            if (transStepRequest.queryTime == TCCommonQueryTime.QUERY_TIME_TODAY){
                val response = StepListTrueResponse(callback, result)
                responseCallbackGuard.post(response)
            }else{
                val response = StepListFalseResponse(callback, result)
                responseCallbackGuard.post(response)
            }
        }, StepListGuardedCall(responseCallbackGuard, callback), 120_000L)
    }

    override fun querySupportMenstrual(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(TCCommonBoolean.getDefaultInstance())
    }

    override fun querySupportWorldClockCount(callback: ResponseCallback<TCCommonNumber>) {
        callback.onResponse(TCCommonNumber.getDefaultInstance())
    }

    /**
     * A format cached in DeviceState, which sendTemperatureFormat writes, is returned at once.
     * Only when none is cached is the watch asked through readWeatherStatusInfo, and that reply is
     * converted by TemperatureFormatCallback.
     */
    override fun queryTemperatureFormat(callback: ResponseCallback<TCTemperatureFormat>) {
        val temperatureFormat = DeviceState.instance?.temperatureFormat
        if (temperatureFormat != null) {
            callback.onResponse(temperatureFormat)
            return
        }
        val responseCallbackGuard = CallbackGuard()
        VPOperateManager.getInstance().readWeatherStatusInfo(
            WeatherTag("queryTemperatureFormat")
        ) { data ->
            val result = TemperatureFormatCallback(data, callback)
            responseCallbackGuard.post(result)
        }
    }

    /**
     * The 24-hour format is chosen only when the cached flag is exactly true. A missing
     * DeviceState or missing settings gives TYPE_TIME_FORMAT_12.
     */
    override fun queryTimeFormat(callback: ResponseCallback<TCTimeFormat>) {
        val format = if (DeviceState.instance?.customSettings?.is24Hour() == true) {
            TCTimeFormatType.TYPE_TIME_FORMAT_24
        } else {
            TCTimeFormatType.TYPE_TIME_FORMAT_12
        }
        val response = TCTimeFormat.newBuilder().setFormatType(format).build()
        callback.onResponse(response)
    }

    override fun queryUiSportsData(callback: ResponseCallback<TCUiSportDataList>) {

    }

    override fun queryUserAllInfo(callback: ResponseCallback<TCUserAllInfo>) {
        callback.onResponse(TCUserAllInfo.getDefaultInstance())
    }

    /**
     * The battery reply goes through WatchBatteryListener, which is given the guard, this handler
     * and the callback.
     */
    override fun queryWatchBattery(callback: ResponseCallback<TCCommonNumber>) {
        val responseCallbackGuard = CallbackGuard()
        VPOperateManager.getInstance().readBattery(
            WeatherTag("queryBattery"),
            WatchBatteryListener(responseCallbackGuard, this, callback)
        )
    }

    /**
     * Reads the watch's current UI info. On the first call, while DeviceState has no uiData, it
     * also adjusts that info, sends it back to the watch and caches it.
     */
    override fun queryWatchDialLayout(callback: ResponseCallback<TCWatchDialLayout>) {
        val responseCallbackGuard = CallbackGuard()

        // The defaults below are applied and sent only while no UI data is cached. Otherwise the
        // watch's current layout is posted as it is.
        UiUpdateUtil.getInstance()
            .getCustomWatchUiInfo { custom ->
                if (DeviceState.instance?.uiData == null) {
                    // Forces the element below the time to DATE_STYLE_2 and clears the element
                    // above it.
                    custom.downTimeType = EWatchUIElementType.DATE_STYLE_2
                    custom.upTimeType = EWatchUIElementType.NONE

                    // Move the time element to the top or bottom of the centre column
                    if (custom.timePosition === EWatchUIElementPosition.CENTER_CENTER) {
                        custom.timePosition = EWatchUIElementPosition.CENTER_TOP
                    }
                    // For example, LEFT_TOP and RIGHT_TOP both become CENTER_TOP, and LEFT_BOTTOM
                    // and RIGHT_BOTTOM become CENTER_BOTTOM. Positions not listed here keep their
                    // value.
                    if (custom.timePosition === EWatchUIElementPosition.LEFT_TOP
                        || custom.timePosition === EWatchUIElementPosition.RIGHT_TOP
                    ) {
                        custom.timePosition = EWatchUIElementPosition.CENTER_TOP
                    }
                    if (custom.timePosition === EWatchUIElementPosition.LEFT_BOTTOM
                        || custom.timePosition === EWatchUIElementPosition.RIGHT_BOTTOM
                    ) {
                        custom.timePosition = EWatchUIElementPosition.CENTER_BOTTOM
                    }
                    // Built from the already adjusted fields of custom, so the watch receives the
                    // same values that are cached and reported below.
                    val customSetting = UICustomSetData(
                        custom.isDefalutUI,
                        custom.timePosition,
                        custom.upTimeType,
                        custom.downTimeType,
                        custom.color888
                    )
                    // The callback of setCustomWacthUi replaces the cache with the SDK's returned
                    // data when it arrives. Until then, the cache holds custom, which is written
                    // right after this call.
                    UiUpdateUtil.getInstance()
                        .setCustomWacthUi(customSetting) { uiData ->
                            DeviceState.instance?.uiData = uiData
                        }
                    // Once uiData is set, later calls take the else branch and report the watch's
                    // layout without changing it.
                    DeviceState.instance?.uiData = custom
                    val result = DialLayoutCallback(callback, custom)
                    responseCallbackGuard.post(result)
                } else {
                    responseCallbackGuard.post(DialLayoutCallback(callback, custom))
                }
            }
    }

    /**
     * Only the step goal is answered, from the cached personInfo. It is 0 when none is cached, and
     * it is 4000 after sendUserInfo, which resets it. Any other goal type gets the default number.
     */
    override fun queryWatchGoal(
        transGoalTypeRequest: TCGoalTypeRequest,
        callback: ResponseCallback<TCCommonNumber>
    ) {
        if (transGoalTypeRequest.goalType == TCGoalType.GOAL_STEP) {
            val stepAim = DeviceState.instance?.personInfo?.getStepAim() ?: 0
            val commonNumber =
                TCCommonNumber.newBuilder().setNumber(stepAim).build()
            callback.onResponse(commonNumber)
            return
        }
        callback.onResponse(TCCommonNumber.getDefaultInstance())
    }

    /**
     * The contact limit is a fixed 10 and is not read from the watch.
     */
    override fun queryWatchSupportMaxContactsNumber(callback: ResponseCallback<TCCommonNumber>) {
        val number = TCCommonNumber.newBuilder().setNumber(10).build()
        callback.onResponse(number)
    }

    override fun queryWorldClockList(callback: ResponseCallback<TCWorldClockList>) {
        callback.onResponse(TCWorldClockList.getDefaultInstance())
    }

    /**
     * Acts only on file types 4 and 2. Type 4 starts WatchOTA, and type 2 sends the file as
     * described below. Every type, including unknown ones, gets an immediate default response,
     * whatever the transfer's outcome.
     */
    override fun requestSendFile(
        transFileTransferInfo: TCFileTransferInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val fileType = transFileTransferInfo.getFileTransferRequest().fileType
        when (fileType) {
            4 -> {
                WatchOTA.startOTA(mApplication, mReceiver)
            }

            2 -> {
                val action = RequestSendFileAction(transFileTransferInfo, this)
                // When the DeviceState syncing flag is true, the send action runs at once.
                // Otherwise, or when DeviceState is missing, it is wrapped in SendFileAction and
                // handed to VpConnectImpl.listJLWatchList.
                val isConnect = DeviceState.instance?.syncing?.get() ?: false
                if (isConnect) {
                    action.invoke()
                } else {
                    log("requestSendFile jl not authorized")
                    VpConnectImpl.listJLWatchList(SendFileAction(action))
                }
            }
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun send24hBloodOxygenSwitchState(
        transCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun send24hHRVSwitchState(
        transCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Updates the flag cached in DeviceState that query24hHeartRateSwitchState reads, then pushes
     * VpConnectImpl.customSetting through changeCustomSetting. The caller is answered without
     * waiting for the SDK.
     */
    override fun send24hHeartRateSwitchState(
        transCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        DeviceState.instance?.customSettings?.setOpenAutoHeartDetect(transCommonBoolean.enable)
        VPOperateManager.getInstance().changeCustomSetting(
            WeatherTag("measureHeateRateEnable"),
            { }, VpConnectImpl.customSetting
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun send24hPressureSwitchState(
        transCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendAlarmInfo(
        transAlarmInfo: TCAlarmInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendAppGpsSignalQuality(
        tCGpsSignalQualityInfo: TCGpsSignalQualityInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendAppGpsState(
        tCAppGpsStateInfo: TCAppGpsStateInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendBrightScreenPeriod(
        transBrightScreenPeriod: TCBrightScreenPeriod,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Sends the enable flag with a fixed window from TimeData(10, 0) to TimeData(22, 0). The SDK
     * reply is only logged, and the caller is answered at once.
     */
    override fun sendBrightScreenSwitchState(
        tCCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val nightStart = TimeData(10, 0)
        val nightEnd = TimeData(22, 0)
        val nightTurnWristSetting =
            NightTurnWristSetting(tCCommonBoolean.enable, nightStart, nightEnd, 5)
        VPOperateManager.getInstance()
            .settingNightTurnWriste(WeatherTag("sendQuickView"), { mNightTurnWristData ->
                log("sendQuickView, mNightTurnWristData: $mNightTurnWristData")
            }, nightTurnWristSetting)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Forwards the number unchanged to setScreenLightTime and ignores the SDK reply.
     */
    override fun sendBrightScreenTime(
        transCommonNumber: TCCommonNumber,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        VPOperateManager.getInstance()
            .setScreenLightTime(WeatherTag("sendDisplayTime"), { }, transCommonNumber.number)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * CALL_START pushes the caller's name and number as a PHONE message, and CALL_END calls
     * offhookOrIdlePhone. Other actions send nothing. All of them get a default response.
     */
    override fun sendCallInfo(
        transCallingRemindInfo: TCCallingRemindInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        when (transCallingRemindInfo.action) {
            TCCallAction.CALL_START -> {
                VPOperateManager.getInstance()
                    .sendSocialMsgContent(
                        WeatherTag("sendCallInfo"),
                        ContentPhoneSetting(
                            ESocailMsg.PHONE,
                            transCallingRemindInfo.name,
                            transCallingRemindInfo.phoneNum
                        )
                    )
            }
            TCCallAction.CALL_END -> {
                VPOperateManager.getInstance()
                    .offhookOrIdlePhone(WeatherTag("offhookOrIdlePhone"))
            }
            else -> {}
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendDoNotDisturbSwitchState(
        transCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendDoNotDisturbTime(
        transDoNotDisturbTime: TCDoNotDisturbTime,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendDrinkWaterRemindTime(
        transDrinkWaterRemindTime: TCDrinkWaterRemindTime,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendDrinkWaterSwitchState(
        transCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendElectronicCard(
        transElectronCard: TCWatchElectronCard,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendFileBlock(
        tCFileBlock: TCFileBlock,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Starts the find-device search and answers at once. sendStopFindDevice only replies and makes
     * no SDK call.
     */
    override fun sendFindDevice(callback: ResponseCallback<TCCommonResponse>) {
        VPOperateManager.getInstance()
            .startFindDeviceByPhone(WeatherTag("findDevice"), SendFindDeviceListener())
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendGameCountdownReminder(
        info: TCGameCountdownReminderInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {

    }

    override fun sendGpsList(
        tCLocationList: TCLocationList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendHeartRateReminder(
        transHeartRateReminder: TCHeartRateReminder,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendLogConfig(
        tCLogConfig: TCLogConfig,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Play and pause each send a MusicData made of three single-space strings and the current
     * phone volume percent. Other actions send nothing.
     */
    override fun sendMediaControlAction(
        transMediaControl: TCMediaControl,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        log("sendMediaControlAction " + transMediaControl.mediaAction)
        when (transMediaControl.mediaAction) {
            // The two branches differ only in the last MusicData argument: 2 for pause, 1 for
            // play.
            TCMediaAction.MEDIA_PAUSE_ACTION -> {
                VPOperateManager.getInstance()
                    .settingMusicData(
                        WeatherTag("settingMusicData"), MusicData(
                            " ", " ", " ",
                            getCurVolumePercent(mApplication), 2
                        ), musicListener
                    )
            }
            TCMediaAction.MEDIA_PLAY_ACTION -> {
                VPOperateManager.getInstance().settingMusicData(
                    WeatherTag("settingMusicData"), MusicData(
                        " ", " ", " ", getCurVolumePercent(mApplication), 1
                    ), musicListener
                )
            }
            else -> {}
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendMenstrualDate(
        transSendMenstrualDate: TCSendMenstrualDate,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendMenstrualElements(
        transMenstrualElements: TCMenstrualElements,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendNotificationReminderMode(
        info: TCNotificationReminderModeInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {

    }

    override fun sendNotificationsSwitchSetting(
        transNotificationsSwitchSetting: TCNotificationsSwitchSetting,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendPhoneLocation(
        tCLocation: TCLocation,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Passes volumePercent straight through, with no clamping, to settingVolume, using the shared
     * musicListener.
     */
    override fun sendPhoneVolume(
        transVolumeControl: TCVolumeControl,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        VPOperateManager.getInstance().settingVolume(
            transVolumeControl.volumePercent,
            WeatherTag("sendMediaControlAction"), musicListener
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Maps the message type to an SDK content object. SMS uses ContentSmsSetting with null as its
     * middle argument, and every other type uses ContentSocailSetting. Types with no branch, such
     * as unknown values, go out as ESocailMsg.OTHER with the same title and content.
     */
    override fun sendPushMessage(
        transPushMessage: TCWatchPushMessage,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val msgContent: ContentSetting = when (transPushMessage.type) {
            TCMessageType.TYPE_MESSAGE_SMS -> ContentSmsSetting(
                transPushMessage.title,
                null, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_TWITTER -> ContentSocailSetting(
                ESocailMsg.TWITTER,
                transPushMessage.title, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_FACEBOOK -> ContentSocailSetting(
                ESocailMsg.FACEBOOK,
                transPushMessage.title, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_INSTAGRAM -> ContentSocailSetting(
                ESocailMsg.INSTAGRAM,
                transPushMessage.title, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_QQ -> ContentSocailSetting(
                ESocailMsg.QQ,
                transPushMessage.title, transPushMessage.content
            )
            // A calling-type push is sent as a PHONE social message carrying the title and
            // content, not the name and number form used by sendCallInfo.
            TCMessageType.TYPE_MESSAGE_CALLING -> ContentSocailSetting(
                ESocailMsg.PHONE,
                transPushMessage.title, transPushMessage.content
            )
            // WeChat and WeChat-in share the WECHAT channel, and WhatsApp and WhatsApp Business
            // share WHATS.
            TCMessageType.TYPE_MESSAGE_WECHAT,
            TCMessageType.TYPE_MESSAGE_WECHAT_IN -> ContentSocailSetting(
                ESocailMsg.WECHAT,
                transPushMessage.title, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_WHATSAPP,
            TCMessageType.TYPE_MESSAGE_WHATSAPP_BUSINESS -> ContentSocailSetting(
                ESocailMsg.WHATS,
                transPushMessage.title, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_SKYPE -> ContentSocailSetting(
                ESocailMsg.SKYPE,
                transPushMessage.title, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_KAKAO_TALK -> ContentSocailSetting(
                ESocailMsg.KAKAO_TALK,
                transPushMessage.title, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_LINE -> ContentSocailSetting(
                ESocailMsg.LINE,
                transPushMessage.title, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_MESSENGER -> ContentSocailSetting(
                ESocailMsg.MESSENGER,
                transPushMessage.title, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_SNAPCHAT -> ContentSocailSetting(
                ESocailMsg.SNAPCHAT,
                transPushMessage.title, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_TELEGRAM -> ContentSocailSetting(
                ESocailMsg.TELEGRAM,
                transPushMessage.title, transPushMessage.content
            )
            TCMessageType.TYPE_MESSAGE_LINKEDIN -> ContentSocailSetting(
                ESocailMsg.LINKIN,
                transPushMessage.title, transPushMessage.content
            )
            else -> ContentSocailSetting(
                ESocailMsg.OTHER,
                transPushMessage.title, transPushMessage.content
            )
        }
        log("sendMessage, msgContent: $msgContent")
        VPOperateManager.getInstance().sendSocialMsgContent(WeatherTag("sendMessage"), msgContent)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendQuickReplyMessages(
        transQuickMessageList: TCQuickMessageList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendRemoveElectronCard(
        transCommonNumber: TCCommonNumber,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendRemoveWorldClock(
        transWorldClockIdsList: TCWorldClockIdsList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Together with sendSedentarySwitchState, pairs this info with the switch state, whichever
     * arrives first. If the switch state is already stored, both are sent now. Otherwise only this
     * info is stored.
     */
    override fun sendSedentaryRemindInfo(
        transSedentaryRemindInfo: TCSedentaryRemindInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Kept until the switch state arrives, see sendSedentarySwitchState
        this.transSedentaryRemindInfo = transSedentaryRemindInfo
        if (sedentarySwitchState != null) {
            // A period of 0 is replaced by 60. For example, switch true with 09:00 to 18:00 and
            // period 0 gives LongSeatSetting(9, 0, 18, 0, 60, true), and period 45 stays 45.
            VPOperateManager.getInstance().settingLongSeat(
                WeatherTag("sendSedentaryRemindInfo"), LongSeatSetting(
                    transSedentaryRemindInfo.getStartHour(),
                    transSedentaryRemindInfo.getStartMinute(),
                    transSedentaryRemindInfo.getEndHour(),
                    transSedentaryRemindInfo.getEndMinute(),
                    if (transSedentaryRemindInfo.getPeriod() != 0) transSedentaryRemindInfo.getPeriod() else 60,
                    sedentarySwitchState ?: false
                ), { }
            )
            // Clearing both fields means the next pair has to be complete again. Sending new info
            // alone, with no new switch state, only stores it.
            this.transSedentaryRemindInfo = null
            this.sedentarySwitchState = null
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Mirrors sendSedentaryRemindInfo. The state is stored first, and if info is already waiting,
     * both are sent with the same rule of period 0 becoming 60, and then both are cleared.
     */
    override fun sendSedentarySwitchState(
        transCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        this.sedentarySwitchState = transCommonBoolean.enable
        if (transSedentaryRemindInfo != null) {
            VPOperateManager.getInstance().settingLongSeat(
                WeatherTag("sendSedentaryRemindInfo"), LongSeatSetting(
                    transSedentaryRemindInfo!!.getStartHour(),
                    transSedentaryRemindInfo!!.getStartMinute(),
                    transSedentaryRemindInfo!!.getEndHour(),
                    transSedentaryRemindInfo!!.getEndMinute(),
                    if (transSedentaryRemindInfo!!.getPeriod() != 0) transSedentaryRemindInfo!!.getPeriod() else 60,
                    sedentarySwitchState ?: false
                ), { }
            )
            transSedentaryRemindInfo = null
            sedentarySwitchState = null
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Sends dialIndex to settingScreenStyle. The reply is only logged, and the caller is answered
     * before the watch confirms.
     */
    override fun sendSelectedDialInfo(
        transDialLayoutInfo: TCWatchDialLayoutInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        VPOperateManager.getInstance().settingScreenStyle(
            WeatherTag("settingScreenStyle"), { mScreenStyleData ->
                log("#settingScreenStyle, mScreenStyleData: $mScreenStyleData")
            },
            transDialLayoutInfo.dialIndex
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendShowQuickReplyEntrance(
        transCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendSortElectronicCards(
        transElectronCardSortList: TCWatchElectronCardSortList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendSortWorldClock(
        transWorldClockIdsList: TCWorldClockIdsList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendSosContact(
        transSosContact: TCWatchSosContact,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendSportStatus(
        transSendSportStatusRequest: TCSendSportStatusRequest,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendStopFindDevice(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Caches the new format in DeviceState, so queryTemperatureFormat returns it without reading
     * the watch. It then sends the format through settingWeatherStatusInfo.
     */
    override fun sendTemperatureFormat(
        transTemperatureFormat: TCTemperatureFormat,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // The flag is raised only when the format differs from the cached one. Sending an
        // unchanged format leaves the flag as it is, and weather updates carry on.
        if (DeviceState.instance?.temperatureFormat != transTemperatureFormat) {
            isSendingTemperatureFormat = true
        }
        val deviceState = DeviceState.instance
        deviceState?.temperatureFormat = transTemperatureFormat
        // The first argument is DeviceState's retryCount, or 0 when DeviceState is missing.
        // Celsius maps to EWeatherType.C, and every other format maps to F.
        val textSet = WeatherStatusSetting(
            deviceState?.retryCount ?: 0,
            true,
            if (transTemperatureFormat.format == TCTemperatureType.TYPE_TEMPERATURE_CELSIUS) {
                EWeatherType.C
            } else {
                EWeatherType.F
            }
        )
        VPOperateManager.getInstance().settingWeatherStatusInfo(
            WeatherTag("sendTemperatureFormat"),
            textSet
        ) {
            // Clears the flag only when the SDK reports back. Until then, each sendWeatherInfo
            // call is answered with a default response and sends nothing.
            isSendingTemperatureFormat = false
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Logs the requested type next to the cached flag, updates that flag, and pushes
     * VpConnectImpl.customSetting. queryTimeFormat and syncTime read the same cached flag.
     */
    override fun sendTimeFormat(
        transTimeFormat: TCTimeFormat,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val type = transTimeFormat.formatType
        val is24Hour = DeviceState.instance?.customSettings?.is24Hour()
        log("sendTimeFormat $type,$is24Hour")
        DeviceState.instance?.customSettings?.setIs24Hour(transTimeFormat.formatType == TCTimeFormatType.TYPE_TIME_FORMAT_24)
        VPOperateManager.getInstance().changeCustomSetting(
            { },
            { }, VpConnectImpl.customSetting
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendUserIdentity(
        transSyncUserIdentity: TCSyncUserIdentity,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Builds a PersonInfoData, caches it as DeviceState.personInfo and syncs it. The caller is
     * answered through SendUserInfoResponder without waiting for the SDK.
     */
    override fun sendUserInfo(
        transSyncUserInfo: TCSyncUserInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val userInfoSent = AtomicBoolean(false)
        // Only GENDER_FEMALE maps to WOMEN. Every other gender value, including unset ones,
        // becomes MAN.
        val eSex =
            if (transSyncUserInfo.gender == TCGender.GENDER_FEMALE) ESex.WOMEN else ESex.MAN
        // The step goal is reset to 4000 on each call, replacing any goal set earlier by
        // sendWatchGoal, so queryWatchGoal then answers 4000.
        val stepAim = 4000
        // The weight is truncated toward zero by toInt, so 70.9 becomes 70.
        val mPersonInfo = PersonInfoData(
            eSex,
            transSyncUserInfo.height,
            transSyncUserInfo.weight.toInt(),
            transSyncUserInfo.age,
            stepAim
        )
        DeviceState.instance?.personInfo = mPersonInfo
        VPOperateManager.getInstance()
            .syncPersonInfo(WeatherTag("syncPersonInfo"), { }, mPersonInfo)
        val action = SendUserInfoResponder(callback)
        if (userInfoSent.compareAndSet(false, true)) {
            action.invoke()
        }
    }

    /**
     * Logs the contacts, then runs the three-argument sendWatchContacts on a fresh Default scope.
     * That call does not match this two-parameter override, so it resolves to another function of
     * the same name.
     */
    override fun sendWatchContacts(
        transContactList: TCContactList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        log("sendContactList ${transContactList.contactDataList}")
        CoroutineScope(Dispatchers.Default).launch {
            sendWatchContacts(transContactList, callback, this@VpDeviceImpl)
        }
    }

    override fun sendWatchDialLayout(
        transDialLayout: TCWatchDialLayout,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Enter starts the camera mode and exit stops it, both with cameraDataListener. The watch's
     * own status changes come back through that listener rather than through this callback.
     */
    override fun sendWatchEnterCamera(
        transPhoneCameraControl: TCPhoneCameraControl,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        log("sendWatchEnterCamera ${transPhoneCameraControl.getAction()}")
        when (transPhoneCameraControl.getAction()) {
            TCCameraControlAction.ACTION_ENTER_CAMERA -> VPOperateManager.getInstance()
                .startCamera(WeatherTag("switchCameraView-true"), cameraDataListener)
            TCCameraControlAction.ACTION_EXIT_CAMERA -> VPOperateManager.getInstance()
                .stopCamera(WeatherTag("switchCameraView-true"), cameraDataListener)
            else -> {}
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendWatchExitFindPhone(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Only a step goal is stored and synced. It is written into the cached personInfo and then
     * sent. Other goal types are answered without any change.
     */
    override fun sendWatchGoal(
        transGoalSettings: TCGoalSettings,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        if (transGoalSettings.goalType == TCGoalType.GOAL_STEP) {
            DeviceState.instance?.personInfo?.setStepAim(transGoalSettings.goalNumber)
            VPOperateManager.getInstance().syncPersonInfo(
                WeatherTag("syncPersonInfo"),
                { }, DeviceState.instance?.personInfo
            )
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Has three paths. While a temperature format is being sent, it answers at once. With no
     * cached format, it reads the weather status and then sends the converted forecast. With a
     * cached format, it hands off to the package-level sendWeatherInfo.
     */
    override fun sendWeatherInfo(
        transWeatherInfoList: TCsWeatherInfoList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        if (isSendingTemperatureFormat) {
            callback.onResponse(TCCommonResponse.getDefaultInstance())
            return
        }
        val temperatureFormat = DeviceState.instance?.temperatureFormat
        if (temperatureFormat == null) {
            val responseCallbackGuard = CallbackGuard()
            // The forecast is converted and sent only after readWeatherStatusInfo replies. The
            // reply of settingWeatherData is posted to the guard as SendFutureWeatherResultA.
            VPOperateManager.getInstance().readWeatherStatusInfo(
                WeatherTag("")
            ) {
                val weatherInfoList = transWeatherInfoList.weatherInfoDataList
                val featureWeatherBeanList =
                    DataConvert.convertFeatureWeatherBeanList(weatherInfoList)
                VPOperateManager.getInstance().settingWeatherData(
                    WeatherTag("sendFutureWeather"),
                    featureWeatherBeanList
                ) { data ->
                    val result = SendFutureWeatherResultA(data, callback)
                    responseCallbackGuard.post(result)
                }
            }
            // Is posted right away to the same guard, before the read above has replied, so both
            // responders pass through one CallbackGuard.
            val result = SendWeatherInfoResponder(callback)
            responseCallbackGuard.post(result)
        } else {
            // The fully qualified name is needed because an unqualified call with these two
            // arguments would resolve to this member and call itself. The work runs on a new
            // MainScope.
            MainScope().launch {
                com.transsion.healthlife.watch_vp.sendWeatherInfo(transWeatherInfoList, callback)
            }
        }
    }

    override fun sendWorldClock(
        transWorldClock: TCWorldClockInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Starts SpO2 detection and answers at once through StartMeasureBloodOxygenResponder. Results
     * arrive later through onSpO2HADataChangeListener.
     */
    override fun startMeasureBloodOxygen(callback: ResponseCallback<TCCommonResponse>) {
        val requestDone = AtomicBoolean(false)
        // Cancelling the old timer first means that a restart within 15 seconds is not cut short
        // by the earlier measurement's auto-stop.
        measureBloodJob?.cancel()
        measureBloodJob = CoroutineScope(Dispatchers.Default).launch {
            // After 15000 ms, detection is stopped even if the caller never calls
            // stopMeasureBloodOxygen.
            delay(15_000L)
            log("auto stopMeasureBloodOxygen")
            VPOperateManager.getInstance().stopDetectSPO2H(
                WeatherTag("stopMeasureBloodOxygen"),
                onSpO2HADataChangeListener
            )
        }

        VPOperateManager.getInstance().startDetectSPO2H(
            WeatherTag("startMeasureBloodOxygen"),
            onSpO2HADataChangeListener
        )
        val action = StartMeasureBloodOxygenResponder(callback)
        if (requestDone.compareAndSet(false, true)) {
            action.invoke()
        }
    }


    override fun startMeasureHRVData(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Each HeartData update is turned into a TCHeartRateMeasureResult for mReceiver. The callback
     * is answered as soon as detection is requested.
     */
    override fun startMeasureHeartRateData(callback: ResponseCallback<TCCommonResponse>) {
        VPOperateManager.getInstance().startDetectHeart(
            WeatherTag("startMeasureHeartRateData"),
            object : IHeartDataListener {
                override fun onDataChange(data: HeartData?) {
                    data ?: return
                    when (data.getHeartStatus()) {
                        EHeartStatus.STATE_HEART_BUSY -> {
                            val request = TCHeartRateMeasureResult.newBuilder()
                                .setMeasureHeartRate(data.getData())
                                .setMeasureState(TCCommonMeasureState.ON_MEASURE_BUSY_STATE)
                                .build()
                            mReceiver.onHeartRateResult(request)
                        }
                        EHeartStatus.STATE_HEART_WEAR_ERROR -> {
                            val result = TCHeartRateMeasureResult.newBuilder()
                                .setMeasureHeartRate(data.getData())
                                .setMeasureState(TCCommonMeasureState.ON_MEASURE_NOT_WORN_STATE)
                                .build()
                            mReceiver.onHeartRateResult(result)
                        }
                        // The normal case sets only the heart rate and leaves the measure state
                        // unset. Statuses not listed here are dropped.
                        EHeartStatus.STATE_HEART_NORMAL -> {
                            val result = TCHeartRateMeasureResult.newBuilder()
                                .setMeasureHeartRate(data.getData())
                                .build()
                            mReceiver.onHeartRateResult(result)
                        }
                        else -> {}
                    }
                }
            })
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun startMeasurePressure(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Stops detection, replies through StopMeasureBloodOxygenResponder, and then cancels the
     * auto-stop timer so it does not send a second stop later.
     */
    override fun stopMeasureBloodOxygen(callback: ResponseCallback<TCCommonResponse>) {
        val requestDone = AtomicBoolean(false)
        VPOperateManager.getInstance()
            .stopDetectSPO2H(WeatherTag("stopMeasureBloodOxygen"), onSpO2HADataChangeListener)
        val action = StopMeasureBloodOxygenResponder(callback)
        if (requestDone.compareAndSet(false, true)) {
            action.invoke()
        }
        measureBloodJob?.cancel()
    }

    override fun stopMeasureHRVData(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Stops heart detection and replies without waiting for the SDK.
     */
    override fun stopMeasureHeartRateData(callback: ResponseCallback<TCCommonResponse>) {
        VPOperateManager.getInstance().stopDetectHeart(WeatherTag("stopMeasureHeartRateData"))
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopMeasurePressure(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopSendFile(
        transFileTransferInfo: TCFileTransferInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Converts the TC language with DataConvert.languageConvert, sends it, and answers through
     * SyncLanguageResponder without waiting for the SDK reply.
     */
    override fun syncLanguage(
        transSyncLanguage: TCSyncLanguage,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val requestDone = AtomicBoolean(false)
        val mLanguageData = DataConvert.languageConvert(transSyncLanguage)
        VPOperateManager.getInstance()
            .settingDeviceLanguage(
                WeatherTag("syncLanguage"),
                { },
                mLanguageData
            )
        val action = SyncLanguageResponder(callback)
        if (requestDone.compareAndSet(false, true)) {
            action.invoke()
        }
    }

    /**
     * Sends the phone's own current local time, read from Calendar. The fields of transSyncTime
     * are not read.
     */
    override fun syncTime(transSyncTime: TCSyncTime, callback: ResponseCallback<TCCommonResponse>) {
        val requestDone = AtomicBoolean(false)
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so March is 2 and is sent as 3.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        // Follows the cached 24-hour flag. A missing DeviceState or missing settings gives
        // MODE_12.
        val etimeMode =
            if (DeviceState.instance?.customSettings?.is24Hour() == true) ETimeMode.MODE_24 else ETimeMode.MODE_12
        val deviceSetting =
            DeviceTimeSetting(year, month, day, hour, minute, second, etimeMode)
        VPOperateManager.getInstance()
            .settingTime(WeatherTag("syncTime"), { }, deviceSetting)
        val action = SyncTimeResponder(callback)
        if (requestDone.compareAndSet(false, true)) {
            action.invoke()
        }
    }

    /**
     * Turns SpO2 updates into results for mReceiver. The checks run in order: a CLOSE state, then
     * a value of exactly 1 or an unworn device, then the device state. So the first check that
     * matches decides the result.
     */
    private val onSpO2HADataChangeListener: ISpo2hDataListener =
        object : ISpo2hDataListener {
            override fun onSpO2HADataChange(data: Spo2hData?) {
                data ?: return
                log("onSpO2HADataChange $data")
                // A closed state is reported as an error and ends handling, whatever the value or
                // device state.
                if (data.getSpState() == ESPO2HStatus.CLOSE) {
                    log("onSpO2HADataChange 测量中断")
                    val result = TCBloodOxygenMeasureResult.newBuilder()
                        .setMeasureState(TCCommonMeasureState.ON_MEASURE_STATE_ERROR_STATE).build()
                    mReceiver.onBloodOxygenResult(result)
                    return
                }
                // A value of exactly 1, or an UNPASS_WEAR device state, is reported as not worn
                // before the device state is looked at.
                if (data.getValue() == 1 || data.getDeviceState() == EDeviceStatus.UNPASS_WEAR) {
                    log("onSpO2HADataChange 未测量到数据")
                    val result = TCBloodOxygenMeasureResult.newBuilder()
                        .setMeasureState(TCCommonMeasureState.ON_MEASURE_NOT_WORN_STATE).build()
                    mReceiver.onBloodOxygenResult(result)
                    return
                }
                when (data.getDeviceState()) {
                    EDeviceStatus.FREE -> {
                        // Only values from 60 to 100 inclusive are reported. For example, 97 gives
                        // a complete result, while 55 or 101 sends nothing at all.
                        if (data.getValue() in 60..100) {
                            // The time is the phone's current epoch seconds, stored as an Int, not
                            // a time supplied by the watch.
                            val result = TCBloodOxygenMeasureResult.newBuilder()
                                .setMeasureState(TCCommonMeasureState.ON_MEASURE_COMPLETE_STATE)
                                .setBloodOxygen(
                                    TCBloodOxygenData.newBuilder()
                                        .setTime((System.currentTimeMillis() / 1000).toInt())
                                        .setBloodOxygen(data.getValue())
                                        .build()
                                ).build()
                            mReceiver.onBloodOxygenResult(result)
                        }
                    }
                    // Every detecting or busy device state is reported in the same way, as
                    // ON_MEASURE_BUSY_STATE.
                    EDeviceStatus.DETECT_BP,
                    EDeviceStatus.DETECT_HEART,
                    EDeviceStatus.DETECT_SP,
                    EDeviceStatus.DETECT_AUTO_FIVE,
                    EDeviceStatus.DETECT_PPG,
                    EDeviceStatus.DETECT_FTG,
                    EDeviceStatus.BUSY,
                    -> {
                        log("onSpO2HADataChange 设备正忙")
                        val result = TCBloodOxygenMeasureResult.newBuilder()
                            .setMeasureState(TCCommonMeasureState.ON_MEASURE_BUSY_STATE).build()
                        mReceiver.onBloodOxygenResult(result)
                    }
                    EDeviceStatus.CHARG_LOW -> {
                        val result = TCBloodOxygenMeasureResult.newBuilder()
                            .setMeasureState(TCCommonMeasureState.ON_MEASURE_LOW_BATTERY_STATE)
                            .build()
                        mReceiver.onBloodOxygenResult(result)
                    }
                    else -> {
                        log("onSpO2HADataChange other")
                    }
                }
            }
        }

    /**
     * Turns camera status changes from the watch into TCPhoneCameraControl actions for
     * iDeviceReceiver. OPEN_SUCCESS becomes enter, CLOSE_SUCCESS becomes exit, and TAKEPHOTO_CAN
     * becomes take. Any other status is only logged.
     */
    private val cameraDataListener: ICameraDataListener = ICameraDataListener { status ->
        log("switchCameraView, status: ${status.name}")
        when (status) {
            ECameraStatus.OPEN_SUCCESS -> {
                val cameraControl = TCPhoneCameraControl.newBuilder()
                    .setAction(TCCameraControlAction.ACTION_ENTER_CAMERA).build()
                iDeviceReceiver.onPhoneCameraControl(cameraControl)
            }

            ECameraStatus.CLOSE_SUCCESS -> {
                val cameraControl = TCPhoneCameraControl.newBuilder()
                    .setAction(TCCameraControlAction.ACTION_EXIT_CAMERA).build()
                iDeviceReceiver.onPhoneCameraControl(cameraControl)
            }

            ECameraStatus.TAKEPHOTO_CAN -> {
                val cameraControl = TCPhoneCameraControl.newBuilder()
                    .setAction(TCCameraControlAction.ACTION_TAKE_CAMERA).build()
                iDeviceReceiver.onPhoneCameraControl(cameraControl)
            }

            else -> {
            }
        }
    }
}
