/*
 * Adapts a Bluetooth watch SDK to the ITransHealthDevice interface, covering connection and
 * bonding, settings, health history, watch faces, contacts, weather and firmware upgrade.
 * Construction stores the Application in ApplicationHolder and registers the SDK listeners through
 * BluetoothSDKManager. Methods with Any? parameters cast their callback argument to (Any?) -> Unit
 * and answer through the companion's invoke*Callback helpers. Typed overrides send through
 * DeviceSDKProxy or BluetoothSdk tasks and report to listener fields that the set*Listener methods
 * fill. Shared state ties them together: aMAC gates disconnects, unbinding, dial and firmware
 * transfers; the currentTime* fields mark where history queries resume; the two weather parts are
 * sent once both have arrived.
 */
package com.transsion.dalnolix.qiwo

import app.AppHolder as ApplicationHolder
import app.device.callbacks.SwitchStateListener
import app.device.commands.GetSwitchState
import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.util.Log
import markers.AnnotationMarker
import app.bluetooth7.BluetoothSdk
import app.bluetooth7.DataRangeCallback
import app.device.commands.BasicInfoQuery
import app.device.commands.ControlCommand
import app.device.commands.GetDndSchedule
import app.device.commands.GetSettings
import app.device.commands.SetEnabled
import app.device.commands.SocialMessagePacket
import bean.WeatherInfo
import ble.BleSession
import app.callbacks.CommandCallback
import app.device.callbacks.EventListCallback
import app.device.models.ContactEntry
import com.cydetro.android.scaffold.support.logger.LogLevel
import com.cydetro.android.scaffold.support.logger.LogRecord
import com.cydetro.android.scaffold.support.logger.SupportLogger
import com.prisavan.qjs.utils.SFSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Contact
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Gender
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MusicState
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialMessage
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialType
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DeviceDataDispatcher
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task
import com.sifli.siflidfu.SifliDFUService
import com.sifli.watchapi.SifliWatchApi
import com.transsion.common.utils.DateUtil
import com.transsion.dalnolix.qiwo.BatteryStateChangedCallback as BatteryStateChangedCallbackImpl
import com.transsion.dalnolix.qiwo.CameraOpListener as CameraOpListenerImpl
import com.transsion.dalnolix.qiwo.DeviceConnectionStateListener as ConnectionStateListenerImpl
import com.transsion.dalnolix.qiwo.DeviceEventListener as DeviceEventListenerImpl
import com.transsion.dalnolix.qiwo.GoalUpdatedCallback as GoalUpdatedCallbackImpl
import com.transsion.dalnolix.qiwo.HeartRateValueChangedCallback as HeartrateValueChangedCallbackImpl
import com.transsion.dalnolix.qiwo.InsureInitMusicEventCallback as InsureInitMusicEventCallbackImpl
import com.transsion.dalnolix.qiwo.LookingForPhoneListener as LookingForPhoneListenerImpl
import com.transsion.dalnolix.qiwo.RingOffListener as RingOffListenerImpl
import com.transsion.dalnolix.qiwo.RingOffWithMessageListener as RingOffWithMessageListenerImpl
import com.transsion.dalnolix.qiwo.SpO2MonitorStatusChangedCallback as Spo2MonitorStatusChangedCallbackImpl
import com.transsion.dalnolix.qiwo.Spo2ValueChangedCallback as Spo2ValueChangedCallbackImpl
import com.transsion.dalnolix.qiwo.WatchfaceNameChangedCallback as WatchfaceNameChangedCallbackImpl
import com.transsion.dalnolix.qiwo.WorkoutRealtimeDataUpdatedListener as WorkoutRealtimeDataUpdatedListenerImpl
import com.transsion.dalnolix.qiwo.WorkoutStatusChangedCallback as WorkoutStatusChangedCallbackImpl
import com.transsion.dalnolix.qiwo.bean.DeviceHRV
import com.transsion.dalnolix.qiwo.bean.DeviceHeartRate
import com.transsion.dalnolix.qiwo.bean.DeviceWorkoutWithPoint
import com.transsion.dalnolix.qiwo.bean.FirmwareVersionDate
import com.transsion.dalnolix.qiwo.bean.MyAlarm
import com.transsion.dalnolix.qiwo.bean.MyDrinkWaterReminder
import com.transsion.dalnolix.qiwo.bean.MySedentaryReminder
import com.transsion.dalnolix.qiwo.bean.QjsWatchFaceBean
import com.transsion.dalnolix.qiwo.bean.TempHeartRateBean
import com.transsion.dalnolix.qiwo.bean.TempWatchStepBean
import com.transsion.dalnolix.qiwo.bean.WatchSleepList
import com.transsion.dalnolix.qiwo.bean.WorkoutType
import com.transsion.dalnolix.qiwo.http.NetwordUtils
import com.transsion.dalnolix.qiwo.http.SM
import com.transsion.dalnolix.qiwo.http.UploadFileUtils
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import com.transsion.dalnolix.qiwo.util.DeviceCacheUtils
import com.transsion.dalnolix.qiwo.util.PhoneUtil
import com.transsion.dalnolix.qiwo.util.PushMessageType
import com.transsion.dalnolix.qiwo.util.WeatherTypeChange
import com.transsion.dalnolix.qiwo.util.XLogUtil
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
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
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
import dispatch.DispatchRunnable
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import callbacks.ResultCallback
import callbacks.CameraOperationListener
import callbacks.ConnectionStateListener
import callbacks.DeviceEventCallback
import callbacks.GoalCallback
import callbacks.HeartRateCallback
import callbacks.FindPhoneCallback
import callbacks.MusicEventCallback
import callbacks.RingOffCallback
import callbacks.RingOffWithMessageCallback
import callbacks.SpO2MonitorStatusCallback
import callbacks.Spo2ValueCallback
import callbacks.WatchfaceNameCallback
import callbacks.WorkoutRealtimeDataCallback
import callbacks.WorkoutStatusListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import logger.BleLogger
import logging.BleLog
import app.device.model.ActivityRecord
import app.device.model.ActivitySummary
import models.BitSwitch
import models.NotificationItem
import model.TimedValue
import models.UserProfile
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.device.commands.RawPayloadRequest
import app.device.commands.SetMusicInfo
import request.VolumeRequest
import request.WeatherRequest
import request.WeatherSettingsRequest
import io.reactivex.schedulers.Schedulers
import app.device.tlv.Tlv
import kotlin.jvm.internal.Ref
import util.bytes.ByteUtil

/**
 * Silences lint's missing-permission check for the whole class. No method here checks Bluetooth
 * permissions at runtime, so they have to be granted before any of these calls reach the SDK.
 */
@SuppressLint("MissingPermission")
class HwSifliDevice(val sApplication: Application) : SifliWatchApi(), ITransHealthDevice {

    /**
     * Log tag for every XLogUtil call, including the companion helpers, which read it from the
     * device instance they are handed. Because it is a var, changing it renames the tag for all
     * later log lines of this device.
     */
    var TAG = "HwSifliDevice"

    /**
     * The set*Listener methods below fill these listener fields, and they are read when the SDK or
     * a query produces data. Most setters that take a nullable parameter skip null, so passing
     * null leaves the earlier listener in place. setOnConnectionStateListener and
     * setWatchFindPhoneListener are the setters that do store null.
     */
    var aBloodOxygenChangeListener: OnBloodOxygenChangeListener? = null
    var aWatchDialSwitchListener: OnWatchDialSwitchListener? = null
    var mSportDataListener: OnSportDataListener? = null
    var contactsListener: OnContactsListener? = null
    var callOperationListener: OnCallOperationListener? = null
    var aGoalsListener: OnGoalsListener? = null
    var aQuickReplyMessageListener: OnQuickReplyMessageListener? = null
    var alarmChangedListener: OnAlarmChangedListener? = null
    var mediaControlActionListener: OnMediaControlActionListener? = null
    var firmwareUpgradeListener: OnFirmwareUpgradeListener? = null
    var watchCameraListener: OnWatchCameraListener? = null
    var heartRateChangeListener: OnHeartRateChangeListener? = null
    var watchBatteryChangedListener: OnWatchBatteryChangeListener? = null
    var onWatchFindPhoneListener: OnWatchFindPhoneListener? = null
    var mSleepChangeListener: OnSleepChangeListener? = null

    /**
     * Address of the watch. In this class only the one-argument connect assigns it. disconnect,
     * removeBond, sendCustomWatchDialFile, sendDialBinFile and sendStartFirmwareUpgrade log and
     * stop when it is null, so connect has to run before any of them.
     */
    var aMAC: String? = null
    /**
     * Non-null exactly while the DFU receiver is registered. register and unregister use it as
     * their guard, so repeated register calls add the receiver only once, and a later register
     * after unregister creates a fresh receiver.
     */
    private var broadcastManager: LocalBroadcastReceiver? = null
    var watchStepChangeListener: OnWatchStepChangeListener? = null
    var mWatchStepsDataListener: OnWatchStepsDataListener? = null
    /**
     * Both setConnectionStateListener and setOnConnectionStateListener write this connection-state
     * listener. bindDeviceOrCallbackConnectionResult reports STATE_CONNECTED to it, and
     * setOnGoalsListener keeps its goals listener only when this field is non-null.
     */
    var listener: OnConnectionStateListener? = null

    /**
     * The forecast list and the current weather travel together in one request.
     * sendFutureWeatherInfo sends only when weather is already set, and sendTodayWeatherInfo sends
     * only when arrayListWeather is set. Whichever of the two arrives second therefore triggers
     * the transmission, and the first one alone sends nothing.
     */
    var arrayListWeather: ArrayList<WeatherInfo>? = null
    var weather: WeatherInfo? = null
    /**
     * Millisecond resume points for history queries, where null means no earlier successful query.
     * queryHistoryBloodOxygen reads currentTimeSpo2 through dealHistoryStartTime, and
     * queryHistoryStepsData reads currentTimeStep through dealStartTime; each moves its field to
     * the current time after a non-empty result. removeBondOnSuccess clears the heart-rate, SpO2,
     * step and sleep fields and leaves currentTimeSports as it was.
     */
    var currentTimeHeartRate: Long? = null
    var currentTimeSleep: Long? = null
    var currentTimeSpo2: Long? = null
    var currentTimeSports: Long? = null
    var currentTimeStep: Long? = null

    /**
     * ApplicationHolder is filled first so that code reading the holder, such as
     * sendAbortFirmwareUpgrade, has a context. BluetoothSDKManager.initialize then registers every
     * SDK listener and, because it is passed false, stores the second of its two upgrade
     * endpoints. The manager instance is not kept in a field.
     */
    init {
        ApplicationHolder.sApplication = sApplication
        BluetoothSDKManager().initialize(sApplication, false)
        // isEnabled is set on the XLogUtil class rather than on an instance, so logging is
        // switched on for every user of XLogUtil, not only this device.
        XLogUtil.isEnabled = true
    }

    /**
     * City name sent with both kinds of weather request. It starts empty and is replaced by every
     * sendTodayWeatherInfo call.
     */
    var city: String? = ""

    override fun connect(mac: String, autoConnect: Boolean, accountInfoMd5: String) {
    }

    /**
     * The address is stored before the connection attempt, so aMAC is set even when the attempt
     * fails. ConnectCallbackImpl handles the outcome and receives both the address and this
     * device.
     */
    override fun connect(mac: String) {

        aMAC = mac
        BluetoothSdk.connectByMac(
            30000L,
            mac,
            ConnectCallbackImpl(
                mac,
                this
            )
        )
    }

    /**
     * The bond targets p0. On failure, the bond is removed only
     * for ERROR_UNKNOWN_BOND_STUBBORN while device info is present. The callback then receives the
     * address if removal succeeds and null otherwise. Every other failure reports null.
     */
    override fun bond(p0: String, p1: Any?) {
        // p1 arrives untyped and, on every failure path, is handed to invokeBindCallback, which
        // casts it to a non-null function type, so p1 must be a real (Any?) -> Unit. A successful
        // bond only logs, so the callback is answered only from failures.
        val callback = p1 as ((Any?) -> Unit)?
        val deviceList = BluetoothSdk.getBondedList()
        val address = p0
        BluetoothSdk.createBond(address, object : OnBondCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("createBond --- onSuccess")
            }

            override fun onFailure(code: Int) {
                if (code == Constant.ErrorCode.ERROR_UNKNOWN_BOND_STUBBORN && BluetoothSdk
                        .getDeviceInfo() != null
                ) {
                    unBond(object : OnBondCallback {
                        override fun onSuccess() {
                            invokeBindCallback(p1, address)
                        }

                        override fun onFailure(code: Int) {
                            invokeBindCallback(p1, null)
                        }
                    })
                } else {
                    invokeBindCallback(p1, null)
                }
                // Logged for every failure code, after the callback has been answered or the
                // removal has been started. In the plain-failure branch the log line therefore
                // follows the callback.
                invokeLog(TAG, "createBond --- onFailure、code=$code")
            }
        })
    }

    /**
     * Wraps removeBond so that bond can receive the removal outcome through its own
     * OnBondCallback. Each OnDisconnectCallback result is forwarded one to one, and a failure is
     * forwarded before it is logged.
     */
    private fun unBond(listener: OnBondCallback) {
        BluetoothSdk.removeBond(object : OnDisconnectCallback {
            override fun onSuccess() {
                listener.onSuccess()
            }

            override fun onFailure(code: Int) {
                listener.onFailure(code)
                invokeLog(TAG, "removeBond --- onFailure、code=$code")
            }
        })
    }

    /**
     * Success is handed to removeBondOnSuccess; a failure is only logged, and no listener hears
     * about it.
     */
    override fun unBond() {
        BluetoothSdk.removeBond(object : OnDisconnectCallback {
            override fun onSuccess() {
                removeBondOnSuccess(this@HwSifliDevice)
            }

            override fun onFailure(code: Int) {
                invokeLog(TAG, "removeBond --- onFailure、code=$code")
            }
        })
    }

    /**
     * Only logs the version; nothing is sent to the watch and no state changes.
     */
    override fun updateDialVersion(version: String) {
        invokeLog(TAG, "updateDialVersion --- version=$version")
    }


    //******************************************************************
    //***********************通用**************************
    //******************************************************************
    override fun getConnectedDeviceMacAddress(): String? {
        // The MAC address comes from the SDK's current device info, so the result is null whenever
        // the SDK holds no device info.
        val deviceInfo = BluetoothSdk.getDeviceInfo()
        invokeLog(TAG, "getConnectedDeviceMacAddress --- deviceInfo=$deviceInfo")
        return deviceInfo?.macAddress
    }

    override fun getDeviceInfo(p0: Any?) {
        // The reply is the device name and the address joined by an underscore. When device info
        // is missing, both halves render as the text "null", giving "null_null". The SDK is asked
        // twice, once for each half, and the callback runs synchronously before the method
        // returns.
        val callback = p0 as ((Any?) -> Unit)?
        val str =
            "${BluetoothSdk.getDeviceInfo()?.deviceName}_${BluetoothSdk.getDeviceInfo()?.macAddress}"
        invokeLog(TAG, "getDeviceInfo --- info=$str")
        invokeDeviceInfoCallback(callback, str)
    }

    override fun setConnectionStateListener(p0: OnConnectionStateListener) {
        this.listener = p0
    }

    override fun setBatteryListener(p0: OnWatchBatteryChangeListener) {
        this.watchBatteryChangedListener = p0
    }

    /**
     * On success, the success is logged and the callback is not invoked here. Only a
     * failed send reports back, and it passes the requested language string.
     */
    override fun syncLanguage(p0: String, p1: Any?) {
        val callback = p1 as ((Any?) -> Unit)?
        invokeLog(TAG, "syncLanguage --- language=$p0")
        // p0 is logged as given, and only the parsed locale reaches the watch. The failure
        // callback still hands back the original string, not the parsed form.
        val locale = parse(p0)
        // The Disposable returned by getLanguage is kept only in this local, so nothing here can
        // cancel the request after this method returns.
        val languageDisposable: Disposable = TimeModeManager(
            locale,
            object : OnSendSetLanguageCallback {
                override fun onSendLanguageSuccess() {
                    XLogUtil(TAG).s("setLanguage --- onSuccess")
                }

                override fun onSendLanguageFailed(code: Int) {
                    invokeSyncLanguageCallback(callback, p0)
                }
            }).getLanguage()
    }

    /**
     * Success and failure both pass null, so the callback only signals that the send finished, not
     * how it went.
     */
    override fun setDeviceTime(p0: Any?) {
        val callback = p0 as ((Any?) -> Unit)?
        sendCurrentTime(object : OnSendCurrentTimeCallback {
            override fun onSendCurrentTimeSuccess() {
                invokeSetDeviceTimeCallback(callback, null)
            }

            override fun onSendCurrentTimeFailed(code: Int) {
                invokeSetDeviceTimeCallback(callback, null)
            }
        })
        invokeLog(TAG, "setDeviceTime")
    }

    /**
     * toByte keeps the low eight bits, so values outside -128..127 wrap; for example, 300 is sent
     * as 44. The callback receives the untouched p0 straight after the call, whatever the watch
     * replies.
     */
    override fun setTimeFormat(p0: Int, p1: Any?) {
        val callback = p1 as ((Any?) -> Unit)?
        setTimeFormatMode(p0.toByte())
        invokeTimeFormatCallback(callback, p0)
        invokeLog(TAG, "time = $p0")
    }

    /**
     * The arguments are reordered for setUserInfo: p3 first, then p0, then p1 widened to Double,
     * then p2. The callback receives whatever setUserInfo returns, and only p2 appears in the log.
     */
    override fun sendUserInfo(p0: Int, p1: Float, p2: Int, p3: Int, p4: Any?) {
        val callback = p4 as ((Any?) -> Unit)?
        invokeUserInfoCallback(callback, setUserInfo(p3, p0, p1.toDouble(), p2))
        invokeLog(
            TAG,
            "sendUserInfo = $p2 "
        )
    }

    /**
     * The target sent is always 5000, and both send outcomes are ignored. The callback is answered
     * with null immediately, before the watch has replied.
     */
    override fun sendStepGoal(p0: Any?) {
        val callback = p0 as ((Any?) -> Unit)?
        BluetoothSdk.sendStepsTarget(5000, object : OnMessageSendCallback {
            override fun onSuccess() {
            }

            override fun onFailure(code: Int) {
            }
        })

        invokeStepGoalCallback(callback, null)
    }

    override fun sendWeatherCode(p0: String, p1: Int, p2: Any?, p3: String, p4: String) {
        val callback = p2 as ((Any?) -> Unit)?
        val weatherInfo = WeatherInfo()
        // Names longer than 16 characters are cut to their first 15, so a 20-character city
        // becomes 15 characters while a 16-character one stays whole. The full, uncut name always
        // goes to setBdLocation.
        if (p0.length > 16) {
            val originCityName = p0.substring(0, 15)
            weatherInfo.setLocation(originCityName)
        } else {
            weatherInfo.setLocation(p0)
        }

        weatherInfo.setBdLocation(p0)
        // p3 and p4 must be decimal text. Anything else throws NumberFormatException here, before
        // any weather is sent and before the callback is touched.
        weatherInfo.setBdLat(p3.toDouble())
        weatherInfo.setBdLon(p4.toDouble())
        weatherInfo.setTemperature(p1)
        weatherInfo.setUpdateTime("1733384112")
        weatherInfo.setDay(0)
        // The watch receives a single-entry list holding only this day-0 entry, built from the
        // city, the coordinates and the one temperature.
        val forecast = arrayOfNulls<WeatherInfo>(1)
        forecast[0] = weatherInfo
        // Both outcomes answer with null, so the caller learns only that the send finished.
        sendWeather(listOf<WeatherInfo?>(*forecast), object : OnSendWeatherCallback {
            override fun onSendWeatherSuccess() {
                invokeWeatherCallback(callback, null)
            }

            override fun onSendWeatherFailed(code: Int) {
                invokeWeatherCallback(callback, null)
            }
        })
        invokeLog(
            TAG,
            "sendWeatherCode = $ -city$p0 code=$p1" + "  aMAC=" + aMAC+" p3="+p3+"  p4="+p4
        )
    }

    override fun getDeviceBattery(p0: Any?) {
        val callback = p0 as ((Any?) -> Unit)?

        val info = BatteryInfo()
        // When the SDK has no battery info, the callback still gets a BatteryInfo, with its fields
        // left at whatever the BatteryInfo constructor sets.
        if (BluetoothSdk.getBatteryInfo() != null) {
            info.setBattery(BluetoothSdk.getBatteryInfo()!!.getBatteryValue());
            info.setIsCharging(BluetoothSdk.getBatteryInfo()!!.getBatteryStatus())
        }

        invokeDeviceBatteryCallback(callback, info)
        invokeLog(
            TAG,
            "getDeviceBattery = $info"
        )
    }

    override fun setDeviceProperty(p0: Any?) {
        val callback = p0 as ((Any?) -> Unit)?
        setIsSupport24hHeartRate(true)
        setIsHaveAirPressure(true)
        invokeDevicePropertyCallback(callback, null)
    }

    override fun sendADI(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        p9: Any?,
        p10: Any?,
        p11: Any?,
        p12: Any?,
        p13: Any?,
        p15: Any?,
        p16: Any?
    ) {
        // Of the sixteen parameters, only p0, which must be an Int or the cast throws, and the
        // callback p16 are used; p11 appears only in the log. Success passes null to the callback,
        // and failure hands back p0.
        val p204 = p16 as ((Any?) -> Unit)?
        sendEda(p0 as Int, object : OnSendEdaCallback {
            override fun onSendEdaSuccess() {
                invokeADiCallback(p204, null)
                invokeLog(TAG, "sendADI = $p11 --- onSuccess")
            }

            override fun onSendEdaFailed(code: Int) {
                invokeADiCallback(p204, p0)
                invokeLog(TAG, "sendADI = $p11 --- onFailure、code=$code")
            }
        })
    }

    override fun sendNoDisturb(p0: Any?) {
        // Nothing is sent; the callback is answered with null at once.
        val callback = p0 as ((Any?) -> Unit)?
        invokeNoDisturbCallback(callback, null)
    }

    override fun sendWatchEnvironment(p0: Any?, p1: Int, p2: Int, p3: Double, p4: Any?) {
        // Nothing reaches the watch. The callback gets null immediately, and the other arguments
        // are not read.
        val callback = p4 as ((Any?) -> Unit)?
        invokeWatchEnvironmentCallback(callback, null)
    }

    override fun sendDialToWatch(p0: Any?, p1: Any?) {
        // p0 must be an Application or null, or the cast throws. The transfer and the handling of
        // its callback belong to getDialFileToWatchBin.
        val app = p0 as Application?
        val callback = p1 as ((Any?) -> Unit)?
        getDialFileToWatchBin(app, callback)
        invokeLog(TAG, "sendDialToWatch")
    }

    /**
     * On success, the upgrade continues in sendStartFirmwareUpgradeOnDownloadComplete; the callback hears only a
     * failure, and that failure is reported as null.
     */
    override fun passOTACheck(p0: Boolean, p1: Any?) {
        val callback = p1 as ((Any?) -> Unit)?
        startFirmwareUpgrade(p0, object : OnAllowOtaCallback {
            override fun onAllowOtaSuccess() {
                sendStartFirmwareUpgradeOnDownloadComplete(this@HwSifliDevice)
            }

            override fun onAllowOtaFailed(code: Int) {
                invokeFirmwareUpgradeStartCallback(callback, null)
            }
        })

        invokeLog(TAG,"p0="+p0)
    }

    override fun setInitParams(p0: Int, p1: Int, p2: Int) {
    }

    override fun removeBondOnly() {
        BluetoothSdk.getDeviceInfo()?.address
        // Uses the same removal as unBond: a success runs removeBondOnSuccess, which clears the
        // stored connected device and the history resume times, and a failure is only logged.
        BluetoothSdk.removeBond(object : OnDisconnectCallback {
            override fun onSuccess() {
                removeBondOnSuccess(this@HwSifliDevice)
            }

            override fun onFailure(code: Int) {

                invokeLog(TAG, "removeBondOnly --- onFailure、code=$code")
            }
        })
    }


    //******************************************************************
    //***********************收**************************
    //******************************************************************

    override fun syncTimeOrTimeZoneFailed(type: Int) {
        invokeLog(TAG, "syncTimeOrTimeZoneFailed,type:$type")
    }

    override fun onWatchTodayDataChanged() {
        invokeLog(TAG, "onWatchTodayDataChanged --- ")
    }


    override fun getActivityHistory(p0: Any?, p1: Any?, p2: Any?) {
        // No history is fetched. p0 and p1 are ignored, and the callback gets null at once.
        val callback = p2 as ((Any?) -> Unit)?
        invokeHistorySportsCallback(callback, null)
    }

    override fun getNowSportData(p0: Any?, p1: Any?) {
        // Answers null at once without querying the watch.
        val callback = p1 as ((Any?) -> Unit)?
        invokeNowSportsCallback(callback, null)

    }

    override fun stopHistoryActivity(p0: Any?) {
    }

    override fun get24hHeartRateHistory(p0: Any?, p1: Any?, p2: Any?) {
        // p2 is cast to a non-nullable function type, so a null callback throws here before the
        // request is made. Neither outcome of the request calls it.
        val p205 = p2 as ((Any) -> Unit)
        getTodayHeartRateData(object : OnSendGetTodayHeartRateDataCallback {
            override fun onSendGetTodayHeartRateSuccess() {
            }

            override fun onSendGetTodayHeartRateFailed(p0: Int) {
            }
        })
    }


    override fun get24HourSleepDetails(p0: Any?, p1: Any?) {

        // Both times are cast to String?, so a value of another type throws, but neither time is
        // passed to getTodaySleepDataInfo, and its result handler is empty.
        val starTime = p0 as String?
        val endTime = p1 as String?

        getTodaySleepDataInfo(object : SleepDataInfoCallback {
            override fun getSleepDataInfo(
                todaySleepInfoBean: TodaySleepInfoBean,
                historical: Boolean
            ) {
            }
        })
    }

    /**
     * The callback receives the sleep list's toString() when the history arrives, or null if the
     * request fails. p0 and p1 must be Long, or the cast throws
     * ClassCastException.
     */
    override fun getSleepHistory(p0: Any?, p1: Any?, p2: Any?) {
        // Only subscribeOn is applied, with no observeOn, so the callback runs on whichever thread
        // the Single emits on rather than on the main thread. The same holds for every Rx chain in
        // this class.
        val callback = p2 as ((Any?) -> Unit)?
        CodeWrapper.speedLimit(true, DeviceSDKProxy.getSleepsForLS(p0 as Long, p1 as Long))
            .subscribeOn(Schedulers.io())
            .subscribe(ConsumerSingleObserver<ArrayList<WatchSleepList>>({
                callback?.invoke(it.toString())
            }, {
                callback?.invoke(null)
            }))
    }

    override fun stopSleepHistory(p0: Any?) {
        invokeLog(TAG, "stopSleepHistory = $p0 --- onSuccess")
    }

    override fun getTodaySleepDetails(p0: Any?, p1: Any?) {
    }

    override fun setFitnessPlanNumber(p0: String?) {
    }


    override fun getHeartRateHistory(p0: Any?, p1: Any?, p2: Any?) {
        // The callback receives a fresh bare Any() immediately. p0 and p1 are not read, and no
        // request is made.
        val p206 = p2 as ((Any) -> Unit)?
        p206?.invoke(Any())
    }

    override fun get24hBloodPressureHistory(p0: Any?, p1: Any?, p2: Any?) {
        // Answers null through the sports helper without querying the watch.
        val p209 = p2 as ((Any) -> Unit)?
        invokeHistorySportsCallback(p209, null)
    }

    override fun stopHeartRateHistory(p0: Any?) {
        invokeLog(TAG, "stopHeartRateHistory --- onSuccess")
    }

    override fun getBloodOxygenHistory(p0: Any?, p1: Any?, p2: Any?) {
        // Only a success with a non-null list reaches the callback, as the list's toString(). A
        // null list or a failed request leaves the caller without any reply.
        val p210 = p2 as ((Any) -> Unit)?
        getHistoryBloodOxygen(object : OnSendGetHistoryBloodOxygenCallback {
            override fun onSendGetHistoryBloodOxygenSuccess(hisBloodOxygenData: java.util.ArrayList<HisBloodOxygenData>?) {
                if (hisBloodOxygenData != null) {
                    p210?.invoke(hisBloodOxygenData.toString())
                }
            }

            override fun onSendGetHistoryBloodOxygenFailed(p0: Int) {
            }

        })


    }

    override fun stopBloodOxygenHistory(p0: Any?) {
        invokeLog(TAG, "stopBloodOxygenHistory --- onSuccess")
    }

    /**
     * Returns true as soon as setQrCode is called, before the watch replies. The callback receives
     * p0 on both outcomes, so neither the return value nor the callback reports success.
     */
    override fun sendQrcode(p0: String?, p1: Any?): Boolean {
        val callback = p1 as ((Any?) -> Unit)?
        setQrCode(p0, object : OnQrCodeCallback {
            override fun onSetQrCodeSuccess() {
                invokeQrCodeCallback(callback, p0)
            }

            override fun onSetQrCodeFailed(code: Int) {
                invokeQrCodeCallback(callback, p0)
            }
        })

        invokeLog(TAG, "sendQrCode --- text=$p0")
        return true
    }


    override fun setDialNumberSuccess(p0: Int) {
    }

    override fun addContactList(p0: String?, p1: String?, p2: Any?) {
        val callback = p2 as ((Any?) -> Unit)?

    }

    override fun sendElectronicCard(p0: String?, p1: Any?) {
        val p201 = p1 as ((Any?) -> Unit)?
        sendElectronicCardOnSuccess(this)
        invokeLog(TAG, "sendElectronicCard --- message=$p0")
    }

    override fun deleteElectronicCard(p0: String?, p1: Any?) {
        // The callback is handed p0 immediately, and nothing is sent. Removal from the watch goes
        // through sendRemoveElectronCard.
        val p104 = p1 as ((Any?) -> Unit)?
        invokeRemoveElectronCardCallback(p104, p0)
        invokeLog(TAG, "aId=$p0")

    }

    override fun clearElectronicCards(p0: Any?) {
        val p105 = p0 as ((Any?) -> Unit)?
        sendClearAllCardsInfo(object : OnClearAllCardsCallback {
            override fun onClearAllCardsSuccess() {
                invokeClearCardsCallback(p105, null)
            }

            override fun onClearAllCardsFailed(code: Int) {
                invokeClearCardsCallback(p105, Any())
            }
        })

        // Logged when the request is made, whatever its outcome turns out to be.
        invokeLog(TAG, "clearElectronicCards --- onSuccess")
    }

    override fun disconnectDevice() {
        // Uses the callback overload of disconnect, not the no-argument override further down, so
        // aMAC is not checked here. Success only logs through invokeDisconnect, and failure is
        // only logged.
        disconnect(object : OnDisconnectCallback {

            override fun onSuccess() {
                invokeDisconnect(this@HwSifliDevice)
            }

            override fun onFailure(code: Int) {
                invokeLog(TAG, "disconnect --- onFailure、code=$code")
            }

        })
        logUtils.e("disconnectDevice")
        invokeLog(
            this.TAG,
            "disconnectDevice --- "
        )
    }

    override fun wearNotification(p0: String?, p1: Any?) {
        // Sends a fixed notification built from 1, 5 and empty strings. p0 and p1 are not used,
        // and both outcomes are ignored.
        BluetoothSdk.sendNotification(
            1, 5, "",
            "", "", object : OnMessageSendCallback {
                override fun onSuccess() {
                }

                override fun onFailure(code: Int) {
                }
            }
        )
    }

    override fun sortElectronicCards(p0: Int, p1: ArrayList<Any>?, p2: Any?) {
        // The cast to ArrayList<String?> is unchecked, so a list holding other element types
        // passes here and fails only where an element is read as a String.
        val key = p1 as ArrayList<String?>?
        val p212 = p2 as ((Any?) -> Unit)?

        sortCards(key);
        // p2 must be non-null because of the !!. It receives null once sortCards returns, and p0
        // is not used.
        sendSortElectronicCardsCallback(p212!!, null)
        invokeLog(TAG, "sortElectronicCards --- orderIds=$key")
    }

    override fun findDeviceOrStop(p0: Boolean, p1: Any?) {
        // For either value of p0 the callback is answered with null at once, and the success line
        // is logged without waiting on the one-second delayed Completable.
        val callback = p1 as ((Any?) -> Unit)?
        Completable.complete()
            .delay(1, TimeUnit.SECONDS)
            .subscribe { }
        XLogUtil(TAG).s("findDevice --- onSuccess")
        invokeFindDeviceCallback(callback, null)
        invokeLog(TAG, "findDevice --- start=$p0")

    }

    override fun setBloodSugarWarnInfo(p0: Int, p1: Int, p2: Any?) {
        val p208 = p2 as ((Any?) -> Unit)?
        setBloodSugarAlarmSwitch(false, p1, p0, object : OnSendBloodSugarAlarmSwitchCallback {
            override fun onSendBloodSugarAlarmSwitchSuccess() {
                invokeBloodSugarWarnCallback(p208, null)
            }

            override fun onSendBloodSugarAlarmSwitchFailed(p0: Int) {
                invokeBloodSugarWarnCallback(p208, Any())
            }

        })

    }

    override fun setAppSportsInfo(p0: Any?, p1: Any?) {
        invokeLog(TAG, "setAppSportsInfo")
    }

    override fun setDeviceOrder(p0: Any?, p1: Any?) {

        // p0 must be a list of id strings or null. Success hands the callback the list the watch
        // returns, and failure hands it the Int error code, so callers tell the outcomes apart by
        // the value's type.
        val p106 = p1 as ((Any?) -> Unit)?

        val p114 = p0 as ArrayList<String?>?


        setDialOrderIds(p114, object : OnDialOrderCallback {
            override fun onSendDialOrderSuccess(p0: MutableList<Int?>?) {
                invokeOrderCallback(p106, p0)
            }

            override fun onSendDialOrderFailed(p0: Int) {
                invokeOrderCallback(p106, p0)
            }
        })
        invokeLog(
            TAG,"order = $p114"
        )

    }

    override fun getAlarms(p0: Any?, p1: Any?, p2: Any?) {
        val callback = p2 as ((Any?) -> Unit)?
        requestAllAlarmData(object : OnSendRequestAllAlarmDataCallback {
            override fun onSendRequestAllAlarmDataSuccess() {
                invokeAlarmsCallback(callback, null)
            }

            override fun onSendRequestAllAlarmDataFailed(p0: Int) {
                invokeAlarmsCallback(callback, Any())
            }

        })
        invokeLog(TAG, "getAlarms --- device=$p0  alarm=$p1")

    }

    override fun setAlarmClock(p0: Boolean, p1: String?, p2: Any?) {
        val callback = p2 as ((Any?) -> Unit)?
        var alarmClock = AlarmBean()
        try {
            // The JSON must carry aType, aHour, aMin, aDuplex and aOnoff as integers, for example
            // {"aType":1,"aHour":7,"aMin":30,"aDuplex":127,"aOnoff":1}. aType becomes the id and
            // aDuplex the week value, while the name is always the fixed text. A missing key or
            // malformed text throws JSONException, and the partly filled bean is then discarded.
            val jsonObject = JSONObject(p1)
            alarmClock.setId(jsonObject.getInt("aType"));
            alarmClock.setAlarmClockName("Glassfish")
            alarmClock.setHour(jsonObject.getInt("aHour"))
            alarmClock.setMinute(jsonObject.getInt("aMin"))
            alarmClock.setWeekValue(jsonObject.getInt("aDuplex"))
            alarmClock.setIsEnable(jsonObject.getInt("aOnoff"))

        } catch (e: JSONException) {
            e.printStackTrace()
            // result is required non-null here; the !! throws when it is null, so a bad p1 fails
            // outright unless result holds a value.
            alarmClock = result!!
        }
        // The callback receives the bean that was sent on both outcomes, so it cannot tell success
        // from failure.
        sendAlarmClockInfo(alarmClock, object : OnSendAlarmClockInfoCallback {
            override fun onSendAlarmClockInfoSuccess() {

                invokeSetAlarmClockCallback(callback, alarmClock)
            }

            override fun onSendAlarmClockInfoFailed(p0: Int) {
                invokeSetAlarmClockCallback(callback, alarmClock)
            }

        })
        invokeLog(TAG, "setAlarmClock --- value=$p1")

    }

    override fun getDrinkingRecord(starTime: Any?, endTime: Any?, callback: Any?) {

        // callback must be a non-null function, and both times must be Long, or the casts throw
        // before the request. Each bean the watch delivers must be non-null, or the !! throws
        // inside the listener; each one is passed on as its JSON string.
        val p207 = callback as ((Any) -> Unit)
        getWaterIntakeDetails(
            starTime as Long,
            endTime as Long,
            object : WatchWaterIntakeDetailChangeListener {
                override fun getWatchDrinkWaterInfo(watchDrinkWaterBean: WatchDrinkWaterBean?) {
                    invokeLog(TAG, watchDrinkWaterBean.toString())

                    invokeDrinkWaterCallback(
                        p207,
                        sendDrinkWaterInfoJson(watchDrinkWaterBean!!, JSONObject())
                    )
                }

            })

    }

    override fun setDrinkingReminder(range: Int, interval: Int, p2: Any?) {

        // Only logs the arguments and the stored "drinkValue" setting. Nothing is sent, and p2 is
        // not called.
        invokeLog(
            this.TAG,
            "setDrinkingReminder --- range=$range  interval=" + interval.toString() +
                    " getCustomSetting=" + SPUtils.getCustomSetting("drinkValue", "0")
        )

    }

    override fun setSedentaryReminder(range: Int, interval: Int, p2: Any?) {

        // Only logs, together with a stored setting, in the same way as setDrinkingReminder.
        // Nothing is sent, and p2 is not called.
        invokeLog(
            this.TAG,
            "setSedentaryReminder --- range=$range  interval=" + interval.toString() +
                    " getCustomSetting=" + SPUtils.getCustomSetting("drinkValue", "0")
        )
    }

    override fun getSedentaryReminder(starTime: Any?, endTime: Any?, callback: Any?) {


        // Same contract as getDrinkingRecord: a non-null callback, Long times, and a non-null
        // bean, which is passed on as its JSON string.
        val p200 = callback as ((Any) -> Unit)
        getSedentaryInfo(
            starTime as Long,
            endTime as Long,
            object : OnSedentaryInfoChangeListener {
                override fun getWatchSedentaryInfo(watchSedentaryBean: WatchSedentaryBean?) {

                    invokeSedentaryReminderCallback(
                        p200,
                        sendSedentaryInfoJson(watchSedentaryBean!!, JSONObject())
                    )
                }
            })
    }

    override fun sendShareSport(p0: Any?, p1: Any?) {

    }

    override fun getHistoricalBrightScreenTime(p0: String?, p1: String?, p2: Any?) {
        val p215 = p2 as ((Any?) -> Unit)?
        getBrightScreenTime(object : OnSendBrightScreenTimeInfoCallback {
            override fun onBrightScreenTimeInfoSuccess(p0: BrightScreenTimeBean?) {
                invokeBrightScreenTimeCallback(p215, p0)
            }

            override fun onBrightScreenTimeInfoFailed(p0: Int) {
                invokeBrightScreenTimeCallback(p215, null)
            }

        })

        invokeLog(
            this.TAG,
            "getHistoricalBrightScreenTime --- setBrightScreenTime   p0=" + p0 + "   p1=" + p1 +
                    " getCustomSetting=" + SPUtils.getCustomSetting("setBrightScreenTime", "0")
        )
    }

    /**
     * p1 and p2 must be non-null decimal strings; null fails at !! and other text throws
     * NumberFormatException. They are sent as a two-element array in the order p1, p2. Success
     * continues in sendBrightScreenTimeOnSuccess, and the callback hears only failure, as null.
     */
    override fun setBrightScreenTime(p0: Boolean, p1: String?, p2: String?, p4: Any?) {
        val p435 = p4 as ((Any?) -> Unit)?


        sendBrightScreenTime(
            p0,
            arrayOf<Int>(p1!!.toInt(), p2!!.toInt()),
            object : OnSendBrightScreenTimeSettingCallback {
                override fun onSendBrightScreenTimeSettingSuccess() {

                    sendBrightScreenTimeOnSuccess(this@HwSifliDevice)
                }

                override fun onSendBrightScreenTimeSettingFailed(p0: Int) {

                    invokeBrightScreenTimeCallback(p435, null)

                }

            })
        invokeLog(
            this.TAG,
            "setBrightScreenTime -- setBrightScreenTime   p0=" + p0 + "   p1=" + p1
        )


    }

    /**
     * On success, the callback receives the stored "setBrightScreen" setting (default "0") before
     * sendBrightScreenSwitchStateOnSuccess runs; on failure it receives null.
     */
    override fun setBrightScreenStatus(p0: Boolean, p1: Any?) {
        val p434 = p1 as ((Any?) -> Unit)?
        sendBrightnessSwitchState(
            p0,
            object : OnSendBrightnessSwitchStateCallback {
                override fun onSendBrightnessSwitchSuccess() {
                    invokeBrightScreenSwitchCallback(
                        p434,
                        getCustomSetting("setBrightScreen", "0")
                    )
                    sendBrightScreenSwitchStateOnSuccess(this@HwSifliDevice)
                }

                override fun onSendBrightnessSwitchFailed(p0: Int) {
                    invokeBrightScreenSwitchCallback(
                        p434,
                        null
                    )
                }

            })
        invokeLog(
            this.TAG,
            "setBrightScreenStatus -- setBrightScreen  p0=$p0"
        )

    }

    override fun set24HourHeartRateMonitoringStatus(p0: Boolean, p1: Any?) {
        val p430 = p1 as ((Any?) -> Unit)?
        send24HourHrSwitchState(
            p0,
            object : OnSend24HourHrSwitchStateCallback {
                override fun onSend24HourHrSwitchSuccess() {

                    // sendUserInfoOnSuccess runs before the callback receives the stored
                    // "set24hHeartRate" setting (default "0").
                    sendUserInfoOnSuccess(this@HwSifliDevice)
                    invokeHeartRateMonitoringCallback(
                        p430,
                        getCustomSetting("set24hHeartRate", "0")
                    )
                }

                override fun onSend24HourHrSwitchFailed(p0: Int) {
                    invokeHeartRateMonitoringCallback(
                        p430,
                        null
                    )
                }

            })
        invokeLog(
            this.TAG,
            "set24HourHeartRateMonitoringStatus -- set24hHeartRate  p0=$p0"
        )
    }

    override fun getHistoricalSteps(p0: Any?, p1: Any?, p2: Any?) {
        // p0 and p1 must be strings holding an Int. Integer.parseInt throws NumberFormatException
        // on null, on non-digits and on anything above 2147483647, so a 13-digit millisecond time
        // fails while a value within Int range parses. The callback receives every list the watch
        // returns.
        val p220 = p2 as ((Any) -> Unit)?

        getHistorySportData(
            Integer.parseInt(p0 as String?).toLong(),
            Integer.parseInt(p1 as String?).toLong(),
            object : HistorySportDataCallback {
                override fun getSportData(sportInfoBeans: MutableList<HistorySportInfoBean?>?) {
                    invokeHistoricalStepsCallback(p220, sportInfoBeans)
                }

            })

        invokeLog(
            this.TAG,
            "getHistoricalSteps -- getHistoricalSteps  p0=" + p0 + "   p1=" + p1
        )

    }

    override fun getPushSwitch(p0: Any?, p1: Any?) {

        // The callback receives the watch's bean; p0 appears only in the log.
        val p21 = p1 as ((Any?) -> Unit)?

        getPushSwitchStatus(object : PushSwitchStatusCallback {
            override fun getPushSwitchStatus(pushSwitchBean: PushSwitchBean?) {
                invokePushCallback(p21, pushSwitchBean)
            }

        })


        invokeLog(
            this.TAG,
            "getPushSwitch --- aSwitch=$p0"
        )

    }

    override fun setPushSwitch(p0: Any?, p1: Any?) {

        // A null p0 or malformed text only prints the stack trace and leaves jsonObject null. A
        // PushSwitchBean with its constructor defaults is then sent.
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(p0 as String?)
        } catch (e: Exception) {
            e.printStackTrace();
        }

        val p23 = p1 as ((Any?) -> Unit)?

        val pushSwitchBean = PushSwitchBean()
        // Each key that is present sets one field, and absent keys keep their defaults, so
        // {"WhatsApp":1,"QQ":0} changes only those two. A present key with a non-integer value
        // makes getInt throw JSONException, which nothing here catches. The key "phoneSwitch" sets
        // the call switch.
        if (jsonObject != null) {

            if(jsonObject.has("Weixin")) {
                pushSwitchBean.setWeChat(jsonObject.getInt("Weixin"))
            }
            if(jsonObject.has("QQ")) {
                pushSwitchBean.setQq(jsonObject.getInt("QQ"))
            }
            if(jsonObject.has("Twitter")) {
                pushSwitchBean.setTwitter(jsonObject.getInt("Twitter"))
            }
            if(jsonObject.has("Facebook")) {
                pushSwitchBean.setFaceBook(jsonObject.getInt("Facebook"))
            }
            if(jsonObject.has("WhatsApp")) {
                pushSwitchBean.setWhatsApp(jsonObject.getInt("WhatsApp"))
            }
            if(jsonObject.has("Instagram")) {
                pushSwitchBean.setInstagram(jsonObject.getInt("Instagram"))
            }
            if(jsonObject.has("Skype")) {
                pushSwitchBean.setSkype(jsonObject.getInt("Skype"))
            }
            if(jsonObject.has("Line")) {
                pushSwitchBean.setLine(jsonObject.getInt("Line"))
            }
            if(jsonObject.has("phoneSwitch")) {
                pushSwitchBean.setCall(jsonObject.getInt("phoneSwitch"))
            }
            if(jsonObject.has("Telegram")) {
                pushSwitchBean.setTelegram(jsonObject.getInt("Telegram"))
            }
            if(jsonObject.has("Messenger")) {
                pushSwitchBean.setMessenger(jsonObject.getInt("Messenger"))
            }
            if(jsonObject.has("Viber")) {
                pushSwitchBean.setViber(jsonObject.getInt("Viber"))
            }
            if(jsonObject.has("KakaoTalk")) {
                pushSwitchBean.setLine(jsonObject.getInt("KakaoTalk"))
            }

        }


        // On success the callback gets back the original p0 text; on failure it gets a fresh
        // Any().
        setPushSwitchStatus(pushSwitchBean, object : OnPushSwitchStatusCallback {
            override fun onPushSwitchStatusSuccess() {

                invokePushCallback(p23, p0)
            }

            override fun onPushSwitchStatusFailed(p0: Int) {
                invokePushCallback(p23, Any())
            }

        })


        invokeLog(
            this.TAG,
            "setPushSwitch -- isWhatsApp=" + p0
        )

    }

    override fun setIncomingCallSwitch(p0: Any?, p1: Any?) {
        // p0 must be a non-null Boolean, or the cast throws. On success the callback receives the
        // stored "InComingCall" setting (default "0") rather than p0; on failure it receives null.
        val p412 = p1 as ((Any?) -> Unit)?
        setIncomingCallSwitchs(
            p0 as Boolean,
            object : OnSetIncomingCallSwitchCallback {
                override fun onSetIncomingCallSwitchSuccess() {
                    invokeSetIncomingCallSwitchCallback(
                        p412,
                        getCustomSetting("InComingCall", "0")
                    )
                }

                override fun onSetIncomingCallSwitchFailed(p0: Int) {
                    invokeSetIncomingCallSwitchCallback(
                        p412,
                        null
                    )
                }

            })

        invokeLog(
            this.TAG,
            "setIncomingCallSwitch -- setIncomingCall isCallIn=" + p0
        )
    }

    override fun setMessageReminder(p0: String?, p1: Any?) {
        val callback = p1 as ((Any?) -> Unit)?

        val jsonObject = JSONObject(p0)

        // p0 is parsed into jsonObject above, so malformed JSON throws before anything is sent.
        // That object is used only in the log: the push notification switch is always sent as
        // false, and p1 is never called.
        val messageReminderBean = MessageReminderBean()

        sendPushNotificationSwitch(
            false,
            object : OnPushNotificationSwitchCallback {
                override fun onSendPushNotificationSwitchSuccess() {

                }

                override fun onSendPushNotificationSwitchFailed(p0: Int) {

                }

            })
        invokeLog(
            this.TAG,
            "setMessageReminder --- jsonObject=$jsonObject"
        )
    }

    override fun getMessageReminder(p0: Any?, p1: Any?) {
        // Answers synchronously with the stored "messageReminder" setting, default "0", without
        // asking the watch. p0 is only logged.
        val p25 = p1 as ((Any?) -> Unit)?
        invokeMessageReminderCallback(
            p25,
            getCustomSetting("messageReminder", "0")
        )
        invokeLog(
            this.TAG,
            "getMessageReminder --- str=$p0"
        )
    }

    override fun removeContact(p0: Any?, p1: Any?) {
        // Nothing is removed here. The callback gets null at once, and p0 appears only in the log.
        val callback = p1 as ((Any?) -> Unit)?
        invokeRemoveContactCallback(callback, null)
        invokeLog(TAG, "model=$p0")
    }

    override fun getGPSMapData(
        p0: String?, p1: String?,
        p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: String?
    ): String {
        // Builds a one-element JSON array from the eight strings; p3 is the endTime and p4 the
        // startTime. org.json drops any key whose value is null, so an all-null call returns
        // "[{}]".
        val jSONArray = JSONArray()
        val jSONObject = JSONObject()
        jSONObject.put("barometricPressure", p0)
        jSONObject.put("latitude", p1)
        jSONObject.put("longitude", p2)
        jSONObject.put("endTime", p3)
        jSONObject.put("startTime", p4)
        jSONObject.put("system", p5)
        jSONObject.put("gpsCode", p6)
        jSONObject.put("altitude", p7)
        jSONArray.put(jSONObject)
        invokeLog(
            this.TAG,
            "getGPSMapData --- jsonArray=$jSONArray"
        )
        return jSONArray.toString()
    }

    override fun stopSend() {
        invokeLog(
            this.TAG,
            "stopSend --- aMAC=$aMAC"
        )
    }

    override fun getWatchAllData(p0: Any?, p1: Any?, p2: Any?) {
        // The callback is cast, which throws for a non-function value, but it is never called, and
        // p1 and p2 are not read.
        val p24 = p0 as ((Any?) -> Unit)?
    }

    /**
     * A successful request continues with startMeasureBloodOxygenOnSuccess. Only a failure reaches p1, which
     * receives the error code.
     */
    override fun sendRequestHeartRate(p0: Any?, p1: Any?) {

        requsetCurrentHeartRate(object : OnSendRequsetCurrentHeartRateCallback {
            override fun onSendRequsetCurrentHeartRateSuccess(channel: Int) {
                startMeasureBloodOxygenOnSuccess(this@HwSifliDevice)
            }

            override fun onSendRequsetCurrentHeartRateFailed(p0: Int) {
                (p1 as ((Any?) -> Unit)?)?.invoke(p0)
            }

        })
        invokeLog(
            this.TAG,
            "sendRequestHeartRate --- model=$p0"
        )
    }

    /**
     * The step target is p0 as a whole number. The callback gets true immediately,
     * before either send completes.
     */
    override fun setTargetSport(
        p0: String, p1: String, p2: String,
        p3: Any?, p4: Any?) {
        // as? yields null for a non-function p3, but invokeTargetSportCallback then casts that
        // null to a non-null type and throws, so p3 must still be a callback. p2 and p4 are not
        // used.
        val pflag = p3 as?((Any?) -> Unit)

        val pflag4 = p4 as?((Any?) -> Unit)
        // p0 must be integer text, or toInt throws NumberFormatException before either target is
        // sent.
        BluetoothSdk.sendStepsTarget(p0.toInt(), object : BaseListener {
            override fun onFailure(p0: Int) {
            }

            override fun onSuccess() {
            }

        })

        // p1 is multiplied by 60 before sending, so "8" goes out as 480, and "7.5" throws
        // NumberFormatException after the step target has already been sent.
        BluetoothSdk.sendSleepTarget(
            p1.toInt() * 60, object : BaseListener {
                override fun onFailure(p0: Int) {

                }

                override fun onSuccess() {

                }

            })
        invokeTargetSportCallback(
            pflag, true
        )
        invokeLog(
            this.TAG,
            "setTargetSport --- p0=$p0"
        )
    }

    override fun getHistoricalHeartRateData(p0: Int, p1: Int, p2: Any?, p3: Any?){

        // Parsing each Int's string form returns the same Int, so the two values reach
        // requestHrHisDatas unchanged. The callback p3 is cast but not called.
        val p220 = p3 as ((Any) -> Unit)?
        requestHrHisDatas(
            Integer.parseInt(p0.toString()),
            Integer.parseInt(p1.toString())
        )
    }

    override fun reSetDialListNewVersion(p0: Any?, p1: Any?) {

        // p0 must be a JSONObject holding salesId, dialId, dialProject and dialColor as integers
        // and dialSn, dialMode and dialDes as strings. A missing key throws JSONException. A null
        // p0 leaves every id null, so the !! in the OnLineReq line throws.
        val p85 = p0 as JSONObject?
        val flag = p1 as((Any?) -> Unit)?

        val sales_id = p85?.getInt("salesId")
        val dial_id = p85?.getInt("dialId")
        val dial_project = p85?.getInt("dialProject")
        val dial_color = p85?.getInt("dialColor")



        val dial_sn = p85?.getString("dialSn")
        val dial_mode = p85?.getString("dialMode")
        val dial_des = p85?.getString("dialDes")

        // OnLineReq receives the four integers and the three strings as read. The transfer then
        // runs through the callback overload of sendDialToWatch with the owning Application.
        val onLineReq = OnLineReq(sales_id!!, dial_id!!, dial_project!!, dial_color!!, dial_sn, dial_mode, dial_des)
        sendDialToWatch(sApplication, onLineReq) { o, throwable ->
            if (throwable != null) {
                invokeSelectedDialFailureCallback(flag, "")
            } else {
                invokeSelectedDialSuccessCallback(flag, null)
                sendSelectedDialInfoStep1OnSuccess(this)
            }
        }
        // This step runs as soon as the transfer is started, not after it completes;
        // sendSelectedDialInfoStep1OnSuccess is the one tied to a successful transfer. The callback receives ""
        // on error and null on success.
        sendSelectedDialInfoStep2OnSuccess(this)
        invokeLog(
            this.TAG,
            "111111reSetDialListNewVersion -- info="
        )


    }

    // 注册 DFU 本地广播接收器
    private fun register() {

        // Registered through LocalBroadcastManager, so only broadcasts sent within this process
        // reach it. The three action strings must match the branches in
        // LocalBroadcastReceiver.onReceive exactly, or those broadcasts are ignored.
        if (broadcastManager == null) {
            // 创建广播接收器
            broadcastManager = LocalBroadcastReceiver()

            // 创建 IntentFilter 并添加需要监听的 action
            val filter = IntentFilter()
            filter.addAction("com.sifli.siflidfu.BROADCAST_DFU_LOG")
            filter.addAction("com.sifli.siflidfu.BROADCAST_DFU_STATE")
            filter.addAction("com.sifli.siflidfu.EXTRA_BROADCAST_PROGRESS")

            // 注册局部广播接收器
            LocalBroadcastManager.getInstance(sApplication).registerReceiver(broadcastManager!!, filter)
        }
    }

    /**
     * The companion holds stateless helpers. The *OnSuccess ones take the device so they can log
     * under its TAG or touch its fields, and the private *Callback ones pass a result to an
     * already typed function.
     */
    companion object {

        // ------------------- 回调转发 -------------------
        // Each invoke*Callback helper casts the callback that arrived as Any? to a function type
        // and passes result through unchanged; a callback of another type throws
        // ClassCastException.

        @JvmStatic
        fun invokeLog(tag: String, message: String) {
            XLogUtil(tag).i(message)
        }

        /**
         * A null callback also throws, since null cannot be cast to the non-nullable function
         * type, so every caller of these helpers must pass a real callback.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeADiCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeAlarmsCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeBindCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeBloodSugarWarnCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeBrightScreenSwitchCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeBrightScreenTimeCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeClearCardsCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeDeviceBatteryCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeDeviceInfoCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeDevicePropertyCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeDrinkWaterCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeFindDeviceCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeFirmwareUpgradeStartCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeHeartRateMonitoringCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeHistoricalStepsCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeHistoryBloodOxygenCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeHistoryHeartRateCallback24(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeHistorySleepCallback52(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeHistorySleepCallback53(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeHistorySportsCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeMessageReminderCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeNoDisturbCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeNowSportsCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeOrderCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokePushCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeQrCodeCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeRemoveContactCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeRemoveElectronCardCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeResultCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeSedentaryReminderCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeSelectedDialCallback69(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeSelectedDialFailureCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeSelectedDialSuccessCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeSetAlarmClockCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeSetDeviceTimeCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeSetIncomingCallSwitchCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeStepGoalCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeSyncLanguageCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeTargetSportCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeTimeFormatCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeUserInfoCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeWatchEnvironmentCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeWeatherCallback(callback: Any?, result: Any?) {
            (callback as (Any?) -> Unit).invoke(result)
        }

        // ------------------- 默认空实现 -------------------

        private fun sendDialBinFileEmpty() {

        }

        /**
         * Called by sendRequestHeartRate when the heart-rate request succeeds; it only logs.
         */
        private fun startMeasureBloodOxygenOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("startMeasureSpo2 --- onSuccess")
        }

        // ------------------- 移除配对 -------------------
        // 闭包 success

        private fun removeBondOnSuccess(hwSifliDevice: HwSifliDevice) {

            // 断开成功
            DeviceConnectManager.setConnectDevice(null)

            // With these fields cleared, queryHistoryBloodOxygen falls back to seven days ago and
            // queryHistoryStepsData to the beginning of today. currentTimeSports is left as it
            // was.
            hwSifliDevice.currentTimeHeartRate = null
            hwSifliDevice.currentTimeSpo2 = null
            hwSifliDevice.currentTimeStep = null
            hwSifliDevice.currentTimeSleep = null


            XLogUtil(hwSifliDevice.TAG).s("removeBond --- onSuccess")

        }

        /**
         * Unlike the invoke* helpers, these take an already typed Function1, so no cast can fail
         * inside them; each one passes result through unchanged.
         */
        private fun removeBondCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        // ------------------- 断连 -------------------

        @JvmStatic
        fun invokeDisconnect(device: HwSifliDevice) {
            // The disconnect's success: logged as disconnect() logs it. @JvmStatic lets Java call it
            // as a static method on HwSifliDevice without going through Companion.
            XLogUtil(device.TAG).s("disconnect --- onSuccess")
        }

        /**
         * Logs the success of send24hHeartRateSwitchState, whose request sets the monitor interval
         * to 5 or 0.
         */
        private fun send24hHeartRateSwitchStateOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setHeartrateMonitorInterval --- onSuccess")
        }

        private fun send24hHeartRateSwitchStateCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        /**
         * Logs success both for sendBrightScreenSwitchState and for the success path of
         * setBrightScreenStatus.
         */
        private fun sendBrightScreenSwitchStateOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setFlipLightUpEnable --- onSuccess")
        }

        private fun sendBrightScreenSwitchStateCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        /**
         * Logs success both for sendBrightScreenTime and for the success path of
         * setBrightScreenTime.
         */
        private fun sendBrightScreenTimeOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setDisplayDuration --- onSuccess")
        }

        private fun sendBrightScreenTimeCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        // ------------------- 拨盘 -------------------
        private fun sendDialBinFileFirstCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendDialBinFileSecondCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendDrinkWaterInfoOnSuccess(
            hwSifliDevice: HwSifliDevice,
            bean: WatchDrinkWaterBean
        ) {

            // Stores the bean's JSON under CK_DRINK_URI. The lambda's jsonObject argument is not
            // read by sendDrinkWaterInfoJson, so the stored text depends only on bean.
            DeviceCacheUtils.setOnJSONObject(DeviceCacheUtils.CK_DRINK_URI) { jsonObject ->
                sendDrinkWaterInfoJson(bean, jsonObject)
            }

            XLogUtil(hwSifliDevice.TAG).s("setDrinkWaterReminder --- onSuccess")

        }

        private fun sendDrinkWaterInfoJson(
            bean: WatchDrinkWaterBean,
            jsonObject: JSONObject
        ): String {

            // The output depends only on bean; jsonObject is accepted but not read, so passing a
            // fresh JSONObject(), as getDrinkingRecord does, makes no difference.
            val toJSONString = DeviceCacheUtils.toJsonObject(bean)

            return toJSONString.toString()
        }

        private fun sendDrinkWaterInfoCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        /**
         * Writes the same message as sendRemoveElectronCardOnSuccess, so the log alone does not
         * show whether a card was set or removed.
         */
        private fun sendElectronicCardOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setElectronicCard --- onSuccess")
        }

        private fun sendElectronicCardCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendPushMessageInfoOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setSocialAppSwitch --- onSuccess")
        }

        private fun sendPushMessageInfoCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        /**
         * The three quick-reply loggers differ only in the trailing slot number: 0, 1 or 2.
         */
        private fun sendQuickReplyMessagesFirstOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendQuickReplyMessages --- onSuccess --- 0")
        }

        private fun sendQuickReplyMessagesFirstCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendQuickReplyMessagesSecondOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendQuickReplyMessages --- onSuccess --- 1")
        }

        private fun sendQuickReplyMessagesSecondCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendQuickReplyMessagesThirdOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendQuickReplyMessages --- onSuccess --- 2")
        }

        private fun sendQuickReplyMessagesThirdCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        @JvmStatic
        fun sendRemoveElectronCardOnSuccess(hwSifliDevice: HwSifliDevice) {

            XLogUtil(hwSifliDevice.TAG).s("setElectronicCard --- onSuccess")

        }

        private fun sendRemoveElectronCardCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendSedentaryInfoOnSuccess(
            hwSifliDevice: HwSifliDevice,
            bean: WatchSedentaryBean
        ) {

            // Caches under CK_SEDENTARY_URI, the same key that querySedentaryInfo reads back.
            DeviceCacheUtils.setOnJSONObject(DeviceCacheUtils.CK_SEDENTARY_URI) { jsonObject ->
                sendSedentaryInfoJson(bean, jsonObject)
            }

            XLogUtil(hwSifliDevice.TAG).s("setSedentaryReminder --- onSuccess")

        }

        private fun sendSedentaryInfoJson(
            bean: WatchSedentaryBean,
            jsonObject: JSONObject
        ): String {

            val toJSONStringSedentary = DeviceCacheUtils.toJsonObjectSedentary(bean)

            return toJSONStringSedentary.toString()
        }

        private fun sendSedentaryInfoCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        /**
         * All thirteen step loggers write an identical line, so the log cannot tell which step
         * ran. reSetDialListNewVersion calls steps 1 and 2.
         */
        private fun sendSelectedDialInfoStep1OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep1Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep2OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep2Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep3OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep3Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep4OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep4Callback(
            callback: Function1<Any?, Unit>,
            result: Any?

        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep5OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep5Callback(
            callback: Function1<Any?, Unit>,
            result: Any?

        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep6OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep6Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep7OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep7Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep8OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep8Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep9OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep9Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep10OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep10Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep11OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep11Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep12OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep12Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep13OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep13Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }
        //设备端排序
        private fun sendSortElectronicCardsOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setElectronicCardSorts --- onSuccess")
        }

        private fun sendSortElectronicCardsCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendStartFirmwareUpgradeCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendStartFirmwareUpgradeSecondCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        /**
         * Both passOTACheck's success and the completion of the upgrade stream in
         * sendStartFirmwareUpgrade lead here. Each time, the listener hears
         * onFirmwareDownloadComplete and then onUpgradeProgressStarting, in that order; with no
         * listener, only the log line remains.
         */
        private fun sendStartFirmwareUpgradeOnDownloadComplete(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).e("  sendStartFirmwareUpgrade  onFirmwareDownloadComplete")
            hwSifliDevice.firmwareUpgradeListener?.onFirmwareDownloadComplete()
            hwSifliDevice.firmwareUpgradeListener?.onUpgradeProgressStarting()
        }


        private fun sendTemperatureFormatOnSuccess(it: TemperatureFormat, hwSifliDevice: HwSifliDevice) {
            // Anything other than Celsius stores true. queryTemperatureFormat turns true back into
            // Fahrenheit, so this stored flag is what that query reports.
            if (it == TemperatureFormat.TEMPERATURE_CELSIUS) {
                SM.spSaveBoolean(hwSifliDevice.sApplication, "TemperatureFormat", false)
            } else {
                SM.spSaveBoolean(hwSifliDevice.sApplication, "TemperatureFormat", true)
            }

            XLogUtil(hwSifliDevice.TAG).s("setWeatherUnit --- onSuccess")
        }

        private fun sendTemperatureFormatCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendTimeFormatOnSuccess(it: TimeFormat, hwSifliDevice: HwSifliDevice) {
            // Stores true only for 24-hour format. queryTimeFormat reads the same "TimeFormat" key
            // and turns true into TIME_FORMAT_24 and false into TIME_FORMAT_12.
            if (it == TimeFormat.TIME_FORMAT_24) {
                SM.spSaveBoolean(hwSifliDevice.sApplication, "TimeFormat", true)
            } else {
                SM.spSaveBoolean(hwSifliDevice.sApplication, "TimeFormat", false)
            }

            XLogUtil(hwSifliDevice.TAG).s("setDeviceTimeStyle --- onSuccess")
        }

        private fun sendTimeFormatCallback(callback: Function1<Any?, Unit>, result: Any?) {
            callback.invoke(result)
        }

        private fun sendUserInfoOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setUserInfo --- onSuccess")
        }

        private fun sendUserInfoCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendWatchExitFindPhoneOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("phoneFound --- onSuccess")
        }

        private fun sendWatchExitFindPhoneCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


    }

    fun bindDeviceOrCallbackConnectionResult(isBound: Boolean) {
        val connectDevice = DeviceConnectManager.getConnectDevice()
        // The first branch needs both isBound and a stored connected device. If either is missing,
        // bind runs instead, whatever isBound says.
        if (isBound && connectDevice != null) {
            CodeWrapper.speedLimit(true, DeviceSDKProxy.createBond(false)).subscribeOn(Schedulers.io()).subscribe(
                CallbackCompletableObserver(
                    { XLogUtil(this@HwSifliDevice.TAG).f("createBond --- onFail") },
                    { XLogUtil(this@HwSifliDevice.TAG).s("createBond --- onSuccess") })
            )
            // In this branch the connection is reported at once, before createBond finishes, and a
            // createBond failure is only logged without withdrawing that report.
            XLogUtil(TAG).i("bind --- 已绑定")
            listener?.onStateChanged(OnConnectionStateListener.ConnectState.STATE_CONNECTED)
        } else {
            XLogUtil(TAG).i("bind --- 未绑定")
            // A finished bind reports the connection, as the bound branch does; a failed one is
            // only logged.
            CodeWrapper.speedLimit(true, DeviceSDKProxy.bind()).subscribeOn(Schedulers.io()).subscribe(
                CallbackCompletableObserver(
                    { XLogUtil(this@HwSifliDevice.TAG).f("bind --- onFail") },
                    {
                        XLogUtil(this@HwSifliDevice.TAG).s("bind --- onSuccess")
                        listener?.onStateChanged(OnConnectionStateListener.ConnectState.STATE_CONNECTED)
                    })
            )
        }
    }

    // Uses the recorded time, or the time seven days ago when none was recorded
    fun dealHistoryStartTime(time: Long?): Long {
        val longValue: Long
        if (time != null) {
            XLogUtil(TAG).i("获取时间 --- 记录的时间$time")
            longValue = time
        } else {
            // NetwordUtils computes the seven-day point twice, once for the log and once for the
            // result, so the two values can differ by a few milliseconds.
            XLogUtil(TAG).i("获取时间 --- 7天前的时间" + NetwordUtils().getBefore7Day().time)
            longValue = NetwordUtils().getBefore7Day().time
        }
        return longValue
    }

    override fun deleteAlarm(vararg alarm: WatchAlarmBean) {
        // Each delete blocks the calling thread until it completes, one alarm after another. An
        // error is rethrown by blockingAwait, and the remaining alarms are then not deleted.
        for (bean in alarm) {
            DeviceSDKProxy.delAlarmBy(bean.id).blockingAwait()
        }
    }

    override fun disconnect() {
        // aMAC serves only as a guard here: DeviceSDKProxy.disconnect takes no address, and a null
        // aMAC only logs an error.
        if (aMAC == null) {
            XLogUtil(this@HwSifliDevice.TAG).e("aMAC为null")
        }
        else {
            XLogUtil(this@HwSifliDevice.TAG).i("disconnect --- start")
            CodeWrapper.speedLimit(true, DeviceSDKProxy.disconnect()).subscribeOn(Schedulers.io()).subscribe(
                CallbackCompletableObserver(
                    { XLogUtil(this@HwSifliDevice.TAG).f("disconnect --- onFail") },
                    { XLogUtil(this@HwSifliDevice.TAG).s("disconnect --- onSuccess") })
            )
        }
    }

    override fun findDevice() {
        // The outcome is only logged; the caller is not told whether the watch was found.
        CodeWrapper.speedLimit(true, DeviceSDKProxy.findDevice()).subscribeOn(Schedulers.io()).subscribe(
            CallbackCompletableObserver(
                { XLogUtil(this@HwSifliDevice.TAG).f("findDevice --- onFail") },
                { XLogUtil(this@HwSifliDevice.TAG).s("findDevice --- onSuccess") })
        )
    }

    override fun isSupportMenstrual(): Boolean {
        return false
    }

    override fun isSupportSos(): Boolean {
        return false
    }

    override fun query24hHeartRateSwitchState(): Boolean {
        // Blocks until the interval arrives. Only 5, the value send24hHeartRateSwitchState writes
        // when switching on, counts as on, so 0 or any other value such as 10 reads as off. The !!
        // throws if the proxy returns no Single.
        val boolean =
            DeviceSDKProxy.getHeartrateMonitorInterval()!!.blockingGet() == 5

        return boolean
    }

    override fun queryAlarmsInfo(): MutableList<WatchAlarmBean> {
        // Blocks until the watch's alarms arrive. Each WatchAlarmBean takes its id, hour and
        // minute from the watch. The remaining constructor arguments are fixed, so they are
        // identical for every alarm whatever the watch holds.
        val alarms = DeviceSDKProxy.getAlarms().blockingGet()

        val returnAlarms = mutableListOf<WatchAlarmBean>()
        alarms.forEach { alarm ->
            val watchAlarmBean = WatchAlarmBean(alarm.id, alarm.hour, alarm.minute, 1, true, Date())
            // Each day found in week sets the bit 1 shl day in the repeat mode, so a week of 3
            // and 5 gives 40. An empty week keeps whatever the constructor set.
            alarm.week.apply {
                var mode = 0
                if (contains(0)) {
                    mode = mode or 1
                }
                if (contains(1)) {
                    mode = mode or 2
                }
                if (contains(2)) {
                    mode = mode or 4
                }
                if (contains(3)) {
                    mode = mode or 8
                }
                if (contains(4)) {
                    mode = mode or 16
                }
                if (contains(5)) {
                    mode = mode or 32
                }
                if (contains(6)) {
                    mode = mode or 64
                }
                if (mode != 0) {
                    watchAlarmBean.repeatMode = mode
                }
            }
            returnAlarms.add(watchAlarmBean)
        }

        return returnAlarms
    }

    override fun queryBrightScreenPeriod(): WatchBrightScreenPeriodBean {
        //todo 固件暂未支持
        XLogUtil(this@HwSifliDevice.TAG).i("固件暂未支持")
        // Returns fixed values without asking the watch.
        return WatchBrightScreenPeriodBean(1, 1, 1, 1)
    }

    override fun queryBrightScreenSwitchState(): Boolean {
        // Blocks until the watch answers; the !! throws if the proxy returns no Single.
        val boolean = DeviceSDKProxy.getFlipLightUpEnable()!!.blockingGet()

        return boolean
    }

    override fun queryBrightScreenTime(): Int {
        // Blocks until the watch answers, and the duration is narrowed to Int.
        val int = DeviceSDKProxy.getDisplayDuration().blockingGet().toInt()

        return int
    }

    override fun queryDeviceBattery() {
        // Nothing is requested unless a battery listener is set. For example, charging at 15
        // reports 102, charging at 80 reports 101, and not charging at 80 reports 80. The
        // chargefull flag is not used.
        watchBatteryChangedListener?.apply {
            val callback = object : SwitchStateListener {
                override fun onSuccess(battery: Int, charging: Boolean, chargefull: Boolean) {
                    // 102: charging at 20% or less, 101: charging above 20%, else the battery level
                    if (charging && battery <= 20) {
                        watchBatteryChangedListener?.onBatteryChanged(102)
                    } else if (charging && battery > 20) {
                        watchBatteryChangedListener?.onBatteryChanged(101)
                    } else {
                        watchBatteryChangedListener?.onBatteryChanged(battery)
                    }

                    XLogUtil(this@HwSifliDevice.TAG).s("getBatteryAndChargingState --- onSuccess -- 充电中 ---" + charging)
                    XLogUtil(this@HwSifliDevice.TAG).s("getBatteryAndChargingState --- onSuccess" + battery)
                }

                override fun onFail(code: Int) {
                    XLogUtil(this@HwSifliDevice.TAG).s("getBatteryAndChargingState --- onFail" + code)
                }

            }
            val task = GetSwitchState(callback)
            task.retry = false
            task.priority = Task.Priority.Urgent
            BluetoothSdk.postTask(task)
        }
    }

    override fun queryDoNotDisturbInfo(): WatchDoNotDisturbBean {
        // Returns fixed values without asking the watch.
        XLogUtil(TAG).i("queryDoNotDisturbInfo  ---  固件暂未支持")
        return WatchDoNotDisturbBean(true, 1, 1, 1, 1)
    }

    override fun queryDrinkWaterInfo(): WatchDrinkWaterBean {
        // Blocks for the reminder, and the cast throws if the proxy yields another type. The
        // interval is divided by 60, undoing the multiplication in sendDrinkWaterInfo: 1800 reads
        // back as 30, and integer division drops remainders, so 90 reads as 1.
        val drinkReminder = DeviceSDKProxy.getDrinkWaterReminder().blockingGet() as MyDrinkWaterReminder
        XLogUtil(TAG).s("queryDrinkWaterInfo --- onSuccess$drinkReminder")
        return WatchDrinkWaterBean(
            drinkReminder.on,
            drinkReminder.startHour,
            drinkReminder.startMinute,
            drinkReminder.endHour,
            drinkReminder.endMinute,
            drinkReminder.interval / 60
        )
    }

    override fun queryElectronCard(): WatchElectronCardInfoBean {
        val electronicCards =
            DeviceSDKProxy.getAllElectronicCard().blockingGet() as List<ContactEntry>
        // Blocks once for the card list and once more for each card's value. Watch ids are
        // one-based and app ids zero-based, so watch id 3 is returned as 2; sendElectronicCard and
        // sendRemoveElectronCard add the 1 back.
        if(electronicCards.size > 0){
            val arrayList = arrayListOf<WatchElectronCardBean>()
            electronicCards.forEach {
                arrayList.add(
                    WatchElectronCardBean(it.id.minus(1),it.name.toString(),
                    DeviceSDKProxy.getElectronicCardValue(it.id).blockingGet() as String)
                )
            }
            // Both branches pass the same fixed first two arguments; with no cards, the list is
            // empty.
            return WatchElectronCardInfoBean(3,159,arrayList)
        }
        return WatchElectronCardInfoBean(3,159, arrayListOf())
    }

    /**
     * Triple<更新状态，手表当前版本，手表最新版本>
     */
    @AnnotationMarker
    override fun queryFirmwareVersion(): Triple<Int, String, String> {
        // Waits up to 60 seconds. A timeout, a failed request or a failed cast all land in the
        // catch and return the fixed triple (1, "", "").
        try {
            val firmwareVersionDate =
                DeviceSDKProxy.getFirmwareVersionDate().timeout(60L, TimeUnit.SECONDS)
                    .blockingGet() as FirmwareVersionDate
            XLogUtil(TAG).e("queryFirmwareVersion--  ${firmwareVersionDate.updateStatus}, ${firmwareVersionDate.old_version}, ${firmwareVersionDate.new_verson}")
            return Triple(
                firmwareVersionDate.updateStatus, firmwareVersionDate.old_version,
                firmwareVersionDate.new_verson
            )
        } catch (e: Exception) {
            XLogUtil(TAG).e("queryFirmwareVersion--  error")
            return Triple(1, "", "")
        }
    }

    /**
     * 查询当天心率数据
     */
    @AnnotationMarker
    override fun queryHeartRateData(date: Date) {
        // The date argument is not used. The request always spans from
        // NetwordUtils().getYesterday() to now, and results are handled on a background thread.
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.getHeartratesToday(
                NetwordUtils().getYesterday().time,
                Date().time
            )
        )
            .subscribeOn(Schedulers.io()).subscribe(ConsumerSingleObserver<List<DeviceHeartRate>>({
                val heartRateList = arrayListOf<Int>().apply {
                    repeat(24 * 6) { add(0) }
                }
                it.forEach {
                    if (NetwordUtils().isToday(Date(it.time))) {
                        // Only readings from today are kept. The slot is (hour × 60 + minute) / 10
                        // in local time, so 13:47 lands in slot (780 + 47) / 10 = 82 of 144. A
                        // later reading in the same slot overwrites the earlier one, and slots
                        // without readings stay 0.
                        heartRateList[(Date(it.time).hours * 60 + Date(it.time).minutes) / 10] =it.bpm
                    }
                }
                heartRateChangeListener?.apply {
                    // The listener receives today's date, the 10-minute interval and the 144
                    // slots. Without a listener, the data is only logged.
                    onTodayHeartRateData(WatchHeartRateBean(Date(), 10, heartRateList))
                    XLogUtil(TAG).s("onTodayHeartRateData --- onSuccess --$heartRateList")
                }
                XLogUtil(TAG).s("queryHeartRateData --- onSuccess ---原数据$it")
            }, {
                XLogUtil(TAG).f("queryHeartRateData --- onFail")
            }))
    }

    /**
     * 查询历史血氧
     */
    @AnnotationMarker
    override fun queryHistoryBloodOxygen() {
        // The window starts at currentTimeSpo2, or seven days back when it is null, and ends now.
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.getSpo2ForLS(
                dealHistoryStartTime(currentTimeSpo2)
                , Date().time
            )
        )
            .subscribeOn(Schedulers.io()).subscribe(ConsumerSingleObserver<List<DeviceHRV>>({
                val hrvArrayList = ArrayList<WatchBloodOxygenBean>()
                it.forEach {
                    hrvArrayList.add(WatchBloodOxygenBean(it.time, it.spo2.toInt()))
                }
                aBloodOxygenChangeListener?.apply {
                    onHistoryOxygenData(hrvArrayList)
                }
                // The resume point moves to now only when data arrived, and only after the
                // listener has been called. A failure or an empty result leaves it unchanged, so
                // the next query covers the same span again.
                if(hrvArrayList.isNotEmpty()){
                    currentTimeSpo2 = Date().time
                    XLogUtil(TAG).s("queryHistoryBloodOxygen ---  有数据刷新血氧记录时间")
                }
                XLogUtil(TAG).s("queryHistoryBloodOxygen --- onSuccess$hrvArrayList")
            }, {
                XLogUtil(TAG).f("queryHistoryBloodOxygen --- onFail")
            }))
    }

    @AnnotationMarker
    override fun queryHistoryHeartRateData() {
        // Always covers the last seven days rather than a stored resume point, and skips today's
        // readings. Readings are grouped by calendar day into 144 ten-minute slots per day.
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.getHeartratesForLS(
                NetwordUtils().getBefore7Day().time, Date().time
            )
        ).subscribeOn(Schedulers.io())
            .subscribe(ConsumerSingleObserver<List<DeviceHeartRate>>({it: List<DeviceHeartRate> ->
                val datas = mutableListOf<TempHeartRateBean>()

                for (deviceHeartRate in it) {
                    //过滤当天，只获取本地历史数据
                    if (!NetwordUtils().isToday(Date(deviceHeartRate.time))) {
                        if (datas.isEmpty()) {
                            val heartRateList = arrayListOf<Int>().apply {
                                repeat(24 * 6) { add(0) }
                            }
                            datas.add(
                                TempHeartRateBean(
                                    Date(deviceHeartRate.time), 10, heartRateList
                                )
                            )
                            heartRateList[(Date(deviceHeartRate.time).hours * 60 + Date(
                                deviceHeartRate.time
                            ).minutes) / 10] = deviceHeartRate.bpm
                            datas[0].heartRateList = heartRateList
                        } else {
                            var isAdd = false
                            // A new day is appended only at the last snapshot index, and only when
                            // no earlier bucket matched. So readings at 08:05 on one day and 09:15
                            // on another give two buckets, with slot 48 set in the first and slot
                            // 55 in the second.
                            datas.toList().forEachIndexed { index: Int, _tmpDate: TempHeartRateBean ->
                                var heartRateList = arrayListOf<Int>()
                                if (NetwordUtils().isSameDay(
                                        _tmpDate.date, Date(deviceHeartRate.time)
                                    )
                                ) {
                                    heartRateList = _tmpDate.heartRateList as ArrayList<Int>
                                    heartRateList[(Date(deviceHeartRate.time).hours * 60 + Date(
                                        deviceHeartRate.time
                                    ).minutes) / 10] = deviceHeartRate.bpm
                                    _tmpDate.heartRateList = heartRateList
                                    datas[index] = _tmpDate
                                    isAdd = true
                                }
                                if (index == datas.size - 1 && !isAdd) {
                                    val heartRateList = arrayListOf<Int>().apply {
                                        repeat(24 * 6) { add(0) }
                                    }
                                    datas.add(
                                        TempHeartRateBean(
                                            Date(
                                                deviceHeartRate.time
                                            ), 10, heartRateList
                                        )
                                    )
                                    heartRateList[(Date(deviceHeartRate.time).hours * 60 + Date(
                                        deviceHeartRate.time
                                    ).minutes) / 10] = deviceHeartRate.bpm
                                    datas[datas.size - 1].heartRateList = heartRateList
                                }
                            }
                        }
                    }
                }

                //再转一次参数
                val watchHeartRateList = arrayListOf<WatchHeartRateBean>()
                // Converts each day bucket to the listener's type, keeping its date, its 10-minute
                // interval and its slots.
                for (bean in datas) {
                    watchHeartRateList.add(
                        WatchHeartRateBean(bean.date, bean.timeInterval, bean.heartRateList)
                    )
                }

                heartRateChangeListener?.apply {
                    onHistoryHeartRateData(watchHeartRateList)
                    XLogUtil(TAG).s("queryHistoryHeartRateData  --- onHistoryHeartRateData --- $watchHeartRateList")
                }
            }, {
                XLogUtil(TAG).f("queryHistoryHeartRateData --- onFail")
            }))
    }

    @AnnotationMarker
    override fun queryHistorySleepData() {
        // Always covers the last seven days; currentTimeSleep is not read here. Each returned day
        // is wrapped as a WatchSleepListBean in the order received.
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.getSleepsForLS(
                NetwordUtils().getBefore7Day().time, Date().time
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribe(ConsumerSingleObserver<ArrayList<WatchSleepList>>({
                XLogUtil(TAG).i("queryHistorySleepData --- onSuccess ---  get it.data --- $it")
                val bloodOxygenChanges = mutableListOf<WatchSleepListBean>()
                it.forEach {
                    bloodOxygenChanges.add(WatchSleepListBean(it.date, it.sleepList))
                }
                if (mSleepChangeListener != null) {
                    mSleepChangeListener?.onHistorySleepChange(bloodOxygenChanges)
                }
                XLogUtil(TAG).i("queryHistorySleepData --- onSuccess ---  firmware_sleep_data --- $it")
                XLogUtil(TAG).s("queryHistorySleepData --- onSuccess ---  onHistorySleepChange ---$bloodOxygenChanges")
            }, {
                XLogUtil(TAG).f("queryHistorySleepData --- onFail")
            }))
    }

    override fun queryHistorySports() {
        CodeWrapper.speedLimit(true, DeviceSDKProxy.getWorkoutsForLS(NetwordUtils().getBefore7Day().time, Date().time))
            .subscribeOn(Schedulers.io())
            .subscribe(
                ConsumerSingleObserver<List<DeviceWorkoutWithPoint>?>(
                    { activityResponse ->
                        val deviceSportList = ArrayList<WatchSportBean>()
                        // Heart-rate points outside 1..254 are dropped, so 0 and 255 never reach
                        // the app. Calories are divided by 1000 with integer division, so 45600
                        // becomes 45, and WorkoutType.valueOfcy translates the type code.
                        if (activityResponse != null) {
                            activityResponse.forEach { deviceWorkout ->
                                XLogUtil(TAG).i("queryHistorySports --- deviceWorkout$deviceWorkout")
                                val heartRates = ArrayList<Int>()
                                deviceWorkout.workoutPoints.forEach {
                                    if (it.bpm.toInt() in (1..254)) {
                                        heartRates.add(it.bpm)
                                    }
                                }
                                deviceSportList.add(
                                    WatchSportBean(deviceWorkout.workout.startTime.toLong(), deviceWorkout.workout.endTime.toLong(), deviceWorkout.workout.duration.toLong().toInt(), WorkoutType.valueOfcy(deviceWorkout.workout.type.toInt())
                                        .toInt(), deviceWorkout.workout.step.toLong().toInt(), deviceWorkout.workout.distance.toLong().toInt(), deviceWorkout.workout.calories.toLong().toInt() / 1000, heartRates, 5)
                                )
                            }
                            // A null response sends nothing to the listener, while an empty list
                            // still delivers an empty list.
                            if (mSportDataListener != null)  {
                                mSportDataListener?.onSportData(deviceSportList)
                                XLogUtil(TAG).i("queryHistorySports --- deviceSportList$deviceSportList")
                            }
                        }
                        XLogUtil(TAG).s("queryHistorySports --- onSuccess")

                    },
                    {
                        XLogUtil(TAG).f("queryHistorySports --- onFail")
                    }
                )
            )
    }

    override fun queryHistoryStepsData() {
        try {
            // The range runs from dealStartTime(currentTimeStep) to now.
            val startTime = dealStartTime(currentTimeStep)
            val endTime = Date().time
            val callback = object : EventListCallback {
                override fun onSuccess(sportList: List<ActivityRecord>) {
                    try {
                        val formatList = mutableListOf<TempWatchStepBean>()
                        sportList.forEach{ localStepEntity ->
                                if (NetwordUtils().isToday(Date(localStepEntity.time))){
                                    return@forEach
                                }
                            // Records from today are skipped. Past records are summed into 24
                            // hourly buckets per calendar day in local time, so 300 steps at 10:20
                            // and 200 at 10:50 on the same day give 500 in bucket 10.
                            if (formatList.isEmpty()){
                                var tempUploadListStepsArray = IntArray(24)
                                tempUploadListStepsArray[Date(localStepEntity.time).hours] =  (tempUploadListStepsArray[Date(localStepEntity.time).hours] + localStepEntity.steps).toInt()
                                formatList.add(TempWatchStepBean(localStepEntity.time, tempUploadListStepsArray))
                            }else {
                                var hasSameDate = false
                                // iterate over a snapshot, a new day may be appended to formatList inside the loop
                                formatList.toList().forEachIndexed { index, formatEntity ->
                                    if (NetwordUtils().isSameDay(Date(formatEntity.date),  Date(localStepEntity.time))) {
                                        val check = formatList[index]
                                        var tempStepLinked = check.stepsArray
                                        tempStepLinked[Date(localStepEntity.time).hours] = (check.stepsArray[Date(localStepEntity.time).hours] + localStepEntity.steps).toInt()
                                        check.stepsArray = tempStepLinked
                                        formatList[index] = check
                                        hasSameDate = true
                                    }
                                    // A new day is appended only at the last snapshot index when
                                    // no earlier bucket matched, so each calendar day gets exactly
                                    // one bucket.
                                    if (index == formatList.size - 1 && !hasSameDate) {
                                        var tempUploadListStepsArray = IntArray(24)
                                        tempUploadListStepsArray[Date(localStepEntity.time).hours] =  (tempUploadListStepsArray[Date(localStepEntity.time).hours] + localStepEntity.steps).toInt()
                                        formatList.add(TempWatchStepBean(localStepEntity.time, tempUploadListStepsArray))
                                    }
                                }
                            }
                        }
                        val tempList =  mutableListOf<WatchStepBean>()
                        formatList.forEach {
                            tempList.add(WatchStepBean(it.date , it.stepsArray))
                        }

                        if (mWatchStepsDataListener != null) {
                            mWatchStepsDataListener?.onHistoryStepsData(tempList)
                        }
                        // The resume time advances whenever the watch returned any record, even
                        // when every record was from today and the listener received an empty
                        // list.
                        if (sportList.isNotEmpty()) {
                            currentTimeStep = Date().time
                            XLogUtil(TAG).i("queryHistoryStepsData  --- 有数据刷新步数时间")
                        }
                        XLogUtil(TAG).s("queryHistoryStepsData --- onSuccess  ---  固件数据  ---  $sportList")
                        XLogUtil(TAG).s("queryHistoryStepsData --- onSuccess$tempList")
                    }catch (e:Exception){
                        XLogUtil(TAG).f("queryHistoryStepsData --- Exception$e")
                    }

                }

                override fun onFail(status: Int) {
                    XLogUtil(TAG).f("queryHistoryStepsData --- onFail$status")
                }

            }
            val session: BleSession = BluetoothSdk.sdkConfig
            // The same range is handed both to DataRangeCallback and to the query's own startTime
            // and endTime.
            val infoQuery = BasicInfoQuery(DataRangeCallback(callback, startTime, endTime))
            infoQuery.startTime = startTime
            infoQuery.endTime = endTime
            infoQuery.info = ActivitySummary()
            BluetoothSdk.postTask(infoQuery)
        }catch (e:Exception){
            XLogUtil(TAG).f("queryHistoryStepsData --- getSportsForLS Exception$e")
        }

    }

    /**
     * Null gives the beginning of today. A time from an earlier day gives the start of that day, so
     * a query last run yesterday at 15:00 resumes at yesterday's start and fetches that whole day,
     * whose records the earlier query skipped as today's. A time from today is returned unchanged.
     */
    fun dealStartTime(time: Long?): Long {
        val oldTime = time ?: run {
            val beginOfDay = NetwordUtils().getBeginOfDay()
            return beginOfDay
        }
        val startTime = if (!NetwordUtils().isToday(Date(oldTime!!))) {
            DateUtil.getStartOfDay(oldTime!!)
        } else {
            oldTime!!
        }
        return startTime
    }

    override fun queryHistoryTemperatureData() {

    }

    override fun queryNowStepsData() {
     //复用了

    }

    override fun querySelectedDialInfo(): WatchDialBean {
        // Blocks for the current face code. JW_WF00001 to JW_WF00010 map to in-watch indexes 0 to
        // 9, and the custom and bin codes map to 100 and 200. Any other code falls back to index
        // 0, the same as JW_WF00001. sendSelectedDialInfo applies the inverse mapping.
        val selectDial = when (DeviceSDKProxy.getSilfiCurrentWatchface().blockingGet()) {
            "JW_WF00001" -> WatchDialBean("dial_type_in_watch", 0, true)
            "JW_WF00002" -> WatchDialBean("dial_type_in_watch", 1, true)
            "JW_WF00003" -> WatchDialBean("dial_type_in_watch", 2, true)
            "JW_WF00004" -> WatchDialBean("dial_type_in_watch", 3, true)
            "JW_WF00005" -> WatchDialBean("dial_type_in_watch", 4, true)
            "JW_WF00006" -> WatchDialBean("dial_type_in_watch", 5, true)
            "JW_WF00007" -> WatchDialBean("dial_type_in_watch", 6, true)
            "JW_WF00008" -> WatchDialBean("dial_type_in_watch", 7, true)
            "JW_WF00009" -> WatchDialBean("dial_type_in_watch", 8, true)
            "JW_WF00010" -> WatchDialBean("dial_type_in_watch", 9, true)
            "JW_WF10000" -> WatchDialBean("dial_type_custom", 100, true)
            "JW_WF20000" -> WatchDialBean("dial_type_bin", 200, true)
            else -> WatchDialBean("dial_type_in_watch", 0, true)
        }
        return selectDial
    }

    override fun querySedentaryInfo(): WatchSedentaryBean {
        // Returns the cached bean without waiting for the posted task. This call therefore sees
        // the value from an earlier refresh or from sendSedentaryInfoOnSuccess. The cast throws if
        // the cache yields another type.
        try {
            // The callback runs after the task completes; SedentaryInfoListener only refreshes
            // the cache, and only when the watch answers.
            val artificeInfo = GetDndSchedule(SedentaryInfoListener(this))
            val session: BleSession = BluetoothSdk.sdkConfig
            BluetoothSdk.postTask(artificeInfo)
        }catch (e:Exception){
            // the cached value below is returned either way
        }
        return  DeviceCacheUtils.getOnJSONObject(DeviceCacheUtils.CK_SEDENTARY_URI,DeviceCacheFunction()) as WatchSedentaryBean
    }

    override fun querySosContact(): SosContactBean {
       return SosContactBean("", "")
    }

    override fun queryNowSportData() {
        // Delegates to the inline queryNowSports, which reports the last day's workouts to
        // mSportDataListener.
        queryNowSports()
    }

    override fun querySaleStatisticInfo(): SalesStatisticsBean? {
        return SalesStatisticsBean("","","",2)
    }

    override fun queryTimeFormat(): TimeFormat {
        // Reads back the flag that sendTimeFormatOnSuccess writes; true means 24-hour.
        return  if (SM.spLoadBoolean(sApplication, "TimeFormat")){
            TimeFormat.TIME_FORMAT_24
        }else{
            TimeFormat.TIME_FORMAT_12
        }
    }

    override fun queryTemperatureFormat(): TemperatureFormat {
        // Reads back the flag that sendTemperatureFormatOnSuccess writes; true means Fahrenheit.
        return  if (SM.spLoadBoolean(sApplication, "TemperatureFormat")){
            TemperatureFormat.TEMPERATURE_FAHRENHEIT
        }else{
            TemperatureFormat.TEMPERATURE_CELSIUS
        }
    }

    override fun queryMenstrualDataForMonth(month: String): List<Int> {
        return emptyList()
    }

    override fun queryMenstrual3Elements(): Menstrual3ElementsBean {
        return Menstrual3ElementsBean(0,0,0)
    }

    override fun queryMaxMessagesCount(): Int {
        // Matches sendQuickReplyMessages, which handles only indexes 0 to 2.
        return 3
    }

    override fun queryQuickReplyMessages(): List<String> {
        // Blocks for the quick replies and returns their contents, in the order the watch gave
        // them, as a new mutable list.
        val map = DeviceSDKProxy.getQuickReplies().blockingGet().map{it.content}.toList()
        val list = mutableListOf<String>()
        list.addAll(map)
        return  list
    }







    /**
     * 获取最新 24 小时运动记录
     */
    inline fun queryNowSports(){
        // Uses the same workout mapping as queryHistorySports, over a window from
        // NetwordUtils().getYesterday() to now. As an inline function, its body is copied into
        // each caller.
        CodeWrapper.speedLimit(true, DeviceSDKProxy.getWorkoutsNow(NetwordUtils().getYesterday().time, Date().time))
            .subscribeOn(Schedulers.io())
            .subscribe(
                ConsumerSingleObserver<List<DeviceWorkoutWithPoint>?>(
                    { activityResponse ->
                        val deviceSportList = ArrayList<WatchSportBean>()
                        if (activityResponse != null) {
                            activityResponse.forEach { deviceWorkout ->
                                XLogUtil(TAG).i("queryNowSports --- deviceWorkout$deviceWorkout")

                                val heartRates = ArrayList<Int>()
                                deviceWorkout.workoutPoints.forEach {
                                    if (it.bpm.toInt() in (1..254)) {
                                        heartRates.add(it.bpm)
                                    }
                                }
                                deviceSportList.add(
                                    WatchSportBean(deviceWorkout.workout.startTime.toLong(), deviceWorkout.workout.endTime.toLong(), deviceWorkout.workout.duration.toLong().toInt(), WorkoutType.valueOfcy(deviceWorkout.workout.type.toInt()).toInt(), deviceWorkout.workout.step.toLong().toInt(), deviceWorkout.workout.distance.toLong().toInt(), deviceWorkout.workout.calories.toLong().toInt()/1000, heartRates, 5)
                                )
                            }
                            if (mSportDataListener != null)  {
                                mSportDataListener?.onSportData(deviceSportList)
                                XLogUtil(TAG).i("queryNowSports --- deviceSportList$deviceSportList")
                            }
                        }
                        XLogUtil(TAG).s("queryNowSports --- onSuccess")
                    },
                    {
                        XLogUtil(TAG).f("queryNowSports --- onFail")
                    }
                )
            )
    }

    /**
     * 获取从startTime到endTime时间内的固件运动记录
     *@param startTime
     *@param endTime
     */
    inline fun queryHistorySports(startTime:Long,endTime :Long){
        // Unlike the no-argument queryHistorySports, this one is not wrapped in
        // CodeWrapper.speedLimit and builds each WatchSportBean without the trailing 5. A null
        // response still reaches the listener, as an empty list.
        DeviceSDKProxy.getWorkoutsForLS(startTime, endTime)
            .subscribeOn(Schedulers.io())
            .subscribe(
                ConsumerSingleObserver<List<DeviceWorkoutWithPoint>?>(
                    { activityResponse ->
                        val deviceSportList = ArrayList<WatchSportBean>()
                        activityResponse?.forEach { deviceWorkout ->
                            XLogUtil(TAG).i("queryHistorySports --- deviceWorkout$deviceWorkout")
                            val heartRates = ArrayList<Int>()
                            deviceWorkout.workoutPoints.forEach {
                                if (it.bpm.toInt() in (1..254)) {
                                    heartRates.add(it.bpm)
                                }
                            }
                            deviceSportList.add(
                                WatchSportBean(deviceWorkout.workout.startTime.toLong(), deviceWorkout.workout.endTime.toLong(), deviceWorkout.workout.duration.toLong().toInt(), WorkoutType.valueOfcy(deviceWorkout.workout.type.toInt()).toInt(), deviceWorkout.workout.step.toLong().toInt(), deviceWorkout.workout.distance.toLong().toInt(), deviceWorkout.workout.calories.toLong().toInt() / 1000, heartRates)
                            )
                        }
                        if (mSportDataListener != null)  {
                            mSportDataListener?.onSportData(deviceSportList)
                            XLogUtil(TAG).i("queryHistorySports --- deviceSportList$deviceSportList")
                        }
                        XLogUtil(TAG).s("queryHistorySports --- onSuccess")

                    },
                    {
                        XLogUtil(TAG).f("queryHistorySports --- onFail")
                    }
                )
            )
    }
    @Override
    @AnnotationMarker
    override fun queryTodaySleepData() {
        // The window runs from NetwordUtils().getYesterdayNight() to getTodayNight(). An empty
        // result or a missing listener only logs.
        val todaySleeps = CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.getSleepsToday(
                NetwordUtils().getYesterdayNight().time,
                NetwordUtils().getTodayNight().time,
            )
        ).subscribeOn(Schedulers.io())
        todaySleeps.subscribe(
            ConsumerSingleObserver<ArrayList<WatchSleepListBean>>(
                    //Consumer
                    { sleepsToday: ArrayList<WatchSleepListBean> ->
                        XLogUtil(TAG).s("queryTodaySleepData ---  onSleepChange --- 原始 --- "+sleepsToday)
                        if (mSleepChangeListener != null&&sleepsToday.size>0) {
                            // flatMap keeps the order: entries in the order received, each with
                            // its own periods in order. So two entries of 3 and 4 periods become
                            // one bean of 7, dated like the last entry.
                            val combinedList = sleepsToday.flatMap { it.sleepList }
                            val combinedListImmutable = combinedList.toList()

                            // 日期取最后一条睡眠记录的日期
                            val sleepBean: WatchSleepListBean = WatchSleepListBean(sleepsToday[sleepsToday.size - 1].date,combinedListImmutable)
                            mSleepChangeListener!!.onSleepChange(sleepBean)

                            XLogUtil(
                                TAG
                            ).s("queryTodaySleepData ---  onSleepChange --- combinedListImmutable.size() --- "+combinedListImmutable.size)

                            XLogUtil(TAG).s("queryTodaySleepData ---  onSleepChange --- combinedListImmutable --- " + combinedListImmutable
                                )
                            XLogUtil(TAG).s("queryTodaySleepData ---  onSleepChange --- sleepBean --- "+sleepBean)

                        } else {
                            XLogUtil(TAG).s("queryTodaySleepData ---  onSleepChange --- 今天没有睡眠数据")
                        }
                    },
                    //Consumer
                    { throwable: Throwable? ->
                        XLogUtil(TAG).f("queryTodaySleepData --- onFail")
                    }
            )
        )
    }
    @Override
    override fun queryTodayStepsData() {
        try {
            // The window starts at NetwordUtils().getYesterday(), yet only records from today are
            // summed. The resulting bean is dated now.
            val startTime = NetwordUtils().getYesterday().time
            val endTime = Date().time
            val callback = object : EventListCallback {
                override fun onFail(code: Int) {
                    XLogUtil(TAG).f("queryTodayStepsData --- onFail")
                }

                override fun onSuccess(sportList: List<ActivityRecord>) {
                    try {
                        // 按小时累计今天的步数
                        val hourlySteps = IntArray(24)
                        sportList.forEachIndexed { _, record ->
                            if (NetwordUtils().isToday(Date(record.time))) {
                                val hours = Date(record.time).hours
                                // The hour comes from Date.hours in the device's time zone, so a
                                // record at 23:40 adds to bucket 23.
                                hourlySteps[hours] = (hourlySteps[hours] + record.steps).toInt()
                            }
                        }
                        val stepBean = WatchStepBean(Date().time, hourlySteps)
                        if (mWatchStepsDataListener != null) {
                            mWatchStepsDataListener?.onTodayStepsData(stepBean)
                        }
                        XLogUtil(TAG).s("queryTodayStepsData --- onSuccess" + stepBean)
                    } catch (e: Exception) {
                        XLogUtil(TAG).f("queryTodayStepsData --- Exception")
                    }
                }
            }
            val task = BasicInfoQuery(DataRangeCallback(callback, startTime, endTime))
            task.startTime = startTime
            task.endTime = endTime
            task.info = ActivitySummary()
            BluetoothSdk.postTask(task)
        }catch (e: Exception){
            XLogUtil(TAG).f("queryTodayStepsData --- getSportsForLS -- Exception" + e)
        }
    }
    @Override
    override fun queryWatchContactsNumber(): Int {
        // Returns a fixed capacity; nothing is read from the watch.
        return 150
    }

    @Override
    override fun queryWatchDialLayout(): WatchDialLayoutBean {
        val deviceType = SM.spLoadStringno(sApplication, "DEVICE_TYPE")
        // An empty stored type is treated like KW258A_CY_N8. Only KW256_CY_N8P gets the 480 × 480
        // layout; every other type gets 466 × 466 with the same remaining values.
        return if("KW258A_CY_N8"==deviceType||deviceType==""){
            WatchDialLayoutBean(
                WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_TOP,
                0,
                0,
                0xFFFFFF,
                "",
                466,
                466,
                235,
                235
            );
        }else if("KW256_CY_N8P"==deviceType){
            WatchDialLayoutBean(
                WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_TOP,
                0,
                0,
                0xFFFFFF,
                "",
                480,
                480,
                235,
                235
            );
        }else{
            WatchDialLayoutBean(
                WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_TOP,
                0,
                0,
                0xFFFFFF,
                "",
                466,
                466,
                235,
                235
            );
        }
    }

    @Override
    @AnnotationMarker
    override fun queryWatchGoal(type: GoalType) {
        // The goal value comes back through WatchGoalListener, which holds this device, not through a
        // return value.
        val catchId = WatchGoalListener(type,this);
        BluetoothSdk.postTask(GetSettings(catchId))
    }

    @Override
    @AnnotationMarker
    override fun removeBond() {
        // Unbinds by aMAC. Success runs removeBondOnSuccess, clearing the connected device and the
        // resume times; failure only logs. A null aMAC logs an error and sends nothing.
        if (aMAC!=null){
            XLogUtil(TAG).i("removeBond --- start")
            val removeBond = CodeWrapper.speedLimit(true, DeviceSDKProxy.unbind(aMAC))
                .subscribeOn(Schedulers.io())
            removeBond.subscribe(
                CallbackCompletableObserver(
                    //Consumer
                    Consumer<Throwable>(
                        { throwable ->
                            XLogUtil(TAG).f("removeBond --- onFail")
                        }
                    ),
                    //Action
                    Action { removeBondOnSuccess(this) }
                )
            )
        }else{
            XLogUtil(TAG).e("aMAC为null")
        }
    }

    @Override
    @AnnotationMarker
    override fun send24hHeartRateSwitchState(open: Boolean) {
        // Switching on sends interval 5 and switching off sends 0; query24hHeartRateSwitchState
        // treats only 5 as on.
        val setHeartrateMonitorInterval = CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.setHeartrateMonitorInterval(if(open) 5 else 0)
        ).subscribeOn(Schedulers.io())
        setHeartrateMonitorInterval.subscribe(
            CallbackCompletableObserver(
                //Consumer
                Consumer<Throwable>(
                    { throwable: Throwable ->
                        XLogUtil(TAG).f("setHeartrateMonitorInterval --- onFail")
                    }
                ),
                //Action
                Action { send24hHeartRateSwitchStateOnSuccess(this) }
            )
        )
    }

    @Override
    override fun sendAbortDialBinFile() {
        // sendAbortTransCustomDial runs the same two calls after clearing the
        // "SyncCustomWatchFace" flag; this method leaves that flag alone.
        SFSDK.getInstance().cleanUp()
        SFSDK.getInstance().stop()
    }

    @Override
    override fun sendAbortFirmwareUpgrade() {
        // The constructor filled ApplicationHolder, so a context is available here. The DFU
        // service is stopped and its static instance cleared before the listener hears
        // onUpgradeAborted.
        val context: Context = ApplicationHolder.sApplication
        val sif = SifliDFUService.X
        Log.i("sifli-DFU", "stop")
        context.stopService(
            Intent(
                context,
                SifliDFUService::class.java
            )
        )
        SifliDFUService.X = null
        if (firmwareUpgradeListener != null) {
            firmwareUpgradeListener!!.onUpgradeAborted()
        }
    }

    @Override
    override fun sendAbortTransCustomDial() {
        // Clearing the flag first makes the transfer listener in sendCustomWatchDialFile stop
        // forwarding onTransProgressStarting after the abort.
        SM.spSaveBoolean(sApplication,"SyncCustomWatchFace",false)
        SFSDK.getInstance().cleanUp()
        SFSDK.getInstance().stop()
    }

    @Override
    override fun sendAbortWatchDialBackground() {
        XLogUtil(TAG).i("sendAbortWatchDialBackground  ---  暂未实现")
    }
    @Override
    override fun sendAlarmsInfo(vararg alarm: WatchAlarmBean) {
        // Every alarm is sent repeating on all seven days, whatever the bean holds. Each addAlarm
        // blocks the caller until done, and an error rethrown by blockingAwait stops the loop.
        for (watchAlarmBean in alarm.toList()) {
            var myAlarm : MyAlarm = MyAlarm()
            myAlarm.on = watchAlarmBean.enable
            myAlarm.hour = watchAlarmBean.hour
            myAlarm.minute = watchAlarmBean.minute
            //周期是全部
            var week = mutableListOf<Int>()
            week.add(0)
            week.add(1)
            week.add(2)
            week.add(3)
            week.add(4)
            week.add(5)
            week.add(6)
            myAlarm.week.addAll(week)

            DeviceSDKProxy.addAlarm(myAlarm).blockingAwait()
        }
    }

    @Override
    override fun sendBrightScreenPeriod(period: WatchBrightScreenPeriodBean) {
        XLogUtil(TAG).i("固件暂未支持")
    }

    @Override
    @AnnotationMarker
    override fun sendBrightScreenSwitchState(open: Boolean) {
        // Success is logged through sendBrightScreenSwitchStateOnSuccess; the caller hears of
        // neither outcome.
        val setFlipLightUpEnable = CodeWrapper.speedLimit(true,DeviceSDKProxy.setFlipLightUpEnable(open))
            .subscribeOn(Schedulers.io())
        setFlipLightUpEnable.subscribe(
            CallbackCompletableObserver(
                //Consumer
                Consumer<Throwable>(
                    { throwable: Throwable ->
                        XLogUtil(TAG).f("setFlipLightUpEnable --- onFail")
                    }
                ),
                //Action
                Action { sendBrightScreenSwitchStateOnSuccess(this) }
            )
        )
    }
    @Override
    @AnnotationMarker
    override fun sendBrightScreenTime(time: Int) {
        // Success is logged through sendBrightScreenTimeOnSuccess; the caller hears of neither
        // outcome.
        val setDisplayDuration = CodeWrapper.speedLimit(true,DeviceSDKProxy.setDisplayDuration(time))
            .subscribeOn(Schedulers.io())
        setDisplayDuration.subscribe(
            CallbackCompletableObserver(
                //Consumer
                Consumer<Throwable>(
                    { throwable ->
                        XLogUtil(TAG).f("setDisplayDuration --- onFail")
                    }
                ),
                //Action
                Action { sendBrightScreenTimeOnSuccess(this) }
            )
        )
    }
    @Override
    @AnnotationMarker
    override fun sendCallInfo(callEntity: WatchCallInfoBean) {
        // Only action 1 is sent as an incoming call; any other value is sent as OffCall. The phone
        // number fills both content and phone, and CallInfoListener receives the original bean and
        // this device.
        val message: SocialMessage = SocialMessage()
        message.title = callEntity.name
        message.type =
            (if (callEntity.action == 1) SocialType.NEW_INCOMINGCALL else SocialType.OffCall).value
        message.time = Date().time
        message.content = callEntity.phoneNum
        message.phone = callEntity.phoneNum
        val packet = SocialMessagePacket(
            CallInfoListener(callEntity, this)
        )
        packet.remainingLength = -1
        packet.message = message
        BluetoothSdk.postTask(packet)
    }
    @Override
    override fun sendCustomWatchDialFile(
        watchDialLayoutBean: WatchDialLayoutBean,
        imagePath: String,
        onTransListener: OnWatchFaceTransListener
    ) {
        // A null aMAC returns at once, and the listener gets no call at all.
        if (aMAC==null){
            XLogUtil(TAG).e("SyncCustomWatchFace  ---  aMAC为null")
            return
        }else{
            // The "doing" flag is kept through SM, so it outlives this instance. While it is true,
            // any further transfer gets THDError.Busy and returns.
            if(SM.spLoadBoolean(sApplication,"doing",false)){
                onTransListener.onTransError(THDError.Busy,"DOING")
                return
            }else{
                SM.spSaveBoolean(sApplication,"doing",true)
                SM.spSaveBoolean(sApplication,"SyncCustomWatchFace",true)
            }

            // The image handling depends on a case-sensitive ".gif" suffix. A GIF is passed as a
            // File with a null bitmap, and any other path as a decoded bitmap with a null file;
            // one further argument always decodes the path. So "PIC.GIF" is treated as a still
            // image, and decodeFile gives null for unreadable images.
            var device : Application = sApplication
            var macAddr : String =aMAC!!

// 检查后缀是否为gif
            val qjsWatchFaceBean =
                QjsWatchFaceBean(watchDialLayoutBean.width, watchDialLayoutBean.height,
                    watchDialLayoutBean.textColor, if (imagePath.endsWith(".gif")) null
                    else BitmapFactory.decodeFile(
                        imagePath
                    ),
                    if (imagePath.endsWith(".gif"))
                        File(imagePath) else null, BitmapFactory.decodeFile(imagePath),
                    watchDialLayoutBean.timePosition
                )
            DeviceSDKProxy.SyncCustomWatchFace(device, macAddr, qjsWatchFaceBean, object : OnWatchFaceTransListener{

                override fun onInstallStateChange(started: Boolean) {
                    onTransListener.onInstallStateChange(started)
                    XLogUtil(TAG).i("SyncCustomWatchFace  ---  onInstallStateChange"+started)

                }

                override fun onTransCompleted() {
                    onTransListener.onTransCompleted()
                    XLogUtil(TAG).i("SyncCustomWatchFace  ---  onTransCompleted")

                }

                override fun onTransError(errorCode: THDError, errorMsg: String) {
                    onTransListener.onTransError(errorCode, errorMsg)
                    XLogUtil(TAG).e(errorCode.toString())
                    XLogUtil(TAG).e(errorMsg)
                }

                override fun onTransProgressChanged(percent: Int) {
                    onTransListener.onTransProgressChanged(percent)
                    XLogUtil(TAG).i("SyncCustomWatchFace  ---  onTransProgressChanged"+percent)
                }

                override fun onTransProgressStarting() {
                    // The start of progress is forwarded only while "SyncCustomWatchFace" is true,
                    // and sendAbortTransCustomDial clears that flag. The other events are
                    // forwarded unconditionally.
                    if(SM.spLoadBoolean(sApplication,"SyncCustomWatchFace")){
                        onTransListener.onTransProgressStarting()
                        XLogUtil(TAG).i("SyncCustomWatchFace  ---  onTransProgressStarting")

                    }

                }

            })
        }
    }


    @SuppressLint("CheckResult")
    override fun sendDialBinFile(file: File, listener: OnWatchFaceTransListener) {

        // The file is read before the aMAC check, so it is read even when aMAC is null. Progress
        // values go to the listener, errors are only printed, and completion does nothing here;
        // the proxy also receives the listener.
        val reqData = UploadFileUtils.readFile(file)
        aMAC?.let {

            val singleTask = DeviceSDKProxy.setOnlineWatchface(reqData, file.getAbsolutePath(), aMAC!!, listener)
            singleTask.subscribe(
                { progress -> listener.onTransProgressChanged(progress) },
                { it.printStackTrace() },
                {}
            )
        } ?: let {

            XLogUtil(TAG).f("sendDialBinFile  ---  aMAC为null")
        }
    }

    override fun sendDoNotDisturbInfo(watchDoNotDisturbBean: WatchDoNotDisturbBean) {

        XLogUtil(TAG).i("sendDoNotDisturbInfo  ---  固件暂未支持")
    }

    @SuppressLint("CheckResult")
    override fun sendDrinkWaterInfo(bean: WatchDrinkWaterBean) {
        val myDrinkWaterReminder = MyDrinkWaterReminder()
        myDrinkWaterReminder.on = bean.enable
        myDrinkWaterReminder.startHour = bean.startHour
        myDrinkWaterReminder.startMinute = bean.startMinute
        myDrinkWaterReminder.endHour = bean.endHour
        myDrinkWaterReminder.endMinute = bean.endMinute
        // The period is multiplied by 60, so 45 goes out as 2700, and queryDrinkWaterInfo divides
        // it back. The reminder always covers all seven days.
        myDrinkWaterReminder.interval = bean.period * 60


        val weeksList = ArrayList<Int>()
        weeksList.add(0)
        weeksList.add(1)
        weeksList.add(2)
        weeksList.add(3)
        weeksList.add(4)
        weeksList.add(5)
        weeksList.add(6)


        myDrinkWaterReminder.week.addAll(weeksList)

        // Success caches the bean under CK_DRINK_URI through sendDrinkWaterInfoOnSuccess; failure
        // only logs.
        CodeWrapper.speedLimit(true,
            DeviceSDKProxy.setDrinkWaterReminder(myDrinkWaterReminder))
            .subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver(
                { XLogUtil(TAG).f("setDrinkWaterReminder --- onFail") },
                { sendDrinkWaterInfoOnSuccess(this, bean) }
            ))

    }

    @SuppressLint("CheckResult")
    override fun sendElectronicCard(watchElectronCard: WatchElectronCardBean) {

        // App ids are zero-based and watch ids one-based, so card 0 is stored as id 1. The
        // blocking lookup of that id's current value decides the header byte below.
        val electronicCardList = DeviceSDKProxy.getElectronicCardValue(watchElectronCard.id + 1).blockingGet() as String

        val payload: ByteArray
        val notification: ContactEntry

        // The leading byte tells the watch whether the card is new (0) or already stored (3)
        if (electronicCardList == "") {

            notification = ContactEntry()
            notification.id = watchElectronCard.id + 1
            notification.name = watchElectronCard.title
            notification.phone = watchElectronCard.url


            val profileData = RawPayloadRequest.ProfileEncoder.encodeProfile(notification)

            val tlv = ArrayList<Tlv>()
            tlv.add(Tlv(0, profileData.size, profileData))
            val tlvData = Tlv.encode(tlv) ?: ByteArray(0)

            // The payload is one header byte followed by the TLV encoding of the profile under tag
            // 0; a null encoding leaves just the header byte. The two branches differ only in that
            // header byte.
            val allData = ByteArray((1 + tlvData.size))
            val headFrame = byteArrayOf(0x0)

            System.arraycopy(headFrame, 0, allData, 0, headFrame.size)

            System.arraycopy(tlvData, 0, allData, headFrame.size, tlvData.size)
            payload = allData


        } else {


            notification = ContactEntry()
            notification.id = watchElectronCard.id + 1
            notification.name = watchElectronCard.title
            notification.phone = watchElectronCard.url


            val profileData = RawPayloadRequest.ProfileEncoder.encodeProfile(notification)

            val tlv = ArrayList<Tlv>()
            tlv.add(Tlv(0, profileData.size, profileData))
            val tlvData = Tlv.encode(tlv) ?: ByteArray(0)

            val allData = ByteArray((1 + tlvData.size))
            val headFrame = byteArrayOf(0x3)

            System.arraycopy(headFrame, 0, allData, 0, headFrame.size)

            System.arraycopy(tlvData, 0, allData, headFrame.size, tlvData.size)
            payload = allData
        }

        CodeWrapper.speedLimit(true, DeviceSDKProxy.setElectronicCard(RawPayloadRequest.ProfileEncoder(payload)))
            .subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver(
                { XLogUtil(TAG).f("setElectronicCard --- onFail") },
                { XLogUtil(TAG).s("setElectronicCard --- onSuccess") }
            ))
    }

    override fun sendFutureWeatherInfo(futureWeatherBeans: List<WatchFutureWeatherBean>) {

        val arrayList = ArrayList<WeatherInfo>()


        for (futureWeather in futureWeatherBeans) {

            val weatherInfo = WeatherInfo()
            // Each forecast day's low temperature is also used as its temperature.
            weatherInfo.weatherType = WeatherTypeChange().getWeatherType(futureWeather.weatherId)
            weatherInfo.lowTemperature = futureWeather.lowTemperature
            weatherInfo.highTemperature = futureWeather.highTemperature
            weatherInfo.temperature = futureWeather.lowTemperature
            weatherInfo.reserved = 0xFF
            arrayList.add(weatherInfo)
        }

        // The list is stored even when no current weather is known yet, so a later
        // sendTodayWeatherInfo can send it.
        arrayListWeather = arrayList

        // Only sent once the current weather is known
        val currentWeather = weather ?: return
        val futureWeathers = arrayListWeather ?: return

        // The request carries the city, the current weather and the forecast together; both
        // outcomes are only logged.
        val request = WeatherRequest(object : CommandCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("sendFutureWeatherInfo --- onSuccess")
            }

            override fun onFail(errorCode: Int) {
                XLogUtil(TAG).f("sendFutureWeatherInfo --- onFail")

            }
        })
        request.city = city
        request.weather = currentWeather
        request.futureWeathers = futureWeathers
        BluetoothSdk.postTask(request)
    }

    override fun sendMediaControlAction(i: Int) {
        // Only 0 and 1 are handled, as pause and playing, and only while connected. The request,
        // with an empty title, is posted to the dispatcher's main handler rather than queued with
        // postTask.
        when (i) {
            0 -> {
                val state = MusicState.Pause
                if (BluetoothSdk.isConnected()) {
                    val request = SetMusicInfo()
                    request.musicState = state
                    request.title = ""
                    val dispatcher = DeviceDataDispatcher.INSTANCE
                    dispatcher.mainHandler.post(DispatchRunnable(dispatcher, request))
                }
            }
            1 -> {
                val state = MusicState.Playing
                if (BluetoothSdk.isConnected()) {
                    val request = SetMusicInfo()
                    request.musicState = state
                    request.title = ""
                    val dispatcher = DeviceDataDispatcher.INSTANCE
                    dispatcher.mainHandler.post(DispatchRunnable(dispatcher, request))
                }
            }
            else -> {
                XLogUtil(TAG).i("sendMediaControlAction --- MusicState ---not found")
            }
        }
    }

    override fun sendMenstrual3Elements(time: Long, value1: Int, value2: Int) {

    }

    override fun sendMenstrualEndDay(date: String) {
    }

    override fun sendMenstrualStartDay(date: String) {
    }

    override fun sendMessage(phoneNumber: String, message: String) {

        // Sends an SMS from the phone through PhoneUtil; the watch is not involved.
        PhoneUtil.sendSMS(phoneNumber, message)
    }

    override fun sendPhoneVolume(action: VolumeAction, volume: Int) {
        // action is not read; only the volume is sent, and nothing happens while disconnected.
        if (BluetoothSdk.isConnected()) {
            val request = VolumeRequest()
            request.volume = volume
            val dispatcher = DeviceDataDispatcher.INSTANCE
            dispatcher.mainHandler.post(DispatchRunnable(dispatcher, request))
        }
    }

    @SuppressLint("CheckResult")
    override fun sendPushMessageInfo(messageEntity: WatchPushMessageBean) {
        // The switch request and the message task below run independently, so nothing here makes
        // the switch reach the watch before the message.
        CodeWrapper.speedLimit(true,
            DeviceSDKProxy.setSocialAppSwitch(BitSwitch(SocialType.Other.value, true)))
            .subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver(
                { XLogUtil(TAG).f("setSocialAppSwitch --- onFail") },
                { XLogUtil(TAG).s("setSocialAppSwitch --- onSuccess") }
            ))

        val notification = SocialMessage()
        // The id mixes the clock with the content. The millisecond time is cut to its low 32 bits,
        // the content's hashCode is subtracted and 101 is added, with Int overflow wrapping. For
        // example, 5000000000 ms becomes 705032704, and content "hi" (hashCode 3329) then gives
        // 705029476.
        notification.id = (Date().time.toInt() - messageEntity.content.hashCode() + 101)
        notification.title = messageEntity.title
        notification.content = messageEntity.content
        notification.type = PushMessageType().getAPPMessageType(messageEntity.type)
        notification.time = Date().time
        notification.packageName = PushMessageType().getAPPMessageTypePackageName(messageEntity.type)

        val request = SocialMessagePacket(object : CommandCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("sendPushMessageInfo --- onSuccess  ---   消息推送成功 --包名" + notification.packageName + " 标题 " + notification.title + " 内容 " + notification.content)
            }

            override fun onFail(errorCode: Int) {
                XLogUtil(TAG).f("sendPushMessageInfo --- onFail")
            }
        })
        request.remainingLength = -1
        request.message = notification
        BluetoothSdk.postTask(request)
    }

    @SuppressLint("CheckResult")
    override fun sendQuickReplyMessages(messages: List<String>) {

        // Only the first three messages are sent, to slots typed 1, 2 and 3, each with its own
        // fixed crc. Masking with 0x0f leaves those values unchanged. Extra messages are ignored,
        // and with a shorter list the remaining slots are not touched.
        for ((index, quickReplystr) in messages.withIndex()) {

            when (index) {
                0 -> {
                    val replyItem = NotificationItem()
                    replyItem.type = (1 and 0x0f)
                    replyItem.crc = 65488
                    replyItem.content = quickReplystr
                    CodeWrapper.speedLimit(true, DeviceSDKProxy.editQuickReply(replyItem))
                        .subscribeOn(Schedulers.io())
                        .subscribe(CallbackCompletableObserver(
                            { XLogUtil(TAG).f("sendQuickReplyMessages --- onFail") },
                            { XLogUtil(TAG).s("sendQuickReplyMessages --- onSuccess") }
                        ))
                }
                1 -> {
                    val replyItem = NotificationItem()
                    replyItem.type = (2 and 0x0f)
                    replyItem.crc = 94
                    replyItem.content = quickReplystr

                    CodeWrapper.speedLimit(true, DeviceSDKProxy.editQuickReply(replyItem))
                        .subscribeOn(Schedulers.io())
                        .subscribe(CallbackCompletableObserver(
                            { XLogUtil(TAG).f("sendQuickReplyMessages --- onFail") },
                            { XLogUtil(TAG).s("sendQuickReplyMessages --- onSuccess") }
                        ))
                }
                2 -> {
                    val replyItem = NotificationItem()
                    replyItem.type = (3 and 0x0f)
                    replyItem.crc = 65525
                    replyItem.content = quickReplystr

                    CodeWrapper.speedLimit(true, DeviceSDKProxy.editQuickReply(replyItem))
                        .subscribeOn(Schedulers.io())
                        .subscribe(CallbackCompletableObserver(
                            { XLogUtil(TAG).f("sendQuickReplyMessages --- onFail") },
                            { XLogUtil(TAG).s("sendQuickReplyMessages --- onSuccess") }
                        ))
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun sendRemoveElectronCard(i: Int) {

        var dateIndex: ByteArray? = null
        // The app index is shifted to the watch's one-based id and encoded in two bytes by
        // ByteUtil.intToBytes, so i = 4 sends id 5 in a three-byte payload.
        val dataToClear = i+1

        dateIndex = ByteUtil.intToBytes(dataToClear, 2)

        // Leading byte 1 marks a removal
        val headFrame = byteArrayOf(0x1)
        val allData = ByteArray((1 + dateIndex!!.size))

        System.arraycopy(headFrame, 0, allData, 0, headFrame.size)
        System.arraycopy(dateIndex, 0, allData, headFrame.size, dateIndex.size)

        CodeWrapper.speedLimit(true, DeviceSDKProxy.setElectronicCard(RawPayloadRequest.ProfileEncoder(allData)))
            .subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver(
                { XLogUtil(TAG).f("setElectronicCard --- onFail") },
                { XLogUtil(TAG).s("setElectronicCard --- onSuccess") }
            ))
    }

    @AnnotationMarker
    override fun sendSedentaryInfo(bean: WatchSedentaryBean) {
        val reminder = MySedentaryReminder()
        reminder.on = bean.enable
        reminder.startHour = bean.startHour
        reminder.startMinute = bean.startMinute
        reminder.endHour = bean.endHour
        reminder.endMinute = bean.endMinute
        // The period is multiplied by 60 and the reminder covers all seven days. Success only
        // logs, whereas sendDrinkWaterInfo also caches its bean.
        reminder.interval = bean.period * 60
        reminder.week.addAll(
            listOf(
                0,
                1,
                2,
                3,
                4,
                5,
                6
            )
        )

        CodeWrapper.speedLimit(true, DeviceSDKProxy.setSedentaryReminder(reminder)) //全局限频，SET接口限速
            .subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver({
                XLogUtil(TAG).f("setSedentaryReminder --- onFail")
            }, {
                XLogUtil(TAG).s("setSedentaryReminder --- onSuccess $bean")
            }))
    }

    @AnnotationMarker
    override fun sendSelectedDialInfo(selectDialBean: WatchDialBean) {
        /***
         * 构建表盘id，index从0开始
         */
        val code = selectDialBean.dialIndex
        when (code) {
            200 -> {
                val dialCode = "JW_WF20000"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({ error ->
                    XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            100 -> {
                val dialCode = "JW_WF10000"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            0 -> {
                val dialCode = "JW_WF00001"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            1 -> {
                val dialCode = "JW_WF00002"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            2 -> {
                val dialCode = "JW_WF00003"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            3 -> {
                val dialCode = "JW_WF00004"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            4 -> {
                val dialCode = "JW_WF00005"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            5 -> {
                val dialCode = "JW_WF00006"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            6 -> {
                val dialCode = "JW_WF00007"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            7 -> {
                val dialCode = "JW_WF00008"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            8 -> {
                val dialCode = "JW_WF00009"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            9 -> {
                val dialCode = "JW_WF00010"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            else -> {
                val dialCode = "JW_WF00001"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))

            }
        }
    }

    override fun sendSosContact(sosContact: SosContactBean) {

    }

    override fun sendShowQuickReplyEntrance(h: Boolean) {
        val handler = object : CommandCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("setIncomingReplySwitch --- onSuccess")
            }

            override fun onFail(error: Int) {
                XLogUtil(TAG).f("setIncomingReplySwitch --- onFail")
            }
        }
        // The switch value travels in the SetEnabled task's enabled field; both outcomes are only
        // logged.
        BluetoothSdk.postTask(SetEnabled(handler).apply {
            enabled = h
        })
    }

    @AnnotationMarker
    override fun sendSortElectronicCards(idList: List<Int>) {
        // Each id is shifted to one-based and paired with its position in the list, so [2, 0, 1]
        // sends (3, 0), (1, 1) and (2, 2).
        val listA = idList.mapIndexed { index, id ->
            TimedValue().apply {
                this.id = id + 1
                value = index
            }
        }
        CodeWrapper.speedLimit(true, DeviceSDKProxy.setElectronicCardSorts(listA)).subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver({
                XLogUtil(TAG).f("setElectronicCardSorts --- onFail")
            }, {
                XLogUtil(TAG).s("setElectronicCardSorts --- onSuccess")
            }))
    }

    /**
     * 开始固件升级
     * 1、检查版本升级
     * 2、下载最新版本版本文件
     * 3、发送升级命令
     */
    @AnnotationMarker
    override fun sendStartFirmwareUpgrade() {
        // Without upgrade info from DeviceUpgradeManager, the listener gets error 400 at once;
        // with upgrade info, aMAC is also required. Each run hands a fresh FloatRef, together with
        // this device, to FirmwareProgressFunction.
        val deviceUpgradeInfo = DeviceUpgradeManager.deviceUpgradeInfo
        if (deviceUpgradeInfo != null) {
            val onProgress = FirmwareProgressFunction(Ref.FloatRef(), this)
            val mac = aMAC
            if (mac != null) {
                // Each progress value goes through onProgress. An error reaches the listener as
                // onError(400, text), and completion runs
                // sendStartFirmwareUpgradeOnDownloadComplete.
                DeviceUpgradeManager.upgrade(mac).subscribe({ onProgress(it) }, {
                    XLogUtil(TAG).e("  sendStartFirmwareUpgrade  $it")
                    firmwareUpgradeListener?.onError(400, it.toString())
                }, {
                    sendStartFirmwareUpgradeOnDownloadComplete(this)
                })
                // This fires right after subscribing, before any progress arrives. Upgrade errors
                // are logged and passed to the listener.
                firmwareUpgradeListener?.onFirmwareDownloadStarting()
            } else {
                XLogUtil(TAG).e("sendStartFirmwareUpgrade  ---  aMAC为null")
            }
        } else {
            // Missing upgrade info is reported as error 400 with a fixed text; nothing is
            // downloaded or sent.
            firmwareUpgradeListener?.onError(400, "已经是最新版本了")
        }
    }

    /**
     * 设置运动目标
     */
    override fun sendStepGoal(goal: Int) {
        // goal is divided by 100 with integer division, so 8050 goes out as 80; sendWatchGoal
        // scales steps the same way.
        BluetoothSdk.setGoalWithCallback(com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType.Step, goal / 100, object : CommandCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("sendStepGoal --- onSuccess")
            }

            override fun onFail(errorCode: Int) {
                XLogUtil(TAG).f("sendStepGoal --- onFail")
            }
        })
    }

    /**
     * 发送温度单位，设备使用的是天气单位
     */
    @AnnotationMarker
    override fun sendTemperatureFormat(format: TemperatureFormat) {
        // Anything other than Celsius is sent as Fahrenheit. Only a success stores the choice for
        // queryTemperatureFormat.
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.setWeatherUnit(
                if (format == TemperatureFormat.TEMPERATURE_CELSIUS) {
                    WeatherUnit.Centigrade
                } else WeatherUnit.Fahrenheit
            )
        ).subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver({
                XLogUtil(TAG).f("setWeatherUnit --- onFail")
            }, {
                sendTemperatureFormatOnSuccess(format, this)
            }))
    }

    /**
     * 发送24小时制还是12小时制
     */
    @AnnotationMarker
    override fun sendTimeFormat(format: TimeFormat) {
        // 24-hour format is sent as 1 and anything else as 2, together with the current time.
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.setDeviceTimeStyle(
                Date(),
                if (format == TimeFormat.TIME_FORMAT_24) 1 else 2
            )
        ).subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver({
                XLogUtil(TAG).f("setDeviceTimeStyle --- onFail")
            }, {
                XLogUtil(TAG).s("setDeviceTimeStyle --- onSuccess $format")
            }))

    }

    /**
     * 发送当前天气详情给手表
     */
    override fun sendTodayWeatherInfo(todayWeatherBean: WatchTodayWeatherBean) {
        // Each call replaces the stored weather; the fields set to 255 are sent as given.
        weather = WeatherInfo()
        weather?.weatherType = WeatherTypeChange().getWeatherType(todayWeatherBean.weatherId)
        weather?.temperature = todayWeatherBean.temp
        weather?.maxTemperature = 255
        weather?.minTemperature = 255
        weather?.humidity = 255
        city = todayWeatherBean.city
        // Sends only when a forecast list is already stored. Otherwise nothing goes out until
        // sendFutureWeatherInfo, which sends once it finds this weather.
        weather?.let { currentWeather ->
            arrayListWeather?.let { weatherList ->
                BluetoothSdk.postTask(
                    WeatherSettingsRequest(object : CommandCallback {
                        override fun onSuccess() {
                            XLogUtil(TAG).s("sendTodayWeatherInfo --- onSuccess")
                        }

                        override fun onFail(errorCode: Int) {
                            XLogUtil(TAG).f("sendTodayWeatherInfo --- onFail")
                        }
                    }).apply {
                        this.cityName = city
                        this.todayWeather = currentWeather
                        this.weatherList = weatherList
                    })

            }

        }
    }

    /**
     * 发送用户信息
     */
    @AnnotationMarker
    override fun sendUserInfo(height: Float, weight: Int, sex: Int, age: Int) {
        CodeWrapper.speedLimit(true, DeviceSDKProxy.setUserInfo(UserProfile().apply {
            // The float is truncated before scaling, so 175.8 goes out as 1750. Only sex 1 maps to
            // Female; every other value is Male.
            this.height = height.toInt() * 10
            this.weight = weight
            this.gender = if (sex == 1) {
                Gender.Female
            } else Gender.Male
            this.age = age
        })).subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver({
                XLogUtil(TAG).f("setUserInfo --- onFail")
            }, {
                XLogUtil(TAG).s("setUserInfo --- onSuccess")
            }))
    }

    /**
     * 发送通讯录
     */
    @AnnotationMarker
    override fun sendWatchContacts(contactList: List<WatchContactBean>) {
        val finalContactList = mutableListOf<Contact>()
        // An empty list reports onSavedFail(0) and sends nothing.
        if (contactList.isEmpty()) {
            contactsListener?.onSavedFail(0)
            return
        }
        for (watchContactBean in contactList) {
            finalContactList.add(
                Contact(
                    watchContactBean.id.toString(),
                    watchContactBean.name,
                    watchContactBean.number
                )
            )
        }
        // 联系人超过20个时，按固定间隔分段回调进度
        var haveProgress = false
        // The progress reports are timed and not tied to the watch. Above 20 contacts, each step
        // waits size / 10 × 150 ms, so 45 contacts wait 600 ms between reports of the ids at
        // indexes 0, 15, 30 and 44. With 20 or fewer, the first id is reported at once and the
        // last one after the send succeeds.
        val length = if (finalContactList.size > 20) {
            haveProgress = true
            finalContactList.size / 10 * 150
        } else 0
        // Runs in GlobalScope on the main dispatcher, so the reports continue even if the caller
        // goes away. A later send failure can still follow them with onSavedFail.
        GlobalScope.launch(Dispatchers.Main) {
            if (haveProgress) {
                contactsListener?.onSavedSuccess(contactList[0].id)
                delay(length.toLong())
                contactsListener?.onSavedSuccess(contactList[finalContactList.size / 3].id)
                delay(length.toLong())
                contactsListener?.onSavedSuccess(contactList[finalContactList.size / 3 * 2].id)
                delay(length.toLong())
                contactsListener?.onSavedSuccess(contactList[finalContactList.size - 1].id)
            } else {
                contactsListener?.onSavedSuccess(contactList[0].id)
            }
        }
        // The SDK receives the converted Contact list, with each id turned into text. Only the
        // outcome of this send decides whether onSavedFail is reported.
        BluetoothSdk.sendContacts(object : CommandCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("sendWatchContacts --- onSuccess")
                if (!haveProgress) {
                    contactsListener?.onSavedSuccess(contactList[finalContactList.size - 1].id)
                }
            }

            override fun onFail(errorCode: Int) {
                XLogUtil(TAG).f("sendWatchContacts --- onFail")
                contactsListener?.onSavedFail(errorCode)
            }
        }, finalContactList)
    }

    /**
     * 表盘布局，此设备不处理
     */
    override fun sendWatchDialLayout(watchDialLayoutBean: WatchDialLayoutBean) {

    }

    /**
     * 静态表盘背景，此设备不处理
     */
    override fun sendWatchDialBackground(
        watchDialLayoutBean: WatchDialBackgroundBean,
        onTransListener: OnTransDialBackgroundListener
    ) {

    }



    /**
     * 动态表盘背景，此设备不处理
     */
    override fun sendWatchDynamicDialBackground(
        dynamicDialBean: WatchDynamicDialBackgroundBean,
        onTransListener: OnTransDialBackgroundListener
    ) {

    }

    override fun sendWatchMeasureHeartRate(open: Boolean) {
        // Only opening starts a measurement, and it is the SpO2 one; false does nothing.
        // stopMeasureBloodOxygen is the separate stop.
        if (open) {
            startMeasureBloodOxygen()
        }
    }

    @AnnotationMarker
    override fun startMeasureBloodOxygen() {
        CodeWrapper.speedLimit(true, DeviceSDKProxy.startMeasureSpo2()).subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver({ XLogUtil(TAG).f("startMeasureSpo2 --- onFail") }, { XLogUtil(TAG).s("startMeasureSpo2 --- onSuccess") }))
    }

    @AnnotationMarker
    override fun stopMeasureBloodOxygen() {
        CodeWrapper.speedLimit(true, DeviceSDKProxy.stopMeasureSpo2()).subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver({ XLogUtil(TAG).f("stopMeasureSpo2 --- onFail") }, { XLogUtil(TAG).s("stopMeasureSpo2 --- onSuccess") }))
    }

    override fun sendWatchEnterCamera(enable: Boolean) {
        // Entering and exiting are sent as two different Control values through the same
        // ControlCommand task, and both outcomes are only logged.
        if (enable) {
            BluetoothSdk.postTask(ControlCommand(object : CommandCallback {
                override fun onFail(code: Int) {
                    XLogUtil(TAG).f("sendWatchEnterCamera --- onFail")
                }

                override fun onSuccess() {
                    XLogUtil(TAG).s("sendWatchEnterCamera --- onSuccess")
                }
            }, Control.EnterCameraControl))
        } else {
            BluetoothSdk.postTask(ControlCommand(object : CommandCallback {
                override fun onFail(code: Int) {
                    XLogUtil(TAG).f("exitCameraControl --- onFail")
                }

                override fun onSuccess() {
                    XLogUtil(TAG).s("exitCameraControl --- onSuccess")
                }
            }, Control.ExitCameraControl))
        }
    }

    override fun sendWatchFindPhone(on: Boolean) {

    }

    @AnnotationMarker
    override fun sendWatchExitFindPhone() {
        CodeWrapper.speedLimit(true, DeviceSDKProxy.phoneFound()).subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver({ XLogUtil(TAG).f("phoneFound --- onFail") }, { XLogUtil(TAG).s("phoneFound --- onSuccess") }))
    }

    @AnnotationMarker
    override fun sendWatchGoal(type: GoalType, value: Int) {
        // Steps are divided by 100, as in sendStepGoal, while calorie and duration values go out
        // unchanged. Any other goal type only logs.
        when (type) {
            GoalType.STEP -> {
                BluetoothSdk.setGoalWithCallback(com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType.Step, value / 100, object : CommandCallback {
                    override fun onFail(code: Int) {
                        XLogUtil(TAG).f("sendWatchGoal  ---  Step  ---  onFail")
                    }

                    override fun onSuccess() {
                        XLogUtil(TAG).s("sendWatchGoal ---  Step  --- onSuccess")
                    }

                })
            }

            GoalType.CALORIES -> {
                BluetoothSdk.setGoalWithCallback(com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType.Calorie, value, object : CommandCallback {
                    override fun onFail(code: Int) {
                        XLogUtil(TAG).f("sendWatchGoal  ---  Calorie  ---  onFail")
                    }

                    override fun onSuccess() {
                        XLogUtil(TAG).s("sendWatchGoal  ---  Calorie  ---  onSuccess")
                    }

                })
            }

            GoalType.SPORT_DURATION -> {
                BluetoothSdk.setGoalWithCallback(com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType.Duration, value, object : CommandCallback {
                    override fun onFail(code: Int) {
                        XLogUtil(TAG).f("sendWatchGoal  ---  Duration  ---  onFail")
                    }

                    override fun onSuccess() {
                        XLogUtil(TAG).s("sendWatchGoal  ---  Duration  --- onSuccess")
                    }

                })
            }

            else -> {
                XLogUtil(TAG).f("sendWatchGoal  ---  Step  ---  Unknown")
            }
        }
    }

    @AnnotationMarker
    override fun syncLanguage() {
        // Sends the phone's current language code, for example "en". syncLanguage(p0, p1), by
        // contrast, sends the locale parsed from its string.
        CodeWrapper.speedLimit(true, DeviceSDKProxy.setLanguage(Locale.getDefault().language)).subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver({ XLogUtil(TAG).f("setLanguage --- onFail") }, { XLogUtil(TAG).s("setLanguage --- onSuccess") }))
    }

    override fun setAlarmChangeListener(alarmChangedListener: OnAlarmChangedListener?) {
        if (alarmChangedListener != null) {
            this.alarmChangedListener = alarmChangedListener
        }
    }

    override fun setBatterySavingListener(listener: OnBatterySavingListener) {

    }

    override fun setBrightScreenTimeListener(listener: OnBrightScreenTimeListener) {

    }

    override fun setOnCallOperationListener(onCallOperationListener: OnCallOperationListener) {
        this.callOperationListener = onCallOperationListener
    }


    override fun setOnQuickReplyMessageListener(onMessageListener: OnQuickReplyMessageListener) {
        this.aQuickReplyMessageListener = onMessageListener
    }

    override fun setBloodOxygenChangeListener(aBloodOxygenChangeListener: OnBloodOxygenChangeListener?) {
        if (aBloodOxygenChangeListener != null) {
            this.aBloodOxygenChangeListener = aBloodOxygenChangeListener
        }
    }

    override fun setContactListener(contactsListener: OnContactsListener?) {
        if (contactsListener != null) {
            this.contactsListener = contactsListener
        }
    }

    override fun setOnConnectionStateListener(listener: OnConnectionStateListener?) {
        this.listener = listener
    }

    override fun setOnFirmwareUpgradeListener(firmwareUpgradeListener: OnFirmwareUpgradeListener?) {
        if (firmwareUpgradeListener != null) {
            // The DFU receiver is registered before the listener is stored, and register does
            // nothing when a receiver is already registered. A null listener changes nothing.
            register()
            this.firmwareUpgradeListener = firmwareUpgradeListener
        }
    }

    @AnnotationMarker
    override fun setOnGoalsListener(onThreeCircleGoalListener: OnGoalsListener) {
        // The goals listener is stored only if a connection state listener is already set;
        // otherwise the call has no effect.
        if (this.listener != null) {
            this.aGoalsListener = onThreeCircleGoalListener
        }
    }

    override fun setOnHeartRateChangeListener(heartRateChangeListener: OnHeartRateChangeListener?) {
        if (heartRateChangeListener != null) {
            this.heartRateChangeListener = heartRateChangeListener
        }
    }

    override fun setOnMediaControlActionListener(mediaControlActionListener: OnMediaControlActionListener?) {
        if (mediaControlActionListener != null) {
            this.mediaControlActionListener = mediaControlActionListener
        }
    }

    override fun setOnWatchBatteryChangeListener(watchBatteryChangedListener: OnWatchBatteryChangeListener?) {
        if (watchBatteryChangedListener != null) {
            this.watchBatteryChangedListener = watchBatteryChangedListener
        }
    }

    override fun setOnWatchStepChangeListener(watchStepChangeListener: OnWatchStepChangeListener?) {
        if (watchStepChangeListener != null) {
            this.watchStepChangeListener = watchStepChangeListener
        }
    }

    override fun setWatchStepsDataListener(mWatchStepsDataListener: OnWatchStepsDataListener?) {
        if (mWatchStepsDataListener != null) {
            this.mWatchStepsDataListener = mWatchStepsDataListener
        }
    }

    override fun setOnWatchCameraListener(watchCameraListener: OnWatchCameraListener?) {
        if (watchCameraListener != null) {
            this.watchCameraListener = watchCameraListener
        }
    }

    override fun setSportDataListener(mSportDataListener: OnSportDataListener?) {
        if (mSportDataListener != null) {
            this.mSportDataListener = mSportDataListener
        }
    }

    override fun setSleepChangeListener(mSleepChangeListener: OnSleepChangeListener?) {
        if (mSleepChangeListener != null) {
            this.mSleepChangeListener = mSleepChangeListener
        }
    }

    override fun setWatchFindPhoneListener(onWatchFindPhoneListener: OnWatchFindPhoneListener?) {
        this.onWatchFindPhoneListener = onWatchFindPhoneListener
    }

    override fun setWatchDialSwitchListener(onDialSwitchLisenter: OnWatchDialSwitchListener) {
        this.aWatchDialSwitchListener = onDialSwitchLisenter
    }

    override fun syncTime() {
        // Sends the phone's current time; both outcomes are only logged.
        CodeWrapper.speedLimit(true, DeviceSDKProxy.setDeviceTime(Date())).subscribeOn(Schedulers.io()).subscribe(CallbackCompletableObserver({
            XLogUtil(TAG).f("syncTime --- onFail")
        }) {
            XLogUtil(TAG).f("Sync time onExecuteSuccess")
            DeviceSDKProxy.getDeviceTime()
        })
    }

    fun unregister() {
        // Clearing the field lets a later register create and register a fresh receiver, whose
        // lastProgress starts again at 0.
        if (broadcastManager != null) {
            LocalBroadcastManager.getInstance(sApplication).unregisterReceiver(broadcastManager!!)
            broadcastManager = null
        }
    }

    inner class LocalBroadcastReceiver : BroadcastReceiver() {
        /**
         * The last progress fraction seen, used to drop repeated broadcasts. It starts at 0, so a
         * first broadcast reporting 0 is dropped.
         */
        var lastProgress: Float = 0f

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {

                // 广播 - 当前升级进度
                "com.sifli.siflidfu.EXTRA_BROADCAST_PROGRESS" -> {
                    // Missing extras read as 0, so a broadcast without a type counts as the second
                    // half and maps 0 to 50.
                    var currentProgress =
                        intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_PROGRESS", 0)
                    val progressType =
                        intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_PROGRESS_TYPE", 0)

                    // Progress arrives as a percentage and is spread over two halves: type 1 fills
                    // 0 to 50 and any other type 50 to 100, so 60 gives 30 for type 1 and 80
                    // otherwise. The duplicate check ignores the type, so a broadcast of the other
                    // type with the same percentage as the previous one is dropped.
                    val progress = currentProgress / 100.0f
                    if (lastProgress == progress) return
                    XLogUtil(TAG).i("【OTA - 更新】 type==${progressType}==当前传递的进度==$progress")
                    lastProgress = progress
                    if (progressType == 1) {
                        firmwareUpgradeListener?.onUpgradeProgressChanged(
                            (progress * 100 * 0.5).toInt()
                        )
                    } else {
                        firmwareUpgradeListener?.onUpgradeProgressChanged(
                            (progress * 100 * 0.5).toInt() + 50
                        )
                    }
                }

                // 广播 - 更新状态
                "com.sifli.siflidfu.BROADCAST_DFU_STATE" -> {
                    // A missing state extra reads as 0 and is only logged.
                    val dfuState = intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_STATE", 0)

                    val dfuStateResult =
                        intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_STATE_RESULT", 0)
                    XLogUtil(TAG).i("【OTA - 更新】 dfuStateResult==${dfuStateResult}==dfuState==${dfuState}")
                    // Only state 100 ends the upgrade: result 0 reports completion, and any other
                    // result reports error 400. Both paths unregister first, so later broadcasts
                    // are not received. Other states are only logged.
                    if (dfuState == 100) {
                        if (dfuStateResult == 0) {
                            unregister()
                            firmwareUpgradeListener?.onUpgradeCompleted()
                        } else {
                            unregister()
                            firmwareUpgradeListener?.onError(
                                400,
                                "安装失败"
                            )
                        }
                    }
                }

                // 广播 - 输出日志内容
                "com.sifli.siflidfu.BROADCAST_DFU_LOG" -> {
                    val logMessage =
                        intent.getStringExtra("com.sifli.siflidfu.EXTRA_LOG_MESSAGE")
                    XLogUtil(TAG).i("【OTA - 更新】 logMessage==$logMessage")
                }

            }
        }
    }

    /**
     * Holds one instance of each SDK listener, all but deviceEventListener bound to this device.
     * initialize registers them partly through BluetoothSdk and partly by adding them to
     * DeviceDataDispatcher's lists. destroy hands the same field objects to the removal calls.
     */
    inner class BluetoothSDKManager {

        private var connectionStateListener: ConnectionStateListener =
            ConnectionStateListenerImpl(this@HwSifliDevice)

        private var batteryStateChangedCallback: ResultCallback =
            BatteryStateChangedCallbackImpl(this@HwSifliDevice)

        private var heartrateValueChangedCallback: HeartRateCallback =
            HeartrateValueChangedCallbackImpl(this@HwSifliDevice)

        private var spo2ValueChangedCallback: Spo2ValueCallback =
            Spo2ValueChangedCallbackImpl(this@HwSifliDevice)

        private var spO2MonitorStatusChangedCallback: SpO2MonitorStatusCallback =
            Spo2MonitorStatusChangedCallbackImpl(this@HwSifliDevice)

        private var goalUpdatedCallback: GoalCallback =
            GoalUpdatedCallbackImpl(this@HwSifliDevice)

        private var deviceEventListener: DeviceEventCallback =
            DeviceEventListenerImpl()

        private var lookingForPhoneListener: FindPhoneCallback =
            LookingForPhoneListenerImpl(this@HwSifliDevice)

        private var cameraOpListener: CameraOperationListener =
            CameraOpListenerImpl(this@HwSifliDevice)

        private var ringOffListener: RingOffCallback =
            RingOffListenerImpl(this@HwSifliDevice)

        private var ringOffWithMessageListener: RingOffWithMessageCallback =
            RingOffWithMessageListenerImpl(this@HwSifliDevice)

        private var insureInitMusicEventCallback: MusicEventCallback =
            InsureInitMusicEventCallbackImpl(this@HwSifliDevice)

        private var workoutRealtimeDataUpdatedListener: WorkoutRealtimeDataCallback =
            WorkoutRealtimeDataUpdatedListenerImpl(this@HwSifliDevice)

        private var workoutStatusChangedCallback: WorkoutStatusListener =
            WorkoutStatusChangedCallbackImpl(this@HwSifliDevice)

        private var watchfaceNameChangedCallback: WatchfaceNameCallback =
            WatchfaceNameChangedCallbackImpl(this@HwSifliDevice)

        fun initialize(
            application: Application?,
            env: Boolean
        ) {
            // Replaces the SDK's global logger each time initialize runs.
            BleLog.logger = MyBleLogger()

            // true and false store different upgrade endpoints under "smart_url"; the constructor
            // always passes false.
            if (env) {
                SM.spSaveString(
                    application,
                    "smart_url",
                    "https://api.vendor.example/api/v1/devices/upgrades"
                )
            } else {
                SM.spSaveString(
                    application,
                    "smart_url",
                    "https://test.vendor.example/api/v1/devices/upgrades"
                )
            }

            // The connection listener is added first, before the dispatcher lists and the
            // BluetoothSdk callbacks.
            BluetoothSdk.addConnectionStateListener(connectionStateListener)

            val dispatcher = DeviceDataDispatcher.INSTANCE
            // Every change to the dispatcher's listener lists is made while holding the
            // dispatcher's monitor, so other code touching those lists must lock the same object.
            synchronized(dispatcher) {
                // 设备事件
                dispatcher.eventListeners.add(deviceEventListener)
            }
            synchronized(dispatcher) {
                // 寻找手机
                dispatcher.lookingForListeners.add(lookingForPhoneListener)
            }
            synchronized(dispatcher) {
                // 拍照
                dispatcher.shootingListeners.add(cameraOpListener)
            }
            synchronized(dispatcher) {
                dispatcher.successListeners.add(ringOffListener)
            }
            synchronized(dispatcher) {
                dispatcher.textListeners.add(ringOffWithMessageListener)
            }
            // 初始化音乐事件、音乐控制
            synchronized(dispatcher) {
                dispatcher.musicListeners.add(insureInitMusicEventCallback)
            }
            // 训练数据（运动模式）
            BluetoothSdk.addWorkoutRealtimeDataUpdatedListener(workoutRealtimeDataUpdatedListener)

            synchronized(dispatcher) {
                // 电量更新
                dispatcher.stateListeners.add(batteryStateChangedCallback)
            }

            // 心率实时数据上报
            BluetoothSdk.addHeartrateValueChangedCallback(heartrateValueChangedCallback)
            // 血氧数据
            BluetoothSdk.addSpo2ValueChangedCallback(spo2ValueChangedCallback)
            // 血氧监测
            BluetoothSdk.addSpO2MonitorStatusChangedCallback(spO2MonitorStatusChangedCallback)
            // 达成目标值
            BluetoothSdk.addGoalUpdatedCallback(goalUpdatedCallback)
            // 运动状态
            BluetoothSdk.addWorkoutStatusChangedCallback(workoutStatusChangedCallback)
            // 表盘名称变化
            BluetoothSdk.addWatchfaceNameChangedCallback(watchfaceNameChangedCallback)
        }


        /**
         * Each of the fifteen listeners is removed once: seven under the dispatcher's lock and
         * eight through BluetoothSdk removal calls.
         */
        fun destroy(application: Application?) {
            val dispatcher = DeviceDataDispatcher.INSTANCE
            synchronized(dispatcher) {
                dispatcher.nameListeners.remove(watchfaceNameChangedCallback)
            }
            synchronized(dispatcher) {
                dispatcher.workoutListeners.remove(workoutStatusChangedCallback)
            }
            synchronized(dispatcher) {
                dispatcher.activityListeners.remove(goalUpdatedCallback)
            }
            synchronized(dispatcher) {
                dispatcher.spO2Listeners.remove(spO2MonitorStatusChangedCallback)
            }
            synchronized(dispatcher) {
                dispatcher.dataSetListeners.remove(spo2ValueChangedCallback)
            }
            synchronized(dispatcher) {
                dispatcher.heartRateListeners.remove(
                    heartrateValueChangedCallback
                )
            }
            synchronized(dispatcher) {
                dispatcher.stateListeners.remove(batteryStateChangedCallback)
            }

            BluetoothSdk.removeWorkoutRealtimeDataUpdatedListener(workoutRealtimeDataUpdatedListener)
            BluetoothSdk.removeMusicEventCallback(
                insureInitMusicEventCallback
            )
            BluetoothSdk.removeRingOffWithMessageListener(
                ringOffWithMessageListener
            )
            BluetoothSdk.removeRingOffListener(ringOffListener)
            BluetoothSdk.removeCameraOpListener(cameraOpListener)
            BluetoothSdk.removeLookingForPhoneListener(lookingForPhoneListener)
            BluetoothSdk.removeDeviceEventListener(deviceEventListener)
            BluetoothSdk.removeConnectionStateListener(
                connectionStateListener
            )
        }


    }


    /**
     * Routes SDK log calls to a SupportLogger named "DeviceSDKLogger": d and i both go to info, w
     * goes to warn without a throwable, and e becomes an ERROR record without a throwable.
     */
    inner class MyBleLogger : BleLogger {

        private val logger =
            SupportLogger("DeviceSDKLogger", false)

        override fun d(msg: String) {
            logger.info(msg)
        }

        override fun e(msg: String) {
            logger.log(LogRecord(logger.name, LogLevel.ERROR, msg, null))
        }

        override fun i(msg: String) {
            logger.info(msg)
        }

        override fun w(msg: String) {
            logger.warn(msg, null)
        }
    }
}
