/*
 * Wraps another AbsHealthDevice and forwards almost every overridden call to it, returning its
 * result unchanged. Those calls cover connection, sync, measurement, dial, weather, world clock,
 * reminder and capability queries. Only imageUrl and bigImageUrl read local state, mImageUrl and
 * mBigImageUrl, instead of asking the wrapped device. No call order is imposed here, so any
 * ordering the device needs (for example init before sync, or connect before queries) is whatever
 * the wrapped device itself requires. Members of AbsHealthDevice that are not overridden below run
 * the base implementation on this wrapper, not on the wrapped device.
 */
package com.transsion.healthlife.devicemanager.device

import android.app.Activity

import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.spi.devicemanager.bean.DialShape
import com.transsion.spi.devicemanager.bean.SalesStatisticsBean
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
import com.transsion.spi.devicemanager.device.watch.WatchDynamicDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchHeartRateReminderBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean

import java.util.ArrayList

/**
 * The wrapped device is fixed at construction and exposed as a public val, so callers can also
 * reach it directly. Each forwarding override reads it afresh on every call, and the wrapper
 * caches none of its answers.
 */
class SupportDevice(val mLocalSupportAbsHealthDevice: AbsHealthDevice) : AbsHealthDevice() {

    /**
     * Suspends in the caller's coroutine until the wrapped device's sync returns; a null state
     * from it is passed on as null.
     */
    override suspend fun asyncData(): AsyncDataState? {
        return mLocalSupportAbsHealthDevice.asyncData()
    }

    /**
     * type is handed over as given. There is no range check here, so an unknown value is accepted
     * or rejected by the wrapped device alone.
     */
    override suspend fun asyncTypeData(type: Int): AsyncDataState? {
        return mLocalSupportAbsHealthDevice.asyncTypeData(type)
    }

    override fun checkSyncDataTimeout() {
        mLocalSupportAbsHealthDevice.checkSyncDataTimeout()
    }

    /**
     * Accepts a null listener and passes the null on, whereas unregistering below requires a
     * non-null one; what a null registration means is left to the wrapped device.
     */
    override fun registerCameraOperationListener(listener: IDeviceCameraListener?) {
        mLocalSupportAbsHealthDevice.registerCameraOperationListener(listener)
    }

    override fun unRegisterCameraOperationListener(iDeviceCameraListener: IDeviceCameraListener) {
        mLocalSupportAbsHealthDevice.unRegisterCameraOperationListener(iDeviceCameraListener)
    }

    override fun musicPlayState(musicState: Boolean) {
        mLocalSupportAbsHealthDevice.musicPlayState(musicState)
    }

    override fun switchCameraView(isEnter: Boolean) {
        mLocalSupportAbsHealthDevice.switchCameraView(isEnter)
    }

    /**
     * The map is untyped (Map<*, *>) and forwarded without inspection, so its key and value types
     * are checked, if at all, by the wrapped device.
     */
    override fun sendWorldClockList(map: Map<*, *>) {
        mLocalSupportAbsHealthDevice.sendWorldClockList(map)
    }


    /**
     * Read through a getter on every access, so the value always reflects what the wrapped device
     * reports now, including after setDeviceName below.
     */
    override val deviceName: String get() {
        return mLocalSupportAbsHealthDevice.deviceName
    }

    override fun setDeviceName(name: String) {
        mLocalSupportAbsHealthDevice.setDeviceName(name)
    }

    override fun getMacAddress(): String {
        return mLocalSupportAbsHealthDevice.getMacAddress()
    }

    override val pid: String get() {
        return mLocalSupportAbsHealthDevice.pid
    }

    override val supportVersion: String get() {
        return mLocalSupportAbsHealthDevice.supportVersion
    }

    override val deviceType: Int get() {
        return mLocalSupportAbsHealthDevice.deviceType
    }

    override fun isDraveLioWatch(): Boolean {
        return mLocalSupportAbsHealthDevice.isDraveLioWatch()
    }

    /**
     * Returns exactly the list the wrapped device returns. Nothing is copied in this method, so a
     * caller that mutates it mutates that same object.
     */
    override fun getGpsSportType(): ArrayList<Int> {
        return mLocalSupportAbsHealthDevice.getGpsSportType()
    }

    /**
     * All three goals are Int and go over in step, calorie, distance order; swapped arguments
     * would compile and be forwarded without complaint.
     */
    override fun sendThreeCircleGoals(step: Int, calorie: Int, distance: Int) {
        mLocalSupportAbsHealthDevice.sendThreeCircleGoals(step, calorie, distance)
    }

    override fun hasNoDisturbSwitch(): Boolean {
        return mLocalSupportAbsHealthDevice.hasNoDisturbSwitch()
    }

    override fun getDialShape(): DialShape {
        return mLocalSupportAbsHealthDevice.getDialShape()
    }

    override fun getDialRadius(): Float {
        return mLocalSupportAbsHealthDevice.getDialRadius()
    }

    override fun isSend7DayWeather(): Boolean {
        return mLocalSupportAbsHealthDevice.isSend7DayWeather()
    }

    override fun isCircleDial(): Boolean {
        return mLocalSupportAbsHealthDevice.isCircleDial()
    }

    override fun isSupportSwitchDial(): Boolean {
        return mLocalSupportAbsHealthDevice.isSupportSwitchDial()
    }

    override fun isMediaControlPlayPauseMerge(): Boolean {
        return mLocalSupportAbsHealthDevice.isMediaControlPlayPauseMerge()
    }

    override fun isCanSetBrightScreenPeriod(): Boolean {
        return mLocalSupportAbsHealthDevice.isCanSetBrightScreenPeriod()
    }

    override fun isSupportHeartRateReminder(): Boolean {
        return mLocalSupportAbsHealthDevice.isSupportHeartRateReminder()
    }

    override val isUseCustomUpgrade: Boolean get() {
        return mLocalSupportAbsHealthDevice.isUseCustomUpgrade
    }

    override fun isDeviceV2(): Boolean {
        return mLocalSupportAbsHealthDevice.isDeviceV2()
    }

    override fun isSupportConnectConfirm(): Boolean {
        return mLocalSupportAbsHealthDevice.isSupportConnectConfirm()
    }

    override fun isShowPreviewDials(): Boolean {
        return mLocalSupportAbsHealthDevice.isShowPreviewDials()
    }

    override val isSupportVkApp: Boolean get() {
        return mLocalSupportAbsHealthDevice.isSupportVkApp
    }

    override val imageRes: Int get() {
        return mLocalSupportAbsHealthDevice.imageRes
    }

    /**
     * Unlike the neighbouring getters, this reads the wrapper's own mImageUrl, so it can differ
     * from the wrapped device's imageUrl, while imageRes above still comes from the wrapped
     * device.
     */
    override val imageUrl: String? get() {
        return mImageUrl
    }

    /**
     * Likewise read from this wrapper's mBigImageUrl rather than from the wrapped device; a null
     * here means no URL is set on this object.
     */
    override val bigImageUrl: String? get() {
        return mBigImageUrl
    }


    /*--------------------------------------  connect api start ------------------------------*/
    override fun connect(mac: String, reason: ConnectReason): ConnectState {
        // The ConnectState is the wrapped device's own result. This wrapper keeps no connection
        // state, so any later status must be queried through the forwarding getters.
        return mLocalSupportAbsHealthDevice.connect(mac, reason)
    }

    override fun disconnect(mac: String, reason: String) {
        mLocalSupportAbsHealthDevice.disconnect(mac, reason)
    }

    override fun unbind(mac: String) {
        mLocalSupportAbsHealthDevice.unbind(mac)
    }

    /**
     * Unlike disconnect above, no MAC is supplied; which device counts as current is decided
     * entirely by the wrapped device.
     */
    override fun disconnectCurDevice(reason: String) {
        mLocalSupportAbsHealthDevice.disconnectCurDevice(reason)
    }

    /*--------------------------------------  connect api end  ------------------------------*/

    override fun init() {
        // The wrapper needs no setup of its own. Constructing it only stores the wrapped device,
        // and initialisation happens when this is called.
        mLocalSupportAbsHealthDevice.init()
    }

    override fun syncTime() {
        mLocalSupportAbsHealthDevice.syncTime()
    }

    override fun timeChangedReClocking() {
        mLocalSupportAbsHealthDevice.timeChangedReClocking()
    }

    override fun syncLanguage(lan: String) {
        mLocalSupportAbsHealthDevice.syncLanguage(lan)
    }

    override fun getBattery(): DeviceBatteryEntity {
        return mLocalSupportAbsHealthDevice.getBattery()
    }

    /**
     * The Int is passed through untouched; any bit or flag meaning it carries is decoded by
     * callers, not here.
     */
    override fun getDeviceHealthFunctions(): Int {
        return mLocalSupportAbsHealthDevice.getDeviceHealthFunctions()
    }

    override val deviceSportFunctions: Int get() {
        return mLocalSupportAbsHealthDevice.deviceSportFunctions
    }

    /**
     * Start and stop are separate forwards with no pairing tracked here, so a start without a
     * matching stop is not cleaned up by the wrapper.
     */
    override fun startMeasurePressure() {
        mLocalSupportAbsHealthDevice.startMeasurePressure()
    }

    override fun stopMeasurePressure() {
        mLocalSupportAbsHealthDevice.stopMeasurePressure()
    }

    override fun startMeasureBloodOxygen() {
        mLocalSupportAbsHealthDevice.startMeasureBloodOxygen()
    }

    override fun stopMeasureBloodOxygen() {
        mLocalSupportAbsHealthDevice.stopMeasureBloodOxygen()
    }

    /**
     * Both operate lists are fetched from the wrapped device on each access, so repeated reads may
     * return different list objects.
     */
    override val connectedPageOperateList: ArrayList<Int> get() {
        return mLocalSupportAbsHealthDevice.connectedPageOperateList
    }

    override val operateList: ArrayList<Int> get() {
        return mLocalSupportAbsHealthDevice.operateList
    }

    override fun isNewNotifyAppList(): Boolean {
        return mLocalSupportAbsHealthDevice.isNewNotifyAppList()
    }

    /**
     * state selects the query and pair carries its arguments. Both reach the wrapped device
     * unchanged, and the Any? result comes back uncast, so callers must cast it to the type that
     * state implies.
     */
    override suspend fun queryOperateState(state: Int, pair: Pair<Any, Any>): Any? {
        return mLocalSupportAbsHealthDevice.queryOperateState(state, pair)
    }

    /**
     * Runs synchronously, unlike queryOperateState above, and returns the wrapped device's
     * OperateResult as is for the caller to inspect.
     */
    override fun onOperate(operate: Int, value: Pair<Any, Any>): OperateFeature.OperateResult {
        return mLocalSupportAbsHealthDevice.onOperate(operate, value)
    }

    override fun sendUserInfo(height: Float, weight: Int, age: Int, sex: Int) {
        mLocalSupportAbsHealthDevice.sendUserInfo(height, weight, age, sex)
    }

    override suspend fun getDeviceInfo(): SalesStatisticsBean? {
        return mLocalSupportAbsHealthDevice.getDeviceInfo()
    }

    /**
     * A null from the wrapped device is returned as null, so callers must handle a display time
     * that is not available; the same holds for the format queries below.
     */
    override fun getDisplayTime(): Int? {
        return mLocalSupportAbsHealthDevice.getDisplayTime()
    }

    override fun sendDisplayTime(time: Int) {
        mLocalSupportAbsHealthDevice.sendDisplayTime(time)
    }

    override fun queryTimeFormat(): Int? {
        return mLocalSupportAbsHealthDevice.queryTimeFormat()
    }

    override fun sendTimeFormat(format: Int) {
        mLocalSupportAbsHealthDevice.sendTimeFormat(format)
    }

    override fun sendFutureWeather(futureWeatherBeans: List<WatchFutureWeatherBean>) {
        mLocalSupportAbsHealthDevice.sendFutureWeather(futureWeatherBeans)
    }

    override fun queryTemperatureFormat(): Int? {
        return mLocalSupportAbsHealthDevice.queryTemperatureFormat()
    }

    override fun sendTemperatureFormat(format: Int) {
        mLocalSupportAbsHealthDevice.sendTemperatureFormat(format)
    }

    override fun sendStepGoal(goal: Int) {
        mLocalSupportAbsHealthDevice.sendStepGoal(goal)
    }

    override fun sendTodayWeather(todayWeatherBean: WatchTodayWeatherBean) {
        mLocalSupportAbsHealthDevice.sendTodayWeather(todayWeatherBean)
    }

    override fun sendNoDisturbTime(deviceNoDisturbEntity: DeviceNoDisturbEntity) {
        mLocalSupportAbsHealthDevice.sendNoDisturbTime(deviceNoDisturbEntity)
    }

    override fun sendBrightScreenTime(deviceQuickViewEntity: DeviceQuickViewEntity) {
        mLocalSupportAbsHealthDevice.sendBrightScreenTime(deviceQuickViewEntity)
    }

    override fun queryBrightScreenTime(): DeviceQuickViewEntity? {
        return mLocalSupportAbsHealthDevice.queryBrightScreenTime()
    }

    override suspend fun queryBrightScreenEntity(): DeviceQuickViewEntity? {
        return mLocalSupportAbsHealthDevice.queryBrightScreenEntity()
    }

    /**
     * Suspends until the wrapped device finishes with the layout; cancelling the caller's
     * coroutine cancels this call with it.
     */
    override suspend fun sendWatchDialLayout(bean: WatchDialLayoutBean) {
        mLocalSupportAbsHealthDevice.sendWatchDialLayout(bean)
    }

    /**
     * The supported count is read fresh each call. Nothing in this class checks sendWorldClockList
     * against it.
     */
    override fun querySupportWorldClockCount(): Int {
        return mLocalSupportAbsHealthDevice.querySupportWorldClockCount()
    }

    override fun queryWorldClockList(): List<WorldClockBean>? {
        return mLocalSupportAbsHealthDevice.queryWorldClockList()
    }

    /**
     * The idList order is kept as given; for sortWorldClock that order is the requested sequence,
     * so it must not be rearranged before calling.
     */
    override fun deleteWorldClock(idList: List<Int>) {
        mLocalSupportAbsHealthDevice.deleteWorldClock(idList)
    }

    override fun sortWorldClock(idList: List<Int>) {
        mLocalSupportAbsHealthDevice.sortWorldClock(idList)
    }

    override suspend fun queryWatchDialLayout(): WatchDialLayoutBean? {
        return mLocalSupportAbsHealthDevice.queryWatchDialLayout()
    }

    override suspend fun getInvalidPhoneNumberCharRegular(): String? {
        return mLocalSupportAbsHealthDevice.getInvalidPhoneNumberCharRegular()
    }

    /**
     * The abort methods only forward the request and return immediately; they do not wait for any
     * transfer in progress to stop.
     */
    override fun abortSendWatchDial() {
        mLocalSupportAbsHealthDevice.abortSendWatchDial()
    }

    override suspend fun queryHeartRateReminder(): WatchHeartRateReminderBean? {
        return mLocalSupportAbsHealthDevice.queryHeartRateReminder()
    }

    /**
     * The high, low and sport thresholds are separate queries, each forwarded as is; this class
     * does not check that low is below high.
     */
    override fun queryHeartHighReminderThreshold(): Int {
        return mLocalSupportAbsHealthDevice.queryHeartHighReminderThreshold()
    }

    override fun queryHeartLowReminderThreshold(): Int {
        return mLocalSupportAbsHealthDevice.queryHeartLowReminderThreshold()
    }

    override fun queryHeartSportReminderThreshold(): Int {
        return mLocalSupportAbsHealthDevice.queryHeartSportReminderThreshold()
    }

    override fun sendHeartRateReminder(watchHeartRateReminderBean: WatchHeartRateReminderBean) {
        mLocalSupportAbsHealthDevice.sendHeartRateReminder(watchHeartRateReminderBean)
    }

    override fun sendAssistLocateSportState(locateSportState: LocateSportState) {
        mLocalSupportAbsHealthDevice.sendAssistLocateSportState(locateSportState)
    }

    /**
     * activity is used only for the duration of the call; this wrapper keeps no reference to it
     * afterwards.
     */
    override fun shareLogFiles(activity: Activity) {
        mLocalSupportAbsHealthDevice.shareLogFiles(activity)
    }

    /**
     * The layout and the image path are forwarded together. No check that the file at imagePath
     * exists is made here.
     */
    override fun sendCustomWatchDialFile(watchDialLayoutBean: WatchDialLayoutBean, imagePath: String) {
        mLocalSupportAbsHealthDevice.sendCustomWatchDialFile(watchDialLayoutBean, imagePath)
    }

    override fun abortTransCustomDial() {
        mLocalSupportAbsHealthDevice.abortTransCustomDial()
    }

    override val isDisplayBrightLightSubTitle: Boolean get() {
        return mLocalSupportAbsHealthDevice.isDisplayBrightLightSubTitle
    }

    override fun abortFirmwareUpdateProgressState() {
        mLocalSupportAbsHealthDevice.abortFirmwareUpdateProgressState()
    }

    override fun sendWatchDynamicDialBackgroundInfo(watchDialLayoutBean: WatchDynamicDialBackgroundBean) {
        mLocalSupportAbsHealthDevice.sendWatchDynamicDialBackgroundInfo(watchDialLayoutBean)
    }

    /**
     * Suspending, while the dynamic background send above is not, so callers need a coroutine only
     * for this variant.
     */
    override suspend fun sendWatchDialBackgroundInfo(bean: WatchDialBackgroundBean) {
        mLocalSupportAbsHealthDevice.sendWatchDialBackgroundInfo(bean)
    }

    override fun abortSendWatchDialBackgroundInfo() {
        mLocalSupportAbsHealthDevice.abortSendWatchDialBackgroundInfo()
    }

    /**
     * The reminder bean may be null, and queryDrinkWaterPeriod below returns a non-null Int, so
     * the two can report differently.
     */
    override suspend fun queryDrinkWaterReminder(): WatchDrinkWaterBean? {
        return mLocalSupportAbsHealthDevice.queryDrinkWaterReminder()
    }

    override fun queryDrinkWaterPeriod(): Int {
        return mLocalSupportAbsHealthDevice.queryDrinkWaterPeriod()
    }

    override fun sendDrinkWaterReminder(watchDrinkWaterBean: WatchDrinkWaterBean) {
        mLocalSupportAbsHealthDevice.sendDrinkWaterReminder(watchDrinkWaterBean)
    }

    override fun isSupportAiDial(): Boolean {
        return mLocalSupportAbsHealthDevice.isSupportAiDial()
    }

    override fun isSupportAllSportMode(): Boolean {
        return mLocalSupportAbsHealthDevice.isSupportAllSportMode()
    }

    override val isSupportAllDayHrv: Boolean get() {
        return mLocalSupportAbsHealthDevice.isSupportAllDayHrv
    }

    /**
     * A null market from the wrapped device comes back as null, so callers must treat the market
     * as possibly unknown.
     */
    override fun queryDeviceSalesMarket(): TransSalesMarket? {
        return mLocalSupportAbsHealthDevice.queryDeviceSalesMarket()
    }

    override fun isSupportPressureMonitor(): Boolean {
        return mLocalSupportAbsHealthDevice.isSupportPressureMonitor()
    }

    /**
     * Like the other capability checks, the answer comes from the wrapped device on every call and
     * is never cached here.
     */
    override fun isSupportQuerySaleStatisticInfo(): Boolean {
        return mLocalSupportAbsHealthDevice.isSupportQuerySaleStatisticInfo()
    }
}
