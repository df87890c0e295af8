/*
 * Routes each plug-in request for a UTE watch to the BleClient device store and answers through
 * the request's ResponseCallback. Health-data queries first add a sync job to
 * UteDataListener.syncDataCmdQueue, unless hasSyncJob already reports one for that command, then
 * launch a coroutine that either waits on a UteDataListener flow or calls the top-level function
 * of the same name in this package. Settings are written to WatchDataCache before they are pushed,
 * so later queries read them back from the cache rather than the watch, and the sedentary push
 * waits until both of its cached pieces exist. A custom dial needs both requestSendFile with file
 * type 1 and sendWatchDialLayout, in either order, and the two meet in checkAndExecuteCustomDial.
 * Requests with no device counterpart are acknowledged with the message type's default instance.
 */
package com.transsion.healthlife.watch_ute_adapter

import models.DeviceParams
import models.StepDay as StepInfo

import ble.client.BleClient
import ble.client.FeatureSupport

import callbacks.OnConnectionListener
import callbacks.OnWatchFaceListener

import android.app.Application

import com.transsion.healthlife.watch_ute_adapter.core.SyncDataCmdQueue
import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.data.toCommonBoolean
import com.transsion.healthlife.watch_ute_adapter.core.data.toCommonNum
import com.transsion.healthlife.watch_ute_adapter.core.data.toDeviceParametersInfo
import com.transsion.healthlife.watch_ute_adapter.core.data.toLanguage
import com.transsion.healthlife.watch_ute_adapter.core.data.toSedentaryRemindInfo
import com.transsion.healthlife.watch_ute_adapter.core.data.toSportDataList
import com.transsion.healthlife.watch_ute_adapter.core.data.toStepsInfoList
import com.transsion.healthlife.watch_ute_adapter.core.data.toUteContactList
import com.transsion.healthlife.watch_ute_adapter.core.data.toWeatherInfo
import com.transsion.healthlife.watch_ute_adapter.core.receiver.UteDataListener
import com.transsion.healthlife.watch_ute_adapter.core.sender.DialTrans
import com.transsion.healthlife.watch_ute_adapter.utils.EmojiUtil
import com.transsion.healthlife.watch_ute_adapter.utils.RtkUpdateUtil
import com.transsion.healthlife.watch_ute_adapter.utils.UteRtkUtils
import com.transsion.healthlife.watch_ute_adapter.utils.WatchMediaControlUtil
import com.transsion.elrador.watch.plugin.model.TCAlarmInfo
import com.transsion.elrador.watch.plugin.model.TCAlarmList
import com.transsion.elrador.watch.plugin.model.TCAppGpsStateInfo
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
import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCEventDictionary
import com.transsion.elrador.watch.plugin.model.TCFileBlock
import com.transsion.elrador.watch.plugin.model.TCFileTransferAction
import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.elrador.watch.plugin.model.TCFileTransferType
import com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo
import com.transsion.elrador.watch.plugin.model.TCGameCountdownReminderInfo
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
import com.transsion.elrador.watch.plugin.model.TCUiSportDataList
import com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo
import com.transsion.elrador.watch.plugin.model.TCSportRecordList
import com.transsion.elrador.watch.plugin.model.TCStepRequest
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList
import com.transsion.elrador.watch.plugin.model.TCSyncLanguage
import com.transsion.elrador.watch.plugin.model.TCSyncTime
import com.transsion.elrador.watch.plugin.model.TCSyncUserIdentity
import com.transsion.elrador.watch.plugin.model.TCSyncUserInfo
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.transsion.elrador.watch.plugin.model.TCTimeFormat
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
import com.yc.utesdk.command.WriteCommandToBLE
import com.yc.utesdk.utils.open.PreferenceHelper
import com.yc.utesdk.watchface.open.DialPreviewBuilder

import watchface.dial.DialConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import watchface.dial.WatchFaceOrder
import kotlinx.coroutines.flow.first

import elrador.OdmHandlerBase

import watch.callback.ResponseCallback
import watch.callback.WatchEventListener

/**
 * Adapts plug-in calls to the UTE BLE connection. Query results mostly arrive via
 * UteDataListener flows. Work launched on scope runs on the main thread. Methods that launch on
 * Dispatchers.IO invoke their callback on a background thread.
 */
class UteWatchAdapter(
    application: Application,
    val iDeviceReceiver: WatchEventListener
) : OdmHandlerBase(application, iDeviceReceiver) {

    /**
     * Shared by most launches in this class. Because it uses Dispatchers.Main, a callback called
     * inside scope.launch runs on the main thread unless the launch names another dispatcher, as
     * the Dispatchers.IO launches further down do.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Layout half of a pending custom dial. sendWatchDialLayout sets it, and
     * checkAndExecuteCustomDial clears it together with tempFile once both have been handed to
     * dialTrans, so each new custom dial needs a fresh layout.
     */
    private var cachedCustomDialLayout: TCWatchDialLayout? = null

    /**
     * File half of a pending custom dial, set by requestSendFile when the file type is 1. It stays
     * set until a layout also arrives, so a file sent without a layout is kept and used with
     * whichever layout comes next.
     */
    var tempFile: TCFileTransferInfo? = null

    /**
     * Both assignments are global: sApplication lives in the companion object and
     * UteDataListener.iDeviceReceiver is static, so constructing a second adapter redirects device
     * events to the newer listener for every instance.
     */
    init {
        sApplication = application
        UteDataListener.iDeviceReceiver = iDeviceReceiver
    }

    /**
     * A getter with no backing field, so each access asks BleClient.getInstance() again rather
     * than holding a reference taken at construction.
     */
    val uteBleClient: BleClient
        get() = BleClient.getInstance()

    /**
     * Does not use syncDataCmdQueue; it starts the full sports sync directly and suspends on the
     * first value mSportDataFlow yields. The callback fires only after that value arrives, and if
     * none arrives the coroutine stays suspended and the caller gets no answer.
     */
    override fun querySportsData(callback: ResponseCallback<TCSportDataList>) {
        scope.launch {
            uteBleClient.deviceStore.syncAllSportsData()
            // first() cancels its collection after one value, so each querySportsData call
            // consumes exactly one emission from the flow.
            val sportData = UteDataListener.mSportDataFlow.first()

            log("querySportData $sportData")

            callback.onResponse(sportData.toSportDataList())
        }
    }

    /**
     * Unlike querySportsData, the sync goes through the shared command queue, and hasSyncJob
     * prevents a second SyncSportsData job from being queued while one is reported.
     */
    override fun querySportsInfo(callback: ResponseCallback<TCSportRecordList>) {
        if (!UteDataListener.syncDataCmdQueue.hasSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncSportsData)) {
            UteDataListener.syncDataCmdQueue.addSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncSportsData) {
                uteBleClient.deviceStore.syncAllSportsData()
            }
        }

        scope.launch {
            // The fully qualified name is required: written unqualified, the call would resolve to
            // this member override with the same parameter and recurse instead of reaching the
            // top-level function.
            com.transsion.healthlife.watch_ute_adapter.querySportsInfo(callback)
        }
    }

    override fun querySleepData(
        tCSleepDataRequest: TCSleepDataRequest,
        callback: ResponseCallback<TCDailySleepDataList>
    ) {
        log("querySleepData start $tCSleepDataRequest")

        // Same queue pattern as querySportsInfo. The sync is queued before the coroutines below
        // start, so both the today and history paths can rely on a sleep sync being on its way.
        if (!UteDataListener.syncDataCmdQueue.hasSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncSleepData)) {
            UteDataListener.syncDataCmdQueue.addSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncSleepData) {
                uteBleClient.deviceStore.syncSleep()
            }
        }

        // Enum constants are single instances, so === matches QUERY_TIME_TODAY exactly; every
        // other query time, including any later-added value, takes the history branch.
        if (tCSleepDataRequest.getQueryTime() === TCCommonQueryTime.QUERY_TIME_TODAY) {
            scope.launch { querySleepTodayData(callback) }
        } else {
            scope.launch { querySleepHistoryData(callback) }
        }
    }

    /**
     * 查询手表步数
     */
    override fun queryStepList(
        tCStepRequest: TCStepRequest,
        callback: ResponseCallback<TCStepsInfoList>
    ) {
        // Queues a step sync once; repeated queryStepList calls while the job is reported do not
        // add another SyncStep job.
        if (!UteDataListener.syncDataCmdQueue.hasSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncStep)) {
            UteDataListener.syncDataCmdQueue.addSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncStep) {
                uteBleClient.deviceStore.syncStep()
            }
        }

        if (tCStepRequest.getQueryTime() === TCCommonQueryTime.QUERY_TIME_TODAY) {
            // Qualified for the same reason as in querySportsInfo: an unqualified
            // queryStepList(callback) would resolve to this class's own override.
            scope.launch { com.transsion.healthlife.watch_ute_adapter.queryStepList(callback) }
        } else {
            scope.launch {
                // The history cache is consumed once. If WatchDataCache.historyStep holds a list
                // it is used and reset to null, so the following history query waits on
                // mQueryHistoryStepFlow instead of reusing the same list.
                var historyStep: List<StepInfo>? = null
                if (WatchDataCache.historyStep == null) {
                    historyStep = UteDataListener.mQueryHistoryStepFlow.first()
                } else {
                    historyStep = WatchDataCache.historyStep
                    WatchDataCache.historyStep = null
                }
                log("queryHistoryStepData $historyStep")
                // 转换为 TCStepsInfoList
                val list = historyStep?.map { it.toStepsInfoList() } ?: emptyList()
                // A null history becomes an empty list one line up, so the callback still receives
                // a TCStepsInfoList, with zero entries, instead of no answer.
                val build = TCStepsInfoList.newBuilder().addAllTransStepInfoData(list).build()
                callback.onResponse(build)
            }
        }
    }

    /**
     * 查询手表心率
     */
    override fun queryHeartRateData(
        tCHeartRateRequest: TCHeartRateRequest,
        callback: ResponseCallback<TCMultiDayHeartRate>
    ) {
        // Queues the heart-rate sync before logging and choosing the today or history path; both
        // paths therefore read results produced by the same queued SyncHeartRate job.
        if (!UteDataListener.syncDataCmdQueue.hasSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncHeartRate)) {
            UteDataListener.syncDataCmdQueue.addSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncHeartRate) {
                uteBleClient.deviceStore.syncHeartRate()
            }
        }

        log("queryHeartRateData start $tCHeartRateRequest")
        if (tCHeartRateRequest.getQueryTime() === TCCommonQueryTime.QUERY_TIME_TODAY) {
            // Qualified call to the top-level queryHeartRateData, since the unqualified name would
            // resolve to this override.
            scope.launch { com.transsion.healthlife.watch_ute_adapter.queryHeartRateData(callback) }
        } else {
            scope.launch { queryHistoryHeartRateData(callback) }
        }
    }

    /**
     * The fields of tCSyncTime are not read; syncDeviceTime takes no arguments. The response is
     * sent straight away and does not wait for the launched device call.
     */
    override fun syncTime(tCSyncTime: TCSyncTime, callback: ResponseCallback<TCCommonResponse>) {
        scope.launch {
            uteBleClient.deviceStore.syncDeviceTime()
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }


    override fun syncLanguage(
        tCSyncLanguage: TCSyncLanguage,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Two FeatureSupport checks on bit values in different lists gate this method. When the
        // list-4 bit is absent, the request is acknowledged and the watch is left untouched.
        if (!FeatureSupport.isFunctionSupportedInList4(1048576)) {
            callback.onResponse(TCCommonResponse.getDefaultInstance())
            return
        }
        // When the list-5 bit is set, a listener is installed before the query is sent so the
        // onQueryCurrentLanguage reply has somewhere to land. A reported language of 0 leads to
        // setDeviceLanguage(2).
        if (FeatureSupport.isFunctionSupportedInList5(256)) {
            uteBleClient.deviceStore?.setConnectionListener(object: OnConnectionListener{
                override fun onQueryCurrentLanguage(success: Boolean, language: Int) {
                    if (language == 0){
                        log("syncLanguage fail")
                        uteBleClient.deviceStore?.setDeviceLanguage(2)
                    }
                }

                override fun onDeviceLanguageStatus(success: Boolean, language: Int) {

                }
            })
            // The safe call ?. means that when deviceStore is null, these calls are skipped and
            // the method still reaches the acknowledgement below.
            uteBleClient.deviceStore?.queryCurrentLanguage()
        }
        // Sent whether or not the current-language query ran; the value comes from the toLanguage
        // mapping of the request.
        uteBleClient.deviceStore?.setDeviceLanguage(tCSyncLanguage.toLanguage())
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendUserInfo(
        tCSyncUserInfo: TCSyncUserInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // The acknowledgement is sent inside the coroutine after syncDeviceParameters returns, so
        // it follows the device call, unlike syncTime.
        scope.launch {
            uteBleClient.deviceStore.syncDeviceParameters(tCSyncUserInfo.toDeviceParametersInfo())
            callback.onResponse(TCCommonResponse.getDefaultInstance())
        }
    }

    /**
     * Acknowledged without touching the device or the cache.
     */
    override fun sendNotificationsSwitchSetting(
        tCNotificationsSwitchSetting: TCNotificationsSwitchSetting,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendPushMessage(
        tCWatchPushMessage: TCWatchPushMessage,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Filtering happens before the type switch, so both SMS and app reminders carry the
        // emoji-filtered text.
        val content: String =
            EmojiUtil.filterEmoji(tCWatchPushMessage.getContent())

        // -1 marks message types with no UTE code. The uteType > 0 check below lets those types
        // fall through without a device call.
        var uteType = -1
        when (tCWatchPushMessage.getType()) {
            TCMessageType.TYPE_MESSAGE_OTHER -> uteType = 4
            TCMessageType.TYPE_MESSAGE_SMS -> {
                // Both slots start as the full content, so text without a usable colon goes out as
                // both the sender and the body. "123:hi" becomes ("123", "hi"). In "a:b:c"
                // the body is "b:c".
                val smsContents: Array<String?> = arrayOf(content, content)

                //拆分 号码:内容
                if (content.contains(":")) {
                    val smsInfos =
                        content.split(":", limit = 2).toTypedArray()
                    if (smsInfos.size > 1) {
                        smsContents[0] = smsInfos[0]
                        smsContents[1] = smsInfos[1]
                    }
                }
                // The SMS branch sends with sendSmsRemind and returns here, so it skips the
                // app-reminder send below.
                uteBleClient.deviceStore.sendSmsRemind(smsContents[0], smsContents[1])
                return
            }

            TCMessageType.TYPE_MESSAGE_QQ -> {
                uteType = 1
            }

            // Both WeChat variants share one UTE code, so the watch cannot tell them apart.
            TCMessageType.TYPE_MESSAGE_WECHAT, TCMessageType.TYPE_MESSAGE_WECHAT_IN -> {
                uteType = 2
            }

            TCMessageType.TYPE_MESSAGE_FACEBOOK -> uteType = 5
            TCMessageType.TYPE_MESSAGE_TWITTER -> uteType = 6
            TCMessageType.TYPE_MESSAGE_WHATSAPP -> uteType = 7
            TCMessageType.TYPE_MESSAGE_SKYPE -> uteType = 8
            TCMessageType.TYPE_MESSAGE_LINE -> uteType = 11
            TCMessageType.TYPE_MESSAGE_KAKAO_TALK -> uteType = 15
            TCMessageType.TYPE_MESSAGE_INSTAGRAM -> uteType = 13
            else -> {}
        }
        // Example: TYPE_MESSAGE_LINE sets uteType to 11, passes this check and goes out through
        // sendAppRemind. A type that hits the else branch keeps -1 and nothing is sent.
        if (uteType > 0) {
            log("sendPushMessage() uteType: $uteType, content: $content")
            uteBleClient.deviceStore.sendAppRemind(uteType, content)
        }
    }

    /**
     * Only acknowledges; no device call is made to stop the vibration started by sendFindDevice.
     */
    override fun sendStopFindDevice(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Finding the watch is done with vibrateDevice, and the acknowledgement does not wait for any
     * device reply.
     */
    override fun sendFindDevice(callback: ResponseCallback<TCCommonResponse>) {
        uteBleClient.deviceStore.vibrateDevice()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendWorldClock(
        tCWorldClockInfo: TCWorldClockInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Reads the address from the client singleton at call time, so it reflects whichever device
     * the client currently reports.
     */
    override fun queryBluetoothAddress(callback: ResponseCallback<TCCommonString>) {
        val build = TCCommonString
            .newBuilder()
            .setStr(uteBleClient.deviceAddress)
            .build()
        callback.onResponse(build)
    }

    /**
     * A fixed true, independent of FeatureSupport or the connected watch.
     */
    override fun isSupportHeartRateReminder(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(true.toCommonBoolean())
    }

    /**
     * The menstrual query methods below answer with default instances and read nothing from the
     * watch.
     */
    override fun querySupportMenstrual(callback: ResponseCallback<TCCommonBoolean>) {
        val build = TCCommonBoolean
            .getDefaultInstance()
        callback.onResponse(build)
    }

    override fun queryMenstrualElements(callback: ResponseCallback<TCMenstrualElements>) {
        val build = TCMenstrualElements
            .getDefaultInstance()
        callback.onResponse(build)
    }

    override fun queryMenstrualData(
        tCCommonNumber: TCCommonNumber,
        callback: ResponseCallback<TCMenstrualDataForMonth>
    ) {
        val default = TCMenstrualDataForMonth.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun queryQuickReplyMessages(callback: ResponseCallback<TCQuickMessageList>) {
        val default = TCQuickMessageList.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun querySelectedDialInfo(callback: ResponseCallback<TCWatchDialLayoutInfo>) {
        val default = TCWatchDialLayoutInfo.getDefaultInstance()
        callback.onResponse(default)
    }

    /**
     * checkNewVersion is called inside the coroutine, and its result is passed to the callback on
     * the main thread once it returns.
     */
    override fun queryFirmwareVersion(callback: ResponseCallback<TCFirmwareVersionInfo>) {
        scope.launch {
            callback.onResponse(
                UteRtkUtils.checkNewVersion(
                    mApplication,
                    uteBleClient
                )
            )
        }
    }

    override fun querySoftSdkVersionInfo(callback: ResponseCallback<TCSoftSdkVersionInfo>) {
        val default = TCSoftSdkVersionInfo.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun queryMaxMessagesCount(callback: ResponseCallback<TCCommonNumber>) {
        val default = TCCommonNumber.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun queryElectronCard(callback: ResponseCallback<TCWatchElectronCardTotalInfo>) {
        val default =
            TCWatchElectronCardTotalInfo.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun querySupportWorldClockCount(callback: ResponseCallback<TCCommonNumber>) {
        val default = TCCommonNumber.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun queryWorldClockList(callback: ResponseCallback<TCWorldClockList>) {
        val default = TCWorldClockList.getDefaultInstance()
        callback.onResponse(default)
    }

    /**
     * queryBattery asks the watch; the value comes back through mBatteryFlow, and the coroutine
     * suspends until that flow yields one value.
     */
    override fun queryWatchBattery(callback: ResponseCallback<TCCommonNumber>) {
        scope.launch {
            uteBleClient.deviceStore.queryBattery()
            val battery = UteDataListener.mBatteryFlow.first()

            log("queryWatchBattery ${battery}")
            callback.onResponse(
                battery.toCommonNum()
            )
        }
    }

    /**
     * Served from the cache only. Before a format has been cached, the caller gets the default
     * instance.
     */
    override fun queryTemperatureFormat(callback: ResponseCallback<TCTemperatureFormat>) {
        val value = WatchDataCache.currentTemperatureFormat
            ?: TCTemperatureFormat.getDefaultInstance()
        callback.onResponse(value)
    }

    override fun sendTemperatureFormat(
        tCTemperatureFormat: TCTemperatureFormat,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // A new CoroutineScope on Dispatchers.IO is built for this call, separate from scope, so
        // the top-level helper runs on a background thread. It also receives this adapter.
        CoroutineScope(Dispatchers.IO).launch {
            com.transsion.healthlife.watch_ute_adapter.sendTemperatureFormat(tCTemperatureFormat, this@UteWatchAdapter, callback)
        }
    }

    override fun queryDoNotDisturbSwitchState(callback: ResponseCallback<TCCommonBoolean>) {

        // Although launched in scope, Dispatchers.IO overrides the main dispatcher, so the
        // callback runs on a background thread.
        scope.launch(Dispatchers.IO) {
            callback.onResponse(WatchDataCache.outputDisturbEnable().toCommonBoolean())
        }
    }

    override fun sendDoNotDisturbSwitchState(
        tCCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        log("sendDoNotDisturbSwitchState enable=${tCCommonBoolean.enable}")
        // The cache must be updated first, because sendDisturbEntityCompose reads the enable flag
        // from WatchDataCache rather than from this request.
        WatchDataCache.inputDisturbEnable(tCCommonBoolean.enable)
        sendDisturbEntityCompose()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Runs the custom dial only when both halves are present, so it works in either order.
     * Example: sendWatchDialLayout stores a layout while tempFile is null and nothing happens; a
     * later requestSendFile with type 1 sets tempFile, calls this again and the dial is sent. Both
     * fields are then cleared.
     */
    private fun checkAndExecuteCustomDial() {
        if (tempFile != null && cachedCustomDialLayout != null) {
            // The layout is given to dialTrans first, then setCustomBg receives the device store,
            // the file, the same layout and the shared custom-dial listener from UteDataListener.
            dialTrans.setCustomLayout(cachedCustomDialLayout!!)
            dialTrans.setCustomBg(
                uteBleClient.deviceStore,
                tempFile!!,
                cachedCustomDialLayout!!,
                UteDataListener.mWatchFaceCustomListener,
            )
            tempFile = null
            cachedCustomDialLayout = null
        }
    }

    /**
     * The callback only acknowledges the request. Transfer progress, success and failure go to
     * iDeviceReceiver through onFileTransferState or through UteRtkUtils.update.
     */
    override fun requestSendFile(
        tCFileTransferInfo: TCFileTransferInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        log("requestSendFile: ${tCFileTransferInfo.getFileInfo()}")
        val binPath = tCFileTransferInfo.getFileInfo().getFilePath()
        val fileType = tCFileTransferInfo.getFileTransferRequest().fileType

        when (fileType) {
            // File types 5 and 4 take the same path, passing the application, the current device
            // address and the event listener to UteRtkUtils.update.
            5 -> {
                scope.launch {
                    UteRtkUtils.update(mApplication, uteBleClient.deviceAddress, iDeviceReceiver)
                }
            }
            4 -> {
                scope.launch {
                    UteRtkUtils.update(mApplication, uteBleClient.deviceAddress, iDeviceReceiver)
                }
            }
            2 -> {
                // The listener is registered before prepareSyncWatchFaceData is called, so status
                // callbacks triggered by that call reach it. binPath is captured by the closure
                // and used once status 2 arrives.
                uteBleClient.deviceStore
                    .setWatchFaceListener(object : OnWatchFaceListener {

                    // Each progress value from the SDK is passed through unchanged as a BIN_DIAL
                    // TRANSFER_PROGRESS event.
                    override fun onWatchFaceCustomProgress(progress: Int) {
                        iDeviceReceiver.onFileTransferState(
                            TCFileTransferState.newBuilder()
                                .setAction(TCFileTransferAction.TRANSFER_PROGRESS)
                                .setProgress(progress)
                                .setFileType(TCFileTransferType.BIN_DIAL)
                                .build()
                        )
                    }

                    override fun onWatchFaceCustomStatus(status: Int) {
                        log("onWatchFaceCustomStatus:$status")
                        // Statuses 3, 6 and 7 report TRANSFER_ERROR, 5 reports TRANSFER_COMPLETE
                        // with progress 100, and 2 starts the binary upload. Any other status is
                        // only logged.
                        when (status) {
                            3 -> {
                                iDeviceReceiver.onFileTransferState(
                                    TCFileTransferState.newBuilder()
                                        .setAction(TCFileTransferAction.TRANSFER_ERROR)
                                        .setProgress(0)
                                        .setFileType(TCFileTransferType.BIN_DIAL)
                                        .build()
                                )
                            }

                            2 -> {
                                // The boolean returned by syncWatchFace decides the event: false
                                // becomes TRANSFER_ERROR and true becomes TRANSFER_START, each
                                // with progress 0.
                                if (!uteBleClient.deviceStore.syncWatchFace(binPath)) {
                                    iDeviceReceiver.onFileTransferState(
                                        TCFileTransferState.newBuilder()
                                            .setAction(TCFileTransferAction.TRANSFER_ERROR)
                                            .setProgress(0)
                                            .setFileType(TCFileTransferType.BIN_DIAL)
                                            .build()
                                    )
                                } else {
                                    iDeviceReceiver.onFileTransferState(
                                        TCFileTransferState.newBuilder()
                                            .setAction(TCFileTransferAction.TRANSFER_START)
                                            .setProgress(0)
                                            .setFileType(TCFileTransferType.BIN_DIAL)
                                            .build()
                                    )
                                }
                            }

                            5 -> {
                                iDeviceReceiver.onFileTransferState(
                                    TCFileTransferState.newBuilder()
                                        .setAction(TCFileTransferAction.TRANSFER_COMPLETE)
                                        .setProgress(100)
                                        .setFileType(TCFileTransferType.BIN_DIAL)
                                        .build()
                                )
                            }

                            6,7 -> {
                                iDeviceReceiver.onFileTransferState(
                                    TCFileTransferState.newBuilder()
                                        .setAction(TCFileTransferAction.TRANSFER_ERROR)
                                        .setProgress(0)
                                        .setFileType(TCFileTransferType.BIN_DIAL)
                                        .build()
                                )
                            }
                        }
                    }

                    // Parameter callbacks from the watch-face listener are accepted and ignored.
                    override fun <T> onWatchFaceParams(type: Int, params: T?) {

                    }
                })
                uteBleClient.deviceStore.prepareSyncWatchFaceData()

            }
            1 -> {
                // Stores the whole transfer request and checks for a cached layout; if none is
                // cached, the file waits until sendWatchDialLayout supplies one.
                tempFile = tCFileTransferInfo
                checkAndExecuteCustomDial()
            }
            else -> {}
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Builds local watch-face entries from getAppLocalCustomWatchFaceInfo and selects the first
     * one returned. When the builder returns an empty list, nothing is selected.
     */
    internal fun loadWatchFace() {
        val localWatchFaces = DialPreviewBuilder.getLocalWatchFaces(
            getAppLocalCustomWatchFaceInfo()
        )
        if (!localWatchFaces.isEmpty()) {
            DialPreviewBuilder.getInstance().selectWatchFace(localWatchFaces.first() as WatchFaceOrder)
        }
    }

    override fun queryWatchDialLayout(callback: ResponseCallback<TCWatchDialLayout>) {
        scope.launch {
            // Watch-face mode is enabled before the preference check, on both branches.
            uteBleClient.deviceStore.enableWatchFaceMode()
            // The flag defaults to false when unset, so a first run takes the waiting branch.
            if (PreferenceHelper.getInstance()
                    .readValue(false, "watch_face_configuration_success") as Boolean
            ) {
                log("queryWatchDialLayout")
                loadWatchFace()
            } else {
                // The watch's config status reply loads the face and cancels the job, which ends
                // its 5 s wait early (queryWatchDialLayout, WatchFaceStatusListener).
                val job = Ref.ObjectRef<Job?>()
                job.element = CoroutineScope(Dispatchers.IO).launch {
                    queryWatchDialLayout(this@UteWatchAdapter, job)
                }
                // join suspends this main-thread coroutine without blocking the thread, so the
                // callback below is sent only after the IO job finishes or is cancelled.
                job.element?.join()
            }
            // The MD5 is an empty string, and the width and height are read from PreferenceHelper
            // after the wait has ended.
            callback.onResponse(
                TCWatchDialLayout
                    .newBuilder()
                    .setBackgroundPictureMd5("")
                    .setWidth(PreferenceHelper.getInstance().getDialWidth())
                    .setHeight(PreferenceHelper.getInstance().getDialHeight())
                    .build()
            )
        }
    }

    override fun send24hHeartRateSwitchState(
        tCCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // The switch is cached before the device call so that query24hHeartRateSwitchState can
        // answer from the cache.
        WatchDataCache.inputHeartRateSwitchState(tCCommonBoolean.enable)
        uteBleClient.deviceStore.autoTestHeartRate(tCCommonBoolean.enable)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun querySedentarySwitchState(callback: ResponseCallback<TCCommonBoolean>) {

        scope.launch {

            // A switch state that has not been cached yet is reported as false.
            callback.onResponse((WatchDataCache.currentSedentarySwitchState ?: false).toCommonBoolean())

        }
    }


    /**
     * Answers with the default instance and does not read the cached reminder that
     * sendSedentaryRemindInfo stores.
     */
    override fun querySedentaryRemindTime(callback: ResponseCallback<TCSedentaryRemindInfo>) {

        val default = TCSedentaryRemindInfo
            .getDefaultInstance()
        callback.onResponse(default)
    }

    override fun sendSedentaryRemindInfo(
        tCSedentaryRemindInfo: TCSedentaryRemindInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // The reminder is converted and cached, then checkSendSedentary decides whether it can be
        // sent. If the switch state has not been cached yet, nothing reaches the watch at this
        // point.
        WatchDataCache.inputSedentaryRemindInfo(tCSedentaryRemindInfo.toSedentaryRemindInfo())
        checkSendSedentary()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendSedentarySwitchState(
        tCCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // The mirror of sendSedentaryRemindInfo: whichever of the two arrives second triggers the
        // actual send.
        WatchDataCache.inputSedentarySwitchState(tCCommonBoolean)
        checkSendSedentary()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    // Sends the cached sedentary reminder once both the reminder and its switch state are known
    private fun checkSendSedentary() {
        val sedentaryRemindInfo = WatchDataCache.mSedentaryRemindInfo
        val switchState = WatchDataCache.currentSedentarySwitchState
        if (sedentaryRemindInfo != null && switchState != null) {
            // The reminder's enable field is overwritten from the switch state just before
            // sending. For example, a cached switch of false sends the reminder with enable 0,
            // whatever enable value the converted reminder carried.
            sedentaryRemindInfo.enable = if (switchState) 1 else 0
            scope.launch {
                uteBleClient.deviceStore.sendSedentaryRemind(sedentaryRemindInfo)
            }
        }
    }

    /**
     * The blood-oxygen, HRV and pressure 24-hour switches below are fixed: queries answer false
     * and sends are only acknowledged.
     */
    override fun query24hBloodOxygenSwitchState(callback: ResponseCallback<TCCommonBoolean>) {

        callback.onResponse(false.toCommonBoolean())
    }

    override fun send24hBloodOxygenSwitchState(
        tCCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun query24hHRVSwitchState(callback: ResponseCallback<TCCommonBoolean>) {

        callback.onResponse(false.toCommonBoolean())
    }

    override fun send24hHRVSwitchState(
        tCCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun query24hPressureSwitchState(callback: ResponseCallback<TCCommonBoolean>) {

        callback.onResponse(false.toCommonBoolean())
    }

    override fun send24hPressureSwitchState(
        tCCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun query24hHeartRateSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        scope.launch() {

            // Served from WatchDataCache, which send24hHeartRateSwitchState updates, so the answer
            // reflects the last value sent from the phone.
            callback.onResponse(WatchDataCache.outputHeartRateSwitchState().toCommonBoolean())

        }
    }


    override fun stopSendFile(
        tCFileTransferInfo: TCFileTransferInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Types 2 and 1 both stop the online dial transfer and type 4 aborts the RTK update. Any
        // other file type only receives the acknowledgement.
        when(tCFileTransferInfo.getFileTransferRequest().fileType) {
            2 ->
                uteBleClient.deviceStore
                .stopOnlineDialData()
            1 ->
                uteBleClient.deviceStore
                .stopOnlineDialData()
            4 ->
                RtkUpdateUtil.abort(mApplication, uteBleClient.deviceAddress)
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * The GPS list, file block, nap sleep, pressure, HRV and blood-oxygen handlers that follow
     * answer with default instances and do not reach the watch.
     */
    override fun sendGpsList(
        tCLocationList: TCLocationList,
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

    override fun queryUiSportsData(callback: ResponseCallback<TCUiSportDataList>) {
    }

    override fun queryNapSleepData(
        tCSleepDataRequest: TCSleepDataRequest,
        callback: ResponseCallback<TCDailySleepDataList>
    ) {
        callback.onResponse(TCDailySleepDataList.getDefaultInstance())
    }


    override fun queryPressureData(
        tCPressureRequest: TCPressureRequest,
        callback: ResponseCallback<TCPressureList>
    ) {
        callback.onResponse(TCPressureList.getDefaultInstance())
    }

    override fun queryHRVData(
        tCHRVRequest: TCHRVRequest,
        callback: ResponseCallback<TCMultiDayHRV>
    ) {
        callback.onResponse(TCMultiDayHRV.getDefaultInstance())
    }

    override fun queryBloodOxygenData(
        tCBloodOxygenRequest: TCBloodOxygenRequest,
        callback: ResponseCallback<TCMultiDayBloodOxygen>
    ) {
        callback.onResponse(TCMultiDayBloodOxygen.getDefaultInstance())
    }

    /**
     * The heart-rate reminder and alarm handlers below are acknowledgements or default instances
     * only.
     */
    override fun sendHeartRateReminder(
        tCHeartRateReminder: TCHeartRateReminder,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun queryHeartRateReminder(callback: ResponseCallback<TCHeartRateReminder>) {
        callback.onResponse(TCHeartRateReminder.getDefaultInstance())
    }

    override fun queryAlarmList(callback: ResponseCallback<TCAlarmList>) {
        callback.onResponse(TCAlarmList.getDefaultInstance())
    }

    override fun sendAlarmInfo(
        tCAlarmInfo: TCAlarmInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun deleteAlarm(
        tCAlarmInfo: TCAlarmInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Only three call actions reach the watch or the phone: CALL_END removes the caller screen,
     * CALL_REJECT ends the call through WatchMediaControlUtil on the phone side, and CALL_START
     * sends the contact info. Other actions are only acknowledged.
     */
    override fun sendCallInfo(
        tCCallingRemindInfo: TCCallingRemindInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        when (tCCallingRemindInfo.getAction()) {
            TCCallAction.CALL_END -> uteBleClient.deviceStore.callerInterfaceDisappear()
            TCCallAction.CALL_REJECT -> WatchMediaControlUtil.endCall(mApplication)
            TCCallAction.CALL_START -> uteBleClient.deviceStore
                .callRemind(tCCallingRemindInfo.getContactInfo())
            else -> {}
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Heart-rate measurement start and stop are acknowledged without a device call, while the
     * blood-oxygen pair below calls startOxygenTest with true and false.
     */
    override fun startMeasureHeartRateData(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopMeasureHeartRateData(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun startMeasureBloodOxygen(callback: ResponseCallback<TCCommonResponse>) {
        uteBleClient.deviceStore.startOxygenTest(true)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopMeasureBloodOxygen(callback: ResponseCallback<TCCommonResponse>) {
        uteBleClient.deviceStore.startOxygenTest(false)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun startMeasureHRVData(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopMeasureHRVData(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun startMeasurePressure(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopMeasurePressure(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * The measure-time, SOS, GPS-state, sport-status, sales and menstrual handlers that follow all
     * answer with default instances.
     */
    override fun queryMeasureTimes(callback: ResponseCallback<TCWatchMeasureTime?>) {
        callback.onResponse(TCWatchMeasureTime.getDefaultInstance())
    }

    override fun querySosContact(callback: ResponseCallback<TCWatchSosContact>) {
        callback.onResponse(TCWatchSosContact.getDefaultInstance())
    }

    override fun sendSosContact(
        tCWatchSosContact: TCWatchSosContact,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendAppGpsState(tCAppGpsStateInfo: TCAppGpsStateInfo, callback: ResponseCallback<TCCommonResponse>) {

        callback.onResponse(TCCommonResponse.getDefaultInstance())

    }

    override fun sendAppGpsSignalQuality(
        tCGpsSignalQualityInfo: TCGpsSignalQualityInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun querySportStatus(callback: ResponseCallback<TCSendSportStatusRequest>) {
        callback.onResponse(TCSendSportStatusRequest.getDefaultInstance())
    }

    override fun sendSportStatus(
        tCSendSportStatusRequest: TCSendSportStatusRequest,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun querySalesStatistics(callback: ResponseCallback<TCSalesStatisticsInfo>) {
        callback.onResponse(TCSalesStatisticsInfo.getDefaultInstance())
    }

    override fun queryDeviceSalesMarket(callback: ResponseCallback<TCSalesMarketInfo>) {
        callback.onResponse(TCSalesMarketInfo.getDefaultInstance())
    }

    override fun sendMenstrualDate(
        tCSendMenstrualDate: TCSendMenstrualDate,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendMenstrualElements(
        tCMenstrualElements: TCMenstrualElements,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * A default TCCommonNumber is returned rather than a size read from the watch.
     */
    override fun queryFileSupportMaxSize(
        tCQueryTransFileRequest: TCQueryTransFileRequest,
        callback: ResponseCallback<TCCommonNumber>
    ) {
        callback.onResponse(TCCommonNumber.getDefaultInstance())
    }

    override fun sendDrinkWaterSwitchState(
        tCCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // The switch is cached before checkSendDrinkWater runs, since that method builds its
        // payload from the cache.
        WatchDataCache.inputDrinkWaterSwitchState(tCCommonBoolean)
        checkSendDrinkWater()
        // Builds an empty response with newBuilder().build() instead of getDefaultInstance(); both
        // carry unset fields.
        TCCommonResponse.newBuilder().build().let { callback.onResponse(it) }
    }

    /**
     * This request is not passed in; the device receives whatever
     * WatchDataCache.outputDrinkWaterRemindTime returns when the main-thread coroutine runs.
     */
    fun checkSendDrinkWater() {
        scope.launch {
            val connection = uteBleClient.deviceStore
            connection.drinkWaterRemind(WatchDataCache.outputDrinkWaterRemindTime())
        }
    }

    override fun queryDrinkWaterSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        // The top-level helper runs on Dispatchers.IO, so the callback arrives on a background
        // thread.
        scope.launch(Dispatchers.IO) {
            com.transsion.healthlife.watch_ute_adapter.queryDrinkWaterSwitchState(callback)
        }
    }

    override fun sendDrinkWaterRemindTime(
        tCDrinkWaterRemindTime: TCDrinkWaterRemindTime,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Unlike the query above, this uses the main-thread scope and passes the adapter to the
        // top-level helper along with the callback.
        scope.launch {
            com.transsion.healthlife.watch_ute_adapter.sendDrinkWaterRemindTime(tCDrinkWaterRemindTime, this@UteWatchAdapter, callback)
        }
    }

    override fun queryDrinkWaterRemindTime(callback: ResponseCallback<TCDrinkWaterRemindTime>) {
        scope.launch(Dispatchers.IO) {
            com.transsion.healthlife.watch_ute_adapter.queryDrinkWaterRemindTime(callback)
        }
    }

    override fun sendGameCountdownReminder(
        reminder: TCGameCountdownReminderInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
    }

    override fun queryEventDictionary(callback: ResponseCallback<TCEventDictionary>) {
        callback.onResponse(TCEventDictionary.getDefaultInstance())
    }

    override fun queryLongDataDescription(
        description: TCLongDataFileDescriptionRequest,
        callback: ResponseCallback<TCMutilLongDataFileInfo>
    ) {
    }

    override fun queryBrightScreenSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        scope.launch(Dispatchers.IO) {
            com.transsion.healthlife.watch_ute_adapter.queryBrightScreenSwitchState(callback)
        }
    }

    override fun sendBrightScreenSwitchState(
        tCCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // A fresh DeviceParams with only liftWristBright set, 1 for enabled and 0 for disabled, is
        // sent. The value is cached first so queryBrightScreenSwitchState can answer from it.
        val entity = DeviceParams().apply {
            liftWristBright = if (tCCommonBoolean.enable){1}else{0}
        }
        WatchDataCache.inputBrightScreenSwitchState(tCCommonBoolean)
        uteBleClient.deviceStore.syncDeviceParameters(entity)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun queryBrightScreenTime(callback: ResponseCallback<TCCommonNumber>) {
        scope.launch(Dispatchers.IO) {
            com.transsion.healthlife.watch_ute_adapter.queryBrightScreenTime(callback)
        }
    }

    override fun sendBrightScreenTime(
        tCCommonNumber: TCCommonNumber,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val entity = DeviceParams().apply {
            // The number is copied into displayTime unchanged. For example, a request of 5 sends
            // displayTime 5.
            displayTime = tCCommonNumber.number
        }
        WatchDataCache.inputBrightScreenTime(tCCommonNumber)
        uteBleClient.deviceStore.syncDeviceParameters(entity)
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * The bright-screen period is neither queried nor sent to the watch.
     */
    override fun queryBrightScreenPeriod(callback: ResponseCallback<TCBrightScreenPeriod>) {
        callback.onResponse(TCBrightScreenPeriod.getDefaultInstance())
    }

    override fun sendBrightScreenPeriod(
        tCBrightScreenPeriod: TCBrightScreenPeriod,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun queryDoNotDisturbTime(callback: ResponseCallback<TCDoNotDisturbTime>) {
        // Read on Dispatchers.IO through the top-level helper, while sendDoNotDisturbTime below
        // runs its helper on the main-thread scope.
        scope.launch(Dispatchers.IO) {
            com.transsion.healthlife.watch_ute_adapter.queryDoNotDisturbTime(callback)
        }
    }

    override fun sendDoNotDisturbTime(
        tCDoNotDisturbTime: TCDoNotDisturbTime,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        scope.launch {
            com.transsion.healthlife.watch_ute_adapter.sendDoNotDisturbTime(tCDoNotDisturbTime, this@UteWatchAdapter, callback)
        }
    }

    override fun sendNotificationReminderMode(
        mode: TCNotificationReminderModeInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
    }

    override fun sendTimeFormat(
        tCTimeFormat: TCTimeFormat,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Uses its own IO scope, as sendTemperatureFormat does, so the helper and its callback run
        // on a background thread.
        CoroutineScope(Dispatchers.IO).launch {
            com.transsion.healthlife.watch_ute_adapter.sendTimeFormat(tCTimeFormat, this@UteWatchAdapter, callback)
        }
    }

    override fun queryTimeFormat(
        callback: ResponseCallback<TCTimeFormat>
    ) {
        // A time format that has not been cached yet is answered with the default instance.
        val value = (WatchDataCache.currentTimeFormat ?: TCTimeFormat.getDefaultInstance())
        callback.onResponse(value)
    }

    override fun sendShowQuickReplyEntrance(
        tCCommonBoolean: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val default = TCCommonResponse.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun queryHistoryBloodOxygen(callback: ResponseCallback<TCBloodOxygenList>) {
        // Same dedupe pattern as the other history queries: one SyncBloodOxygen job is queued
        // unless hasSyncJob reports one, then the top-level helper waits for the result.
        if (!UteDataListener.syncDataCmdQueue.hasSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncBloodOxygen)) {
            UteDataListener.syncDataCmdQueue.addSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncBloodOxygen) {
                uteBleClient.deviceStore.syncOxygen()
            }
        }
        scope.launch() {
            com.transsion.healthlife.watch_ute_adapter.queryHistoryBloodOxygen(callback)
        }
    }

    /**
     * The world clock, electronic card, real-time data, notification, history-track, user-info,
     * quick-reply and phone-location handlers below are acknowledgements or default answers only.
     */
    override fun sendSortWorldClock(
        tCWorldClockIdsList: TCWorldClockIdsList,
        callback: ResponseCallback<TCCommonResponse>
    ) {

        val default = TCCommonResponse.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun sendRemoveWorldClock(
        tCWorldClockIdsList: TCWorldClockIdsList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val default = TCCommonResponse.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun sendElectronicCard(
        tCWatchElectronCard: TCWatchElectronCard,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val default = TCCommonResponse.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun sendRemoveElectronCard(
        tCCommonNumber: TCCommonNumber,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val default = TCCommonResponse.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun sendSortElectronicCards(
        tCWatchElectronCardSortList: TCWatchElectronCardSortList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val default = TCCommonResponse.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun queryRealTimeData(
        tCRealTimeDataRequest: TCRealTimeDataRequest,
        callback: ResponseCallback<TCRealTimeDataList>
    ) {
        callback.onResponse(TCRealTimeDataList.getDefaultInstance())
    }

    override fun queryNotificationsSwitchSetting(callback: ResponseCallback<TCNotificationsSwitchSetting>) {
        callback.onResponse(TCNotificationsSwitchSetting.getDefaultInstance())
    }

    override fun queryHistoryAthenaTrackEvent(
        tCPhoneParameter: TCPhoneParameter,
        callback: ResponseCallback<TCHistoryTrack>
    ) {
        val data = TCHistoryTrack.getDefaultInstance()
        callback.onResponse(data)
    }


    override fun clearHistoryAthenaTrackEvent(callback: ResponseCallback<TCCommonResponse>) {
        val request = TCCommonResponse.getDefaultInstance()
        callback.onResponse(request)
    }

    override fun queryUserAllInfo(callback: ResponseCallback<TCUserAllInfo>) {
        val request = TCUserAllInfo.getDefaultInstance()
        callback.onResponse(request)

    }

    override fun sendQuickReplyMessages(
        tCQuickMessageList: TCQuickMessageList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val request = TCCommonResponse.getDefaultInstance()
        callback.onResponse(request)
    }

    override fun sendPhoneLocation(
        tCLocation: TCLocation,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val req = TCCommonResponse.getDefaultInstance()
        callback.onResponse(req)
    }

    override fun sendWatchEnterCamera(
        tCPhoneCameraControl: TCPhoneCameraControl,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Only the enter and exit actions reach the watch, as openCameraMode(true) and
        // openCameraMode(false). Other actions are acknowledged without a device call.
        when(tCPhoneCameraControl.getAction()) {
            TCCameraControlAction.ACTION_ENTER_CAMERA -> {
                uteBleClient.deviceStore.openCameraMode(true)
            }
            TCCameraControlAction.ACTION_EXIT_CAMERA -> {
                uteBleClient.deviceStore.openCameraMode(false)
            }
            else -> {}
        }
        val req = TCCommonResponse.getDefaultInstance()
        callback.onResponse(req)
    }

    override fun sendWatchExitFindPhone(callback: ResponseCallback<TCCommonResponse>) {
        log("sendWatchExitFindPhone")
        // This goes through the WriteCommandToBLE singleton directly rather than the BleClient
        // device store used elsewhere.
        WriteCommandToBLE.getInstance().setAppRingStatusToDevice(false)

        val req = TCCommonResponse.getDefaultInstance()
        callback.onResponse(req)
    }

    override fun sendWatchContacts(
        tCContactList: TCContactList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // The acknowledgement waits for syncContacts to return inside the coroutine.
        scope.launch {
            val contacts = (tCContactList.toUteContactList())
            uteBleClient.deviceStore.syncContacts(contacts)
            callback.onResponse(TCCommonResponse.getDefaultInstance())
        }
    }

    override fun clearWatchContacts(callback: ResponseCallback<TCCommonResponse>) {
        scope.launch {
            // Clearing is done by syncing an empty contact list.
            uteBleClient.deviceStore.syncContacts(emptyList())
            callback.onResponse(TCCommonResponse.getDefaultInstance())
        }
    }

    override fun queryWatchSupportMaxContactsNumber(callback: ResponseCallback<TCCommonNumber>) {
        // A watch reporting the list-6 feature bit is given a limit of 70 contacts; all others are
        // given 100.
        val value = if (FeatureSupport.isFunctionSupportedInList6(524288)) {
            70
        } else {
            100
        }
        callback.onResponse(value.toCommonNum())
    }

    override fun sendWeatherInfo(
        tCsWeatherInfoList: TCsWeatherInfoList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // The response is sent without waiting for setWeather.
        scope.launch {
            uteBleClient.deviceStore
                .setWeather(tCsWeatherInfoList.toWeatherInfo())
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendWatchGoal(
        tCGoalSettings: TCGoalSettings,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Only step goals are forwarded. Any other goal type is acknowledged and the watch is not
        // changed.
        if (tCGoalSettings.getGoalType() != TCGoalType.GOAL_STEP) {
            callback.onResponse(TCCommonResponse.getDefaultInstance())
            return
        }
        val goalParameter = DeviceParams()
        // The goal number is copied unchanged into a new DeviceParams. For example, a step goal of
        // 8000 sends stepGoal 8000 with the other fields left at their DeviceParams defaults.
        goalParameter.stepGoal = tCGoalSettings.getGoalNumber()

        scope.launch {
            uteBleClient.deviceStore
                .syncDeviceParameters(goalParameter)
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Returns the default instance rather than the goal last sent by sendWatchGoal.
     */
    override fun queryWatchGoal(
        tCGoalTypeRequest: TCGoalTypeRequest,
        callback: ResponseCallback<TCCommonNumber>
    ) {
        val default = TCCommonNumber.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun sendUserIdentity(
        tCSyncUserIdentity: TCSyncUserIdentity,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val default = TCCommonResponse.getDefaultInstance()
        callback.onResponse(default)
    }

    override fun sendPhoneVolume(
        tCVolumeControl: TCVolumeControl,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        scope.launch {
            // The top-level helper receives only the request and this adapter; the acknowledgement
            // is sent before it runs.
            com.transsion.healthlife.watch_ute_adapter.sendPhoneVolume(tCVolumeControl, this@UteWatchAdapter)
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendLogConfig(
        tCLogConfig: TCLogConfig,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        TODO("Not yet implemented")
    }

    override fun sendWatchDialLayout(
        tCWatchDialLayout: TCWatchDialLayout,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Caches the layout and checks whether a type-1 file is already waiting. If it is, the
        // dial goes out immediately.
        cachedCustomDialLayout = tCWatchDialLayout
        checkAndExecuteCustomDial()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Property initializers run in declaration order, after the init block above. Code moved into
     * that init block could not use dialTrans, while the method bodies that use it run after
     * construction has finished.
     */
    val dialTrans: DialTrans = DialTrans()

    override fun sendMediaControlAction(
        tCMediaControl: TCMediaControl,
        callback: ResponseCallback<TCCommonResponse>,
    ) {
        // Pause sends play status 2 and play sends 1. Volume down passes 1 and volume up passes 0
        // as the first argument, each with the phone's current volume from WatchMediaControlUtil.
        when (tCMediaControl.getMediaAction()) {
            TCMediaAction.MEDIA_PAUSE_ACTION -> {
                uteBleClient.deviceStore.setMusicPlayStatus(2)
            }

            TCMediaAction.MEDIA_PLAY_ACTION -> {
                uteBleClient.deviceStore.setMusicPlayStatus(1)
            }

            TCMediaAction.VOLUME_DOWN_ACTION -> {
                uteBleClient.deviceStore.setMusicVolumeStatus(1,
                    WatchMediaControlUtil.getCurVolume(
                        mApplication
                    )
                )
            }

            TCMediaAction.VOLUME_UP_ACTION -> {
                uteBleClient.deviceStore.setMusicVolumeStatus(
                    0,
                    WatchMediaControlUtil.getCurVolume(mApplication)
                )
            }

            else -> log("sendMediaControlAction unknown mediaAction: ${tCMediaControl.getMediaAction()}")
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * The cache is read when the coroutine runs, not when this method is called. The entity's
     * status is set from the enable flag, 1 or 0, just before setDoNotDisturb.
     */
    fun sendDisturbEntityCompose() {
        scope.launch() {
            val entity = WatchDataCache.outputDisturbEntity()
            val stateEnable = WatchDataCache.outputDisturbEnable()

            entity.status = if (stateEnable) {
                1
            } else {
                0
            }

            log("sendDisturbEntityCompose entity=${entity}")

            uteBleClient.deviceStore.setDoNotDisturb(entity)

        }
    }

    override fun sendSelectedDialInfo(
        tCWatchDialLayoutInfo: TCWatchDialLayoutInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val default = TCCommonResponse.getDefaultInstance()
        callback.onResponse(default)
    }

    /**
     * Returns two entries: a circle config with shape 2, size 360*360 and a resource path under
     * DialCustom, followed by a DialConfig built with 0. The return type is nullable, but this
     * code returns a list.
     */
    fun getAppLocalCustomWatchFaceInfo(): List<DialConfig>? {
        val list = ArrayList<DialConfig>()
        val circleDialConfig = DialConfig()
        circleDialConfig.shape = 2
        circleDialConfig.size = "360*360"
        circleDialConfig.resourcePath = "DialCustom/dial_1006_circle_360x360"
        list.add(circleDialConfig)

        val dialConfig = DialConfig(0)
        list.add(dialConfig)
        return list
    }

    companion object {
        /**
         * Set by the init block of each new adapter. Reading it before any adapter has been
         * constructed throws UninitializedPropertyAccessException, as lateinit requires.
         */
        lateinit var sApplication: Application
    }
}
