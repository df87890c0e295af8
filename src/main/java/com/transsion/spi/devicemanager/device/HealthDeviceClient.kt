/*
 * Wraps another AbsHealthDevice together with one fixed MAC address and forwards almost every call
 * to that wrapped device unchanged. The wrapper keeps its own connection state, which starts as
 * STATE_INIT and changes only through onConnectChange. onOperate and queryOperateState read that
 * state: unless it is STATE_CONNECTED, they return DISCONNECTED without calling the wrapped
 * device. A caller must therefore deliver a connect-change event for this client's MAC before any
 * operation or state query gets through. connect and getMacAddress use the stored MAC rather than
 * any argument, while disconnect and unbind pass the caller's MAC through.
 */
package com.transsion.spi.devicemanager.device

import android.app.Activity
import android.util.Log
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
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

/**
 * mSupportDevice receives every forwarded call, and mac names the one device this client tracks;
 * both are fixed at construction.
 */
class HealthDeviceClient(private val mSupportDevice: AbsHealthDevice, val mac: String) :
    AbsHealthDevice() {

    /**
     * This is a plain mutable field with no locking; onOperate and queryOperateState read it on
     * every call to decide whether to forward.
     */
    var mConnectState: ConnectState = ConnectState.STATE_INIT
    /**
     * The async and timeout calls below return whatever the wrapped device gives, including null,
     * with no connection check.
     */
    override suspend fun asyncData(): AsyncDataState? {
        return mSupportDevice.asyncData()
    }

    override suspend fun asyncTypeData(type: Int): AsyncDataState? {
        return mSupportDevice.asyncTypeData(type)
    }

    override fun checkSyncDataTimeout() {
        mSupportDevice.checkSyncDataTimeout()
    }

    override fun abortFirmwareUpdateProgressState() {
        mSupportDevice.abortFirmwareUpdateProgressState()
    }

    override fun abortSendWatchDial() {
        mSupportDevice.abortSendWatchDial()
    }

    override fun abortSendWatchDialBackgroundInfo() {
        mSupportDevice.abortSendWatchDialBackgroundInfo()
    }

    override fun abortTransCustomDial() {
        mSupportDevice.abortTransCustomDial()
    }

    /**
     * The mac argument is ignored; the wrapped device always receives this client's own mac. For
     * example, connect("11:22:33:44:55:66", reason) on a client built with "AA:BB:CC:DD:EE:FF"
     * connects "AA:BB:CC:DD:EE:FF".
     */
    override fun connect(mac: String, reason: ConnectReason): ConnectState {
        return mSupportDevice.connect(this@HealthDeviceClient.mac, reason)
    }

    override fun deleteWorldClock(idList: List<Int>) {
        mSupportDevice.deleteWorldClock(idList)
    }

    /**
     * Unlike connect, this forwards the caller's mac argument, so it can target a device other
     * than this client's.
     */
    override fun disconnect(mac: String, reason: String) {
        mSupportDevice.disconnect(mac, reason)
    }

    override fun disconnectCurDevice(reason: String) {
        mSupportDevice.disconnectCurDevice(reason)
    }

    /**
     * Getters and properties from here on read through to the wrapped device on each access and
     * cache nothing locally.
     */
    override fun getBattery(): DeviceBatteryEntity = mSupportDevice.getBattery()

    override val bigImageUrl: String? get() = mSupportDevice.bigImageUrl

    override val brandName: String get() = mSupportDevice.brandName

    override val connectedPageOperateList: ArrayList<Int> get() = mSupportDevice.connectedPageOperateList

    override fun getDeviceHealthFunctions(): Int = mSupportDevice.getDeviceHealthFunctions()

    override suspend fun getDeviceInfo(): SalesStatisticsBean? = mSupportDevice.getDeviceInfo()

    override val deviceName: String get() = mSupportDevice.deviceName

    override val deviceSportFunctions: Int get() = mSupportDevice.deviceSportFunctions

    override val deviceType: Int get() = mSupportDevice.deviceType

    override fun getDialRadius(): Float = mSupportDevice.getDialRadius()

    override fun getDialShape(): DialShape = mSupportDevice.getDialShape()

    override fun getDisplayTime(): Int? = mSupportDevice.getDisplayTime()

    override fun getGpsSportType(): ArrayList<Int> = mSupportDevice.getGpsSportType()

    override val imageRes: Int get() = mSupportDevice.imageRes

    override val imageUrl: String? get() = mSupportDevice.imageUrl

    override suspend fun getInvalidPhoneNumberCharRegular(): String? =
        mSupportDevice.getInvalidPhoneNumberCharRegular()

    /**
     * Answered from the constructor value, not from the wrapped device, so it matches the mac that
     * connect sends.
     */
    override fun getMacAddress(): String = mac

    override val operateList: ArrayList<Int> get() = mSupportDevice.operateList

    override val pid: String get() = mSupportDevice.pid

    override val supportVersion: String get() = mSupportDevice.supportVersion

    override fun hasNoDisturbSwitch(): Boolean = mSupportDevice.hasNoDisturbSwitch()

    /**
     * Only the wrapped device is initialised; mConnectState keeps its current value.
     */
    override fun init() {
        mSupportDevice.init()
    }

    override val isCameraWithLifecycle: Boolean get() = mSupportDevice.isCameraWithLifecycle

    override fun isCanSetBrightScreenPeriod(): Boolean =
        mSupportDevice.isCanSetBrightScreenPeriod()

    override fun isCircleDial(): Boolean = mSupportDevice.isCircleDial()

    override fun isDeviceV2(): Boolean = mSupportDevice.isDeviceV2()

    override val isDisplayBrightLightSubTitle: Boolean get() =
        mSupportDevice.isDisplayBrightLightSubTitle

    override fun isMediaControlPlayPauseMerge(): Boolean =
        mSupportDevice.isMediaControlPlayPauseMerge()

    override fun isDraveLioWatch(): Boolean = mSupportDevice.isDraveLioWatch()

    override fun isNewNotifyAppList(): Boolean = mSupportDevice.isNewNotifyAppList()

    override fun isSend7DayWeather(): Boolean = mSupportDevice.isSend7DayWeather()

    override fun isShowPreviewDials(): Boolean = mSupportDevice.isShowPreviewDials()

    override fun isSupportAiDial(): Boolean = mSupportDevice.isSupportAiDial()

    override val isSupportAllDayHrv: Boolean get() = mSupportDevice.isSupportAllDayHrv

    override fun isSupportAllSportMode(): Boolean = mSupportDevice.isSupportAllSportMode()

    override fun isSupportConnectConfirm(): Boolean = mSupportDevice.isSupportConnectConfirm()

    override fun isSupportHeartRateReminder(): Boolean =
        mSupportDevice.isSupportHeartRateReminder()

    override fun isSupportPressureMonitor(): Boolean = mSupportDevice.isSupportPressureMonitor()

    override fun isSupportQuerySaleStatisticInfo(): Boolean = mSupportDevice.isSupportQuerySaleStatisticInfo()

    override fun isSupportSwitchDial(): Boolean = mSupportDevice.isSupportSwitchDial()

    override val isSupportVkApp: Boolean get() = mSupportDevice.isSupportVkApp

    override val isUseCustomUpgrade: Boolean get() = mSupportDevice.isUseCustomUpgrade

    override fun musicPlayState(play: Boolean) {
        mSupportDevice.musicPlayState(play)
    }

    /**
     * Receives events for any MAC. A matching MAC takes the new state as given. Any other MAC
     * resets this client to STATE_INIT, even if the event reports a connection. For example, a
     * client for "...:01" that is STATE_CONNECTED and then gets ("...:02", STATE_CONNECTED) drops
     * to STATE_INIT, and its later onOperate calls return DISCONNECTED.
     */
    override fun onConnectChange(mac: String, newConectState: ConnectState) {
        if (this@HealthDeviceClient.mac == mac) {
            mConnectState = newConectState
        } else {
            mConnectState = ConnectState.STATE_INIT
        }

        // Only the last five characters of each MAC address are logged.
        val currentMac = this@HealthDeviceClient.mac
        // For "AA:BB:CC:DD:EE:FF" (length 17) this takes substring(12, 17), which is "EE:FF"; a
        // string of five characters or fewer is logged whole.
        val currentMacDisplay =
            if (currentMac.length > 5) currentMac.substring(currentMac.length - 5, currentMac.length) else currentMac
        val changeMacDisplay =
            if (mac.length > 5) mac.substring(mac.length - 5, mac.length) else mac
        // The tag is this object's toString(), and the logged mConnectState is the value after the
        // update above.
        Log.d(
            toString(),
            "mConnectState:$mConnectState,newConectState:$newConectState,currentMac:${
                currentMacDisplay
            },changeMac:${changeMacDisplay}"
        )
    }

    /**
     * This gate makes the wrapped device's onOperate reachable only after a matching
     * connect-change event has set STATE_CONNECTED.
     */
    override fun onOperate(operate: Int, value: Pair<Any, Any>): OperateFeature.OperateResult {
        if (mConnectState != ConnectState.STATE_CONNECTED) {
            // The same shortened MAC fills both the currentMac and changeMac fields of this log
            // line.
            val macDisplay =
                if (mac.length > 5) mac.substring(mac.length - 5, mac.length) else mac
            Log.e(
                toString(),
                "mConnectState:$mConnectState,currentMac:${
                    macDisplay
                },changeMac:${macDisplay}"
            )
            // The wrapped device is not called, so an operation attempted while not connected has
            // no effect on it.
            return OperateFeature.OperateResult.DISCONNECTED
        }
        return mSupportDevice.onOperate(operate, value)
    }

    /**
     * The bright-screen, drink-water and heart-rate queries below have no connection check and
     * return the wrapped device's result directly.
     */
    override suspend fun queryBrightScreenEntity(): DeviceQuickViewEntity? {
        return mSupportDevice.queryBrightScreenEntity()
    }

    override fun queryBrightScreenTime(): DeviceQuickViewEntity? {
        return mSupportDevice.queryBrightScreenTime()
    }

    override fun queryDeviceSalesMarket(): TransSalesMarket? {
        return mSupportDevice.queryDeviceSalesMarket()
    }

    override fun queryDrinkWaterPeriod(): Int {
        return mSupportDevice.queryDrinkWaterPeriod()
    }

    override suspend fun queryDrinkWaterReminder(): WatchDrinkWaterBean? {
        return mSupportDevice.queryDrinkWaterReminder()
    }

    override fun queryHeartHighReminderThreshold(): Int {
        return mSupportDevice.queryHeartHighReminderThreshold()
    }

    override fun queryHeartLowReminderThreshold(): Int {
        return mSupportDevice.queryHeartLowReminderThreshold()
    }

    override suspend fun queryHeartRateReminder(): WatchHeartRateReminderBean? {
        return mSupportDevice.queryHeartRateReminder()
    }

    override fun queryHeartSportReminderThreshold(): Int {
        return mSupportDevice.queryHeartSportReminderThreshold()
    }

    /**
     * Because the return type is Any?, the not-connected case returns the
     * OperateFeature.OperateResult.DISCONNECTED value itself as the answer. Callers must check for
     * it before treating the result as the queried state.
     */
    override suspend fun queryOperateState(operate: Int, pair: Pair<Any, Any>): Any? {
        if (mConnectState != ConnectState.STATE_CONNECTED) {
            val macDisplay =
                if (mac.length > 5) mac.substring(mac.length - 5, mac.length) else mac
            Log.e(
                toString(),
                "mConnectState:$mConnectState,currentMac:${
                    macDisplay
                },changeMac:${macDisplay}"
            )
            return OperateFeature.OperateResult.DISCONNECTED
        }
        // When connected, the wrapped device's answer, including null, is returned unchanged.
        return mSupportDevice.queryOperateState(operate, pair)
    }

    override fun querySupportWorldClockCount(): Int {
        return mSupportDevice.querySupportWorldClockCount()
    }

    override fun queryTemperatureFormat(): Int? {
        return mSupportDevice.queryTemperatureFormat()
    }

    override fun queryTimeFormat(): Int? {
        return mSupportDevice.queryTimeFormat()
    }

    override suspend fun queryWatchDialLayout(): WatchDialLayoutBean? {
        return mSupportDevice.queryWatchDialLayout()
    }

    /**
     * A null list is passed back as null rather than replaced with an empty list.
     */
    override fun queryWorldClockList(): List<WorldClockBean>? {
        return mSupportDevice.queryWorldClockList()
    }

    /**
     * This accepts a nullable listener and forwards null as is, while the matching unregister
     * below takes only a non-null listener.
     */
    override fun registerCameraOperationListener(listener: IDeviceCameraListener?) {
        mSupportDevice.registerCameraOperationListener(listener)
    }

    override fun sendAssistLocateSportState(locateSportState: LocateSportState) {
        mSupportDevice.sendAssistLocateSportState(locateSportState)
    }

    /**
     * The send methods below carry no connection check of their own, unlike onOperate; whether
     * they reach the watch while disconnected depends on the wrapped device.
     */
    override fun sendBrightScreenTime(deviceQuickViewEntity: DeviceQuickViewEntity) {
        mSupportDevice.sendBrightScreenTime(deviceQuickViewEntity)
    }

    /**
     * The layout bean and image path are forwarded in the same order, and the path string is not
     * checked here.
     */
    override fun sendCustomWatchDialFile(
        watchDialLayoutBean: WatchDialLayoutBean,
        imagePath: String,
    ) {
        mSupportDevice.sendCustomWatchDialFile(watchDialLayoutBean, imagePath)
    }

    override fun sendDisplayTime(time: Int) {
        mSupportDevice.sendDisplayTime(time)
    }

    override fun sendDrinkWaterReminder(watchDrinkWaterBean: WatchDrinkWaterBean) {
        mSupportDevice.sendDrinkWaterReminder(watchDrinkWaterBean)
    }

    override fun sendFutureWeather(futureWeatherBeans: List<WatchFutureWeatherBean>) {
        mSupportDevice.sendFutureWeather(futureWeatherBeans)
    }

    override fun sendHeartRateReminder(watchHeartRateReminderBean: WatchHeartRateReminderBean) {
        mSupportDevice.sendHeartRateReminder(watchHeartRateReminderBean)
    }

    override fun sendNoDisturbTime(deviceNoDisturbEntity: DeviceNoDisturbEntity) {
        mSupportDevice.sendNoDisturbTime(deviceNoDisturbEntity)
    }

    override fun sendStepGoal(goal: Int) {
        mSupportDevice.sendStepGoal(goal)
    }

    override fun sendTemperatureFormat(format: Int) {
        mSupportDevice.sendTemperatureFormat(format)
    }

    /**
     * The three goals go to the wrapped device in the same positional order, so swapping arguments
     * at a call site would send the wrong goal without any error.
     */
    override fun sendThreeCircleGoals(sportActiveDurationGoal: Int, standingGoal: Int, calGoal: Int) {
        mSupportDevice.sendThreeCircleGoals(
            sportActiveDurationGoal,
            standingGoal,
            calGoal
        )
    }

    override fun sendTimeFormat(format: Int) {
        mSupportDevice.sendTimeFormat(format)
    }

    override fun sendTodayWeather(todayWeatherBean: WatchTodayWeatherBean) {
        mSupportDevice.sendTodayWeather(todayWeatherBean)
    }

    /**
     * Height is a Float while weight, gender type and age are Ints, and all four are passed
     * through without range checks.
     */
    override fun sendUserInfo(
        height: Float,
        weight: Int,
        genderType: Int,
        age: Int
    ) {
        mSupportDevice.sendUserInfo(height, weight, genderType, age)
    }

    /**
     * These two dial sends are suspend functions and finish when the wrapped device's call
     * returns; the dynamic-background send after them is not suspending.
     */
    override suspend fun sendWatchDialBackgroundInfo(bean: WatchDialBackgroundBean) {
        mSupportDevice.sendWatchDialBackgroundInfo(bean)
    }

    override suspend fun sendWatchDialLayout(bean: WatchDialLayoutBean) {
        mSupportDevice.sendWatchDialLayout(bean)
    }

    override fun sendWatchDynamicDialBackgroundInfo(watchDialLayoutBean: WatchDynamicDialBackgroundBean) {
        mSupportDevice.sendWatchDynamicDialBackgroundInfo(watchDialLayoutBean)
    }

    /**
     * The map is untyped (Map<*, *>), so the key and value types the wrapped device expects are
     * not enforced at this layer.
     */
    override fun sendWorldClockList(map: Map<*, *>) {
        mSupportDevice.sendWorldClockList(map)
    }

    override fun setDeviceName(name: String) {
        mSupportDevice.setDeviceName(name)
    }

    /**
     * The Activity is passed straight through, so it must still be valid when the wrapped device
     * uses it.
     */
    override fun shareLogFiles(activity: Activity) {
        mSupportDevice.shareLogFiles(activity)
    }

    override fun sortWorldClock(idList: List<Int>) {
        mSupportDevice.sortWorldClock(idList)
    }

    /**
     * The blood-oxygen and pressure start and stop calls are forwarded independently, and nothing
     * here pairs a stop with an earlier start.
     */
    override fun startMeasureBloodOxygen() {
        mSupportDevice.startMeasureBloodOxygen()
    }

    override fun startMeasurePressure() {
        mSupportDevice.startMeasurePressure()
    }

    override fun stopMeasureBloodOxygen() {
        mSupportDevice.stopMeasureBloodOxygen()
    }

    override fun stopMeasurePressure() {
        mSupportDevice.stopMeasurePressure()
    }

    override fun switchCameraView(enable: Boolean) {
        mSupportDevice.switchCameraView(enable)
    }

    override fun syncLanguage(lan: String) {
        mSupportDevice.syncLanguage(lan)
    }

    override fun syncTime() {
        mSupportDevice.syncTime()
    }

    /**
     * Like syncTime, this is forwarded without arguments or a connection check.
     */
    override fun timeChangedReClocking() {
        mSupportDevice.timeChangedReClocking()
    }

    override fun unRegisterCameraOperationListener(iDeviceCameraListener: IDeviceCameraListener) {
        mSupportDevice.unRegisterCameraOperationListener(iDeviceCameraListener)
    }

    /**
     * The caller's mac is forwarded rather than this client's, as with disconnect, and
     * mConnectState is not changed here.
     */
    override fun unbind(mac: String) {
        mSupportDevice.unbind(mac)
    }
}
