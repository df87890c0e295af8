/*
 * Relays one watch's notifications to the listeners of its SDK session. Each instance is bound to
 * a single pid and registers itself in DeviceRegistry.scanCallbacks when it is constructed. Every
 * handler looks up the session for that pid in DeviceRegistry when the event arrives, so a session
 * set up after construction is still reached. The handler then converts the watch-side model
 * (measure states, action enums, times scaled by 1000, signed bytes) into SDK values and calls the
 * matching listener through safe calls. A missing session or listener therefore drops the event
 * without error. EPO file requests and finished sports start their own converters or a sports-info
 * query, and many settings notifications are accepted and ignored.
 */
package app.device.receiver

import android.util.Log
import app.registry.DeviceRegistry
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.v1tov2.convert.CommonQueryTimeSaver
import com.transsion.wearable.device_manager_convert.v1tov2.convert.OnEpoFileRequestConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.SportDataCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceReceiver
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationQuickReplyMessage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBindState
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenMeasureResult
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallActionOnWatch
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCameraControlAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonMeasureState
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.ElraDorState
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.ElraDorStateValue
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayoutInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialTransInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialTransStatus
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDoNotDisturbTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDrinkWaterRemindTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFindPhoneAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFindPhoneMessage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareUpdateInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareUpdateState
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalSettings
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHRVMeasureResult
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateMeasureResult
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMediaAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMediaControl
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransNotificationsSwitchSetting
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPhoneCameraControl
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPressureMeasureResult
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransReplyQuickMessage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransRequestAppGpsAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSedentaryRemindInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportState
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTemperatureFormat
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTimeFormat
import com.transsion.wearablelinksdk.bean.AssistLocateSportAction
import com.transsion.wearablelinksdk.bean.THDError
import com.transsion.wearablelinksdk.bean.TransAssistLocateSportAction
import com.transsion.wearablelinksdk.bean.TransAssistLocateSportRequest
import com.transsion.wearablelinksdk.bean.WatchAlarmBean
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
import com.transsion.wearablelinksdk.bean.WatchSportBean
import com.transsion.wearablelinksdk.bean.WatchSportStateBean
import com.transsion.wearablelinksdk.listener.MeasureState
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener
import watch.convert.toWatchDialBean

// pid ごとにデバイスからの通知を受け取り、登録済みの SDK リスナーへ中継する。
class PidDeviceReceiver(val pid: String) : IDeviceReceiver {

    /**
     * Registration happens as a side effect of construction, so creating the receiver is what
     * makes it reachable through the registry under its pid.
     */
    init {
        DeviceRegistry.scanCallbacks[pid] = this
    }

    override fun onNotificationReply(notificationQuickReplyMessage: NotificationQuickReplyMessage) {
        TODO("Not yet implemented")
    }

    /**
     * Heart-rate results are forwarded only when a measurement completes; progress updates and
     * every error state are dropped, so the listener never gets an error callback from here.
     */
    override fun onMeasureHeartRate(transHeartRateMeasureResult: TransHeartRateMeasureResult) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        when (transHeartRateMeasureResult.measureState) {
            TransCommonMeasureState.ON_MEASURING -> {}
            TransCommonMeasureState.ON_MEASURE_COMPLETE -> {
                var heartRate = transHeartRateMeasureResult.measureHeartRate
                // 負値は符号なしバイトとして扱う
                if (heartRate < 0) {
                    // The device value is read as a signed byte and re-read as 0..255: for
                    // example, -56 becomes the byte -56, and masking with 0xFF yields 200, a
                    // plausible heart rate.
                    heartRate = heartRate.toByte().toInt() and 0xFF
                }
                sessionCallback?.heartRateListener?.onMeasureComplete(heartRate)
            }
            else -> {}
        }
    }

    /**
     * HRV passes the same measureHRV field to both onMeasuring and onMeasureComplete; busy,
     * battery, charging and not-worn states fall into else and reach the listener as nothing at
     * all.
     */
    override fun onMeasureHRV(transHRVMeasureResult: TransHRVMeasureResult) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        when (transHRVMeasureResult.measureState) {
            TransCommonMeasureState.ON_MEASURING -> {
                // HRV 測定進行中
                sessionCallback?.hrvChangeListener?.onMeasuring(transHRVMeasureResult.measureHRV)
            }
            TransCommonMeasureState.ON_MEASURE_COMPLETE -> {
                // HRV 測定完了
                sessionCallback?.hrvChangeListener?.onMeasureComplete(transHRVMeasureResult.measureHRV)
            }
            else -> {}
        }
    }

    /**
     * Blood oxygen is the only measurement here that maps every failure state, including
     * UNRECOGNIZED, to an SDK MeasureState error, so the listener always hears why a measurement
     * stopped.
     */
    override fun onMeasureBloodOxygen(transBloodOxygenMeasureResult: TransBloodOxygenMeasureResult) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        val oxygen = sessionCallback?.bloodOxygenListener
        when (transBloodOxygenMeasureResult.measureState!!) {
            TransCommonMeasureState.ON_MEASURING -> {
                oxygen?.onMeasuring(transBloodOxygenMeasureResult.bloodOxygen.bloodOxygen)
            }
            // The completed reading is wrapped in a bean whose time is multiplied by 1000L (12
            // becomes 12000); the L suffix makes the product a Long, so large times do not
            // overflow Int arithmetic.
            TransCommonMeasureState.ON_MEASURE_COMPLETE -> {
                if (oxygen != null) {
                    oxygen.onMeasureComplete(
                        WatchBloodOxygenBean(
                            transBloodOxygenMeasureResult.bloodOxygen.time * 1000L,
                            transBloodOxygenMeasureResult.bloodOxygen.bloodOxygen
                        )
                    )
                }
            }
            TransCommonMeasureState.ON_MEASURE_BUSY -> {
                oxygen?.onMeasureError(MeasureState.BUSY)
            }
            TransCommonMeasureState.ON_MEASURE_LOW_BATTERY -> {
                oxygen?.onMeasureError(MeasureState.LOW_BATTERY)
            }
            TransCommonMeasureState.ON_CHARGING -> {
                oxygen?.onMeasureError(MeasureState.CHARGING)
            }
            TransCommonMeasureState.ON_MEASURE_NOT_WORN -> {
                oxygen?.onMeasureError(MeasureState.NOT_WORN)
            }
            // Error, unknown and unrecognized states all collapse into MeasureState.UNKNOWN, so
            // listeners cannot tell these three apart.
            TransCommonMeasureState.ON_MEASURE_STATE_ERROR,
            TransCommonMeasureState.ON_MEASURE_STATE_UNKNOWN,
            TransCommonMeasureState.UNRECOGNIZED -> {
                oxygen?.onMeasureError(MeasureState.UNKNOWN)
            }
            else -> {}
        }
    }

    override fun onMeasurePressure(transPressureMeasureResult: TransPressureMeasureResult) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        // Returning early when no pressure listener exists skips the whole state mapping; unlike
        // blood oxygen, UNRECOGNIZED reaches the else branch below and produces no callback.
        val listener = sessionCallback?.pressureChangeListener ?: return

        when (transPressureMeasureResult.measureState) {
            TransCommonMeasureState.ON_MEASURING -> {
                listener.onMeasuring(transPressureMeasureResult.pressure)
            }
            TransCommonMeasureState.ON_MEASURE_COMPLETE -> {
                listener.onMeasureComplete(transPressureMeasureResult.pressure)
            }
            TransCommonMeasureState.ON_MEASURE_BUSY -> {
                listener.onMeasureError(MeasureState.BUSY)
            }
            TransCommonMeasureState.ON_MEASURE_LOW_BATTERY -> {
                listener.onMeasureError(MeasureState.LOW_BATTERY)
            }
            TransCommonMeasureState.ON_CHARGING -> {
                listener.onMeasureError(MeasureState.CHARGING)
            }
            TransCommonMeasureState.ON_MEASURE_NOT_WORN -> {
                listener.onMeasureError(MeasureState.NOT_WORN)
            }
            // Both the explicit error state and the unknown state are reported as
            // MeasureState.UNKNOWN.
            TransCommonMeasureState.ON_MEASURE_STATE_ERROR -> {
                listener.onMeasureError(MeasureState.UNKNOWN)
            }
            TransCommonMeasureState.ON_MEASURE_STATE_UNKNOWN -> {
                listener.onMeasureError(MeasureState.UNKNOWN)
            }
            else -> {}
        }
    }

    /**
     * Step, battery, bright-screen time and battery-saving handlers pass the raw number or flag
     * straight through without range checks or conversion.
     */
    override fun onStepChange(transCommonNumber: TransCommonNumber) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        sessionCallback?.stepChangeListener?.onStepChange(transCommonNumber.number)
    }

    /**
     * onAlarmChanged receives no payload, so the bean sent to the listener has the same fixed
     * content on every call: zeros, false and null. It tells the listener that alarms changed, not
     * what they are now.
     */
    override fun onAlarmChanged() {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        sessionCallback?.alarmChangeListener?.onAlarmChanged(
            WatchAlarmBean(0, 0, 0, 0, false, null)
        )
    }

    override fun onBatteryChanged(transCommonNumber: TransCommonNumber) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        sessionCallback?.batteryChangeListener?.onBatteryChanged(transCommonNumber.number)
    }

    /**
     * Device log records are only written to the debug log and are not forwarded to any session
     * listener.
     */
    override fun onLogReceive(logInfo: LogInfo) {
        logDebug("onLogReceive: $logInfo")
    }

    /**
     * Bright-screen switch, bind state, time format and temperature format changes are accepted
     * and ignored; no listener is called.
     */
    override fun onBrightScreenSwitchChange(transCommonBoolean: TransCommonBoolean) {
    }

    override fun onBindStateChange(transBindState: TransBindState) {
    }

    override fun onTimeFormatChanged(transTimeFormat: TransTimeFormat) {
    }

    override fun onTemperatureFormatChanged(transTemperatureFormat: TransTemperatureFormat) {
    }

    /**
     * The log line prints the session and its connection listener so a dropped connection event
     * can be traced to a missing session or listener.
     */
    override fun onConnectStateChange(elraDorState: ElraDorState) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        Log.d("ConnectStateConvert", "convert: $elraDorState $sessionCallback ${sessionCallback?.connectionStateListener}")

        // Only CONNECTED, CONNECTING and DISCONNECTED are forwarded, each to the matching
        // ConnectState; any other value reaches else and is dropped.
        when (elraDorState.value!!) {
            ElraDorStateValue.CONNECTED -> {
                sessionCallback?.connectionStateListener?.onStateChanged(OnConnectionStateListener.ConnectState.STATE_CONNECTED)
            }
            ElraDorStateValue.CONNECTING -> {
                sessionCallback?.connectionStateListener?.onStateChanged(OnConnectionStateListener.ConnectState.STATE_CONNECTING)
            }
            ElraDorStateValue.DISCONNECTED -> {
                sessionCallback?.connectionStateListener?.onStateChanged(OnConnectionStateListener.ConnectState.STATE_DISCONNECTED)
            }
            else -> {
                // unknown
            }
        }
    }

    /**
     * Each of the four camera actions maps to one cameraListener method (enter, exit, take,
     * switch); unrecognized actions are ignored.
     */
    override fun onCameraControl(transPhoneCameraControl: TransPhoneCameraControl) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        when (transPhoneCameraControl.action) {
            TransCameraControlAction.ACTION_ENTER -> {
                sessionCallback?.cameraListener?.phoneEnterCameraView()
            }
            TransCameraControlAction.ACTION_EXIT -> {
                sessionCallback?.cameraListener?.exitCamera()
            }
            TransCameraControlAction.ACTION_TAKE -> {
                sessionCallback?.cameraListener?.takePicture()
            }
            TransCameraControlAction.ACTION_SWITCH -> {
                sessionCallback?.cameraListener?.exchangeCamera()
            }
            else -> {}
        }
    }

    override fun onFindPhone(transFindPhoneMessage: TransFindPhoneMessage) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        when (transFindPhoneMessage.action) {
            TransFindPhoneAction.FIND_PHONE -> {
                sessionCallback?.findPhoneListener?.onFindingPhone()
            }
            TransFindPhoneAction.STOP_FIND_PHONE -> {
                sessionCallback?.findPhoneListener?.onStopFindingPhone()
            }
            else -> {
                // Any action other than FIND_PHONE, including unrecognized ones, is treated as a
                // stop, so the phone does not keep ringing on an unexpected value.
                sessionCallback?.findPhoneListener?.onStopFindingPhone()
            }
        }
    }

    /**
     * Call actions are turned into SDK operation codes. CALL_START becomes 1, and both CALL_REJECT
     * and CALL_END become 2, so the listener cannot tell a reject from a hang-up.
     */
    override fun onCallAction(transCallActionOnWatch: TransCallActionOnWatch) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        // This when has no else branch, so it must list every TransCallAction constant; adding one
        // to the enum will stop this from compiling until it is mapped.
        val callActionOpt: Int? = when (transCallActionOnWatch.callAction) {
            TransCallAction.CALL_DEFAULT -> {
                null
            }
            TransCallAction.CALL_START -> {
                1
            }
            TransCallAction.CALL_REJECT -> {
                2
            }
            TransCallAction.CALL_END -> {
                2
            }
            TransCallAction.UNRECOGNIZED -> {
                null
            }
        }

        // The default and unrecognized actions produce null and are skipped, so the listener only
        // ever receives 1 or 2.
        if (callActionOpt != null) {
            sessionCallback?.callOperationListener?.onCallOperation(callActionOpt)
        }
    }

    override fun onNoDisturbTimeChange(transDoNotDisturbTime: TransDoNotDisturbTime) {
    }

    override fun onNoDisturbSwitchChange(transCommonBoolean: TransCommonBoolean) {
    }

    override fun onSedentaryTimeChange(transSedentaryRemindInfo: TransSedentaryRemindInfo) {
    }

    /**
     * Only the method name is logged; the switch value in transCommonNumber is not read.
     */
    override fun onHeartRateSwitchStateChanged(transCommonBoolean: TransCommonBoolean) {
        logDebug("onHeartRateSwitchStateChanged")
    }

    /**
     * This handler reads only the session and skips the extra registry lookups done elsewhere.
     */
    override fun onContactTransferProgress(transCommonNumber: TransCommonNumber) {
        val sessionCallback = DeviceRegistry.getSession(pid)

        // The progress number is reduced by one and clamped at zero: 5 reports 4 saved, while 0
        // reports 0 rather than -1.
        sessionCallback?.contactsListener?.onSavedSuccess(maxOf(0, transCommonNumber.number - 1))
    }

    /**
     * Drink-water reminders, goals and find-device duration changes are ignored.
     */
    override fun onDrinkWaterTimeChange(transDrinkWaterRemindTime: TransDrinkWaterRemindTime) {
    }

    override fun onGoalChange(transGoalSettings: TransGoalSettings) {
    }

    override fun onFindingDeviceDuration(transCommonNumber: TransCommonNumber) {
    }

    /**
     * Each EPO request builds a new converter for this pid and runs it at once; no converter state
     * is kept between requests.
     */
    override fun onEpoFileRequest() {
        OnEpoFileRequestConvert(pid).convert()
    }

    /**
     * Firmware states map one-to-one onto download and upgrade callbacks; only the two PROGRESS
     * states pass the progress value, and unlisted states are ignored.
     */
    override fun onFirmwareUpdate(transFirmwareUpdateInfo: TransFirmwareUpdateInfo) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        val upgrade = sessionCallback?.firmwareUpgradeListener
        when (transFirmwareUpdateInfo.state) {
            TransFirmwareUpdateState.STATE_FIRMWARE_DOWNLOAD_START ->
                upgrade?.onFirmwareDownloadStarting()
            TransFirmwareUpdateState.STATE_FIRMWARE_DOWNLOAD_PROGRESS ->
                upgrade?.onFirmwareDownloadProgress(transFirmwareUpdateInfo.progress)
            TransFirmwareUpdateState.STATE_FIRMWARE_DOWNLOAD_COMPLETE ->
                upgrade?.onFirmwareDownloadComplete()
            TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_START ->
                upgrade?.onUpgradeProgressStarting()
            TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_PROGRESS ->
                upgrade?.onUpgradeProgressChanged(transFirmwareUpdateInfo.progress)
            TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_COMPLETE ->
                upgrade?.onUpgradeCompleted()
            TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_ABORTED ->
                upgrade?.onUpgradeAborted()
            // The error callback receives the device's error code with an empty message string, so
            // listeners must rely on the code alone.
            TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_ERROR ->
                upgrade?.onError(transFirmwareUpdateInfo.errorCode, "")
            else -> {}
        }
    }

    /**
     * The GPS action and update interval are taken from the request, while the extra map is always
     * empty. Any action other than start or stop becomes UNKNOW instead of being dropped, so the
     * listener still hears about it.
     */
    override fun onAppGpsStateRequest(transAppGpsStateRequest: TransAppGpsStateRequest) {
        // Watch wants GPS start/stop
        val action = when (transAppGpsStateRequest.action) {
            TransRequestAppGpsAction.ACTION_REQUEST_GPS_START -> TransAssistLocateSportAction.START
            TransRequestAppGpsAction.ACTION_REQUEST_GPS_STOP -> TransAssistLocateSportAction.STOP
            else -> TransAssistLocateSportAction.UNKNOW
        }
        val request = TransAssistLocateSportRequest(
            action,
            transAppGpsStateRequest.gpsConfig.updateinterval,
            mutableMapOf()
        )

        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        logDebug("OnWatchAssistLocateSportListenerConvert convert called for pid: $pid, arg: $request")
        sessionCallback?.assistLocateSportListener?.onLocateState(request)
    }

    /**
     * A completed sport does two things: it queries the full sports info from the device, and for
     * the listed pids it also reports the state change to the assist-locate listener.
     */
    override fun onSportStateChange(transSportState: TransSportState) {
        if (transSportState.action == TransSportAction.ACTION_SPORT_COMPLETE) {
            // 運動完了時にスポーツ情報を問い合わせる
            val comm = CommonQueryTimeSaver(pid)
            // The query needs a sender from CommonQueryTimeSaver; if sender is null, no query is
            // made and no error is raised. The results go to SportDataCallback, which is given the
            // same saver instance.
            comm.sender?.querySportsInfo(SportDataCallback(comm))
        }

        DeviceRegistry.getListener(pid)
        DeviceRegistry.getTransHealthDeviceSender(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        // 以下の PID のみ運動状態をリスナーへ中継する
        val watchPids = listOf("00041C38", "00041C39", "00021C43")
        // The state is forwarded only when this receiver's pid is one of the three listed strings;
        // for every other pid only the completion query above happens.
        if (pid in watchPids) {
            val action = when (transSportState.action) {
                TransSportAction.ACTION_SPORT_START -> AssistLocateSportAction.START
                // Pause is reported as STOP, because the SDK action set has no pause value.
                TransSportAction.ACTION_SPORT_PAUSE -> AssistLocateSportAction.STOP
                TransSportAction.ACTION_SPORT_CONTINUE -> AssistLocateSportAction.CONTINUE
                // An unrecognized action is reported as COMPLETE, so listeners treat an unknown
                // state as the end of the sport.
                TransSportAction.ACTION_SPORT_COMPLETE,
                TransSportAction.UNRECOGNIZED -> AssistLocateSportAction.COMPLETE
            }
            // The start time is multiplied by 1000L into a Long, and the sport type is passed as
            // the enum's number.
            val state = WatchSportStateBean(
                action,
                transSportState.startTime * 1000L,
                transSportState.sportType.number
            )

            val sessionCallback = DeviceRegistry.getSession(pid)
            DeviceRegistry.getScanCallback(pid)
            DeviceRegistry.getScanResultCallback(pid)

            logDebug("OnAssistLocateSportStateConvert convert called for pid: $pid, arg: $state")
            sessionCallback?.assistLocateSportStateListener?.onSportState(state)
        }
    }

    /**
     * Sport data is forwarded only on completion: onSportEnd is called first, then onSportData
     * with a one-element list holding the whole session.
     */
    override fun onSportDataChange(transSportInfo: TransSportInfo) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        if (transSportInfo.sportAction == TransSportAction.ACTION_SPORT_COMPLETE) {
            sessionCallback?.sportDataListener?.onSportEnd()

            // Each heart-rate sample is masked to 0..255, so a stored byte of -100 becomes 156 and
            // no negative rate reaches the listener.
            val heartRateDataList: List<Int> = transSportInfo.heartRateData.map { it.toInt() and 0xFF }
            println("convert ACTION_SPORT_COMPLETE heartRateDataList $heartRateDataList")

            // Start and end times are both multiplied by 1000 into Longs, and the other fields are
            // copied as they arrive, including validTime and gap.
            sessionCallback?.sportDataListener?.onSportData(
                arrayListOf(
                    WatchSportBean(
                        transSportInfo.startTime * 1000L,
                        1000L * transSportInfo.endTime,
                        transSportInfo.validTime,
                        transSportInfo.type.number,
                        transSportInfo.steps,
                        transSportInfo.distance,
                        transSportInfo.calories,
                        heartRateDataList,
                        transSportInfo.gap
                    )
                )
            )
        }
    }

    /**
     * The layout model is converted with toWatchDialBean before it is passed to the dial switch
     * listener.
     */
    override fun onDialLayoutChange(transDialLayoutInfo: TransDialLayoutInfo) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        sessionCallback?.dialSwitchListener?.onWatchDialSwitch(transDialLayoutInfo.toWatchDialBean())
    }

    /**
     * Dial transfer events go to two listeners: faceTransListener for watch faces and
     * dialBackgroundListener for backgrounds. Both are notified when they exist.
     */
    override fun onDialTransUpdate(transDialTransInfo: TransDialTransInfo) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        logDebug("OnDialTransUpdateConvert ${transDialTransInfo.state}")

        when (transDialTransInfo.state) {
            // Reaching the installing state counts as a finished transfer, so both listeners are
            // told the transfer completed here.
            TransDialTransStatus.DialTransStatusInstalling -> {
                sessionCallback?.dialBackgroundListener?.onTransCompleted()
                sessionCallback?.faceTransListener?.onTransCompleted()
            }
            TransDialTransStatus.DialTransStatusError -> {
                // Error code 7 is the one case reported as NotEnoughSpace; every other code
                // becomes THDError.Other. Only the face listener hears about errors.
                if (transDialTransInfo.errorCode == 7) {  // dial transfer error: flash space
                    sessionCallback?.faceTransListener?.onTransError(THDError.NotEnoughSpace, "NotEnoughSpace")
                } else {
                    sessionCallback?.faceTransListener?.onTransError(THDError.Other, "DialTransStatusError")
                }
            }
            TransDialTransStatus.DialTransStatusFileTransfering -> {
                // A progress of 0 marks the start of the transfer and a positive value is an
                // update; a negative progress matches neither branch and is ignored.
                if (transDialTransInfo.progress == 0) {
                    sessionCallback?.faceTransListener?.onTransProgressStarting()
                    sessionCallback?.dialBackgroundListener?.onTransStart()
                } else if (transDialTransInfo.progress > 0) {
                    sessionCallback?.faceTransListener?.onTransProgressChanged(transDialTransInfo.progress)
                    sessionCallback?.dialBackgroundListener?.onTransProgress(transDialTransInfo.progress)
                }
            }
            else -> {}
        }
    }

    override fun onBrightScreenTimeChange(transCommonNumber: TransCommonNumber) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        sessionCallback?.brightScreenTimeListener?.onBrightScreenTime(transCommonNumber.number)
    }

    /**
     * This handler reads only the session before forwarding the enable flag.
     */
    override fun onBatterySavingChanged(transCommonBoolean: TransCommonBoolean) {
        val sessionCallback = DeviceRegistry.getSession(pid)

        sessionCallback?.batterySavingListener?.onBatterSaving(transCommonBoolean.enable)
    }

    /**
     * Media actions become fixed SDK indexes from 0 to 6; UNRECOGNIZED yields null, and the let
     * block then calls nothing.
     */
    override fun onMediaControl(transMediaControl: TransMediaControl) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        // There is no else branch here, so every TransMediaAction constant must be listed; a new
        // constant will stop this from compiling until it is given an index.
        val index: Int? = when (transMediaControl.mediaAction) {
            TransMediaAction.MEDIA_PLAY_PAUSE -> 0
            TransMediaAction.MEDIA_PLAY -> 1
            TransMediaAction.MEDIA_PAUSE -> 2
            TransMediaAction.VOLUME_DOWN -> 3
            TransMediaAction.VOLUME_UP -> 4
            TransMediaAction.MEDIA_PREVIOUS -> 5
            TransMediaAction.MEDIA_NEXT -> 6
            TransMediaAction.UNRECOGNIZED -> null
        }

        index?.let {
            sessionCallback?.mediaControlListener?.onAction(it)
        }
    }

    /**
     * The message text is always forwarded as sent; only the phone number has a fallback.
     */
    override fun onReplyQuickMessage(transReplyQuickMessage: TransReplyQuickMessage) {
        val sessionCallback = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)

        // 電話番号が空なら通話中の番号を使う
        val phone = transReplyQuickMessage.phoneNumber
        // When the watch sends an empty number, the current call's number from the session's
        // callInfo is used. If that is missing too, an empty string is passed, because the elvis
        // applies only to the else branch.
        val contact = sessionCallback?.callInfo?.phoneNum
        sessionCallback?.quickReplyListener?.onQuickReply(
            if (phone.isNotEmpty()) phone else contact ?: "",
            transReplyQuickMessage.message
        )
    }

    /**
     * Notification switch settings changes are accepted and ignored.
     */
    override fun onNotificationSwitchSettingsChanged(transNotificationsSwitchSetting: TransNotificationsSwitchSetting) {
    }
}
