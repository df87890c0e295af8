package com.transsion.dalnolix.qiwo

import E5.SwitchStateListener
import G5.GetSwitchState
import I5.WeatherInfo
import android.app.Application
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchAlarmBean
import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean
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
import com.transsion.dalnolix.qiwo.http.NetwordUtils
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import com.transsion.dalnolix.qiwo.util.XLogUtil
import io.reactivex.internal.observers.CallbackCompletableObserver
import java.util.Date
import re.b_2
import app.bluetooth7.BluetoothSdk

class HwSifliDevice(val sApplication: Application) : ITransHealthDevice {

    var TAG: String = HwSifliDevice::class.java.simpleName

    var city: String? = null

    var aBloodOxygenChangeListener: OnBloodOxygenChangeListener? = null
    var aGoalsListener: OnGoalsListener? = null
    var aMAC: String? = null
    var aQuickReplyMessageListener: OnQuickReplyMessageListener? = null
    var aWatchDialSwitchListener: OnWatchDialSwitchListener? = null
    var alarmChangedListener: OnAlarmChangedListener? = null
    var arrayListWeather: ArrayList<WeatherInfo>? = null
    var callOperationListener: OnCallOperationListener? = null
    var contactsListener: OnContactsListener? = null
    var currentTimeHeartRate: Long? = null
    var currentTimeSleep: Long? = null
    var currentTimeSpo2: Long? = null
    var currentTimeSports: Long? = null
    var currentTimeStep: Long? = null
    var firmwareUpgradeListener: OnFirmwareUpgradeListener? = null
    var heartRateChangeListener: OnHeartRateChangeListener? = null
    var listener: OnConnectionStateListener? = null
    var mSleepChangeListener: OnSleepChangeListener? = null
    var mSportDataListener: OnSportDataListener? = null
    var mWatchStepsDataListener: OnWatchStepsDataListener? = null
    var mediaControlActionListener: OnMediaControlActionListener? = null
    var onWatchFindPhoneListener: OnWatchFindPhoneListener? = null
    var watchBatteryChangedListener: OnWatchBatteryChangeListener? = null
    var watchCameraListener: OnWatchCameraListener? = null
    var watchStepChangeListener: OnWatchStepChangeListener? = null
    var weather: WeatherInfo? = null

    fun bindDeviceOrCallbackConnectionResult(isBound: Boolean) {
        val connectDevice = DeviceConnectManager.getConnectDevice()
        // The connected state is reported straight away, before createBond finishes. Its outcome
        // is only logged.
        if (isBound && connectDevice != null) {
            CodeWrapper.speedLimit(true, DeviceSDKProxy.createBond(false)).d(b_2.b).a(
                CallbackCompletableObserver(
                    { XLogUtil(this@HwSifliDevice.TAG).f("createBond --- onFail") },
                    { XLogUtil(this@HwSifliDevice.TAG).s("createBond --- onSuccess") })
            )
            XLogUtil(TAG).i("bind --- 已绑定")
            listener?.onStateChanged(OnConnectionStateListener.ConnectState.STATE_CONNECTED)
        } else {
            XLogUtil(TAG).i("bind --- 未绑定")
            // This branch reports no state change itself. Both bind outcomes are only logged.
            CodeWrapper.speedLimit(true, DeviceSDKProxy.bind()).d(b_2.b).a(
                CallbackCompletableObserver(
                    { XLogUtil(this@HwSifliDevice.TAG).f("bind --- onFail") },
                    { XLogUtil(this@HwSifliDevice.TAG).s("bind --- onSuccess") })
            )
        }
    }

    // Uses the recorded time, or the time seven days ago when none was recorded
    fun dealStartTime(time: Long?): Long {
        val longValue: Long
        if (time != null) {
            XLogUtil(TAG).i("获取时间 --- 记录的时间$time")
            longValue = time
        } else {
            XLogUtil(TAG).i("获取时间 --- 7天前的时间" + NetwordUtils().getBefore7Day().time)
            // The logged and returned times come from two separate calls and may differ slightly.
            longValue = NetwordUtils().getBefore7Day().time
        }
        return longValue
    }

    override fun deleteAlarm(vararg alarm: WatchAlarmBean) {
        // An empty argument list deletes nothing. Each alarm is handled by its id alone, one call
        // per alarm in the given order.
        for (bean in alarm) {
            DeviceSDKProxy.delAlarmBy(bean.id).b()
        }
    }

    override fun disconnect() {
        // Without a recorded address no disconnect is sent and no state change is reported.
        if (aMAC == null) {
            XLogUtil(this@HwSifliDevice.TAG).e("aMAC为null")
        }
        else {
            XLogUtil(this@HwSifliDevice.TAG).i("disconnect --- start")
            CodeWrapper.speedLimit(true, DeviceSDKProxy.disconnect()).d(b_2.b).a(
                CallbackCompletableObserver(
                    { XLogUtil(this@HwSifliDevice.TAG).f("disconnect --- onFail") },
                    { XLogUtil(this@HwSifliDevice.TAG).s("disconnect --- onSuccess") })
            )
        }
    }

    override fun findDevice() {
        CodeWrapper.speedLimit(true, DeviceSDKProxy.findDevice()).d(b_2.b).a(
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
        // True only when the device reports an interval of exactly 5; any other interval counts as
        // off. Blocks the caller until the device answers, and throws if the call returns null.
        val boolean =
            DeviceSDKProxy.getHeartrateMonitorInterval()!!.blockingGet() == 5

        return boolean
    }

    override fun queryAlarmsInfo(): MutableList<WatchAlarmBean> {
        // Blocks the calling thread until the device returns its alarm list.
        val alarms = DeviceSDKProxy.getAlarms().blockingGet()

        val returnAlarms = mutableListOf<WatchAlarmBean>()
        alarms.forEach { alarm ->
            val watchAlarmBean = WatchAlarmBean(alarm.id, alarm.hour, alarm.minute, 1, true, Date())
            // Only the first day found in week sets the repeat mode, as the bit 1 shl day, so a
            // week of 3 and 5 gives 8. An empty week keeps whatever the constructor set.
            alarm.week.apply {
                if (contains(0)) {
                    watchAlarmBean.setRepeatMode(1)
                } else if (contains(1)) {
                    watchAlarmBean.setRepeatMode(2)
                } else if (contains(2)) {
                    watchAlarmBean.setRepeatMode(4)
                } else if (contains(3)) {
                    watchAlarmBean.setRepeatMode(8)
                } else if (contains(4)) {
                    watchAlarmBean.setRepeatMode(16)
                } else if (contains(5)) {
                    watchAlarmBean.setRepeatMode(32)
                } else if (contains(6)) {
                    watchAlarmBean.setRepeatMode(64)
                }
            }
            returnAlarms.add(watchAlarmBean)
        }

        return returnAlarms
    }

    override fun queryBrightScreenPeriod(): WatchBrightScreenPeriodBean {
        //todo 固件暂未支持
        XLogUtil(this@HwSifliDevice.TAG).i("固件暂未支持")
        // Fixed values, the same for every device, since the device is not asked.
        return WatchBrightScreenPeriodBean(1, 1, 1, 1)
    }

    override fun queryBrightScreenSwitchState(): Boolean {
        // Blocks the caller until the device answers, and throws if the call returns null.
        val boolean = DeviceSDKProxy.getFlipLightUpEnable()!!.blockingGet()

        return boolean
    }

    override fun queryBrightScreenTime(): Int {
        val int = DeviceSDKProxy.getDisplayDuration().blockingGet().toInt()

        return int
    }

    override fun queryDeviceBattery() {
        // Nothing is asked of the device while no battery listener is set, so results are never
        // fetched just to be dropped.
        watchBatteryChangedListener?.apply {
            val callback = object : SwitchStateListener {
                override fun onSuccess(battery: Int, charging: Boolean, chargefull: Boolean) {
                    // 102: charging at 20% or less, 101: charging above 20%, else the battery level
                    if (charging && battery <= 20) {
                        // The listener field is read again when the answer arrives, so clearing it
                        // in the meantime drops the result.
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
            // A failed read is not retried and only logged. Urgent priority puts it ahead of
            // queued, lower-priority tasks.
            task.retry = false
            task.priority = Task.Priority.Urgent
            BluetoothSdk.enqueue(task)
        }
    }

}
