/*
 * Stands in for a device whose pid this app version cannot handle, by implementing AbsHealthDevice
 * with methods that do nothing or return fixed empty values. It keeps the pid, name and support
 * version given at construction and reports them back unchanged. connect, disconnect and
 * disconnectCurDevice log a warning that names the pid and asks the user to update the app from
 * Google Play. connect returns STATE_NOT_SUPPORT and the data-sync methods report no connected
 * device, so callers can tell this object apart from a working device.
 */
package com.transsion.healthlife.devicemanager.device

import android.app.Activity
import android.util.Log
import androidx.annotation.Keep
import com.transsion.common.utils.LogUtil
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.spi.devicemanager.bean.TransSalesMarket
import com.transsion.spi.devicemanager.bean.WorldClockBean
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.AsyncDataState
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.LocateSportState
import com.transsion.spi.devicemanager.device.watch.WatchDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import com.transsion.spi.devicemanager.device.watch.WatchDrinkWaterBean
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchHeartRateReminderBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean

/**
 * Keeps the class and its members from being removed or renamed when the build shrinks code.
 */
@Keep
internal class UnSupportDevice(
    private val mPid: String,
    private val mDeviceName: String,
    private val mSupportVersion: String = ""
) : AbsHealthDevice() {
    /**
     * Log tag used by the world-clock and locate-sport methods below.
     */
    private val TAG = UnSupportDevice::class.java.simpleName
    /**
     * Has no MAC of its own; connect and disconnect ignore the mac they are given as well.
     */
    override fun getMacAddress() = ""

    /**
     * Returns -1 rather than a real device type, so code that switches on deviceType will not
     * match any known type.
     */
    override val deviceType get() = -1

    override val imageRes get() = 0

    override val deviceName get() = mDeviceName

    /**
     * Ignores the new name, so deviceName always returns the constructor value.
     */
    override fun setDeviceName(name: String) {}

    override val pid: String
        get() = mPid
    override val supportVersion: String
        get() = mSupportVersion

    /**
     * These URLs and the function lists below are fields of AbsHealthDevice; this class never
     * assigns them, so they hold whatever the base class sets.
     */
    override val imageUrl get() = mImageUrl
    override val bigImageUrl get() = mBigImageUrl

    override fun getDialRadius() = 0f
    override fun isCircleDial() = false
    override fun isShowPreviewDials() = false
    /**
     * Reports 5 even though sendDisplayTime discards any value sent.
     */
    override fun getDisplayTime() = 5
    override fun isSupportSwitchDial() = false
    override fun isDraveLioWatch() = false
    override fun isSupportHeartRateReminder() = false
    override fun isMediaControlPlayPauseMerge() = false

    override fun getDeviceHealthFunctions() = mHealthFunctions

    override val deviceSportFunctions get() = mSportFunctions

    /**
     * The getter builds a new empty list on every access, so anything a caller adds to it is lost.
     */
    override val operateList: ArrayList<Int>
        get() = arrayListOf()

    /**
     * Returns an empty string for every operate and value.
     */
    override suspend fun queryOperateState(operate: Int, value: Pair<Any, Any>): Any {
        return ""
    }

    /**
     * Every operation fails, whatever its operate code.
     */
    override fun onOperate(operate: Int, value: Pair<Any, Any>): OperateFeature.OperateResult {
        return OperateFeature.OperateResult.FAIL
    }

    override fun timeChangedReClocking() {
    }

    override fun checkSyncDataTimeout() {
    }

    override fun init() {
    }

    override suspend fun sendWatchDialLayout(bean: WatchDialLayoutBean) {
    }

    override suspend fun queryWatchDialLayout(): WatchDialLayoutBean? {
        return null
    }

    override suspend fun sendWatchDialBackgroundInfo(bean: WatchDialBackgroundBean) {
    }

    //异步数据
    override suspend fun asyncData(): AsyncDataState {
        // Sync always reports no connected device, because connect never connects.
        return AsyncDataState.STATE_ASYNC_NO_CONNECTED_DEVICE
    }

    override suspend fun asyncTypeData(type: Int): AsyncDataState {
        return AsyncDataState.STATE_ASYNC_NO_CONNECTED_DEVICE
    }

    /**
     * Logs the pid and reports STATE_NOT_SUPPORT without attempting a connection, so a caller can
     * show an update prompt instead of retrying.
     */
    override fun connect(mac: String, reason: ConnectReason): ConnectState {
        LogUtil.logWarn("当前版本不支持该设备:${mPid},请前往GooglePlay更新APP版本")
        return ConnectState.STATE_NOT_SUPPORT
    }

    override fun unbind(mac: String) {
    }

    /**
     * Only logs; there is no connection to close.
     */
    override fun disconnect(mac: String, reason: String) {
        LogUtil.logWarn("当前版本不支持该设备:${mPid},请前往GooglePlay更新APP版本")
    }

    override fun disconnectCurDevice(reason: String) {
        LogUtil.logWarn("当前版本不支持该设备:${mPid},请前往GooglePlay更新APP版本")
    }

    override fun sendUserInfo(weight: Float, height: Int, age: Int, sex: Int) {
    }

    override fun sendStepGoal(stepGoal: Int) {
    }

    override fun syncLanguage(lan: String) {
    }

    override suspend fun queryBrightScreenEntity(): DeviceQuickViewEntity? {
        return null
    }

    override fun queryBrightScreenTime(): DeviceQuickViewEntity? {
        return null
    }

    override fun sendBrightScreenTime(deviceQuickViewEntity: DeviceQuickViewEntity) {
    }

    override fun sendDisplayTime(displayTime: Int) {
    }

    override fun getBattery(): DeviceBatteryEntity {
        // Returns a fixed entity built from an empty string, 0 and false, never null.
        return DeviceBatteryEntity("", 0, false)
    }

    override fun sendNoDisturbTime(deviceNoDisturbEntity: DeviceNoDisturbEntity) {
    }

    override fun sendDrinkWaterReminder(watchDrinkWaterBean: WatchDrinkWaterBean) {
    }

    override fun sendHeartRateReminder(watchHeartRateReminderBean: WatchHeartRateReminderBean) {
    }

    override suspend fun queryDrinkWaterReminder(): WatchDrinkWaterBean? {
        return null
    }

    override suspend fun queryHeartRateReminder(): WatchHeartRateReminderBean? {
        return null
    }

    /**
     * All heart-rate thresholds and the drink-water period read as 0.
     */
    override fun queryHeartHighReminderThreshold(): Int {
        return 0
    }

    override fun queryHeartLowReminderThreshold(): Int {
        return 0
    }

    override fun queryHeartSportReminderThreshold(): Int {
        return 0
    }

    override fun queryDrinkWaterPeriod(): Int {
        return 0
    }

    override fun startMeasureBloodOxygen() {
    }

    override fun stopMeasureBloodOxygen() {
    }

    /**
     * Logs the call and discards the map.
     */
    override fun sendWorldClockList(map: Map<*, *>) {
        Log.i(TAG, "sendWorldClockList()")
    }

    override fun deleteWorldClock(idList: List<Int>) {
        Log.i(TAG, "deleteWorldClock()")
    }

    /**
     * Reports room for no world clocks; queryWorldClockList returns null, not an empty list.
     */
    override fun querySupportWorldClockCount(): Int {
        return 0
    }

    override fun queryWorldClockList(): List<WorldClockBean>? {
        return null
    }

    override fun sortWorldClock(idList: List<Int>) {
        // Logs under AbsHealthDevice's simple name, not TAG, so filtering by TAG will not show
        // this line.
        Log.i(AbsHealthDevice::class.java.simpleName, "sortWorldClock()")
    }

    override fun sendTodayWeather(todayWeatherBean: WatchTodayWeatherBean) {
    }

    override fun sendFutureWeather(futureWeatherBeans: List<WatchFutureWeatherBean>) {
    }

    override fun startMeasurePressure() {
    }

    override fun stopMeasurePressure() {
    }

    override fun registerCameraOperationListener(listener: IDeviceCameraListener?) {
    }

    override fun switchCameraView(cameraMode: Boolean) {
    }

    override fun sendAssistLocateSportState(locateSportState: LocateSportState) {
        Log.i(TAG, "sendAssistLocateSportState()")
    }

    override fun sendTimeFormat(format: Int) {
    }

    /**
     * The return type allows null, but this returns 0; queryTemperatureFormat does the same.
     */
    override fun queryTimeFormat(): Int? {
        return 0
    }

    override fun sendTemperatureFormat(format: Int) {
    }

    override fun queryTemperatureFormat(): Int? {
        return 0
    }

    override fun hasNoDisturbSwitch(): Boolean {
        return false
    }

    /**
     * Returns an empty string instead of a pattern.
     */
    override suspend fun getInvalidPhoneNumberCharRegular(): String {
        return ""
    }

    /**
     * Returns null, so callers get no sales market for this device.
     */
    override fun queryDeviceSalesMarket(): TransSalesMarket? {
        return null
    }

    override fun shareLogFiles(activity: Activity) {
    }

    override fun syncTime() {
    }

    override fun abortSendWatchDial() {
    }

    override fun abortSendWatchDialBackgroundInfo() {
    }

    override fun musicPlayState(isPlaying: Boolean) {
    }

    override fun abortFirmwareUpdateProgressState() {
    }

}
