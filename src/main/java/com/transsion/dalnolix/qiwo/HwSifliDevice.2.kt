package com.transsion.dalnolix.qiwo

import android.app.Application
import android.content.IntentFilter
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.TemperatureFormat
import com.transsion.wearablelinksdk.bean.TimeFormat
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener
import com.transsion.dalnolix.qiwo.http.SM
import com.transsion.dalnolix.qiwo.util.DeviceCacheUtils
import com.transsion.dalnolix.qiwo.util.XLogUtil
import localbroadcast.LocalBroadcast
import org.json.JSONObject

/**
 * The companion helpers take the device as a parameter because companion code has no instance of
 * its own. Because they are declared inside the class, they can read private fields such as TAG,
 * sApplication and the timestamps.
 */
class HwSifliDevice : ITransHealthDevice {
    private var broadcastManager: LocalBroadcastReceiver? = null
    /**
     * Stays null until a time is recorded. removeBondOnSuccess resets all four timestamps to null
     * together.
     */
    private var currentTimeHeartRate: Long? = null
    private var currentTimeSleep: Long? = null
    private var currentTimeSpo2: Long? = null
    private var currentTimeStep: Long? = null
    /**
     * Nullable. Every notification goes through ?. and is dropped while this is unset.
     */
    private var firmwareUpgradeListener: OnFirmwareUpgradeListener? = null
    /**
     * Used as the Context for SM preference writes and for obtaining the LocalBroadcast instance.
     */
    private val sApplication: Application
    private var TAG: String

    // 注册 DFU 本地广播接收器
    private fun register() {

        // The null check limits registration to once per instance. A second call keeps the
        // existing receiver instead of adding a duplicate to LocalBroadcast.
        if (broadcastManager == null) {
            // 创建广播接收器
            broadcastManager = LocalBroadcastReceiver()

            // 创建 IntentFilter 并添加需要监听的 action
            val filter = IntentFilter()
            filter.addAction("com.sifli.siflidfu.BROADCAST_DFU_LOG")
            filter.addAction("com.sifli.siflidfu.BROADCAST_DFU_STATE")
            // All three strings are matched as actions by the same receiver and filter.
            filter.addAction("com.sifli.siflidfu.EXTRA_BROADCAST_PROGRESS")

            // 注册局部广播接收器
            LocalBroadcast.getInstance(sApplication).registerReceiver(broadcastManager!!, filter)
        }
    }

    companion object {

        // ------------------- 默认空实现 -------------------

        private fun sendDialBinFileEmpty() {

        }

        private fun startMeasureBloodOxygenOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("startMeasureSpo2 --- onSuccess")
        }

        // ------------------- 移除配对 -------------------
        // 闭包 success

        private fun removeBondOnSuccess(hwSifliDevice: HwSifliDevice) {

            // 断开成功
            DeviceConnectManager.setConnectDevice(null)

            // After unpairing, the four per-type timestamps return to null along with the
            // connected device, so no stored time carries over to the next pairing.
            hwSifliDevice.currentTimeHeartRate = null
            hwSifliDevice.currentTimeSpo2 = null
            hwSifliDevice.currentTimeStep = null
            hwSifliDevice.currentTimeSleep = null


            XLogUtil(hwSifliDevice.TAG).s("removeBond --- onSuccess")

        }

        /**
         * Each *Callback helper passes result through unchanged, null included, and adds no
         * logging. Any exception thrown by callback propagates to the caller.
         */
        private fun removeBondCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        // ------------------- 断连 -------------------

        @JvmStatic
        fun invokeDisconnect(device: HwSifliDevice) {
            // This forwards straight to disconnectOnSuccess. @JvmStatic lets Java call it as a
            // static method on HwSifliDevice without going through Companion.
            disconnectOnSuccess(device)
        }

        private fun send24hHeartRateSwitchStateOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setHeartrateMonitorInterval --- onSuccess")
        }

        private fun send24hHeartRateSwitchStateCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendBrightScreenSwitchStateOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setFlipLightUpEnable --- onSuccess")
        }

        private fun sendBrightScreenSwitchStateCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendBrightScreenTimeOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setDisplayDuration --- onSuccess")
        }

        private fun sendBrightScreenTimeCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        // ------------------- 拨盘 -------------------
        private fun sendDialBinFileFirstCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendDialBinFileSecondCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendDrinkWaterInfoOnSuccess(
            hwSifliDevice: HwSifliDevice,
            bean: WatchDrinkWaterBean
        ) {

            // The cached value is the string the lambda returns. It is built only from bean, and
            // the JSONObject passed in is not read.
            DeviceCacheUtils.setOnJSONObject(DeviceCacheUtils.CK_DRINK_URI) { jsonObject ->
                sendDrinkWaterInfoJson(bean, jsonObject)
            }

            XLogUtil(hwSifliDevice.TAG).s("setDrinkWaterReminder --- onSuccess")

        }

        /**
         * jsonObject is accepted to fit the setOnJSONObject lambda but is unused. The result
         * depends only on bean.
         */
        private fun sendDrinkWaterInfoJson(
            bean: WatchDrinkWaterBean,
            jsonObject: JSONObject
        ): String {

            val toJSONString = DeviceCacheUtils.toJsonObject(bean)

            return toJSONString.toString()
        }

        private fun sendDrinkWaterInfoCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendElectronicCardOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setElectronicCard --- onSuccess")
        }

        private fun sendElectronicCardCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendPushMessageInfoOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setSocialAppSwitch --- onSuccess")
        }

        private fun sendPushMessageInfoCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        /**
         * The trailing 0, 1 and 2 in these three logs are the only thing that tells the
         * quick-reply steps apart.
         */
        private fun sendQuickReplyMessagesFirstOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendQuickReplyMessages --- onSuccess --- 0")
        }

        private fun sendQuickReplyMessagesFirstCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendQuickReplyMessagesSecondOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendQuickReplyMessages --- onSuccess --- 1")
        }

        private fun sendQuickReplyMessagesSecondCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendQuickReplyMessagesThirdOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendQuickReplyMessages --- onSuccess --- 2")
        }

        private fun sendQuickReplyMessagesThirdCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        /**
         * This logs the same text as sendElectronicCardOnSuccess, so adding and removing a card
         * look identical in the log.
         */
        private fun sendRemoveElectronCardOnSuccess(hwSifliDevice: HwSifliDevice) {

            XLogUtil(hwSifliDevice.TAG).s("setElectronicCard --- onSuccess")

        }

        private fun sendRemoveElectronCardCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendSedentaryInfoOnSuccess(
            hwSifliDevice: HwSifliDevice,
            bean: WatchSedentaryBean
        ) {

            // This follows the drink-water cache: the stored text comes only from bean, not from
            // the JSONObject passed in.
            DeviceCacheUtils.setOnJSONObject(DeviceCacheUtils.CK_SEDENTARY_URI) { jsonObject ->
                sendSedentaryInfoJson(bean, jsonObject)
            }

            XLogUtil(hwSifliDevice.TAG).s("setSedentaryReminder --- onSuccess")

        }

        private fun sendSedentaryInfoJson(
            bean: WatchSedentaryBean,
            jsonObject: JSONObject
        ): String {

            val toJSONStringSedentary = DeviceCacheUtils.toJsonObjectSedentary(bean)

            return toJSONStringSedentary.toString()
        }

        private fun sendSedentaryInfoCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        /**
         * Steps 1 to 13 all log the same text, so the log shows how many steps succeeded but not
         * which ones.
         */
        private fun sendSelectedDialInfoStep1OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep1Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep2OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep2Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep3OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep3Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep4OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep4Callback(
            callback: Function1<Any?, Unit>,
            result: Any?

        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep5OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep5Callback(
            callback: Function1<Any?, Unit>,
            result: Any?

        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep6OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep6Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep7OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep7Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep8OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep8Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep9OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep9Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep10OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep10Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep11OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep11Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep12OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep12Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendSelectedDialInfoStep13OnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("sendSelectedDialInfo --- onSuccess")
        }

        private fun sendSelectedDialInfoStep13Callback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }
        //设备端排序
        private fun sendSortElectronicCardsOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setElectronicCardSorts --- onSuccess")
        }

        private fun sendSortElectronicCardsCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


        private fun sendStartFirmwareUpgradeCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendStartFirmwareUpgradeSecondCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        /**
         * Listeners are told about the completed download before the progress start, in that
         * order. With no listener set, both calls are skipped but the log line is still written,
         * at error level.
         */
        private fun sendStartFirmwareUpgradeOnDownloadComplete(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).e("  sendStartFirmwareUpgrade  onFirmwareDownloadComplete")
            hwSifliDevice.firmwareUpgradeListener?.onFirmwareDownloadComplete()
            hwSifliDevice.firmwareUpgradeListener?.onUpgradeProgressStarting()
        }


        /**
         * Stores false only for Celsius. Every other TemperatureFormat value stores true under the
         * same "TemperatureFormat" key, so any format added later will also read back as true.
         */
        private fun sendTemperatureFormatOnSuccess(it: TemperatureFormat, hwSifliDevice: HwSifliDevice) {
            if (it == TemperatureFormat.TEMPERATURE_CELSIUS) {
                SM.spSaveBoolean(hwSifliDevice.sApplication, "TemperatureFormat", false)
            } else {
                SM.spSaveBoolean(hwSifliDevice.sApplication, "TemperatureFormat", true)
            }

            XLogUtil(hwSifliDevice.TAG).s("setWeatherUnit --- onSuccess")
        }

        private fun sendTemperatureFormatCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        /**
         * This flag has the opposite sense to the temperature one: true means 24-hour and any
         * other TimeFormat stores false. For example, TIME_FORMAT_24 stores true and every other
         * value stores false.
         */
        private fun sendTimeFormatOnSuccess(it: TimeFormat, hwSifliDevice: HwSifliDevice) {
            if (it == TimeFormat.TIME_FORMAT_24) {
                SM.spSaveBoolean(hwSifliDevice.sApplication, "TimeFormat", true)
            } else {
                SM.spSaveBoolean(hwSifliDevice.sApplication, "TimeFormat", false)
            }

            XLogUtil(hwSifliDevice.TAG).s("setDeviceTimeStyle --- onSuccess")
        }

        private fun sendTimeFormatCallback(callback: Function1<Any?, Unit>, result: Any?) {
            callback.invoke(result)
        }

        private fun sendUserInfoOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("setUserInfo --- onSuccess")
        }

        private fun sendUserInfoCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }

        private fun sendWatchExitFindPhoneOnSuccess(hwSifliDevice: HwSifliDevice) {
            XLogUtil(hwSifliDevice.TAG).s("phoneFound --- onSuccess")
        }

        private fun sendWatchExitFindPhoneCallback(
            callback: Function1<Any?, Unit>,
            result: Any?
        ) {
            callback.invoke(result)
        }


    }


}
