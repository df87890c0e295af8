package com.transsion.dalnolix.qiwo

import annotations.AnnotationMarker
import callbacks.CommandCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.GoalType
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
import com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener
import com.transsion.wearablelinksdk.listener.OnWatchStepChangeListener
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import com.transsion.dalnolix.qiwo.util.XLogUtil
import app.device.commands.ControlCommand
import io.reactivex.internal.observers.CallbackCompletableObserver
import java.util.Locale
import models.WeatherInfo
import scheduling.Schedulers
import app.bluetooth7.BluetoothSdk

/**
 * Bridges ITransHealthDevice calls to the watch SDK. Commands are fire-and-forget and their
 * results are only logged. Listeners passed in are held here for callers to read.
 */
class HwSifliDevice : ITransHealthDevice {
    var alarmChangedListener: OnAlarmChangedListener? = null
    var callOperationListener: OnCallOperationListener? = null
    var aQuickReplyMessageListener: OnQuickReplyMessageListener? = null
    /**
     * This is the runtime simple class name, so a subclass logs under its own name.
     */
    var TAG: String = this::class.java.simpleName
    var listener: OnConnectionStateListener? = null
    var firmwareUpgradeListener: OnFirmwareUpgradeListener? = null
    var aBloodOxygenChangeListener: OnBloodOxygenChangeListener? = null
    var contactsListener: OnContactsListener? = null
    var heartRateChangeListener: OnHeartRateChangeListener? = null
    var mediaControlActionListener: OnMediaControlActionListener? = null
    var watchBatteryChangedListener: OnWatchBatteryChangeListener? = null
    var watchStepChangeListener: OnWatchStepChangeListener? = null
    var mWatchStepsDataListener: OnWatchStepsDataListener? = null
    var watchCameraListener: OnWatchCameraListener? = null
    var mSportDataListener: OnSportDataListener? = null
    var mSleepChangeListener: OnSleepChangeListener? = null
    var aGoalsListener: OnGoalsListener? = null
    var onWatchFindPhoneListener: OnWatchFindPhoneListener? = null
    var aMAC: String? = null
    var aWatchDialSwitchListener: OnWatchDialSwitchListener? = null
    var arrayListWeather: ArrayList<WeatherInfo>? = null
    var weather: WeatherInfo? = null
    var city: String? = null
    var currentTimeHeartRate: Long? = null
    var currentTimeSleep: Long? = null
    var currentTimeSpo2: Long? = null
    var currentTimeSports: Long? = null
    var currentTimeStep: Long? = null

    override fun sendWatchMeasureHeartRate(open: Boolean) {
        if (open) {
            startMeasureBloodOxygen()
        }
    }

    @AnnotationMarker
    override fun startMeasureBloodOxygen() {
        // The command is subscribed on the io scheduler, so this returns at once. The outcome is
        // only logged: the first lambda runs on error and the second on completion, and no
        // listener is told.
        CodeWrapper.speedLimit(true, DeviceSDKProxy.startMeasureSpo2()).subscribeOn(Schedulers.io)
            .subscribe(CallbackCompletableObserver({ XLogUtil(TAG).f("startMeasureSpo2 --- onFail") }, { XLogUtil(TAG).s("startMeasureSpo2 --- onSuccess") }))
    }

    @AnnotationMarker
    override fun stopMeasureBloodOxygen() {
        CodeWrapper.speedLimit(true, DeviceSDKProxy.stopMeasureSpo2()).subscribeOn(Schedulers.io)
            .subscribe(CallbackCompletableObserver({ XLogUtil(TAG).f("stopMeasureSpo2 --- onFail") }, { XLogUtil(TAG).s("stopMeasureSpo2 --- onSuccess") }))
    }

    /**
     * true posts EnterCameraControl and false posts ExitCameraControl to the SDK task queue. The
     * failure code is not used beyond logging.
     */
    override fun sendWatchEnterCamera(enable: Boolean) {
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
        // Sends phoneFound to the watch on the io scheduler. As with the other commands, the
        // result is only logged.
        CodeWrapper.speedLimit(true, DeviceSDKProxy.phoneFound()).subscribeOn(Schedulers.io)
            .subscribe(CallbackCompletableObserver({ XLogUtil(TAG).f("phoneFound --- onFail") }, { XLogUtil(TAG).s("phoneFound --- onSuccess") }))
    }

    @AnnotationMarker
    override fun sendWatchGoal(type: GoalType, value: Int) {
        when (type) {
            GoalType.STEP -> {
                // The watch takes the step goal in hundreds of steps, so integer division drops
                // the remainder: 8000 becomes 80, and 8050 also becomes 80. Goals below 100 arrive
                // as 0.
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
                // Calorie and duration goals are passed through unchanged, unlike the step goal.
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
                // Goal types other than STEP, CALORIES and SPORT_DURATION send nothing to the
                // watch and are only logged.
                XLogUtil(TAG).f("sendWatchGoal  ---  Step  ---  Unknown")
            }
        }
    }

    @AnnotationMarker
    override fun syncLanguage() {
        // Only the ISO 639 language code of the default locale is sent, without region or script.
        // For example, "zh-CN" and "zh-TW" both send "zh", and "en-GB" sends "en".
        CodeWrapper.speedLimit(true, DeviceSDKProxy.setLanguage(Locale.getDefault().language)).subscribeOn(Schedulers.io)
            .subscribe(CallbackCompletableObserver({ XLogUtil(TAG).f("setLanguage --- onFail") }, { XLogUtil(TAG).s("setLanguage --- onSuccess") }))
    }

    override fun setAlarmChangeListener(alarmChangedListener: OnAlarmChangedListener?) {
        // A null argument is ignored, so the previous listener stays in place. The same null rule
        // applies to the other nullable setters below, except the connection-state and find-phone
        // setters.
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

    /**
     * Unlike most setters here, null is stored, which clears the connection listener. That also
     * makes later setOnGoalsListener calls be ignored.
     */
    override fun setOnConnectionStateListener(listener: OnConnectionStateListener?) {
        this.listener = listener
    }

    override fun setOnFirmwareUpgradeListener(firmwareUpgradeListener: OnFirmwareUpgradeListener?) {
        if (firmwareUpgradeListener != null) {
            // register() runs on every non-null call, before the listener is stored. A null
            // argument skips both steps and keeps any earlier listener.
            register()
            this.firmwareUpgradeListener = firmwareUpgradeListener
        }
    }

    @AnnotationMarker
    override fun setOnGoalsListener(onThreeCircleGoalListener: OnGoalsListener) {
        // The goals listener is stored only when a connection state listener is already set. If
        // setOnConnectionStateListener has not run yet, this call is dropped, so the order of
        // registration matters.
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
        // null is stored, clearing any earlier find-phone listener.
        this.onWatchFindPhoneListener = onWatchFindPhoneListener
    }

    override fun setWatchDialSwitchListener(onDialSwitchLisenter: OnWatchDialSwitchListener) {
        this.aWatchDialSwitchListener = onDialSwitchLisenter
    }
}
