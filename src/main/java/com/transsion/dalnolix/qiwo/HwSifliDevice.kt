package com.transsion.dalnolix.qiwo

import android.annotation.SuppressLint
import android.app.Application
import bean.WeatherInfo
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean
import com.transsion.wearablelinksdk.listener.OnAlarmChangedListener
import com.transsion.wearablelinksdk.listener.OnBloodOxygenChangeListener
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
import com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener
import com.transsion.wearablelinksdk.listener.OnWatchStepChangeListener
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener
import com.transsion.dalnolix.qiwo.util.XLogUtil
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.bluetooth7.BluetoothSdk

/**
 * Lint's Bluetooth permission checks are suppressed for the whole class, so callers must hold the
 * needed permissions before calling in. Callbacks arrive as Any? and are cast to function types at
 * each entry point; a value of the wrong type throws ClassCastException.
 */
@SuppressLint("MissingPermission")
class HwSifliDevice(private val sApplication: Application) : ITransHealthDevice {

    private var TAG = "HwSifliDevice"

    private var aBloodOxygenChangeListener: OnBloodOxygenChangeListener? = null
    private var aWatchDialSwitchListener: OnWatchDialSwitchListener? = null
    private var mSportDataListener: OnSportDataListener? = null
    private var contactsListener: OnContactsListener? = null
    private var callOperationListener: OnCallOperationListener? = null
    private var aGoalsListener: OnGoalsListener? = null
    private var aQuickReplyMessageListener: OnQuickReplyMessageListener? = null
    private var alarmChangedListener: OnAlarmChangedListener? = null
    private var mediaControlActionListener: OnMediaControlActionListener? = null
    private var firmwareUpgradeListener: OnFirmwareUpgradeListener? = null
    private var watchCameraListener: OnWatchCameraListener? = null
    private var heartRateChangeListener: OnHeartRateChangeListener? = null
    private var watchBatteryChangedListener: OnWatchBatteryChangeListener? = null
    private var onWatchFindPhoneListener: OnWatchFindPhoneListener? = null
    private var mSleepChangeListener: OnSleepChangeListener? = null

    private var aMAC: String? = null
    private var broadcastManager: LocalBroadcastReceiver? = null
    private var watchStepChangeListener: OnWatchStepChangeListener? = null
    private var mWatchStepsDataListener: OnWatchStepsDataListener? = null
    private var listener: OnConnectionStateListener? = null

    private var arrayListWeather: ArrayList<WeatherInfo>? = null
    private var weather: WeatherInfo? = null
    private var currentTimeHeartRate: Long? = null
    private var currentTimeSleep: Long? = null
    private var currentTimeSpo2: Long? = null
    private var currentTimeSports: Long? = null
    private var currentTimeStep: Long? = null

    /**
     * The application is stored in ApplicationHolder before initialize runs, so anything that
     * reads the holder during initialization already sees it. Every new instance runs initialize
     * again.
     */
    init {
        ApplicationHolder.sApplication = sApplication
        BluetoothSDKManager().initialize(sApplication, false)
        XLogUtil.setEnabled(true)
    }

    private var city: String? = ""

    override fun connect(mac: String, autoConnect: Boolean, accountInfoMd5: String) {
    }

    /**
     * The address is kept for later log lines. The connect attempt uses a 30000 ms (30 s) timeout.
     */
    override fun connect(mac: String) {

        aMAC = mac
        BluetoothSdk.connectByMac(
            30000L,
            mac,
            ConnectCallback(
                mac,
                this
            )
        )
    }


    override fun disconnect() {
        BluetoothSdk.disconnect(object : OnDisconnectCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("disconnect --- onSuccess")
            }

            override fun onFailure(code: Int) {
                invokeLog(TAG, "disconnect --- onFailure、code=$code")
            }
        })

    }

    /**
     * The bond targets the first entry of bondedList, not p0; an empty bonded list throws
     * IndexOutOfBoundsException before any request is made. On failure, the bond is removed only
     * for ERROR_UNKNOWN_BOND_STUBBORN while device info is present. The callback then receives the
     * address if removal succeeds and null otherwise. Every other failure reports null.
     */
    override fun bond(p0: String, p1: Any?) {
        val callback = p1 as ((Any?) -> Unit)?
        val deviceList = BluetoothSdk.bondedList
        val address = deviceList[0].address
        BluetoothSdk.createBond(address, object : OnBondCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("createBond --- onSuccess")
            }

            override fun onFailure(code: Int) {
                if (code == Constant.ErrorCode.ERROR_UNKNOWN_BOND_STUBBORN && BluetoothSdk
                        .deviceInfo != null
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
                // This log line runs after the failure has already been dispatched, so it always
                // follows the callback or the unbond request.
                invokeLog(TAG, "createBond --- onFailure、code=$code")
            }
        })
    }

    /**
     * Forwards the removeBond outcome to listener, so the bond-failure path above can tell whether
     * removal succeeded.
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
     * Success is handed to logRemoveBondSuccess; a failure is only logged, and no listener hears
     * about it.
     */
    override fun unBond() {
        BluetoothSdk.removeBond(object : OnDisconnectCallback {
            override fun onSuccess() {
                logRemoveBondSuccess(this@HwSifliDevice)
            }

            override fun onFailure(code: Int) {
                invokeLog(TAG, "removeBond --- onFailure、code=$code")
            }
        })
    }

    override fun updateDialVersion(version: String) {
        invokeLog(TAG, "updateDialVersion --- version=$version")
    }


    //******************************************************************
    //***********************通用**************************
    //******************************************************************
    override fun getConnectedDeviceMacAddress(): String? {
        val deviceInfo = BluetoothSdk.getDeviceInfo()
        invokeLog(TAG, "getConnectedDeviceMacAddress --- deviceInfo=$deviceInfo")
        // Returns null when the SDK has no device info.
        return deviceInfo?.macAddress
    }

    /**
     * The callback receives "<deviceName>_<macAddress>"; with no device info, string templates
     * render each part as "null", giving "null_null".
     */
    override fun getDeviceInfo(p0: Any?) {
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
     * On success, control passes to runSyncLanguage and the callback is not invoked here. Only a
     * failed send reports back, and it passes the requested language string.
     */
    override fun syncLanguage(p0: String, p1: Any?) {
        val callback = p1 as ((Any?) -> Unit)?
        invokeLog(TAG, "syncLanguage --- language=$p0")
        val locale = parse(p0)
        val languageDisposable: Disposable = TimeModeManager(
            locale,
            object : OnSendSetLanguageCallback {
                override fun onSendLanguageSuccess() {
                    runSyncLanguage(this@HwSifliDevice)
                }

                override fun onSendLanguageFailed(code: Int) {
                    invokeSyncLanguageCallback(callback, p0)
                }
            }).getLanguage()
    }

    /**
     * Both outcomes deliver null, so the callback only signals that the attempt finished.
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
     * Only the low byte is sent, so values outside -128..127 wrap; for example, 300 becomes 44.
     * The callback receives p0 right away, regardless of what the watch accepts.
     */
    override fun setTimeFormat(p0: Int, p1: Any?) {
        val callback = p1 as ((Any?) -> Unit)?
        setTimeFormatMode(p0.toByte())
        invokeTimeFormatCallback(callback, p0)
        invokeLog(TAG, "time = $p0")
    }

    /**
     * Note the argument order: setUserInfo receives p3, p0, p1 widened to Double, then p2.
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
     * The step target sent is always 5000, whatever the caller intended.
     */
    override fun sendStepGoal(p0: Any?) {
        val callback = p0 as ((Any?) -> Unit)?
        BluetoothSdk.sendStepsTarget(5000, object : OnMessageSendCallback {
            override fun onSuccess() {
            }

            override fun onFailure(code: Int) {
            }
        })

        // This runs before the send completes, so the callback never reflects the outcome of the
        // send.
        invokeStepGoalCallback(callback, null)
    }

    override fun sendWeatherCode(p0: String, p1: Int, p2: Any?, p3: String, p4: String) {
        val callback = p2 as ((Any?) -> Unit)?
        val weatherInfo = WeatherInfo()
        if (p0.length > 16) {
            val originCityName = p0.substring(0, 15)
            weatherInfo.setLocation(originCityName)
        } else {
            weatherInfo.setLocation(p0)
        }

        weatherInfo.setBdLocation(p0)
        weatherInfo.setBdLat(p3.toDouble())
        weatherInfo.setBdLon(p4.toDouble())
        weatherInfo.setTemperature(p1)
        // The update time is a fixed string, not the current time.
        weatherInfo.setUpdateTime("1733384112")
        weatherInfo.setDay(0)
        // Day 0 with a single entry: only today's conditions are sent, with no multi-day forecast.
        val forecast = arrayOfNulls<WeatherInfo>(1)
        forecast[0] = weatherInfo
        sendWeather(listOf<WeatherInfo>(*forecast), object : OnSendWeatherCallback {
            override fun onSendWeatherSuccess() {
                // The callback receives null on both success and failure, so callers cannot
                // distinguish the outcome.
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
        // When the SDK has no battery info, the callback receives a BatteryInfo left at its
        // defaults.
        if (BluetoothSdk.batteryInfo != null) {
            info.setBattery(BluetoothSdk.batteryInfo!!.getBatteryValue());
            info.setIsCharging(BluetoothSdk.batteryInfo!!.getBatteryStatus())
        }

        invokeDeviceBatteryCallback(callback, info)
        invokeLog(
            TAG,
            "getDeviceBattery = $info"
        )
    }

    /**
     * Both capabilities are always set to true, regardless of the argument.
     */
    override fun setDeviceProperty(p0: Any?) {
        val callback = p0 as ((Any?) -> Unit)?
        setIsSupport24hHeartRate(true)
        setIsHaveAirPressure(true)
        invokeDevicePropertyCallback(callback, null)
    }

    /**
     * Only p0 and p16 drive the call. p0 must be an Int, or the cast throws ClassCastException.
     * p11 appears only in logs. The callback receives null on success and p0 on failure.
     */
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
        val callback = p0 as ((Any?) -> Unit)?
        invokeNoDisturbCallback(callback, null)
    }

    override fun sendWatchEnvironment(p0: Any?, p1: Int, p2: Int, p3: Double, p4: Any?) {
        val callback = p4 as ((Any?) -> Unit)?
        invokeWatchEnvironmentCallback(callback, null)
    }

    /**
     * p0 must be an Application or null, or the cast throws ClassCastException.
     */
    override fun sendDialToWatch(p0: Any?, p1: Any?) {
        val app = p0 as Application?
        val callback = p1 as ((Any?) -> Unit)?
        getDialFileToWatchBin(app, callback)
        invokeLog(TAG, "sendDialToWatch")
    }

    /**
     * On success, the upgrade continues in runStartFirmwareUpgrade; the callback hears only a
     * failure, and that failure is reported as null.
     */
    override fun passOTACheck(p0: Boolean, p1: Any?) {
        val callback = p1 as ((Any?) -> Unit)?
        startFirmwareUpgrade(p0, object : OnAllowOtaCallback {
            override fun onAllowOtaSuccess() {
                runStartFirmwareUpgrade(this@HwSifliDevice)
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
        BluetoothSdk.removeBond(object : OnDisconnectCallback {
            override fun onSuccess() {
                runRemoveBond(this@HwSifliDevice)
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
        val callback = p2 as ((Any?) -> Unit)?
        invokeHistorySportsCallback(callback, null)
    }

    override fun getNowSportData(p0: Any?, p1: Any?) {
        val callback = p1 as ((Any?) -> Unit)?
        invokeNowSportsCallback(callback, null)

    }

    override fun stopHistoryActivity(p0: Any?) {
    }

    /**
     * The callback type here is non-null, so a null p2 makes the cast throw. The request is
     * issued, but neither outcome calls back.
     */
    override fun get24hHeartRateHistory(p0: Any?, p1: Any?, p2: Any?) {
        val p205 = p2 as ((Any) -> Unit)
        getTodayHeartRateData(object : OnSendGetTodayHeartRateDataCallback {
            override fun onSendGetTodayHeartRateSuccess() {
            }

            override fun onSendGetTodayHeartRateFailed(p0: Int) {
            }
        })
    }


    override fun get24HourSleepDetails(p0: Any?, p1: Any?) {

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
     * The callback can fire twice: with null right after the request is issued, and again with the
     * list's toString() whenever the history arrives. p0 and p1 must be Long, or the cast throws
     * ClassCastException.
     */
    override fun getSleepHistory(p0: Any?, p1: Any?, p2: Any?) {
        val callback = p2 as ((Any?) -> Unit)?
        getHistorySportData(
            p0 as Long,
            p1 as Long,
            object : HistorySportDataCallback {
                override fun getSportData(sportInfoBeans: List<HistorySportInfoBean?>?) {

                    callback?.invoke(sportInfoBeans.toString())
                }
            })

        callback?.invoke(null)
    }

    override fun stopSleepHistory(p0: Any?) {
        invokeLog(TAG, "stopSleepHistory = $p0 --- onSuccess")
    }

    override fun getTodaySleepDetails(p0: Any?, p1: Any?) {
    }

    override fun setFitnessPlanNumber(p0: String?) {
    }


    /**
     * The callback is invoked at once with a plain Any; no history is requested.
     */
    override fun getHeartRateHistory(p0: Any?, p1: Any?, p2: Any?) {
        val p206 = p2 as ((Any) -> Unit)?
        p206?.invoke(Any())
    }

    override fun get24hBloodPressureHistory(p0: Any?, p1: Any?, p2: Any?) {
        val p209 = p2 as ((Any) -> Unit)?
        invokeHistorySput203(p209, null)
    }

    override fun stopHeartRateHistory(p0: Any?) {
        invokeLog(TAG, "stopHeartRateHistory --- onSuccess")
    }

    /**
     * Only a successful, non-null result reaches the callback, as the list's toString(); failures
     * and null lists produce no callback.
     */
    override fun getBloodOxygenHistory(p0: Any?, p1: Any?, p2: Any?) {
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
     * The return value is always true, and the callback receives p0 on both success and failure.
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
        sendElectronicCardStep(this)
        invokeLog(TAG, "sendElectronicCard --- message=$p0")
    }

    override fun deleteElectronicCard(p0: String?, p1: Any?) {
        val p104 = p1 as ((Any?) -> Unit)?
        invokeRemoveElectronCardCallback(p104, p0)
        invokeLog(TAG, "aId=$p0")

    }

    /**
     * Result convention: null means success and a non-null value means failure. getAlarms,
     * setBloodSugarWarnInfo and setPushSwitch use the same convention.
     */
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

        invokeLog(TAG, "clearElectronicCards --- onSuccess")
    }

    override fun disconnectDevice() {
        disconnect(object : OnDisconnectCallback {

            override fun onSuccess() {
                TODO("Not yet implemented")
            }

            override fun onFailure(code: Int) {
                TODO("Not yet implemented")
            }

        })
        logUtils.e("disconnectDevice")
        invokeLog(
            this.TAG,
            "disconnectDevice --- "
        )
    }

    override fun wearNotification(p0: String?, p1: Any?) {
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
        val key = p1 as ArrayList<String?>?
        val p212 = p2 as ((Any?) -> Unit)?

        sortCards(key);
        sortElectronicCardsCallback(p212, null)
        invokeLog(TAG, "sortElectronicCards --- orderIds=$key")
    }

    /**
     * The callback fires immediately, not after the one-second delay; the delayed Completable has
     * an empty subscriber and nothing depends on it.
     */
    override fun findDeviceOrStop(p0: Boolean, p1: Any?) {
        val callback = p1 as ((Any?) -> Unit)?
        Completable.complete()
            .delay(1, TimeUnit.SECONDS)
            .subscribe { }
        XLogUtil(TAG).s("findDevice --- onSuccess")
        invokeFindDeviceCallback(callback, null)
        invokeLog(TAG, "findDevice --- start=$p0")

    }

    /**
     * Note the argument order: p1 is passed before p0, and the alarm switch is always sent as
     * false.
     */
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

    /**
     * The callback receives the order list on success and the Int error code on failure, so
     * callers must tell the two apart by type.
     */
    override fun setDeviceOrder(p0: Any?, p1: Any?) {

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

    /**
     * p1 is a JSON object with int fields aType, aHour, aMin, aDuplex and aOnoff. The name is
     * always the fixed string below. The callback receives the alarm that was sent on both success
     * and failure.
     */
    override fun setAlarmClock(p0: Boolean, p1: String?, p2: Any?) {
        val callback = p2 as ((Any?) -> Unit)?
        var alarmClock = AlarmBean()
        try {
            val jsonObject = JSONObject(p1)
            alarmClock.setId(jsonObject.getInt("aType"));
            alarmClock.setAlarmClockName("Glassfish")
            alarmClock.setHour(jsonObject.getInt("aHour"))
            alarmClock.setMinute(jsonObject.getInt("aMin"))
            alarmClock.setWeekValue(jsonObject.getInt("aDuplex"))
            alarmClock.setIsEnable(jsonObject.getInt("aOnoff"))

        } catch (e: JSONException) {
            e.printStackTrace()
            // On any JSON parse error the alarm falls back to result. A null result throws
            // NullPointerException here, and nothing is sent.
            alarmClock = result!!
        }
        // alarmClock is reassigned only before this call, so both callbacks see the same object
        // that was sent.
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

        // A null callback makes this non-null cast throw, and starTime and endTime must be Long.
        val p207 = callback as ((Any) -> Unit)
        getWaterIntakeDetails(
            starTime as Long,
            endTime as Long,
            object : WatchWaterIntakeDetailChangeListener {
                override fun getWatchDrinkWaterInfo(watchDrinkWaterBean: WatchDrinkWaterBean?) {
                    invokeLog(TAG, watchDrinkWaterBean.toString())

                    invokeDrinkWaterCallback(
                        p207,
                        buildDrinkWaterInfo(watchDrinkWaterBean!!, p207 as JSONObject)
                    )
                }

            })

    }

    /**
     * Nothing is sent to the watch here; range and interval are only logged.
     */
    override fun setDrinkingReminder(range: Int, interval: Int, p2: Any?) {

        invokeLog(
            this.TAG,
            "setDrinkingReminder --- range=$range  interval=" + interval.toString() +
                    " getCustomSetting=" + SPUtils.getCustomSetting("drinkValue", "0")
        )

    }

    override fun setSedentaryReminder(range: Int, interval: Int, p2: Any?) {

        invokeLog(
            this.TAG,
            "setSedentaryReminder --- range=$range  interval=" + interval.toString() +
                    " getCustomSetting=" + SPUtils.getCustomSetting("drinkValue", "0")
        )
    }

    override fun getSedentaryReminder(starTime: Any?, endTime: Any?, callback: Any?) {


        val p200 = callback as ((Any) -> Unit)
        getSedentaryInfo(
            starTime as Long,
            endTime as Long,
            object : OnSedentaryInfoChangeListener {
                override fun getWatchSedentaryInfo(watchSedentaryBean: WatchSedentaryBean?) {

                    invokeSedentaryReminderCallback(
                        p200,
                        buildSedentaryInfo(watchSedentaryBean!!, p200 as JSONObject)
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
     * continues in runBrightScreenTime, and the callback hears only failure, as null.
     */
    override fun setBrightScreenTime(p0: Boolean, p1: String?, p2: String?, p4: Any?) {
        val p435 = p4 as ((Any?) -> Unit)?


        sendBrightScreenTime(
            p0,
            arrayOf<Int>(p1!!.toInt(), p2!!.toInt()),
            object : OnSendBrightScreenTimeSettingCallback {
                override fun onSendBrightScreenTimeSettingSuccess() {

                    runBrightScreenTime(this@HwSifliDevice)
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
     * runBrightScreenSwitch runs; on failure it receives null.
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
                    runBrightScreenSwitch(this@HwSifliDevice)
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

                    // runSendUserInfo runs before the callback receives the stored
                    // "set24hHeartRate" setting (default "0").
                    runSendUserInfo(this@HwSifliDevice)
                    invoke24hHeartRateCallback(
                        p430,
                        getCustomSetting("set24hHeartRate", "0")
                    )
                }

                override fun onSend24HourHrSwitchFailed(p0: Int) {
                    invoke24hHeartRateCallback(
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

    /**
     * Both bounds arrive as decimal strings parsed as Int. A 10-digit value such as "1733384112"
     * fits, but anything above 2147483647 (for example a 13-digit millisecond count) throws
     * NumberFormatException before the request is made.
     */
    override fun getHistoricalSteps(p0: Any?, p1: Any?, p2: Any?) {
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

    /**
     * p0 is a JSON string of per-app switches. If it fails to parse, the bean is sent with its
     * default values. Keys that are absent leave their field untouched. A present key whose value
     * is not numeric makes getInt throw JSONException, and that exception is not caught.
     */
    override fun setPushSwitch(p0: Any?, p1: Any?) {

        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(p0 as String?)
        } catch (e: Exception) {
            e.printStackTrace();
        }

        val p23 = p1 as ((Any?) -> Unit)?

        val pushSwitchBean = PushSwitchBean()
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


        setPushSwitchStatus(pushSwitchBean, object : OnPushSwitchStatusCallback {
            override fun onPushSwitchStatusSuccess() {

                // Success echoes the raw input string back to the caller; failure passes a
                // non-null Any.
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

    /**
     * p0 must be a Boolean, or the cast throws ClassCastException. On success the callback
     * receives the stored "InComingCall" setting; on failure it receives null.
     */
    override fun setIncomingCallSwitch(p0: Any?, p1: Any?) {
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

    /**
     * p0 must be valid JSON, or the JSONObject constructor throws before anything is sent. The
     * push notification switch is always sent as false.
     */
    override fun setMessageReminder(p0: String?, p1: Any?) {
        val callback = p1 as ((Any?) -> Unit)?

        val jsonObject = JSONObject(p0)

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
        val callback = p1 as ((Any?) -> Unit)?
        invokeRemoveContactCallback(callback, null)
        invokeLog(TAG, "model=$p0")
    }

    /**
     * Builds a one-element JSON array. Note that p3 maps to endTime and p4 to startTime. With
     * org.json, putting a null value removes that key, so null arguments are absent from the
     * output rather than written as null.
     */
    override fun getGPSMapData(
        p0: String?, p1: String?,
        p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: String?
    ): String {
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
        val p24 = p0 as ((Any?) -> Unit)?
    }

    /**
     * A successful request continues with runStartBloodOxygen. Only a failure reaches p1, which
     * receives the error code.
     */
    override fun sendRequestHeartRate(p0: Any?, p1: Any?) {

        requsetCurrentHeartRate(object : OnSendRequsetCurrentHeartRateCallback {
            override fun onSendRequsetCurrentHeartRateSuccess(channel: Int) {
                runStartBloodOxygen(this@HwSifliDevice)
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
     * The step target is always 18800, whatever p0 holds. The callback gets true immediately,
     * before either send completes.
     */
    override fun setTargetSport(
        p0: String, p1: String, p2: String,
        p3: Any?, p4: Any?) {
        val pflag = p3 as?((Any?) -> Unit)

        val pflag4 = p4 as?((Any?) -> Unit)
        BluetoothSdk.sendStepsTarget(18800, object : BaseListener {
            override fun onFailure(p0: Int) {
                TODO("Not yet implemented")
            }

            override fun onSuccess() {
                TODO("Not yet implemented")
            }

        })

        // p1 is a whole number multiplied by 60, so "480" is sent as 28800. A non-integer string
        // throws NumberFormatException.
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

    /**
     * Converting p0 and p1 to strings and parsing them back yields the same Int values. The
     * callback p3 is never invoked.
     */
    override fun getHistoricalHeartRateData(p0: Int, p1: Int, p2: Any?, p3: Any?){

        val p220 = p3 as ((Any) -> Unit)?
        requestHrHisDatas(
            Integer.parseInt(p0.toString()),
            Integer.parseInt(p1.toString())
        )
    }

    /**
     * p0 must hold the int keys salesId, dialId, dialProject and dialColor and the string keys
     * dialSn, dialMode and dialDes. A missing key makes getInt or getString throw JSONException,
     * and a null p0 fails at the !! below with NullPointerException.
     */
    override fun reSetDialListNewVersion(p0: Any?, p1: Any?) {

        val p85 = p0 as JSONObject?
        val flag = p1 as((Any?) -> Unit)?

        val sales_id = p85?.getInt("salesId")
        val dial_id = p85?.getInt("dialId")
        val dial_project = p85?.getInt("dialProject")
        val dial_color = p85?.getInt("dialColor")



        val dial_sn = p85?.getString("dialSn")
        val dial_mode = p85?.getString("dialMode")
        val dial_des = p85?.getString("dialDes")

        // The !! operators make a null p0 fail here, before anything is sent to the watch.
        val onLineReq = OnLineReq(sales_id!!, dial_id!!, dial_project!!, dial_color!!, dial_sn, dial_mode, dial_des)
        sendDialToWatch(sApplication, onLineReq) { o, throwable ->
            if (throwable != null) {
                invokeSelectedDialCallback76(flag, "")
            } else {
                invokeSelectedDialCallback95(flag, null)
                runSelectedDialStep78(this)
            }
        }
        // This step runs as soon as the transfer is started, not after it completes;
        // runSelectedDialStep78 is the one tied to a successful transfer. The callback receives ""
        // on error and null on success.
        runSelectedDialStep80(this)
        invokeLog(
            this.TAG,
            "111111reSetDialListNewVersion -- info="
        )


    }

}
