/*
 * Declares what a wearable device implementation must provide: identity and capability getters,
 * connection and unbinding, and commands that push settings, weather, dials and reminders to the
 * device or read them back. Capability checks that have a body default to false, and list getters
 * that have a body return a new empty list, so an implementation overrides only the features it
 * supports. Queries marked suspend must be called from a coroutine, while the plain send methods
 * return nothing to the caller.
 */
package com.transsion.spi.devicemanager.device

import android.app.Activity
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.spi.devicemanager.bean.DialShape
import com.transsion.spi.devicemanager.bean.SalesStatisticsBean
import com.transsion.spi.devicemanager.bean.TransSalesMarket
import com.transsion.spi.devicemanager.bean.WorldClockBean
import com.transsion.spi.devicemanager.device.watch.LocateSportState
import com.transsion.spi.devicemanager.device.watch.WatchDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import com.transsion.spi.devicemanager.device.watch.WatchDrinkWaterBean
import com.transsion.spi.devicemanager.device.watch.WatchDynamicDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchHeartRateReminderBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean
import java.util.ArrayList

interface IHealthDevice {
    //设备名称
    val deviceName: String
    fun setDeviceName(name: String)

    //设备相关信息
    val deviceType: Int
    val pid: String
    fun getDeviceHealthFunctions(): Int
    val deviceSportFunctions: Int
    val bigImageUrl: String?
    val imageUrl: String?
    val imageRes: Int
    fun getMacAddress(): String
    fun getDialRadius(): Float
    fun getDialShape(): DialShape
    val supportVersion: String
    /**
     * Because this is a getter body, each read builds a new empty list unless overridden, so items
     * added to the returned list are not kept.
     */
    val connectedPageOperateList: ArrayList<Int> get() = ArrayList()
    val operateList: ArrayList<Int>

    //处理连接和断开连接
    fun connect(macAddress: String, reason: ConnectReason): ConnectState
    fun disconnectCurDevice(reason: String)
    fun disconnect(macAddress: String, type: String)
    fun unbind(macAddress: String)

    fun syncTime()
    fun timeChangedReClocking()

    /**
     * Defaults to a new empty list, meaning no GPS sport types, for devices that do not override
     * it.
     */
    fun getGpsSportType(): ArrayList<Int> = ArrayList()
    fun sendThreeCircleGoals(steps: Int, exerciseSeconds: Int, standHours: Int)

    //手表相关的操作
    fun sendBrightScreenTime(brightScreenEntity: DeviceQuickViewEntity)
    fun sendNoDisturbTime(noDisturbEntity: DeviceNoDisturbEntity)

    //手表表盘相关
    fun sendCustomWatchDialFile(dialLayoutBean: WatchDialLayoutBean, value: String)
    fun abortSendWatchDial()
    fun abortTransCustomDial()
    fun checkSyncDataTimeout()
    fun startMeasurePressure()
    fun stopMeasurePressure()
    fun startMeasureBloodOxygen()
    fun stopMeasureBloodOxygen()

    fun syncLanguage(language: String)
    fun isDraveLioWatch(): Boolean = false
    fun isSupportAiDial(): Boolean = false
    fun isSend7DayWeather(): Boolean = false
    val isSupportVkApp: Boolean get() = false
    fun isCircleDial(): Boolean

    val brandName: String get() = ""
    /**
     * Defaults to true, unlike every other Boolean default in this interface, which is false.
     */
    val isDisplayBrightLightSubTitle: Boolean get() = true

    /**
     * Registration accepts a null listener but unregistration does not, so callers holding a
     * nullable listener must check it before unregistering.
     */
    fun registerCameraOperationListener(listener: IDeviceCameraListener?)
    fun unRegisterCameraOperationListener(listener: IDeviceCameraListener)
    fun switchCameraView(open: Boolean)

    /**
     * Suspends and may return null when no SalesStatisticsBean is obtained;
     * isSupportQuerySaleStatisticInfo defaults to false for devices without this query.
     */
    suspend fun getDeviceInfo(): SalesStatisticsBean?
    fun queryDeviceSalesMarket(): TransSalesMarket?
    fun queryHeartSportReminderThreshold(): Int //心率无氧阈值
    fun queryHeartLowReminderThreshold(): Int //心率燃脂区预警值
    fun queryHeartHighReminderThreshold(): Int //心率最大心率预警值

    suspend fun sendWatchDialLayout(layout: WatchDialLayoutBean)

    suspend fun sendWatchDialBackgroundInfo(dialInfo: WatchDialBackgroundBean)

    fun sendWatchDynamicDialBackgroundInfo(dialInfo: WatchDynamicDialBackgroundBean)

    fun abortSendWatchDialBackgroundInfo()

    suspend fun queryWatchDialLayout(): WatchDialLayoutBean?

    fun sendTodayWeather(todayInfo: WatchTodayWeatherBean)

    fun sendFutureWeather(futureWeatherInfo: List<WatchFutureWeatherBean>)

    /**
     * Weight is a Float while height, gender and age are Int; units and gender coding are left to
     * the implementation.
     */
    fun sendUserInfo(weight: Float, height: Int, gender: Int, age: Int)

    fun sendStepGoal(stepGoal: Int)

    fun sendHeartRateReminder(heartRate: WatchHeartRateReminderBean)

    suspend fun queryHeartRateReminder(): WatchHeartRateReminderBean?

    fun sendTimeFormat(timeFormat: Int)

    fun sendTemperatureFormat(temperatureFormat: Int)

    /**
     * Nullable, unlike queryDrinkWaterPeriod, so callers must handle a missing format value.
     */
    fun queryTimeFormat(): Int?

    fun queryTemperatureFormat(): Int?

    fun sendDisplayTime(displayTime: Int)

    fun queryBrightScreenTime(): DeviceQuickViewEntity?

    suspend fun queryBrightScreenEntity(): DeviceQuickViewEntity?

    fun getDisplayTime(): Int?

    fun queryDrinkWaterPeriod(): Int

    fun sendDrinkWaterReminder(drinkWaterEntity: WatchDrinkWaterBean)

    suspend fun queryDrinkWaterReminder(): WatchDrinkWaterBean?
    fun isMediaControlPlayPauseMerge(): Boolean
    fun isCanSetBrightScreenPeriod(): Boolean = false
    fun isNewNotifyAppList(): Boolean = false
    val isSupportAllDayHrv: Boolean get() = false
    fun sendAssistLocateSportState(locateSportState: LocateSportState)
    fun isSupportAllSportMode(): Boolean = false
    fun isSupportConnectConfirm(): Boolean = false
    fun isSupportHeartRateReminder(): Boolean = false
    fun isSupportQuerySaleStatisticInfo(): Boolean = false
    fun hasNoDisturbSwitch(): Boolean
    fun isSupportPressureMonitor(): Boolean = false
    fun isSupportSwitchDial(): Boolean
    fun isShowPreviewDials(): Boolean

    suspend fun getInvalidPhoneNumberCharRegular(): String?
    val isUseCustomUpgrade: Boolean get() = false
    fun musicPlayState(isPlaying: Boolean)
    fun abortFirmwareUpdateProgressState()
    val isCameraWithLifecycle: Boolean get() = false
    /**
     * Requires an Activity, so it must be called with a live Activity instance rather than an
     * application context.
     */
    fun shareLogFiles(mActivity: Activity)
    fun querySupportWorldClockCount(): Int
    fun queryWorldClockList(): List<WorldClockBean>?
    fun sortWorldClock(sortIds: List<Int>)
    fun deleteWorldClock(cityIds: List<Int>)
    /**
     * Takes an untyped Map, so key and value types are not checked at compile time and the
     * implementation decides how entries are read.
     */
    fun sendWorldClockList(allData: Map<*, *>)
    /**
     * Defaults to false; only implementations that override it report true.
     */
    fun isDeviceV2(): Boolean = false
}
