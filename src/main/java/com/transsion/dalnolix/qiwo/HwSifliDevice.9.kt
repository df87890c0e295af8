package com.transsion.dalnolix.qiwo

import annotation.AnnotationMarker
import app.bluetooth7.BluetoothSdk
import callback.CommandCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Contact
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Gender
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.OnTransDialBackgroundListener
import com.transsion.wearablelinksdk.bean.TemperatureFormat
import com.transsion.wearablelinksdk.bean.TimeFormat
import com.transsion.wearablelinksdk.bean.WatchContactBean
import com.transsion.wearablelinksdk.bean.WatchDialBackgroundBean
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import com.transsion.wearablelinksdk.bean.WatchDynamicDialBackgroundBean
import com.transsion.wearablelinksdk.bean.WatchTodayWeatherBean
import com.transsion.wearablelinksdk.listener.OnContactsListener
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import com.transsion.dalnolix.qiwo.util.WeatherTypeChange
import com.transsion.dalnolix.qiwo.util.XLogUtil
import io.reactivex.internal.observers.CallbackCompletableObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.UserProfile
import model.WeatherInfo
import request.WeatherSettingsRequest
import scheduler.AppSchedulers
import java.util.Date

class HwSifliDevice internal constructor() : ITransHealthDevice {
    var TAG: String = HwSifliDevice::class.java.simpleName

    private var firmwareUpgradeListener: OnFirmwareUpgradeListener? = null
    var contactsListener: OnContactsListener? = null

    private var aMAC: String? = null

    private var weather: WeatherInfo? = null
    var city: String? = null
    private var arrayListWeather: ArrayList<WeatherInfo>? = null

    /**
     * 开始固件升级
     * 1、检查版本升级
     * 2、下载最新版本版本文件
     * 3、发送升级命令
     */
    @AnnotationMarker
    override fun sendStartFirmwareUpgrade() {
        val deviceUpgradeInfo = DeviceUpgradeManager.getDeviceUpgradeInfo()
        if (deviceUpgradeInfo != null) {
            var pct = 0f
            val mac = aMAC
            if (mac != null) {
                DeviceUpgradeManager.upgrade(mac).subscribe({ progress ->
                    // 进度变化时才记录
                    if (progress != pct) {
                        pct = progress
                        XLogUtil(TAG).s("sendStartFirmwareUpgrade  ---  $progress")
                    }
                }, {
                    XLogUtil(TAG).e("  sendStartFirmwareUpgrade  $it")
                }, {
                    XLogUtil(TAG).s("sendStartFirmwareUpgrade  ---  onComplete")
                })
                // This fires right after subscribing, before any progress arrives. Upgrade errors
                // are only logged and are not passed to the listener.
                firmwareUpgradeListener?.onFirmwareDownloadStarting()
            } else {
                XLogUtil(TAG).e("sendStartFirmwareUpgrade  ---  aMAC为null")
            }
        } else {
            // A null upgrade info is reported as code 400, meaning no newer firmware.
            firmwareUpgradeListener?.onError(400, "已经是最新版本了")
        }
    }

    /**
     * 设置运动目标
     */
    override fun sendStepGoal(goal: Int) {
        // The goal is divided by 100 with integer division: 8000 sends 80, 8050 also sends 80, and
        // anything below 100 sends 0.
        BluetoothSdk.setGoalWithCallback(GoalType.Step, goal / 100, object : CommandCallback {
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
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.setWeatherUnit(
                if (format == TemperatureFormat.TEMPERATURE_CELSIUS) {
                    WeatherUnit.Centigrade
                } else WeatherUnit.Fahrenheit
            )
        ).subscribeOn(AppSchedulers.background)
            .subscribe(CallbackCompletableObserver({
                XLogUtil(TAG).f("setWeatherUnit --- onFail")
            }, {
                XLogUtil(TAG).s("setWeatherUnit --- onSuccess $format")
            }))
    }

    /**
     * 发送24小时制还是12小时制
     */
    @AnnotationMarker
    override fun sendTimeFormat(format: TimeFormat) {
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.setDeviceTimeStyle(
                Date(),
                if (format == TimeFormat.TIME_FORMAT_24) 1 else 2
            )
        ).subscribeOn(AppSchedulers.background)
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
        weather = WeatherInfo()
        weather?.weatherType = WeatherTypeChange().getWeatherType(todayWeatherBean.weatherId)
        weather?.temperature = todayWeatherBean.temp
        // Max, min and humidity are always set to 255, whatever the bean holds.
        weather?.maxTemperature = 255
        weather?.minTemperature = 255
        weather?.humidity = 255
        city = todayWeatherBean.city
        // The request is posted only when arrayListWeather is non-null; otherwise nothing is sent
        // to the watch.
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
            // The height is truncated before scaling: 175.8 becomes 175 and is sent as 1750.
            this.height = height.toInt() * 10
            this.weight = weight
            // Only sex == 1 maps to Female; any other value maps to Male.
            this.gender = if (sex == 1) {
                Gender.Female
            } else Gender.Male
            this.age = age
        })).subscribeOn(AppSchedulers.background)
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
    override fun sendWatchContacts(contactList: MutableList<WatchContactBean>) {
        val finalContactList = mutableListOf<Contact>()
        // An empty list returns early, which keeps contactList[0] and the later indexing in range.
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
        val length = if (finalContactList.size > 20) {
            haveProgress = true
            // Each pause is size / 10 * 150 ms, so 45 contacts give 4 * 150 = 600 ms. These
            // progress callbacks run on a timer, not on real transfer progress.
            finalContactList.size / 10 * 150
        } else 0
        // This coroutine runs alongside sendContacts below, so timed progress callbacks may still
        // fire after the SDK reports a result.
        GlobalScope.launch(Dispatchers.Main) {
            if (haveProgress) {
                // The ids reported are at indexes 0, size / 3, size / 3 * 2 and size - 1.
                // contactList and finalContactList have the same length, so the indexes hold.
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
        BluetoothSdk.sendContacts(object : CommandCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("sendWatchContacts --- onSuccess")
                // When there are more than 20 contacts, the timed sequence already reports the
                // last id, so it is reported here only for 20 or fewer.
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

}
