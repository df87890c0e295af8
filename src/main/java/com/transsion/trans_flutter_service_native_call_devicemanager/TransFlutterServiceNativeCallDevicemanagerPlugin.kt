/*
 * Bridges a native device-management interface and a Flutter method channel in both directions.
 * Native code obtains the IDeviceSender through sender. Most of its methods write a log line, then
 * launch a coroutine on a fresh MainScope that forwards the arguments and the caller's
 * IDeviceCallback to one of three kinds of target: a same-named function reached through the
 * plugin instance, a top-level function given the plugin, or a small action object. Calls arriving
 * from Dart go the other way, through methodCallHandler to handleMethodCall with this plugin. The
 * shared state is mChannel, which onAttachedToEngine creates and which must exist before any
 * channel use, and receiver, which registerReceiver sets.
 */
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

import io.flutter.embedding.engine.plugins.FlutterPlugin

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Acts as both the Flutter plugin the engine attaches and the SenderProvider that hands native
 * code its IDeviceSender. One instance owns one channel and one sender object, and the sender's
 * forwarding targets are given this instance as their context.
 */
class TransFlutterServiceNativeCallDevicemanagerPlugin: FlutterPlugin, SenderProvider {
    /**
     * Logcat tag text. The log calls in mSender write the same text as a string literal rather
     * than reading this field, so renaming one does not rename the other.
     */
    val TAG = "NativeCallDevicemanagerPlugin"

    /**
     * Assigned only in onAttachedToEngine. Reading it before the engine attaches throws
     * UninitializedPropertyAccessException, so any code that uses the channel must run after
     * attach. A later attach replaces it with a new channel object.
     */
    lateinit var mChannel: MethodChannel
    /**
     * Stays null until registerReceiver is called. Code reading it has to allow for the null case,
     * because nothing in this class sets it at construction or on attach.
     */
    var receiver: IDeviceReceiver? = null

    /**
     * Built once with the plugin and returned by every read of sender. Inside this object, an
     * unqualified call to a name like connect would bind to the object's own override with the
     * same signature. Forwarding targets with identical names are therefore reached through
     * this@TransFlutterServiceNativeCallDevicemanagerPlugin. Targets that take the plugin as an
     * extra first argument differ in arity and need no qualifier.
     */
    val mSender = object : IDeviceSender {
        override fun connect(transDeviceInfo: TransDeviceInfo, callback: IDeviceCallback<TransCommonResponse>) {
            // The log is written before the launch, so the line appears even if the forwarded work
            // never runs or fails.
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod connect")
            // MainScope() builds a new scope on Dispatchers.Main for this call alone, so the
            // forwarded work runs on the Android main thread, which is where Flutter expects
            // platform-channel traffic. launch returns at once, so connect returns before any
            // device work finishes, and any outcome has to reach the caller through callback.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.connect(transDeviceInfo, callback)}

        }

        override fun disconnect(transDeviceInfo: TransDeviceInfo, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod disconnect")
            // An exception thrown inside a launched block is not caught by these overrides. With
            // MainScope's SupervisorJob and no CoroutineExceptionHandler, it goes to the main
            // thread's uncaught-exception handler. Disconnect passes the TransDeviceInfo and
            // callback on unchanged, and nothing here checks the connection state first.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.disconnect(transDeviceInfo, callback)}
        }

        override fun startMeasureHRVData(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod startMeasureHRVData")
            // HRV start and stop take different routes. Start builds a StartMeasureHRVDataAction
            // around the plugin and callback and calls invoke(), while stop calls a plugin
            // function directly. Changes to the pair therefore touch two places.
            MainScope().launch { StartMeasureHRVDataAction(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback).invoke()}
        }

        override fun stopMeasureHRVData(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasureHRVData")
            // The stop counterpart of the action above. Only the callback is passed, typed for a
            // TransCommonResponse.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.stopMeasureHRVData(callback)}
        }

        override fun queryHRVData(
            transHRVRequest: TransHRVRequest,
            callback: IDeviceCallback<TransMultiDayHRV>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHRVData")
            // Passes the request on unchanged. The callback is typed for TransMultiDayHRV, so
            // whatever the plugin-side queryHRVData delivers must be of that type.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryHRVData(transHRVRequest, callback)}
        }

        override fun query24hHRVSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod query24hHRVSwitchState")
            // Calls the top-level query24hHrvSwitchState. Its different casing (Hrv, not HRV) and
            // its leading plugin argument keep it from resolving to this override.
            MainScope().launch { query24hHrvSwitchState(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun send24hHRVSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod send24hHRVSwitchState")
            // The switch value travels as a TransCommonBoolean and the acknowledgement as a
            // TransCommonResponse. All four send24h switch setters in this object use this
            // pattern: HRV, blood oxygen, pressure and heart rate.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.send24hHRVSwitchState(transCommonBoolean, callback)}
        }

        override fun queryBloodOxygenData(
            transBloodOxygenRequest: TransBloodOxygenRequest,
            callback: IDeviceCallback<TransMultiDayBloodOxygen>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBloodOxygenData")
            // Multi-day blood-oxygen query. The request is passed as given and the callback
            // expects TransMultiDayBloodOxygen. queryHistoryBloodOxygen further down is a separate
            // entry that takes no request and answers with a TransBloodOxygenList.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryBloodOxygenData(transBloodOxygenRequest, callback)}
        }

        override fun startMeasureBloodOxygen(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager android invokeMethod startMeasureBloodOxygen")
            // For blood oxygen the routes are the reverse of HRV. Start is a plugin function call
            // here, and stop goes through StopBloodOxygenAction below.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.startMeasureBloodOxygen(callback)}
        }

        override fun stopMeasureBloodOxygen(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasureBloodOxygen")
            // StopBloodOxygenAction receives the plugin and callback. invoke() is called inside
            // the launched coroutine, so it executes on the main dispatcher.
            MainScope().launch { StopBloodOxygenAction(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback).invoke()}
        }

        override fun query24hBloodOxygenSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod query24hBloodOxygenSwitchState")
            // The HRV, pressure and heart-rate switch queries go to top-level functions. This
            // blood-oxygen one instead calls a plugin function with only the callback.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.query24hBloodOxygenSwitchState(callback)}
        }

        override fun send24hBloodOxygenSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod send24hBloodOxygenSwitchState")
            // Setter for the blood-oxygen switch. The argument order, value then callback, matches
            // the override.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.send24hBloodOxygenSwitchState(transCommonBoolean, callback)}
        }

        override fun startMeasurePressure(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod startMeasurePressure")
            // Pressure measurement starts through StartPressureAction and stops through the plugin
            // function called in stopMeasurePressure. This is the same split as HRV and heart
            // rate.
            MainScope().launch { StartPressureAction(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback).invoke()}
        }

        override fun stopMeasurePressure(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasurePressure")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.stopMeasurePressure(callback)}
        }

        override fun querySleepData(
            transSleepDataRequest: TransSleepDataRequest,
            callback: IDeviceCallback<TransDailySleepDataList>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySleepData")
            // Night sleep and nap sleep share TransSleepDataRequest and the
            // TransDailySleepDataList reply type, but they go to two distinct plugin functions.
            // The same request object can therefore be sent to either.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.querySleepData(transSleepDataRequest, callback)}
        }

        override fun queryNapSleepData(
            transSleepDataRequest: TransSleepDataRequest,
            callback: IDeviceCallback<TransDailySleepDataList>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryNapSleepData")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryNapSleepData(transSleepDataRequest, callback)}
        }

        override fun queryPressureData(
            transPressureRequest: TransPressureRequest,
            callback: IDeviceCallback<TransPressureList>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryPressureData")
            // Resolves to a top-level queryPressureData that takes the plugin first. A
            // three-argument call cannot match this two-parameter override, so no qualifier is
            // needed despite the shared name.
            MainScope().launch { queryPressureData(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transPressureRequest, callback)}
        }

        override fun query24hPressureSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod query24hPressureSwitchState")
            // Top-level query24hPressureSwitchState with the plugin as first argument. The answer
            // is typed TransCommonBoolean.
            MainScope().launch { query24hPressureSwitchState(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun send24hPressureSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod send24hPressureSwitchState")
            // Forwards the pressure switch value to the plugin function of the same name, with the
            // TransCommonBoolean first and the callback second.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.send24hPressureSwitchState(transCommonBoolean, callback)}
        }

        override fun queryStepList(
            transStepRequest: TransStepRequest,
            callback: IDeviceCallback<TransStepsInfoList>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryStepList")
            // QueryStepListCall wraps the plugin, request and callback, and run() starts it.
            // Nothing here inspects the request before handing it over.
            MainScope().launch { QueryStepListCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transStepRequest, callback).run()}
        }

        override fun queryHistoryAthenaTrackEvent(
            phoneParameter: PhoneParameter,
            callback: IDeviceCallback<HistoryTrack>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHistoryAthenaTrackEvent")
            // Passes the PhoneParameter through to the plugin's queryHistoryAthenaTrackEvent. The
            // reply comes back typed as HistoryTrack.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryHistoryAthenaTrackEvent(phoneParameter, callback)}
        }

        override fun clearHistoryAthenaTrackEvent(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod clearHistoryAthenaTrackEvent")
            // Takes only a callback. What is cleared is decided entirely by the plugin-side
            // function.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.clearHistoryAthenaTrackEvent(callback)}
        }

        override fun querySportsData(callback: IDeviceCallback<TransSportData>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportsData")
            // querySportsData and querySportsInfo share the TransSportData reply type but take
            // different routes. Data goes to a plugin function, while info goes to
            // QuerySportsInfoCall.run().
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.querySportsData(callback)}
        }

        override fun querySportsInfo(callback: IDeviceCallback<TransSportData>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportsInfo")
            MainScope().launch { QuerySportsInfoCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback).run()}
        }

        override fun querySportStatus(callback: IDeviceCallback<TransSendSportStatusRequest>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySportStatus")
            // Query and set of sport status use one model type. The query replies with
            // TransSendSportStatusRequest, the same class that sendSportStatus sends, so a read
            // value can be passed straight back.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.querySportStatus(callback)}
        }

        override fun sendSportStatus(
            transSendSportStatusRequest: TransSendSportStatusRequest,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSportStatus")
            // Forwards the status object and callback to the plugin function of the same name.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendSportStatus(transSendSportStatusRequest, callback)}
        }

        override fun startSyncSportData(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            TODO("Not yet implemented")
        }

        override fun startMeasureHeartRateData(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod startMeasureHeartRateData")
            // Heart-rate measurement starts through StartHeartRateDataAction. The stop just below
            // is a plugin function call.
            MainScope().launch { StartHeartRateDataAction(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback).invoke()}
        }

        override fun stopMeasureHeartRateData(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasureHeartRateData")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.stopMeasureHeartRateData(callback)}
        }

        override fun queryHeartRateData(
            transHeartRateRequest: TransHeartRateRequest,
            callback: IDeviceCallback<TransMultiDayHeartRate>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHeartRateData")
            // The request and callback are passed on unchanged. The reply type is
            // TransMultiDayHeartRate.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryHeartRateData(transHeartRateRequest, callback)}
        }

        override fun queryHeartRateReminder(callback: IDeviceCallback<TransHeartRateReminder>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHeartRateReminder")
            // Reading the reminder goes through a plugin function, while writing it goes through
            // SendHeartRateReminderCall.send(). Both use the TransHeartRateReminder model.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryHeartRateReminder(callback)}
        }

        override fun sendHeartRateReminder(
            transHeartRateReminder: TransHeartRateReminder,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendHeartRateReminder")
            MainScope().launch { SendHeartRateReminderCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transHeartRateReminder, callback).send()}
        }

        override fun isSupportHeartRateReminder(callback: IDeviceCallback<BoolValue>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod isSupportHeartRateReminder")
            // The support flag is answered as a protobuf BoolValue rather than a
            // TransCommonBoolean. It is the only callback in this object typed that way.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.isSupportHeartRateReminder(callback)}
        }

        override fun queryTemperatureFormat(callback: IDeviceCallback<TransTemperatureFormat>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryTemperatureFormat")
            // Temperature format and time format each have a query and a send. Each pair uses one
            // model for both directions: TransTemperatureFormat and TransTimeFormat.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryTemperatureFormat(callback)}
        }

        override fun sendTemperatureFormat(
            transTemperatureFormat: TransTemperatureFormat,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendTemperatureFormat")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendTemperatureFormat(transTemperatureFormat, callback)}
        }

        override fun queryTimeFormat(callback: IDeviceCallback<TransTimeFormat>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryTimeFormat")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryTimeFormat(callback)}
        }

        override fun sendTimeFormat(
            transTimeFormat: TransTimeFormat,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendTimeFormat")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendTimeFormat(transTimeFormat, callback)}
        }

        override fun queryBrightScreenSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenSwitchState")
            // The query goes to a plugin function of the same name, answered as a
            // TransCommonBoolean.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryBrightScreenSwitchState(callback)}
        }

        override fun sendBrightScreenSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenSwitchState")
            // Forwards to sendBrightScreenSwitchStateToDart, a differently named plugin function.
            // The ToDart suffix also appears on the bright-screen period, bright-screen time and
            // call-info setters.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendBrightScreenSwitchStateToDart(transCommonBoolean, callback)}
        }

        override fun queryDrinkWaterSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryDrinkWaterSwitchState")
            // Drink-water switch: the query is a top-level function given the plugin, and the set
            // goes through SendDrinkWaterSwitchStateCall.send().
            MainScope().launch { queryDrinkWaterSwitchState(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendDrinkWaterSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDrinkWaterSwitchState")
            MainScope().launch { SendDrinkWaterSwitchStateCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback).send()}
        }

        override fun queryDrinkWaterRemindTime(callback: IDeviceCallback<TransDrinkWaterRemindTime>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryDrinkWaterRemindTime")
            // Remind time follows the same split as the drink-water switch. The query is top-level
            // and the send uses SendDrinkWaterRemindTimeCall, both on TransDrinkWaterRemindTime.
            MainScope().launch { queryDrinkWaterRemindTime(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendDrinkWaterRemindTime(
            transDrinkWaterRemindTime: TransDrinkWaterRemindTime,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDrinkWaterRemindTime")
            MainScope().launch { SendDrinkWaterRemindTimeCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDrinkWaterRemindTime, callback).send()}
        }

        override fun querySedentarySwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySedentarySwitchState")
            // All four sedentary calls go to plugin functions. The time query is named
            // querySedentaryRemindTime while its setter is sendSedentaryRemindInfo; both carry
            // TransSedentaryRemindInfo.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.querySedentarySwitchState(callback)}
        }

        override fun sendSedentarySwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSedentarySwitchState")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendSedentarySwitchState(transCommonBoolean, callback)}
        }

        override fun querySedentaryRemindTime(callback: IDeviceCallback<TransSedentaryRemindInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySedentaryRemindTime")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.querySedentaryRemindTime(callback)}
        }

        override fun sendSedentaryRemindInfo(
            transSedentaryRemindInfo: TransSedentaryRemindInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSedentaryRemindInfo")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendSedentaryRemindInfo(transSedentaryRemindInfo, callback)}
        }

        override fun queryBrightScreenPeriod(callback: IDeviceCallback<TransBrightScreenPeriod>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenPeriod")
            // TransBrightScreenPeriod is used in both directions. The setter below targets
            // sendBrightScreenPeriodToDart.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryBrightScreenPeriod(callback)}
        }

        override fun sendBrightScreenPeriod(
            transBrightScreenPeriod: TransBrightScreenPeriod,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenPeriod")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendBrightScreenPeriodToDart(transBrightScreenPeriod, callback)}
        }

        override fun queryDoNotDisturbSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryDoNotDisturbSwitchState")
            // Do-not-disturb switch: the query is a plugin function, and the set is the top-level
            // sendDoNotDisturbSwitchState that takes the plugin first.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryDoNotDisturbSwitchState(callback)}
        }

        override fun sendDoNotDisturbSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDoNotDisturbSwitchState")
            MainScope().launch { sendDoNotDisturbSwitchState(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback)}
        }

        override fun queryDoNotDisturbTime(callback: IDeviceCallback<TransDoNotDisturbTime>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryDoNotDisturbTime")
            // The do-not-disturb time window uses a plugin-function query and
            // SendDoNotDisturbTimeCall for the send, both on TransDoNotDisturbTime.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryDoNotDisturbTime(callback)}
        }

        override fun sendDoNotDisturbTime(
            transDoNotDisturbTime: TransDoNotDisturbTime,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDoNotDisturbTime")
            MainScope().launch { SendDoNotDisturbTimeCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDoNotDisturbTime, callback).send()}
        }

        override fun queryBrightScreenTime(callback: IDeviceCallback<TransCommonNumber>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenTime")
            // Bright-screen time is a bare TransCommonNumber in both directions. The setter goes
            // to sendBrightScreenTimeToDart.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryBrightScreenTime(callback)}
        }

        override fun sendBrightScreenTime(
            transCommonNumber: TransCommonNumber,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenTime")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendBrightScreenTimeToDart(transCommonNumber, callback)}
        }

        override fun queryEventDictionary(callback: IDeviceCallback<EventDictionary>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryEventDictionary")
            // Top-level queryEventDictionary with the plugin first. The reply is typed
            // EventDictionary.
            MainScope().launch { queryEventDictionary(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun queryBluetoothAddress(callback: IDeviceCallback<TransCommonString>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBluetoothAddress")
            // The address comes back wrapped in a TransCommonString, through a plugin function.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryBluetoothAddress(callback)}
        }

        override fun sendFindDevice(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendFindDevice")
            // Starting find-device uses SendFindDeviceCall.send(), while stopping it below is a
            // plugin function. Both take only a callback, each with its own response.
            MainScope().launch { SendFindDeviceCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback).send() }
        }

        override fun sendStopFindDevice(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendStopFindDevice")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendStopFindDevice(callback) }
        }

        override fun sendWatchEnterCamera(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchEnterCamera")
            // Forwards the TransCommonBoolean to a top-level sendWatchEnterCamera that takes the
            // plugin first.
            MainScope().launch { sendWatchEnterCamera(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonBoolean, callback) }
        }

        override fun sendWatchExitFindPhone(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchExitFindPhone")
            // Top-level sendWatchExitFindPhone. Only the plugin and callback are passed.
            MainScope().launch { sendWatchExitFindPhone(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun queryDeviceSalesMarket(callback: IDeviceCallback<TransSalesMarketInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryDeviceSalesMarket")
            // Sales-market info comes back as TransSalesMarketInfo from a plugin function.
            // querySalesStatistics further down uses a top-level function instead.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryDeviceSalesMarket(callback) }
        }

        override fun queryFirmwareVersion(callback: IDeviceCallback<TransFirmwareVersionInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryFirmwareVersion")
            // The firmware version query, upgrade start and upgrade abort all go to plugin
            // functions.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryFirmwareVersion(callback)}
        }

        override fun sendStartFirmwareUpgrade(
            transFirmwareFileInfo: TransFirmwareFileInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendStartFirmwareUpgrade")
            // The TransFirmwareFileInfo is handed over as given. This callback answers the start
            // request only; the abort below is given its own, separate callback.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendStartFirmwareUpgrade(transFirmwareFileInfo, callback)}
        }

        override fun sendAbortFirmwareUpgrade(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAbortFirmwareUpgrade")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendAbortFirmwareUpgrade(callback) }
        }

        override fun sendEpoFiles(
            transEpoFileInfo: TransEpoFileInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendEpoFiles")
            // SendEpoFilesCall wraps the plugin, the TransEpoFileInfo and the callback. send() is
            // called inside the coroutine.
            MainScope().launch { SendEpoFilesCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transEpoFileInfo, callback).send() }
        }

        override fun syncTime(transSyncTime: TransSyncTime, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod syncTime")
            // Top-level syncTime with the plugin first. The three arguments keep it apart from
            // this two-parameter override.
            MainScope().launch { syncTime(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transSyncTime, callback) }
        }

        override fun syncLanguage(
            transSyncLanguage: TransSyncLanguage,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod syncLanguage")
            // Language sync reaches the plugin's syncLanguage with the TransSyncLanguage as given.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.syncLanguage(transSyncLanguage, callback) }
        }

        override fun sendElectronicCard(
            transElectronCard: TransElectronCard,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendElectronicCard")
            // Electronic cards take four routes. Adding uses SendElectronicCardCall.send(),
            // listing uses a top-level queryElectronCard, sorting uses a plugin function, and
            // removing uses a top-level sendRemoveElectronCard.
            MainScope().launch { SendElectronicCardCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transElectronCard, callback).send() }
        }

        override fun queryElectronCard(callback: IDeviceCallback<TransElectronCardTotalInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryElectronCard")
            MainScope().launch { queryElectronCard(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun sendSortElectronicCards(
            transElectronCardSortList: TransElectronCardSortList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSortElectronicCards")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendSortElectronicCards(transElectronCardSortList, callback)}
        }

        override fun sendRemoveElectronCard(
            transCommonNumber: TransCommonNumber,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendRemoveElectronCard")
            // Removal identifies the card only by a TransCommonNumber, passed through unchanged.
            MainScope().launch { sendRemoveElectronCard(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCommonNumber, callback) }
        }

        override fun queryWatchDialLayout(callback: IDeviceCallback<TransDialLayout>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryWatchDialLayout")
            // Reading the dial layout goes through a plugin function. Writing it, and sending a
            // custom dial or a bin file, all go through top-level functions that take the plugin
            // first.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryWatchDialLayout(callback)}
        }

        override fun sendCustomDial(
            transCustomWatchDial: TransCustomWatchDial,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendCustomDial")
            MainScope().launch { sendCustomDial(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transCustomWatchDial, callback) }
        }

        override fun sendWatchDialLayout(
            transDialLayout: TransDialLayout,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchDialLayout")
            MainScope().launch { sendWatchDialLayout(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDialLayout, callback) }
        }

        override fun sendDialBinFile(
            transDialBinInfo: TransDialBinInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDialBinFile")
            MainScope().launch { sendDialBinFile(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transDialBinInfo, callback) }
        }

        override fun sendAbortDialBinFile(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAbortDialBinFile")
            // The two abort calls are plugin functions, one for the bin-file transfer and one for
            // the custom dial, each with its own callback.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendAbortDialBinFile(callback) }
        }

        override fun sendAbortCustomDial(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAbortCustomDial")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendAbortCustomDial(callback) }
        }


        override fun querySelectedDialInfo(callback: IDeviceCallback<TransDialLayoutInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySelectedDialInfo")
            // Selected dial info uses TransDialLayoutInfo in both directions, and both calls are
            // plugin functions.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.querySelectedDialInfo(callback) }
        }

        override fun sendSelectedDialInfo(
            transDialLayoutInfo: TransDialLayoutInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSelectedDialInfo")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendSelectedDialInfo(transDialLayoutInfo, callback) }
        }

        override fun querySoftSdkVersionInfo(callback: IDeviceCallback<TransSoftSdkVersionInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySoftSdkVersionInfo")
            // Version and user-info queries go to plugin functions that take only the callback.
            // User info comes back as TransUserAllInfo.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.querySoftSdkVersionInfo(callback)}
        }

        override fun queryUserAllInfo(callback: IDeviceCallback<TransUserAllInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryUserAllInfo")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryUserAllInfo(callback) }
        }

        override fun sendUserIdentity(transSyncUserIdentity: TransSyncUserIdentity, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendUserIdentity")
            // Identity and profile are sent separately, as TransSyncUserIdentity and
            // TransSyncUserInfo, each to its own plugin function.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendUserIdentity(transSyncUserIdentity, callback)}
        }

        override fun sendUserInfo(transSyncUserInfo: TransSyncUserInfo, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendUserInfo")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendUserInfo(transSyncUserInfo, callback)}
        }

        override fun queryWatchGoal(
            transGoalTypeRequest: TransGoalTypeRequest,
            callback: IDeviceCallback<TransCommonNumber>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryWatchGoal")
            // The goal query takes a TransGoalTypeRequest and answers with a single
            // TransCommonNumber per call. The send below takes a whole TransGoalSettings.
            MainScope().launch { queryWatchGoal(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transGoalTypeRequest, callback) }
        }

        override fun sendWatchGoal(transGoalSettings: TransGoalSettings, callback: IDeviceCallback<TransCommonResponse>) {

            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchGoal")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendWatchGoal(transGoalSettings, callback) }
        }

        override fun sendPushMessage(
            transPushMessage: TransPushMessage,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            // Unlike the other log lines here, this one also writes the string form of
            // transPushMessage to the log.
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendPushMessage transPushMessage:$transPushMessage")
            // Inside launch, this is the new coroutine's CoroutineScope, so
            // PushMessageSender.invoke is given a scope tied to this call's coroutine.
            MainScope().launch { PushMessageSender(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transPushMessage, callback).invoke(this) }
        }

        override fun sendMenstrualDate(transSendMenstrualDate: TransSendMenstrualDate, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendMenstrualDate")
            // Menstrual dates are sent as TransSendMenstrualDate and queried with a request into
            // TransMenstrualDataForMonth, both through plugin functions.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendMenstrualDate(transSendMenstrualDate, callback)}
        }

        override fun queryMenstrualData(
            transMenstrualDataRequest: TransMenstrualDataRequest,
            callback: IDeviceCallback<TransMenstrualDataForMonth>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMenstrualData")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryMenstrualData(transMenstrualDataRequest, callback)}
        }

        override fun querySupportMenstrual(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySupportMenstrual")
            // The menstrual support check is the only menstrual call routed through an object,
            // QuerySupportMenstrualCall.run().
            MainScope().launch { QuerySupportMenstrualCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback).run()}
        }

        override fun sendMenstrualElements(
            transMenstrualElements: TransMenstrualElements,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendMenstrualElements")
            // Menstrual elements use TransMenstrualElements for both the send and the query, so a
            // read value can be sent back unchanged.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendMenstrualElements(transMenstrualElements, callback)}
        }

        override fun queryMenstrualElements(callback: IDeviceCallback<TransMenstrualElements>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMenstrualElements")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryMenstrualElements(callback)}
        }

        override fun queryQuickReplyMessages(callback: IDeviceCallback<TransQuickMessageList>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryQuickReplyMessages")
            // The quick-reply list query and send go to top-level functions, both on
            // TransQuickMessageList. The entrance switch and the max count go to plugin functions.
            MainScope().launch { queryQuickReplyMessages(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendQuickReplyMessages(
            transQuickMessageList: TransQuickMessageList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendQuickReplyMessages")
            MainScope().launch { sendQuickReplyMessages(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transQuickMessageList, callback)}
        }

        override fun sendShowQuickReplyEntrance(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendShowQuickReplyEntrance")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendShowQuickReplyEntrance(transCommonBoolean, callback)}
        }

        override fun queryMaxMessagesCount(callback: IDeviceCallback<TransCommonNumber>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMaxMessagesCount")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryMaxMessagesCount(callback)}
        }

        override fun querySalesStatistics(callback: IDeviceCallback<TransSalesStatisticsInfo>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySalesStatistics")
            // Top-level querySalesStatistics with the plugin first. The reply is
            // TransSalesStatisticsInfo.
            MainScope().launch { querySalesStatistics(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun query24hHeartRateSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod query24hHeartRateSwitchState")
            // 24h heart-rate switch: the query is a top-level function and the send is a plugin
            // function.
            MainScope().launch { query24hHeartRateSwitchState(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun send24hHeartRateSwitchState(
            transCommonBoolean: TransCommonBoolean,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod send24hHeartRateSwitchState")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.send24hHeartRateSwitchState(transCommonBoolean, callback)}
        }

        override fun querySupportWorldClockCount(callback: IDeviceCallback<TransCommonNumber>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySupportWorldClockCount")
            // The world-clock count query goes through QuerySupportWorldClockCountCall.run() with
            // a TransCommonNumber callback. The list query below is a top-level function.
            MainScope().launch { QuerySupportWorldClockCountCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback).run()}
        }

        override fun queryWorldClockList(callback: IDeviceCallback<TransWorldClockList>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryWorldClockList")
            MainScope().launch { queryWorldClockList(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback)}
        }

        override fun sendWorldClock(
            transWorldClock: TransWorldClock,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWorldClock")
            // Adding a single clock passes one TransWorldClock to a plugin function.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendWorldClock(transWorldClock, callback)}
        }

        override fun sendRemoveWorldClock(
            transWorldClockIdsList: TransWorldClockIdsList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendRemoveWorldClock")
            // Removing and sorting both take a TransWorldClockIdsList. Removal goes to a top-level
            // function and sorting to a plugin function.
            MainScope().launch { sendRemoveWorldClock(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transWorldClockIdsList, callback)}
        }

        override fun sendSortWorldClock(
            transWorldClockIdsList: TransWorldClockIdsList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSortWorldClock")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendSortWorldClock(transWorldClockIdsList, callback)}
        }

        override fun sendWatchContacts(
            transContactList: TransContactList,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchContacts")
            // Sending and clearing contacts are separate plugin functions.
            // queryWatchSupportMaxContactsNumber further down is the related top-level query.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendWatchContacts(transContactList, callback) }
        }

        override fun clearWatchContacts(callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod clearWatchContacts")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.clearWatchContacts(callback) }
        }

        override fun queryMeasureTimes(callback: IDeviceCallback<TransMeasureTime>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMeasureTimes")
            // Measure times come back as TransMeasureTime from a plugin function.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryMeasureTimes(callback) }
        }

        override fun queryAlarmList(callback: IDeviceCallback<TransAlarmList>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryAlarmList")
            // Listing and sending alarms go to top-level functions, and deletion goes to a plugin
            // function. deleteAlarm takes a full TransAlarmInfo, the same type that sendAlarmInfo
            // sends.
            MainScope().launch { queryAlarmList(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun sendAlarmInfo(
            transAlarmInfo: TransAlarmInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAlarmInfo")
            MainScope().launch { sendAlarmInfo(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transAlarmInfo, callback) }
        }

        override fun deleteAlarm(
            transAlarmInfo: TransAlarmInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod deleteAlarm")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.deleteAlarm(transAlarmInfo, callback) }
        }

        override fun sendCallInfo(
            transCallingRemindInfo: TransCallingRemindInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendCallInfo")
            // Call info is forwarded to sendCallInfoToDart, which is named differently from this
            // override.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendCallInfoToDart(transCallingRemindInfo, callback) }
        }

        override fun sendPhoneLocation(transLocation: TransLocation, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendPhoneLocation")
            // PhoneLocationSender and PhoneVolumeSender, like PushMessageSender and
            // NotificationsSwitchSender, receive the coroutine's own scope through invoke(this).
            MainScope().launch { PhoneLocationSender(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transLocation, callback).invoke(this) }
        }

        override fun sendPhoneVolume(transVolumeControl: TransVolumeControl, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendPhoneVolume")
            MainScope().launch { PhoneVolumeSender(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transVolumeControl, callback).invoke(this) }
        }

        override fun sendWeatherInfo(transWeatherInfoList: TransWeatherInfoList, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWeatherInfo")
            // The weather list passes to the plugin's sendWeatherInfo unchanged.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendWeatherInfo(transWeatherInfoList, callback) }
        }

        override fun sendGpsList(transLocationList: TransLocationList, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendGpsList")
            // SendGpsListCall wraps a whole TransLocationList. sendPhoneLocation above sends a
            // single TransLocation through a different object.
            MainScope().launch { SendGpsListCall(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transLocationList, callback).send() }
        }

        override fun sendMediaControlAction(
            transMediaControl: TransMediaControl,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendMediaControlAction")
            // Media control and battery go to plugin functions. The max-contacts query below goes
            // to a top-level one.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendMediaControlAction(transMediaControl, callback) }
        }

        override fun queryWatchBattery(callback: IDeviceCallback<TransCommonNumber>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryWatchBattery")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryWatchBattery(callback) }
        }

        override fun queryWatchSupportMaxContactsNumber(callback: IDeviceCallback<TransCommonNumber>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryWatchSupportMaxContactsNumber")
            MainScope().launch { queryWatchSupportMaxContactsNumber(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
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


        override fun sendNotificationsSwitchSetting(
            transNotificationsSwitchSetting: TransNotificationsSwitchSetting,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendNotificationsSwitchSetting")
            // Handled by NotificationsSwitchSender with the coroutine scope. The matching query
            // below is a top-level function that uses the same TransNotificationsSwitchSetting
            // type.
            MainScope().launch { NotificationsSwitchSender(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transNotificationsSwitchSetting, callback).invoke(this) }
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
            MainScope().launch { queryNotificationsSwitchSetting(this@TransFlutterServiceNativeCallDevicemanagerPlugin, callback) }
        }

        override fun queryHistoryBloodOxygen(callback: IDeviceCallback<TransBloodOxygenList>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHistoryBloodOxygen")
            // Takes no request, unlike queryBloodOxygenData. The reply is a TransBloodOxygenList.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.queryHistoryBloodOxygen(callback) }
        }

        override fun querySosContact(callback: IDeviceCallback<TransSosContact>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySosContact")
            // The SOS contact uses TransSosContact in both directions through plugin functions.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.querySosContact(callback) }
        }

        override fun sendSosContact(transSosContact: TransSosContact, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSosContact")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.sendSosContact(transSosContact, callback) }
        }

        // The parameter type is written with its full package name. It is the same TransDeviceInfo
        // as the import, so this still matches the interface signature.
        override fun createBond(
            transDeviceInfo: com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDeviceInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod createBond")
            // Bonding has the same argument shape as connect, device info plus a response
            // callback, but goes to the separate plugin functions createBond and removeBond.
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.createBond(transDeviceInfo, callback) }

        }

        override fun removeBond(transDeviceInfo: TransDeviceInfo, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod removeBond")
            MainScope().launch { this@TransFlutterServiceNativeCallDevicemanagerPlugin.removeBond(transDeviceInfo, callback) }
        }

        override fun sendAppGpsState(transAppGpsStateInfo: TransAppGpsStateInfo, callback: IDeviceCallback<TransCommonResponse>) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAppGpsState")
            // GPS state and signal quality from the app both go to top-level functions that take
            // the plugin first.
            MainScope().launch { sendAppGpsState(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transAppGpsStateInfo, callback) }
        }

        override fun sendAppGpsSignalQuality(
            transGpsSignalQualityInfo: TransGpsSignalQualityInfo,
            callback: IDeviceCallback<TransCommonResponse>
        ) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAppGpsSignalQuality")
            MainScope().launch { sendAppGpsSignalQuality(this@TransFlutterServiceNativeCallDevicemanagerPlugin, transGpsSignalQualityInfo, callback) }
        }
    }

    /**
     * Inbound path from Dart: each call on the channel, with its Result, goes to handleMethodCall
     * together with this plugin. Here this is the plugin, because the lambda has no receiver of
     * its own. One handler instance is built with the plugin and reused on every attach.
     */
    val methodCallHandler = MethodChannel.MethodCallHandler { call, result ->
        handleMethodCall(this, call, result)
    }

    /**
     * Returns the single mSender, so every caller shares one IDeviceSender and, through it, one
     * plugin and channel.
     */
    override val sender: IDeviceSender
        get() = mSender

    /**
     * Overwrites rather than adds, so only the most recently registered receiver is held.
     */
    override fun registerReceiver(receiver: IDeviceReceiver) {
        this.receiver = receiver
    }

    // ==================== FlutterPlugin override methods ====================
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The channel name must match the name the Dart side uses; calls on any other name never
        // reach this handler. Each attach builds a new channel and replaces mChannel.
        mChannel = MethodChannel(flutterPluginBinding.binaryMessenger, "trans_flutter_service_native_call_devicemanager")
        // The handler is registered only after mChannel is assigned, so inbound calls cannot
        // arrive before the field is set.
        mChannel.setMethodCallHandler(
            methodCallHandler
        )
    }

    /**
     * Clears the inbound handler so Dart calls are no longer dispatched here, while mChannel keeps
     * its last value. Detaching without a prior attach would throw on the lateinit read.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        mChannel.setMethodCallHandler(null)
    }
}
