package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.google.protobuf.BoolValue
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceReceiver
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceSender
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.EventDictionary
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.HistoryTrack
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogConfig
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationQuickReplyMessageList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderModeInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.PhoneParameter
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SupportLinkageRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBrightScreenPeriod
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallingRemindInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonString
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransContactList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCustomWatchDial
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDailySleepDataList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDeviceInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialBinInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayoutInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDoNotDisturbTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDrinkWaterRemindTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCard
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCardSortList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCardTotalInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransEpoFileInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareFileInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareVersionInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalSettings
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalTypeRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGpsSignalQualityInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHRVRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateReminder
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocationList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMeasureTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMediaControl
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMenstrualDataForMonth
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMenstrualDataRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMenstrualElements
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayBloodOxygen
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayHRV
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayHeartRate
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransNotificationsSwitchSetting
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPressureList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPressureRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPushMessage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransQuickMessageList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSalesMarketInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSalesStatisticsInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSedentaryRemindInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSendMenstrualDate
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSendSportStatusRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSleepDataRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSoftSdkVersionInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSosContact
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportData
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransStepRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransStepsInfoList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncLanguage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncUserIdentity
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncUserInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTemperatureFormat
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTimeFormat
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransUserAllInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransVolumeControl
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClock
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockIdsList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockList

import flutter.plugin.FlutterPlugin

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Bridges native device calls and the Flutter engine in both directions. Native code gets mSender
 * through getSender() and calls its methods, and each call is handed to a matching task function
 * together with this plugin. Dart calls arriving on mChannel go to handleMethodCall, and
 * registerReceiver stores the one IDeviceReceiver this plugin holds.
 */
class TransFlutterServiceNativeCallDevicemanagerPlugin: FlutterPlugin, SenderProvider {
    /**
     * Set only in onAttachedToEngine. Reading it before the first attach throws
     * UninitializedPropertyAccessException. Every task below is given this plugin instance, so any
     * task that reads mChannel depends on attach having already run.
     */
    lateinit var mChannel: MethodChannel
    /**
     * Null until registerReceiver is called. Only one receiver is kept, and a later registration
     * replaces the earlier one without notice.
     */
    var receiver: IDeviceReceiver? = null

    /**
     * The single IDeviceSender this plugin hands out, and getSender() always returns this same
     * object. Each supported member logs one line under the tag NativeCallDevicemanagerPlugin,
     * then launches its task and returns at once. The result never comes back as a return value,
     * only later through the callback given to the task. A caller must not assume the work has
     * started, finished or failed when the method returns.
     */
    val mSender = object : IDeviceSender {
        override fun connect(transDeviceInfo: TransDeviceInfo, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod connect")
            // MainScope() is built anew for every call. Each launch therefore has its own
            // SupervisorJob, and one task throwing does not cancel tasks started by other calls.
            // MainScope runs on Dispatchers.Main, so the task body runs on the Android main
            // thread, which is the thread Flutter requires for platform channel traffic. Inside
            // launch, a bare `this` would be the CoroutineScope, so the labelled
            // `this@TransFlutterServiceNativeCallDevicemanagerPlugin` is needed to pass the plugin
            // rather than the scope or the sender object.
            MainScope().launch { connectTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDeviceInfo, callback)}

        }

        // Takes the same TransDeviceInfo as connect, and like every call here it returns before
        // the task runs.
        override fun disconnect(transDeviceInfo: TransDeviceInfo, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod disconnect")
            MainScope().launch { disconnectTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDeviceInfo, callback)}
        }

        // The HRV group has four parts: start and stop measuring take no input; queryHRVData takes
        // a TransHRVRequest and answers with TransMultiDayHRV; the 24h switch is read as
        // TransCommonBoolean and written with the same type.
        override fun startMeasureHRVData(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod startMeasureHRVData")
            MainScope().launch { startMeasureHRVDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun stopMeasureHRVData(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasureHRVData")
            MainScope().launch { stopMeasureHRVDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        // The request object is passed through unchanged; this method does not inspect it.
        override fun queryHRVData(
            transHRVRequest: TransHRVRequest,
            callback: IDeviceCallback<TransMultiDayHRV>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHRVData")
            MainScope().launch { queryHRVDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transHRVRequest, callback)}
        }

        // The query and send members of the 24h switch share TransCommonBoolean, so a value read
        // here can be sent back as it is.
        override fun query24hHRVSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod query24hHRVSwitchState")
            MainScope().launch { query24hHRVSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun send24hHRVSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod send24hHRVSwitchState")
            MainScope().launch { send24hHRVSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback)}
        }

        // The blood oxygen group follows the HRV pattern: a TransBloodOxygenRequest gives
        // TransMultiDayBloodOxygen, start and stop take no input, and the 24h switch is a
        // TransCommonBoolean pair.
        override fun queryBloodOxygenData(
            transBloodOxygenRequest: TransBloodOxygenRequest,
            callback: IDeviceCallback<TransMultiDayBloodOxygen>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBloodOxygenData")
            MainScope().launch { queryBloodOxygenDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transBloodOxygenRequest, callback)}
        }

        override fun startMeasureBloodOxygen(callback: IDeviceCallback<TransCommonResponse>) {
            // This log text differs from its neighbours by the extra word "android". A filter on
            // the exact phrase "callDeviceManager invokeMethod" will not match this line.
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager android invokeMethod startMeasureBloodOxygen")
            MainScope().launch { startMeasureBloodOxygenTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun stopMeasureBloodOxygen(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasureBloodOxygen")
            MainScope().launch { stopMeasureBloodOxygenTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun query24hBloodOxygenSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod query24hBloodOxygenSwitchState")
            MainScope().launch { query24hBloodOxygenSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun send24hBloodOxygenSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod send24hBloodOxygenSwitchState")
            MainScope().launch { send24hBloodOxygenSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback)}
        }

        // Pressure measurement start and stop take no input, and the result comes only through the
        // callback.
        override fun startMeasurePressure(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod startMeasurePressure")
            MainScope().launch { startMeasurePressureTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun stopMeasurePressure(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasurePressure")
            MainScope().launch { stopMeasurePressureTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        // querySleepData and queryNapSleepData take the same request type and answer with the same
        // list type. They differ only in the task each one launches.
        override fun querySleepData(
            transSleepDataRequest: TransSleepDataRequest,
            callback: IDeviceCallback<TransDailySleepDataList>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySleepData")
            MainScope().launch { querySleepDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transSleepDataRequest, callback)}
        }

        override fun queryNapSleepData(
            transSleepDataRequest: TransSleepDataRequest,
            callback: IDeviceCallback<TransDailySleepDataList>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryNapSleepData")
            MainScope().launch { queryNapSleepDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transSleepDataRequest, callback)}
        }

        // A TransPressureRequest gives a TransPressureList, not a multi-day type like HRV and
        // blood oxygen.
        override fun queryPressureData(
            transPressureRequest: TransPressureRequest,
            callback: IDeviceCallback<TransPressureList>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryPressureData")
            MainScope().launch { queryPressureDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transPressureRequest, callback)}
        }

        override fun query24hPressureSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod query24hPressureSwitchState")
            MainScope().launch { query24hPressureSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun send24hPressureSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod send24hPressureSwitchState")
            MainScope().launch { send24hPressureSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback)}
        }

        // Steps come back as a TransStepsInfoList for the given TransStepRequest.
        override fun queryStepList(
            transStepRequest: TransStepRequest,
            callback: IDeviceCallback<TransStepsInfoList>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryStepList")
            MainScope().launch { queryStepListTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transStepRequest, callback)}
        }

        // Takes a PhoneParameter and answers with HistoryTrack. clearHistoryAthenaTrackEvent below
        // is the matching clear, and it takes no input.
        override fun queryHistoryAthenaTrackEvent(
            phoneParameter: PhoneParameter,
            callback: IDeviceCallback<HistoryTrack>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHistoryAthenaTrackEvent")
            MainScope().launch { queryHistoryAthenaTrackEventTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, phoneParameter, callback)}
        }

        override fun clearHistoryAthenaTrackEvent(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod clearHistoryAthenaTrackEvent")
            MainScope().launch { clearHistoryAthenaTrackEventTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        // querySportsData and querySportsInfo share the result type TransSportData. They differ
        // only in the task launched.
        override fun querySportsData(callback: IDeviceCallback<TransSportData>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportsData")
            MainScope().launch { querySportsDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun querySportsInfo(callback: IDeviceCallback<TransSportData>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportsInfo")
            MainScope().launch { querySportsInfoTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        // The status is returned as TransSendSportStatusRequest, the same type sendSportStatus
        // takes, so a queried status can be sent back without conversion.
        override fun querySportStatus(callback: IDeviceCallback<TransSendSportStatusRequest>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportStatus")
            MainScope().launch { querySportStatusTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendSportStatus(
            transSendSportStatusRequest: TransSendSportStatusRequest,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSportStatus")
            MainScope().launch { sendSportStatusTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transSendSportStatusRequest, callback)}
        }

        override fun startSyncSportData(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            TODO("Not yet implemented")
        }

        // The heart rate group has three parts: start and stop take no input; queryHeartRateData
        // answers with TransMultiDayHeartRate; the reminder is read and written as
        // TransHeartRateReminder.
        override fun startMeasureHeartRateData(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod startMeasureHeartRateData")
            MainScope().launch { startMeasureHeartRateDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun stopMeasureHeartRateData(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasureHeartRateData")
            MainScope().launch { stopMeasureHeartRateDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun queryHeartRateData(
            transHeartRateRequest: TransHeartRateRequest,
            callback: IDeviceCallback<TransMultiDayHeartRate>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHeartRateData")
            MainScope().launch { queryHeartRateDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transHeartRateRequest, callback)}
        }

        override fun queryHeartRateReminder(callback: IDeviceCallback<TransHeartRateReminder>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHeartRateReminder")
            MainScope().launch { queryHeartRateReminderTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendHeartRateReminder(
            transHeartRateReminder: TransHeartRateReminder,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendHeartRateReminder")
            MainScope().launch { sendHeartRateReminderTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transHeartRateReminder, callback)}
        }

        // Answers with a protobuf BoolValue, unlike the other yes/no queries here, which use
        // TransCommonBoolean. Code reading the answer has to handle both types.
        override fun isSupportHeartRateReminder(callback: IDeviceCallback<BoolValue>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod isSupportHeartRateReminder")
            MainScope().launch { isSupportHeartRateReminderTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        // Temperature and time format each come as a query and send pair on one model type, so a
        // queried value can be sent back as is.
        override fun queryTemperatureFormat(callback: IDeviceCallback<TransTemperatureFormat>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryTemperatureFormat")
            MainScope().launch { queryTemperatureFormatTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendTemperatureFormat(
            transTemperatureFormat: TransTemperatureFormat,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendTemperatureFormat")
            MainScope().launch { sendTemperatureFormatTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transTemperatureFormat, callback)}
        }

        override fun queryTimeFormat(callback: IDeviceCallback<TransTimeFormat>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryTimeFormat")
            MainScope().launch { queryTimeFormatTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendTimeFormat(
            transTimeFormat: TransTimeFormat,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendTimeFormat")
            MainScope().launch { sendTimeFormatTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transTimeFormat, callback)}
        }

        // The screen, drink water, sedentary and do-not-disturb settings each have a switch pair
        // typed TransCommonBoolean. Each also has a detail pair with its own model type.
        override fun queryBrightScreenSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenSwitchState")
            MainScope().launch { queryBrightScreenSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendBrightScreenSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenSwitchState")
            MainScope().launch { sendBrightScreenSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback)}
        }

        override fun queryDrinkWaterSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryDrinkWaterSwitchState")
            MainScope().launch { queryDrinkWaterSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendDrinkWaterSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDrinkWaterSwitchState")
            MainScope().launch { sendDrinkWaterSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback)}
        }

        override fun queryDrinkWaterRemindTime(callback: IDeviceCallback<TransDrinkWaterRemindTime>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryDrinkWaterRemindTime")
            MainScope().launch { queryDrinkWaterRemindTimeTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendDrinkWaterRemindTime(
            transDrinkWaterRemindTime: TransDrinkWaterRemindTime,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDrinkWaterRemindTime")
            MainScope().launch { sendDrinkWaterRemindTimeTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDrinkWaterRemindTime, callback)}
        }

        override fun querySedentarySwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySedentarySwitchState")
            MainScope().launch { querySedentarySwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendSedentarySwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSedentarySwitchState")
            MainScope().launch { sendSedentarySwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback)}
        }

        // The query is named for a remind time but answers with TransSedentaryRemindInfo, the same
        // type sendSedentaryRemindInfo takes.
        override fun querySedentaryRemindTime(callback: IDeviceCallback<TransSedentaryRemindInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySedentaryRemindTime")
            MainScope().launch { querySedentaryRemindTimeTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendSedentaryRemindInfo(
            transSedentaryRemindInfo: TransSedentaryRemindInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSedentaryRemindInfo")
            MainScope().launch { sendSedentaryRemindInfoTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transSedentaryRemindInfo, callback)}
        }

        override fun queryBrightScreenPeriod(callback: IDeviceCallback<TransBrightScreenPeriod>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenPeriod")
            MainScope().launch { queryBrightScreenPeriodTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendBrightScreenPeriod(
            transBrightScreenPeriod: TransBrightScreenPeriod,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenPeriod")
            MainScope().launch { sendBrightScreenPeriodTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transBrightScreenPeriod, callback)}
        }

        override fun queryDoNotDisturbSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryDoNotDisturbSwitchState")
            MainScope().launch { queryDoNotDisturbSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendDoNotDisturbSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDoNotDisturbSwitchState")
            MainScope().launch { sendDoNotDisturbSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback)}
        }

        override fun queryDoNotDisturbTime(callback: IDeviceCallback<TransDoNotDisturbTime>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryDoNotDisturbTime")
            MainScope().launch { queryDoNotDisturbTimeTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendDoNotDisturbTime(
            transDoNotDisturbTime: TransDoNotDisturbTime,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDoNotDisturbTime")
            MainScope().launch { sendDoNotDisturbTimeTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDoNotDisturbTime, callback)}
        }

        // The bright screen time is a bare TransCommonNumber in both directions. Its unit is not
        // fixed by this class.
        override fun queryBrightScreenTime(callback: IDeviceCallback<TransCommonNumber>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenTime")
            MainScope().launch { queryBrightScreenTimeTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendBrightScreenTime(
            transCommonNumber: TransCommonNumber,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenTime")
            MainScope().launch { sendBrightScreenTimeTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonNumber, callback)}
        }

        // Answers with an EventDictionary and takes no input.
        override fun queryEventDictionary(callback: IDeviceCallback<EventDictionary>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryEventDictionary")
            MainScope().launch { queryEventDictionaryTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun queryBluetoothAddress(callback: IDeviceCallback<TransCommonString>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBluetoothAddress")
            MainScope().launch { queryBluetoothAddressTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        // sendFindDevice and sendStopFindDevice are a pair. Neither takes input, so stopping does
        // not refer to a particular find request.
        override fun sendFindDevice(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendFindDevice")
            MainScope().launch { sendFindDeviceTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun sendStopFindDevice(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendStopFindDevice")
            MainScope().launch { sendStopFindDeviceTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        // Takes a TransCommonBoolean, and the boolean is passed straight to the task.
        override fun sendWatchEnterCamera(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchEnterCamera")
            MainScope().launch { sendWatchEnterCameraTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback) }
        }

        override fun sendWatchExitFindPhone(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchExitFindPhone")
            MainScope().launch { sendWatchExitFindPhoneTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun queryDeviceSalesMarket(callback: IDeviceCallback<TransSalesMarketInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryDeviceSalesMarket")
            MainScope().launch { queryDeviceSalesMarketTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun queryFirmwareVersion(callback: IDeviceCallback<TransFirmwareVersionInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryFirmwareVersion")
            MainScope().launch { queryFirmwareVersionTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        // Start takes a TransFirmwareFileInfo. The abort below takes no argument, so it names no
        // particular upgrade.
        override fun sendStartFirmwareUpgrade(
            transFirmwareFileInfo: TransFirmwareFileInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendStartFirmwareUpgrade")
            MainScope().launch { sendStartFirmwareUpgradeTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transFirmwareFileInfo, callback)}
        }

        override fun sendAbortFirmwareUpgrade(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAbortFirmwareUpgrade")
            MainScope().launch { sendAbortFirmwareUpgradeTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        // The EPO file info is passed to the task as it is, and the outcome comes only through the
        // callback.
        override fun sendEpoFiles(
            transEpoFileInfo: TransEpoFileInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendEpoFiles")
            MainScope().launch { sendEpoFilesTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transEpoFileInfo, callback) }
        }

        override fun syncTime(transSyncTime: TransSyncTime, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod syncTime")
            MainScope().launch { syncTimeTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transSyncTime, callback) }
        }

        override fun syncLanguage(
            transSyncLanguage: TransSyncLanguage,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod syncLanguage")
            MainScope().launch { syncLanguageTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transSyncLanguage, callback) }
        }

        // Electronic cards are sent one at a time, queried as a TransElectronCardTotalInfo,
        // reordered with a TransElectronCardSortList, and removed by a TransCommonNumber.
        override fun sendElectronicCard(
            transElectronCard: TransElectronCard,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendElectronicCard")
            MainScope().launch { sendElectronicCardTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transElectronCard, callback) }
        }

        override fun queryElectronCard(callback: IDeviceCallback<TransElectronCardTotalInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryElectronCard")
            MainScope().launch { queryElectronCardTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun sendSortElectronicCards(
            transElectronCardSortList: TransElectronCardSortList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSortElectronicCards")
            MainScope().launch { sendSortElectronicCardsTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transElectronCardSortList, callback)}
        }

        override fun sendRemoveElectronCard(
            transCommonNumber: TransCommonNumber,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendRemoveElectronCard")
            MainScope().launch { sendRemoveElectronCardTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonNumber, callback) }
        }

        // The dial layout is read and written as TransDialLayout. Custom dials, dial bin files and
        // the selected dial info each have their own send, and the two aborts take no argument.
        override fun queryWatchDialLayout(callback: IDeviceCallback<TransDialLayout>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryWatchDialLayout")
            MainScope().launch { queryWatchDialLayoutTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendCustomDial(
            transCustomWatchDial: TransCustomWatchDial,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendCustomDial")
            MainScope().launch { sendCustomDialTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCustomWatchDial, callback) }
        }

        override fun sendWatchDialLayout(
            transDialLayout: TransDialLayout,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchDialLayout")
            MainScope().launch { sendWatchDialLayoutTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDialLayout, callback) }
        }

        override fun sendDialBinFile(
            transDialBinInfo: TransDialBinInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDialBinFile")
            MainScope().launch { sendDialBinFileTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDialBinInfo, callback) }
        }

        override fun sendAbortDialBinFile(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAbortDialBinFile")
            MainScope().launch { sendAbortDialBinFileTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun sendAbortCustomDial(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAbortCustomDial")
            MainScope().launch { sendAbortCustomDialTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }


        override fun querySelectedDialInfo(callback: IDeviceCallback<TransDialLayoutInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySelectedDialInfo")
            MainScope().launch { querySelectedDialInfoTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun sendSelectedDialInfo(
            transDialLayoutInfo: TransDialLayoutInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSelectedDialInfo")
            MainScope().launch { sendSelectedDialInfoTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDialLayoutInfo, callback) }
        }

        override fun querySoftSdkVersionInfo(callback: IDeviceCallback<TransSoftSdkVersionInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySoftSdkVersionInfo")
            MainScope().launch { querySoftSdkVersionInfoTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun queryUserAllInfo(callback: IDeviceCallback<TransUserAllInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryUserAllInfo")
            MainScope().launch { queryUserAllInfoTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        // User identity and user info are sent separately, each with its own model type.
        // queryUserAllInfo answers with the combined TransUserAllInfo.
        override fun sendUserIdentity(transSyncUserIdentity: TransSyncUserIdentity, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendUserIdentity")
            MainScope().launch { sendUserIdentityTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transSyncUserIdentity, callback)}
        }

        override fun sendUserInfo(transSyncUserInfo: TransSyncUserInfo, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendUserInfo")
            MainScope().launch { sendUserInfoTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transSyncUserInfo, callback)}
        }

        // The goal is read by TransGoalTypeRequest as a single TransCommonNumber, but written as
        // TransGoalSettings, so the read and write shapes differ.
        override fun queryWatchGoal(
            transGoalTypeRequest: TransGoalTypeRequest,
            callback: IDeviceCallback<TransCommonNumber>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryWatchGoal")
            MainScope().launch { queryWatchGoalTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transGoalTypeRequest, callback) }
        }

        override fun sendWatchGoal(transGoalSettings: TransGoalSettings, callback: IDeviceCallback<TransCommonResponse>) {

            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchGoal")
            MainScope().launch { sendWatchGoalTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transGoalSettings, callback) }
        }

        override fun sendPushMessage(
            transPushMessage: TransPushMessage,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            // Unlike the other members, this log line includes the whole message through its
            // string form.
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendPushMessage transPushMessage:$transPushMessage")
            MainScope().launch { sendPushMessageTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transPushMessage, callback) }
        }

        // The menstrual members work with different types: the date is sent as
        // TransSendMenstrualDate, data is queried per request as TransMenstrualDataForMonth,
        // support is a TransCommonBoolean, and the elements are read and written as
        // TransMenstrualElements.
        override fun sendMenstrualDate(transSendMenstrualDate: TransSendMenstrualDate, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendMenstrualDate")
            MainScope().launch { sendMenstrualDateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transSendMenstrualDate, callback)}
        }

        override fun queryMenstrualData(
            transMenstrualDataRequest: TransMenstrualDataRequest,
            callback: IDeviceCallback<TransMenstrualDataForMonth>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMenstrualData")
            MainScope().launch { queryMenstrualDataTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transMenstrualDataRequest, callback)}
        }

        override fun querySupportMenstrual(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySupportMenstrual")
            MainScope().launch { querySupportMenstrualTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendMenstrualElements(
            transMenstrualElements: TransMenstrualElements,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendMenstrualElements")
            MainScope().launch { sendMenstrualElementsTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transMenstrualElements, callback)}
        }

        override fun queryMenstrualElements(callback: IDeviceCallback<TransMenstrualElements>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMenstrualElements")
            MainScope().launch { queryMenstrualElementsTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        // Quick reply messages are read and written as TransQuickMessageList. The entrance toggle
        // and the maximum count are separate calls.
        override fun queryQuickReplyMessages(callback: IDeviceCallback<TransQuickMessageList>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryQuickReplyMessages")
            MainScope().launch { queryQuickReplyMessagesTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendQuickReplyMessages(
            transQuickMessageList: TransQuickMessageList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendQuickReplyMessages")
            MainScope().launch { sendQuickReplyMessagesTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transQuickMessageList, callback)}
        }

        override fun sendShowQuickReplyEntrance(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendShowQuickReplyEntrance")
            MainScope().launch { sendShowQuickReplyEntranceTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback)}
        }

        override fun queryMaxMessagesCount(callback: IDeviceCallback<TransCommonNumber>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMaxMessagesCount")
            MainScope().launch { queryMaxMessagesCountTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun querySalesStatistics(callback: IDeviceCallback<TransSalesStatisticsInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySalesStatistics")
            MainScope().launch { querySalesStatisticsTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        // The 24h heart rate switch uses the same TransCommonBoolean pair as the other 24h
        // switches.
        override fun query24hHeartRateSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod query24hHeartRateSwitchState")
            MainScope().launch { query24hHeartRateSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun send24hHeartRateSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod send24hHeartRateSwitchState")
            MainScope().launch { send24hHeartRateSwitchStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback)}
        }

        // World clocks come as a supported count, a full list, and a single add. Remove and sort
        // both take a TransWorldClockIdsList and differ only in the task launched.
        override fun querySupportWorldClockCount(callback: IDeviceCallback<TransCommonNumber>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySupportWorldClockCount")
            MainScope().launch { querySupportWorldClockCountTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun queryWorldClockList(callback: IDeviceCallback<TransWorldClockList>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryWorldClockList")
            MainScope().launch { queryWorldClockListTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendWorldClock(
            transWorldClock: TransWorldClock,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWorldClock")
            MainScope().launch { sendWorldClockTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transWorldClock, callback)}
        }

        override fun sendRemoveWorldClock(
            transWorldClockIdsList: TransWorldClockIdsList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendRemoveWorldClock")
            MainScope().launch { sendRemoveWorldClockTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transWorldClockIdsList, callback)}
        }

        override fun sendSortWorldClock(
            transWorldClockIdsList: TransWorldClockIdsList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSortWorldClock")
            MainScope().launch { sendSortWorldClockTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transWorldClockIdsList, callback)}
        }

        // Contacts are sent as a whole TransContactList. The clear below takes no input, and the
        // maximum comes from queryWatchSupportMaxContactsNumber.
        override fun sendWatchContacts(
            transContactList: TransContactList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchContacts")
            MainScope().launch { sendWatchContactsTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transContactList, callback) }
        }

        override fun clearWatchContacts(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod clearWatchContacts")
            MainScope().launch { clearWatchContactsTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun queryMeasureTimes(callback: IDeviceCallback<TransMeasureTime>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMeasureTimes")
            MainScope().launch { queryMeasureTimesTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        // Alarms are listed as TransAlarmList. sendAlarmInfo and deleteAlarm both take a full
        // TransAlarmInfo.
        override fun queryAlarmList(callback: IDeviceCallback<TransAlarmList>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryAlarmList")
            MainScope().launch { queryAlarmListTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun sendAlarmInfo(
            transAlarmInfo: TransAlarmInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAlarmInfo")
            MainScope().launch { sendAlarmInfoTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transAlarmInfo, callback) }
        }

        override fun deleteAlarm(
            transAlarmInfo: TransAlarmInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod deleteAlarm")
            MainScope().launch { deleteAlarmTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transAlarmInfo, callback) }
        }

        override fun sendCallInfo(
            transCallingRemindInfo: TransCallingRemindInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendCallInfo")
            MainScope().launch { sendCallInfoTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCallingRemindInfo, callback) }
        }

        // The phone-side members send location, volume, weather, a GPS list and media control
        // actions, each as its own model type, with only a TransCommonResponse coming back.
        override fun sendPhoneLocation(transLocation: TransLocation, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendPhoneLocation")
            MainScope().launch { sendPhoneLocationTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transLocation, callback) }
        }

        override fun sendPhoneVolume(transVolumeControl: TransVolumeControl, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendPhoneVolume")
            MainScope().launch { sendPhoneVolumeTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transVolumeControl, callback) }
        }

        override fun sendWeatherInfo(transWeatherInfoList: TransWeatherInfoList, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWeatherInfo")
            MainScope().launch { sendWeatherInfoTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transWeatherInfoList, callback) }
        }

        override fun sendGpsList(transLocationList: TransLocationList, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendGpsList")
            MainScope().launch { sendGpsListTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transLocationList, callback) }
        }

        override fun sendMediaControlAction(
            transMediaControl: TransMediaControl,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendMediaControlAction")
            MainScope().launch { sendMediaControlActionTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transMediaControl, callback) }
        }

        // Battery level comes back as a bare TransCommonNumber.
        override fun queryWatchBattery(callback: IDeviceCallback<TransCommonNumber>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryWatchBattery")
            MainScope().launch { queryWatchBatteryTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun queryWatchSupportMaxContactsNumber(callback: IDeviceCallback<TransCommonNumber>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryWatchSupportMaxContactsNumber")
            MainScope().launch { queryWatchSupportMaxContactsNumberTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun queryIsSupportLinkage(
            supportLinkageRequest: SupportLinkageRequest,
            callback: IDeviceCallback<TransCommonBoolean>
        ) {
            TODO("Not yet implemented")
        }

        override fun sendNotificationReminderMode(
            notificationReminderModeInfo: NotificationReminderModeInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            TODO("Not yet implemented")
        }

        override fun clearQuickResponseMessage(
            notificationQuickReplyMessageList: NotificationQuickReplyMessageList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            TODO("Not yet implemented")
        }

        override fun queryMaxQuickResponseMessagesCount(callback: IDeviceCallback<TransCommonNumber>) {
            TODO("Not yet implemented")
        }

        override fun queryQuickResponseMessageList(callback: IDeviceCallback<NotificationQuickReplyMessageList>) {
            TODO("Not yet implemented")
        }

        override fun sendQuickResponseMessageList(
            notificationQuickReplyMessageList: NotificationQuickReplyMessageList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            TODO("Not yet implemented")
        }


        // The notification switch setting is written and read as the same
        // TransNotificationsSwitchSetting type.
        override fun sendNotificationsSwitchSetting(
            transNotificationsSwitchSetting: TransNotificationsSwitchSetting,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendNotificationsSwitchSetting")
            MainScope().launch { sendNotificationsSwitchSettingTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transNotificationsSwitchSetting, callback) }
        }

        override fun sendLogConfig(logConfig: LogConfig, callback: IDeviceCallback<TransCommonResponse>) {
            TODO("Not yet implemented")
        }

        override fun sendGameCountdownReminder(
            gameCountdownReminderInfo: GameCountdownReminderInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            TODO("Not yet implemented")
        }

        override fun queryNotificationsSwitchSetting(callback: IDeviceCallback<TransNotificationsSwitchSetting>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryNotificationsSwitchSetting")
            MainScope().launch { queryNotificationsSwitchSettingTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        // Answers with a TransBloodOxygenList and takes no request, unlike queryBloodOxygenData.
        override fun queryHistoryBloodOxygen(callback: IDeviceCallback<TransBloodOxygenList>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHistoryBloodOxygen")
            MainScope().launch { queryHistoryBloodOxygenTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        // The SOS contact is read and written as the same TransSosContact type.
        override fun querySosContact(callback: IDeviceCallback<TransSosContact>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySosContact")
            MainScope().launch { querySosContactTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun sendSosContact(transSosContact: TransSosContact, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSosContact")
            MainScope().launch { sendSosContactTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transSosContact, callback) }
        }

        // The fully qualified name is the same TransDeviceInfo class imported above, the same one
        // removeBond, connect and disconnect take.
        override fun createBond(
            transDeviceInfo: com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDeviceInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod createBond")
            MainScope().launch { createBondTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDeviceInfo, callback) }

        }

        override fun removeBond(transDeviceInfo: TransDeviceInfo, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod removeBond")
            MainScope().launch { removeBondTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDeviceInfo, callback) }
        }

        // GPS state and GPS signal quality are sent as separate calls with their own model types.
        override fun sendAppGpsState(transAppGpsStateInfo: TransAppGpsStateInfo, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAppGpsState")
            MainScope().launch { sendAppGpsStateTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transAppGpsStateInfo, callback) }
        }

        override fun sendAppGpsSignalQuality(
            transGpsSignalQualityInfo: TransGpsSignalQualityInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAppGpsSignalQuality")
            MainScope().launch { sendAppGpsSignalQualityTask(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transGpsSignalQualityInfo, callback) }
        }
    }

    /**
     * Built once with the plugin, so every attach installs this same handler instance. Calls from
     * Dart go to handleMethodCall together with this plugin.
     */
    val methodCallHandler = MethodChannel.MethodCallHandler { call, result ->
        handleMethodCall(this, call, result)
    }

    /**
     * Always returns the single mSender object, never a new one per call.
     */
    override fun getSender(): IDeviceSender {
        return  mSender
    }

    /**
     * Overwrites any earlier receiver. Passing the same receiver again has no further effect.
     */
    override fun registerReceiver(receiver: IDeviceReceiver) {
        this.receiver = receiver
    }

    // ==================== FlutterPlugin override methods ====================
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The channel name must match the one used on the Dart side, or calls in either direction
        // will not arrive. A new attach builds a new channel and replaces mChannel.
        mChannel = MethodChannel(flutterPluginBinding.binaryMessenger, "trans_flutter_service_native_call_devicemanager")
        mChannel.setMethodCallHandler(
            methodCallHandler
        )
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is cleared. mChannel, receiver and mSender stay set, so native calls to
        // mSender still launch tasks after detach.
        mChannel.setMethodCallHandler(null)
    }
}
