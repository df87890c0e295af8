/*
 * Gives health devices a base class whose interface methods mostly have default bodies. Queries
 * log and return null, 0 or false, and commands only log, so a subclass overrides just what its
 * hardware supports. Feature masks live in open fields that deviceSportFunctions and
 * getDeviceHealthFunctions read, and convertFunctions turns a "0x" hex string into such a mask. A
 * per-MAC map of proxies is filled by setProxy and read by getProxy, and onConnectChange forwards
 * connection-state changes through it. init stays abstract for subclasses.
 */
package com.transsion.spi.devicemanager.device

import android.text.TextUtils
import android.util.Log
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.bean.DialShape
import com.transsion.spi.devicemanager.bean.SalesStatisticsBean
import com.transsion.spi.devicemanager.bean.TransSalesMarket
import com.transsion.spi.devicemanager.bean.WorldClockBean
import com.transsion.spi.devicemanager.device.watch.LocateSportState
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import com.transsion.spi.devicemanager.device.watch.WatchDynamicDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchHeartRateReminderBean

private const val TAG = "AbsHealthDevice"

abstract class AbsHealthDevice : IHealthDevice, IHealthDeviceConnectedOperate, IHealthDeviceOperateProxy {
    var mImageUrl = ""
    var mBigImageUrl = ""
    /**
     * Default health feature mask returned by getDeviceHealthFunctions; it is open so a subclass
     * can replace it, for example with a value from convertFunctions.
     */
    open var mHealthFunctions = 15
    /**
     * Default sport feature mask returned by deviceSportFunctions; subclasses may override it.
     */
    open var mSportFunctions = 511

    open var mOperateFunctions = 0

    /**
     * Proxies keyed by device MAC: setProxy adds or replaces an entry, while getProxy and
     * onConnectChange look entries up.
     */
    private var mProxyDeviceOperateCallback: HashMap<String, IHealthDeviceOperateProxy> = HashMap()

    abstract fun init()

    /**
     * Parses a hexadecimal "0x..." string; returns [default] when it is empty or has no "0x" prefix.
     */
    fun convertFunctions(functions: String?, default: Int): Int {
        // Null or empty input falls back to default before any parsing.
        if (TextUtils.isEmpty(functions)) return default

        var customFun = ""
        // Without the prefix, customFun stays empty, so for example "1F" returns default rather
        // than 31.
        if (functions != null && functions.startsWith("0x")) {
            // The replace call strips every "0x", not only the leading one; "0x" on its own leaves
            // an empty string and so yields default.
            customFun = functions.replace("0x", "")
        }

        // Example: "0x1F" becomes "1F", which parses to 31; a non-hex character makes toInt throw
        // NumberFormatException.
        return if (customFun.isEmpty()) default else customFun.toInt(16)
    }

    open override val imageUrl: String? get() = mImageUrl

    open override val bigImageUrl: String? get() = mBigImageUrl

    open override fun getDialShape(): DialShape = DialShape.RECTANGLE_SHORT

    open override fun onConnectChange(mac: String, newConectState: ConnectState) {
        Log.d(
            TAG,
            "onConnectChange: mac=${if (mac.length > 5) mac.substring(mac.length - 5, mac.length) else mac}, newConectState=$newConectState"
        )
        // Forwards to the proxy registered for this MAC; with none registered, the change is only
        // logged.
        mProxyDeviceOperateCallback[mac]?.onConnectChange(mac, newConectState)
    }

    open override val deviceSportFunctions: Int get() = mSportFunctions

    open override fun getDeviceHealthFunctions(): Int = mHealthFunctions

    /**
     * From here on the defaults log the call and return null, 0 or false, or do nothing, until a
     * subclass overrides them.
     */
    open override suspend fun getDeviceInfo(): SalesStatisticsBean? {
        Log.i(TAG, "getDeviceInfo()")
        return null
    }

    open override suspend fun queryHeartRateReminder(): WatchHeartRateReminderBean? {
        Log.i(TAG, "queryHeartRateReminder()")
        return null
    }

    open override fun sendHeartRateReminder(watchHeartRateReminderBean: WatchHeartRateReminderBean) {
        Log.i(TAG, "sendHeartRateReminder()")
    }

    open override fun isSupportHeartRateReminder(): Boolean {
        Log.i(TAG, "isSupportHeartRateReminder()")
        return false
    }

    open override fun queryHeartLowReminderThreshold(): Int {
        Log.i(TAG, "queryHeartRateReminder()")
        return 0
    }

    open override fun queryHeartHighReminderThreshold(): Int {
        Log.i(TAG, "queryHeartHighReminderThreshold()")
        return 0
    }

    open override fun queryHeartSportReminderThreshold(): Int {
        Log.i(TAG, "queryHeartSportReminderThreshold()")
        return 0
    }

    open override fun sendCustomWatchDialFile(
        watchDialLayoutBean: WatchDialLayoutBean,
        imagePath: String
    ) {
        Log.i(TAG, "sendCustomWatchDialFile(): watchDialLayoutBean=$watchDialLayoutBean, imagePath=$imagePath")
    }

    open override fun abortTransCustomDial() {
        Log.i(TAG, "abortTransCustomDial()")
    }

    open override fun sendWatchDynamicDialBackgroundInfo(watchDialLayoutBean: WatchDynamicDialBackgroundBean) {
        Log.i(TAG, "sendWatchDynamicDialBackgroundInfo: watchDialLayoutBean=$watchDialLayoutBean")
    }

    open override fun queryDeviceSalesMarket(): TransSalesMarket? {
        Log.i(TAG, "queryDeviceSalesMarket()")
        return null
    }

    fun getProxy(mac: String): IHealthDeviceOperateProxy? {
        // An empty map returns null early, the same result the lookup would give.
        if (mProxyDeviceOperateCallback.isEmpty()) {
            return null
        }
        return mProxyDeviceOperateCallback[mac]
    }

    open fun setProxy(mac: String, iHealthDeviceOperateProxy: IHealthDeviceOperateProxy) {
        // A second call for the same MAC replaces the earlier proxy.
        mProxyDeviceOperateCallback[mac] = iHealthDeviceOperateProxy
    }

    open override fun queryWorldClockList() : List<WorldClockBean>? {
        Log.i(TAG, "queryWorldClockList()")
        return null
    }

    open override fun sendWorldClockList(map: Map<*, *>) {
        Log.i(TAG, "sendWorldClockList()")
    }

    open override fun deleteWorldClock(idList: List<Int>) {
        Log.i(TAG, "deleteWorldClock()")
    }

    open override fun sortWorldClock(idList: List<Int>) {
        Log.i(TAG, "sortWorldClock()")
    }

    open override fun querySupportWorldClockCount(): Int {
        Log.i(TAG, "querySupportWorldClockCount()")
        return 0
    }

    open override fun unRegisterCameraOperationListener(iDeviceCameraListener: IDeviceCameraListener) {
        // Unregisters by passing null to registerCameraOperationListener; the listener argument
        // itself is not consulted.
        registerCameraOperationListener(null)
    }

    open override fun sendAssistLocateSportState(locateSportState: LocateSportState) {
        Log.i(TAG, "sendAssistLocateSportState()")
    }

    open override fun startMeasurePressure() {
        Log.i(TAG, "startMeasurePressure()")
    }

    open override fun stopMeasurePressure() {
        Log.i(TAG, "stopMeasurePressure()")
    }

    open override fun sendThreeCircleGoals(move: Int, exe: Int, stand: Int) {
        Log.i(TAG, "sendThreeCircleGoals()")
    }
}
