/*
 * Presents one watch as an AbsHealthDevice and forwards most calls to currentDevice, which connect
 * switches between baseDevice and the lazily built elraDorDevice. On each connect, a coroutine on
 * the IO dispatcher asks ConnectRollbackManager whether this is a new connect, picks the device,
 * writes the isElraDor, Contants.isElraDorDevice and useTransDevice flags, starts the rollback
 * check, runs onConnected on the main thread, and only then connects the chosen device. Capability
 * bitmasks, supportVersion and imageRes are always read from baseDevice, and image URLs from this
 * adapter's own fields, whichever device is current. setProxy hands the proxy to both candidates,
 * so a later switch needs no new setProxy.
 */
package com.transsion.common.device.elrador.core

import android.app.Activity
import com.transsion.common.device.BaseDevice
import com.transsion.common.device.BaseWearableDevice
import com.transsion.common.global.Contants
import com.transsion.common.utils.LogUtil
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
import com.transsion.spi.devicemanager.device.IHealthDeviceOperateProxy
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.LocateSportState
import com.transsion.spi.devicemanager.device.watch.WatchDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import com.transsion.spi.devicemanager.device.watch.WatchDrinkWaterBean
import com.transsion.spi.devicemanager.device.watch.WatchDynamicDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchHeartRateReminderBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Watch device proxy that forwards calls to the currently selected device.
 */
open class TransWatchDeviceAdapter(private val baseDevice: BaseDevice) : AbsHealthDevice() {
    /**
     * Starts as baseDevice, so every forwarded call before the first connect goes to it. Only
     * connect's coroutine reassigns it here; calls made after connect returns but before that
     * assignment still reach the previous device.
     */
    var currentDevice: AbsHealthDevice = baseDevice
    /**
     * Built on first read, which happens in setDeviceName, setProxy or a new connect. For a
     * wearable device it is the same object as baseDevice, so connect's two branches differ only
     * in the isElraDor flag; any other device is wrapped in a separate TransOldWatchDeviceAdapter.
     */
    private val elraDorDevice: Lazy<AbsHealthDevice> = lazy {
        if (baseDevice is BaseWearableDevice) {
            // Set once, at creation; connect overwrites this flag on every later connection, so it
            // matters only until the next connect.
            baseDevice.isElraDor = true
            baseDevice
        } else {
            TransOldWatchDeviceAdapter(baseDevice)
        }
    }

    /**
     * Like most members below, this reads whichever device the last connect selected, and its
     * result, including null, is returned unchanged.
     */
    override fun hasNoDisturbSwitch(): Boolean {
        return  currentDevice.hasNoDisturbSwitch()
    }

    override fun init() {
        currentDevice.init()
    }

    override val connectedPageOperateList: ArrayList<Int>
        get() = currentDevice.connectedPageOperateList

    override val pid: String
        get() = currentDevice.pid

    override fun getDialRadius(): Float
        = currentDevice.getDialRadius()

    override fun getDialShape(): DialShape
        = currentDevice.getDialShape()

    override fun getGpsSportType(): ArrayList<Int>
        = currentDevice.getGpsSportType()

    override val deviceName: String
        get() = currentDevice.deviceName
        /**
         * Writes the name to both candidates so it survives a later switch; for a wearable device
         * both writes land on the same object. The read side, deviceName, comes from currentDevice
         * only. Calling this also forces elraDorDevice to be created.
         */
        override fun setDeviceName(name: String) {
            elraDorDevice.value.setDeviceName(name)
            baseDevice.setDeviceName(name)
        }

    override fun isSupportSwitchDial(): Boolean
        = currentDevice.isSupportSwitchDial()

    override val isCameraWithLifecycle: Boolean
        get() = currentDevice.isCameraWithLifecycle

    /**
     * Read from baseDevice even after a switch, so the health capability bitmask does not depend
     * on which device connect chose.
     */
    override fun getDeviceHealthFunctions(): Int
        = baseDevice.getDeviceHealthFunctions()

    override val deviceSportFunctions: Int
        get() = baseDevice.deviceSportFunctions

    /**
     * Reads and writes go to baseDevice, so a value set through this adapter is seen by baseDevice
     * whichever device is current; the same holds for the two function bitmasks below.
     */
    override var mHealthFunctions: Int
        get() = baseDevice.mHealthFunctions
        set(value) {
            baseDevice.mHealthFunctions = value
        }

    override var mSportFunctions: Int
        get() = baseDevice.mSportFunctions
        set(value) {
            baseDevice.mSportFunctions = value
        }

    override var mOperateFunctions: Int
        get() = baseDevice.mOperateFunctions
        set(value) {
            baseDevice.mOperateFunctions = value
        }

    override val operateList: ArrayList<Int>
        get() = currentDevice.operateList

    override fun isSupportConnectConfirm(): Boolean
        = currentDevice.isSupportConnectConfirm()

    override fun sendTimeFormat(type: Int) {
        currentDevice.sendTimeFormat(type)
    }

    override fun isSend7DayWeather(): Boolean
        = currentDevice.isSend7DayWeather()

    /**
     * Returns null unchanged from the current device.
     */
    override fun queryTimeFormat(): Int? {
        return currentDevice.queryTimeFormat()
    }

    override fun getBattery(): DeviceBatteryEntity = currentDevice.getBattery()
    override fun isSupportHeartRateReminder(): Boolean
        = currentDevice.isSupportHeartRateReminder()

    override fun getDisplayTime(): Int?
        = currentDevice.getDisplayTime()

    override fun isSupportPressureMonitor(): Boolean
        = currentDevice.isSupportPressureMonitor()

    override val isUseCustomUpgrade: Boolean
        get() = currentDevice.isUseCustomUpgrade

    override fun isShowPreviewDials(): Boolean
        = currentDevice.isShowPreviewDials()

    override fun startMeasurePressure() {
        currentDevice.startMeasurePressure()
    }

    override fun stopMeasurePressure() {
        currentDevice.stopMeasurePressure()
    }

    override fun startMeasureBloodOxygen() {
        currentDevice.startMeasureBloodOxygen()
    }

    override fun stopMeasureBloodOxygen() {
        currentDevice.stopMeasureBloodOxygen()
    }

    override fun isSupportAiDial(): Boolean
        = currentDevice.isSupportAiDial()

    override fun isCircleDial(): Boolean
        = currentDevice.isCircleDial()

    /**
     * Taken from baseDevice regardless of currentDevice.
     */
    override val supportVersion: String
        get() = baseDevice.supportVersion

    override fun isSupportAllSportMode(): Boolean
        = currentDevice.isSupportAllSportMode()

    override val isSupportAllDayHrv: Boolean
        get() = currentDevice.isSupportAllDayHrv

    override fun isMediaControlPlayPauseMerge(): Boolean
        = currentDevice.isMediaControlPlayPauseMerge()

    override val isDisplayBrightLightSubTitle: Boolean
        get() = currentDevice.isDisplayBrightLightSubTitle

    override val isSupportVkApp: Boolean
        get() = currentDevice.isSupportVkApp

    /**
     * Suspends in the caller's coroutine context; the adapter adds no dispatcher switch of its
     * own.
     */
    override suspend fun queryHeartRateReminder(): WatchHeartRateReminderBean? {
        return currentDevice.queryHeartRateReminder()
    }

    override fun queryHeartHighReminderThreshold(): Int {
        return currentDevice.queryHeartHighReminderThreshold()
    }

    override fun queryHeartLowReminderThreshold(): Int {
        return currentDevice.queryHeartLowReminderThreshold()
    }

    override fun queryHeartSportReminderThreshold(): Int {
        return currentDevice.queryHeartSportReminderThreshold()
    }

    override fun sendHeartRateReminder(watchHeartRateReminderBean: WatchHeartRateReminderBean) {
        currentDevice.sendHeartRateReminder(watchHeartRateReminderBean)
    }

    override fun sendStepGoal(step: Int) {
        currentDevice.sendStepGoal(step)
    }

    override fun syncLanguage(lan: String) {
        currentDevice.syncLanguage(lan)
    }

    override fun sendUserInfo(icon: Float, age: Int, sex: Int, height: Int) {
        currentDevice.sendUserInfo(icon, age, sex, height)
    }

    override fun queryDrinkWaterPeriod(): Int {
        return currentDevice.queryDrinkWaterPeriod()
    }

    override suspend fun queryDrinkWaterReminder(): WatchDrinkWaterBean? {
        return currentDevice.queryDrinkWaterReminder()
    }

    override fun sendDrinkWaterReminder(watchDrinkWaterBean: WatchDrinkWaterBean) {
        currentDevice.sendDrinkWaterReminder(watchDrinkWaterBean)
    }

    /**
     * Arguments are passed through in the same order with no range checks here.
     */
    override fun sendThreeCircleGoals(str: Int, endRingMin: Int, sportTimeGoal: Int) {
        currentDevice.sendThreeCircleGoals(str, endRingMin, sportTimeGoal)
    }

    override suspend fun queryWatchDialLayout(): WatchDialLayoutBean? {
        return currentDevice.queryWatchDialLayout()
    }

    /**
     * Suspends until the current device's send returns; no abort handling is added here.
     */
    override suspend fun sendWatchDialLayout(bean: WatchDialLayoutBean) {
        currentDevice.sendWatchDialLayout(bean)
    }

    override suspend fun sendWatchDialBackgroundInfo(bean: WatchDialBackgroundBean) {
        currentDevice.sendWatchDialBackgroundInfo(bean)
    }

    override fun sendWatchDynamicDialBackgroundInfo(watchDialLayoutBean: WatchDynamicDialBackgroundBean) {
        currentDevice.sendWatchDynamicDialBackgroundInfo(watchDialLayoutBean)
    }

    override fun sendCustomWatchDialFile(
        watchDialLayoutBean: WatchDialLayoutBean, imagePath: String
    ) {
        currentDevice.sendCustomWatchDialFile(watchDialLayoutBean, imagePath)
    }

    /**
     * Aborts only on currentDevice, so a transfer started on the other candidate before a switch
     * is not aborted from here.
     */
    override fun abortSendWatchDial() {
        currentDevice.abortSendWatchDial()
    }

    override fun abortSendWatchDialBackgroundInfo() {
        currentDevice.abortSendWatchDialBackgroundInfo()
    }

    override fun abortTransCustomDial() {
        currentDevice.abortTransCustomDial()
    }

    override fun abortFirmwareUpdateProgressState() {
        currentDevice.abortFirmwareUpdateProgressState()
    }

    /**
     * The match is a case-sensitive substring test: a reason such as "leave scan page" sets
     * cachedIsNewConnect in ConnectRollbackManager before the disconnect is forwarded, while "Scan
     * Page" does not.
     */
    override fun disconnect(mac: String, reason: String) {
        if (reason.contains("scan page")) {
            ConnectRollbackManager.cachedIsNewConnect = true
        }
        currentDevice.disconnect(mac, reason)
    }

    override fun disconnectCurDevice(reason: String) {
        currentDevice.disconnectCurDevice(reason)
    }

    override fun unbind(mac: String) {
        currentDevice.unbind(mac)
    }

    /**
     * imageRes comes from baseDevice, but the two URLs below come from this adapter's own
     * mBigImageUrl and mImageUrl fields and are never forwarded.
     */
    override val imageRes: Int
        get() = baseDevice.imageRes
    override val bigImageUrl: String?
        get() = mBigImageUrl
    override val imageUrl: String?
        get() = mImageUrl

    override fun sendNoDisturbTime(deviceNoDisturbEntity: DeviceNoDisturbEntity) {
        currentDevice.sendNoDisturbTime(deviceNoDisturbEntity)
    }

    override fun timeChangedReClocking() {
        currentDevice.timeChangedReClocking()
    }

    override fun musicPlayState(isPlaying: Boolean) {
        currentDevice.musicPlayState(isPlaying)
    }

    override fun sendTemperatureFormat(type: Int) {
        currentDevice.sendTemperatureFormat(type)
    }

    override fun queryTemperatureFormat(): Int? {
        return currentDevice.queryTemperatureFormat()
    }

    /**
     * The id list is forwarded as given; duplicates or empty lists are left to the current device.
     */
    override fun deleteWorldClock(idList: List<Int>) {
        currentDevice.deleteWorldClock(idList)
    }

    override fun sortWorldClock(idList: List<Int>) {
        currentDevice.sortWorldClock(idList)
    }

    override fun querySupportWorldClockCount(): Int {
        return currentDevice.querySupportWorldClockCount()
    }

    override fun queryWorldClockList(): List<WorldClockBean>? {
        return currentDevice.queryWorldClockList()
    }

    override fun sendTodayWeather(todayWeatherBean: WatchTodayWeatherBean) {
        currentDevice.sendTodayWeather(todayWeatherBean)
    }

    override fun sendFutureWeather(futureWeatherBeans: List<WatchFutureWeatherBean>) {
        currentDevice.sendFutureWeather(futureWeatherBeans)
    }

    override fun sendDisplayTime(displayTime: Int) {
        currentDevice.sendDisplayTime(displayTime)
    }

    override fun sendBrightScreenTime(deviceQuickViewEntity: DeviceQuickViewEntity) {
        currentDevice.sendBrightScreenTime(deviceQuickViewEntity)
    }

    /**
     * This synchronous query and the suspend queryBrightScreenEntity below both go to the same
     * current device.
     */
    override fun queryBrightScreenTime(): DeviceQuickViewEntity? {
        return currentDevice.queryBrightScreenTime()
    }

    override suspend fun queryBrightScreenEntity(): DeviceQuickViewEntity? {
        return currentDevice.queryBrightScreenEntity()
    }

    override fun isCanSetBrightScreenPeriod(): Boolean
        = currentDevice.isCanSetBrightScreenPeriod()
    override fun isDeviceV2(): Boolean
        = currentDevice.isDeviceV2()

    override fun isDraveLioWatch(): Boolean
        = currentDevice.isDraveLioWatch()

    /**
     * The operate code and pair are passed through untyped; any casting is up to the current
     * device.
     */
    override suspend fun queryOperateState(operate: Int, value: Pair<Any, Any>): Any? {
        return currentDevice.queryOperateState(operate, value)
    }

    override fun isNewNotifyAppList(): Boolean
        = currentDevice.isNewNotifyAppList()
    override fun isSupportQuerySaleStatisticInfo(): Boolean
        = currentDevice.isSupportQuerySaleStatisticInfo()

    override suspend fun getDeviceInfo(): SalesStatisticsBean? {
        return currentDevice.getDeviceInfo()
    }

    override fun queryDeviceSalesMarket(): TransSalesMarket? {
        return currentDevice.queryDeviceSalesMarket()
    }

    override suspend fun getInvalidPhoneNumberCharRegular(): String? {
        return currentDevice.getInvalidPhoneNumberCharRegular()
    }

    /**
     * Returns STATE_CONNECTING at once, before a device is even chosen. The real work runs in a
     * new CoroutineScope on Dispatchers.IO that is tied to no lifecycle, and the ConnectState
     * returned by the chosen device's connect is discarded.
     */
    override fun connect(mac: String, reason: ConnectReason): ConnectState {
        CoroutineScope(Dispatchers.IO).launch {
            // A new connect routes every forwarded call to elraDorDevice; otherwise
            // baseDevice handles them directly.
            val isNewConnect = ConnectRollbackManager.checkUserNewConnect(baseDevice)
            // For a wearable baseDevice both branches yield the same object. For any other device,
            // true yields the TransOldWatchDeviceAdapter and false yields baseDevice itself.
            currentDevice = if (isNewConnect) {
                elraDorDevice.value
            } else {
                baseDevice
            }
            // Rewrites the flag on every connect, so a wearable device marked true at lazy
            // creation is set back to false on a connect that is not new.
            if (currentDevice is BaseWearableDevice) {
                (currentDevice as BaseWearableDevice).isElraDor = isNewConnect
            }
            // Passes this adapter, not currentDevice, to the rollback check, so the check keeps
            // working through the forwarding layer even if currentDevice is switched again.
            ConnectRollbackManager.startConnectCheck(this@TransWatchDeviceAdapter, reason, isNewConnect)
            // Global and per-adapter copies of the same decision, both written before onConnected
            // so the hook can read them.
            Contants.isElraDorDevice = isNewConnect
            useTransDevice = isNewConnect
            // withContext suspends the IO coroutine until onConnected returns on the main thread,
            // so the hook always runs after selection and before the device's own connect.
            withContext(Dispatchers.Main) {
                onConnected()
            }
            // Runs on the IO thread after the hook returns; by this point every flag already
            // reflects isNewConnect.
            currentDevice.connect(mac, reason)
        }

        return ConnectState.STATE_CONNECTING
    }

    /**
     * Forwards to the device chosen at the last connect; before any connect that is baseDevice.
     */
    override suspend fun asyncData(): AsyncDataState? {
        return currentDevice.asyncData()
    }

    override suspend fun asyncTypeData(type: Int): AsyncDataState? {
        // The type is not distinguished; a full sync is run.
        return currentDevice.asyncData()
    }

    /**
     * Timeout checking is done by the current device only; this adapter keeps no sync state of its
     * own.
     */
    override fun checkSyncDataTimeout() {
        currentDevice.checkSyncDataTimeout()
    }

    override fun syncTime() {
        currentDevice.syncTime()
    }

    override fun sendAssistLocateSportState(locateSportState: LocateSportState) {
        currentDevice.sendAssistLocateSportState(locateSportState)
    }

    override fun setProxy(mac: String, iHealthDeviceOperateProxy: IHealthDeviceOperateProxy) {
        // Both candidates get the proxy so that either can be selected later without another
        // setProxy. Reading elraDorDevice here forces its creation, which marks a wearable
        // baseDevice as trans-connected until the next connect rewrites the flag.
        super.setProxy(mac, iHealthDeviceOperateProxy)
        // hashCode is included so logs from separate adapter instances can be told apart.
        LogUtil.logDebug("TransWatchDeviceAdapter" + hashCode() + " setProxy")
        // When elraDorDevice is the wearable baseDevice, that object receives the proxy twice,
        // once here and once on the next line.
        baseDevice.setProxy(mac, iHealthDeviceOperateProxy)
        elraDorDevice.value.setProxy(mac, iHealthDeviceOperateProxy)
    }

    /**
     * Both the result and any exception come straight from the current device.
     */
    override fun onOperate(operate: Int, value: Pair<Any, Any>): OperateFeature.OperateResult {
        return currentDevice.onOperate(operate, value)
    }

    /**
     * A listener registered here stays with the device that was current at registration; a later
     * switch does not move it to the other device.
     */
    override fun registerCameraOperationListener(listener: IDeviceCameraListener?) {
        currentDevice.registerCameraOperationListener(listener)
    }

    override fun unRegisterCameraOperationListener(iDeviceCameraListener: IDeviceCameraListener) {
        currentDevice.unRegisterCameraOperationListener(iDeviceCameraListener)
    }

    override fun switchCameraView(isStartOrStop: Boolean) {
        currentDevice.switchCameraView(isStartOrStop)
    }

    override fun sendWorldClockList(map: Map<*, *>) {
        currentDevice.sendWorldClockList(map)
    }

    /**
     * The log files shared come from whichever device is current at the time of the call.
     */
    override fun shareLogFiles(activity: Activity) {
        currentDevice.shareLogFiles(activity)
    }

    override val brandName: String
        get() = currentDevice.brandName

    override val deviceType: Int
        get() = currentDevice.deviceType

    /**
     * Reported by the current device, so after a switch to the TransOldWatchDeviceAdapter wrapper
     * the address comes from that wrapper.
     */
    override fun getMacAddress(): String
        = currentDevice.getMacAddress()

    /**
     * Whether the trans-connect device was chosen on the last connect.
     */
    var useTransDevice = false

    /**
     * Called on the main thread after the device is chosen and before it connects.
     */
    open fun onConnected() {

    }
}
