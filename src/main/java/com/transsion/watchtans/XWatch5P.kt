/*
 * Describes one watch model to the shared wearable-device layer: capability flags, feature-code
 * lists, name, and dial index conversion, plus a few behaviours that differ from
 * BaseWearableDevice. Connection changes drive Bluetooth bonding: connecting registers a
 * bond-state receiver, connected calls bondDevice, and disconnecting unregisters the receiver,
 * with an AtomicBoolean shared by the register and unregister branches. App-reminder operations
 * become push messages sent through healthDevice(). A firmware-check query is forwarded to Flutter
 * over the main channel while the calling coroutine stays suspended. Features not handled here
 * fall through to the base class.
 */
package com.transsion.watchtans

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.device.receiver.TransHealthDeviceWrapper
import com.transsion.common.device.BaseWearableDevice
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.getDeviceId
import com.transsion.spi.devicemanager.bean.DeviceMessageEntity
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.trans_flutter_service_native_call_devicemanager.SenderProvider
import com.transsion.trans_flutter_service_native_call_devicemanager.TransFlutterServiceNativeCallDevicemanagerPlugin
import com.transsion.wearable.device_manager_convert.util.bondDevice
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.bean.WatchPushMessageBean
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class XWatch5P : BaseWearableDevice() {

    /**
     * The `!!` throws if the plugin is not registered with Flutter, and the cast throws if it is
     * not a SenderProvider, so device creation fails rather than producing a wrapper without a
     * sender.
     */
    override fun createTransDevice(): ITransHealthDevice {
        return TransHealthDeviceWrapper(
            FlutterUtil.getPluginByClass(TransFlutterServiceNativeCallDevicemanagerPlugin::class)!! as SenderProvider,
            getDeviceId(),
            "Infinix XWatch H5 Pro"
        )
    }

    override val pid: String get() {
        return "0x000000040003101c39"
    }

    override val isUseCustomUpgrade: Boolean get() {
        return true
    }

    /**
     * Each read builds a new list, so a caller that edits the returned list does not change what
     * later reads return.
     */
    override val operateList: ArrayList<Int> get() {
        return arrayListOf(
            2,
            4096,
            4,
            67108864,
            16384,
            8192,
            131072,
            32,
            65536
        )
    }

    override fun isSupportConnectConfirm(): Boolean {
        return true
    }

    override fun isShowPreviewDials(): Boolean {
        return true
    }

    override fun isSupportSwitchDial(): Boolean {
        return true
    }

    override fun isL1Watch(): Boolean {
        return true
    }

    override fun isSupportQuerySaleStatisticInfo(): Boolean {
        return true
    }

    override val supportVersion: String get() {
        return ""
    }

    override fun isCircleDial(): Boolean {
        return false
    }

    override fun isDraveLioWatch(): Boolean {
        return false
    }

    override val isSupportVkApp: Boolean get() {
        return true
    }

    override fun isSupportAiDial(): Boolean {
        return false
    }

    override fun isNewNotifyAppList(): Boolean {
        return true
    }

    override fun hasNoDisturbSwitch(): Boolean {
        return true
    }

    override fun isCanSetBrightScreenPeriod(): Boolean {
        return true
    }

    /**
     * Sets bit 0x10 on top of the base flags without clearing any: with mHealthFunctions = 0x03
     * the result is 0x13, and a value that already has the bit comes back unchanged.
     */
    override fun getDeviceHealthFunctions(): Int {
        return mHealthFunctions or 0x10
    }

    /**
     * Bits 9 and 10 add 512 and 1024: with mSportFunctions = 0 the result is 1536 (0x600).
     */
    override val deviceSportFunctions: Int get() {
        return mSportFunctions or (1 shl 9) or (1 shl 10)
    }

    override fun isSupportPressureMonitor(): Boolean {
        return true
    }

    /**
     * In-watch dials are shifted up by one, so entity index 0 becomes bean index 1. Custom dials
     * use DEFAULT_INDEX. Any other type, including unknown ones, becomes a bin dial at index 6.
     * isCirCle is passed as false in every branch.
     */
    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        return when (entity.dialType) {
            "dial_type_custom" -> WatchDialBean(
                "dial_type_custom",
                DEFAULT_INDEX,
                false
            )

            "dial_type_in_watch" -> WatchDialBean(
                "dial_type_in_watch",
                entity.dialIndex + 1,
                false
            )

            else -> WatchDialBean("dial_type_bin", 6, false)
        }
    }

    /**
     * Reverses toWatchDialBean: bean index 1 for an in-watch dial gives entity index 0, so an
     * in-watch round trip keeps the index. Unlike the forward mapping, an unknown type keeps its
     * name and gets DEFAULT_INDEX instead of becoming a bin dial.
     */
    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        return when (dialEntity.dialType) {
            "dial_type_in_watch" -> WatchDialEntity(
                dialEntity.dialType,
                dialEntity.dialIndex - 1,
                dialEntity.isCirCle
            )

            "dial_type_custom" -> WatchDialEntity(
                "dial_type_custom",
                DEFAULT_INDEX,
                dialEntity.isCirCle
            )

            "dial_type_bin" -> WatchDialEntity(
                "dial_type_bin",
                6,
                dialEntity.isCirCle
            )

            else -> WatchDialEntity(dialEntity.dialType, DEFAULT_INDEX, dialEntity.isCirCle)
        }
    }

    /**
     * Like operateList, a new list is built on each read.
     */
    override val connectedPageOperateList: ArrayList<Int> get() {
        return arrayListOf(
            1,
            2097152,
            1048576,
            128,
            256,
            16,
            262144,
            8,
            4194304,
            1073741824,
            512
        )
    }

    override val imageRes: Int get() {
        return 0
    }

    override val deviceName: String get() {
        return "Infinix XWatch H5 Pro"
    }

    override fun setDeviceName(name: String) {
        // The name of this model is fixed and cannot be changed.
    }

    override fun getVolumeStep(): Int {
        return 30
    }

    override fun getGpsSportType(): ArrayList<Int> {
        return arrayListOf(
            0,
            1,
            2
        )
    }
    
    /**
     * The base handler runs first, then the bond-state receiver is managed around the connection
     * life cycle.
     */
    override fun onConnectChange(mac: String, newConectState: ConnectState) {
        super.onConnectChange(mac, newConectState)
        when (newConectState) {
            ConnectState.STATE_CONNECTING -> {
                // compareAndSet lets only one of several CONNECTING events register the receiver.
                // runCatching swallows any exception from registerReceiver.
                if (receiverRegistered.compareAndSet(false, true)) {
                    runCatching {
                        mApplication.registerReceiver(
                            bondStateReceiver,
                            IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED")
                        )
                    }
                }
            }

            ConnectState.STATE_DISCONNECTED -> {
                // Unregisters only when the flag shows a registration, and runCatching swallows
                // any exception, such as unregisterReceiver rejecting a receiver that is not
                // registered.
                if (receiverRegistered.compareAndSet(true, false)) {
                    runCatching {
                        mApplication.unregisterReceiver(bondStateReceiver)
                    }
                }
            }

            ConnectState.STATE_CONNECTED -> bondDevice(mac)
            else -> Unit
        }
    }

    /**
     * Shared by the CONNECTING and DISCONNECTED branches of onConnectChange to pair each
     * registration with one unregistration.
     */
    private val receiverRegistered = AtomicBoolean(false)

    /**
     * Listens for bond-state broadcasts for any device. Bluetooth device data is not matched
     * against the watch's mac here.
     */
    private val bondStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED != intent.action) {
                return
            }
            val bluetoothDevice = intent.getParcelableExtra<BluetoothDevice>(
                BluetoothDevice.EXTRA_DEVICE
            )
            // Missing extras read as BluetoothDevice.ERROR, which matches none of the branches
            // below, so such broadcasts do nothing.
            val bondState = intent.getIntExtra(
                BluetoothDevice.EXTRA_BOND_STATE,
                BluetoothDevice.ERROR
            )

            val previousAdaState = intent.getIntExtra(
                BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                BluetoothDevice.ERROR
            )

            if (bluetoothDevice != null) {
                when (bondState) {
                    BluetoothDevice.BOND_NONE -> {
                        // 11 is the value of BluetoothDevice.BOND_BONDING, so this branch runs
                        // when a bonding attempt falls back to BOND_NONE. In that case the battery
                        // is queried through healthDevice(). Every other state is only logged.
                        if (previousAdaState == 11) {
                            LogUtil.logDebug("BluetoothPair 配对失败: ")
                            healthDevice().queryDeviceBattery()
                        } else {
                            LogUtil.logDebug("BluetoothPair BOND_NONE ")
                        }
                    }

                    BluetoothDevice.BOND_BONDING -> {
                        LogUtil.logDebug("BluetoothPair BOND_BONDING")
                    }

                    BluetoothDevice.BOND_BONDED -> {
                        LogUtil.logDebug("BluetoothPair,BOND_BONDED")
                    }

                }
            }

        }
    }

    private companion object {
        /**
         * Index used by both dial conversions for custom dials, and by toWatchDialEntity for
         * unknown types.
         */
        private const val DEFAULT_INDEX = 0
    }

    override fun onOperate(
        feature: Int,
        value: Pair<Any, Any>
    ): OperateFeature.OperateResult {
        // Only feature 128 with a DeviceMessageEntity payload is handled here. Other payloads for
        // 128 go to the base class too.
        if (
            feature == 128
            && value.second is DeviceMessageEntity
        ) {
            val message = value.second as DeviceMessageEntity
            log("FEATURE_APP_REMINDER $message")
            // Types 1 to 18 pass through unchanged; any other value, such as 0 or 25, is sent as
            // 128.
            val functionId = when (message.type) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                6 -> 6
                7 -> 7
                8 -> 8
                9 -> 9
                10 -> 10
                11 -> 11
                12 -> 12
                13 -> 13
                14 -> 14
                15 -> 15
                16 -> 16
                17 -> 17
                18 -> 18
                else -> 128
            }
            // The title is empty, and the message text and package come from the entity.
            healthDevice().sendPushMessageInfo(
                WatchPushMessageBean(
                    true,
                    "",
                    message.content,
                    functionId,
                    message.pkg
                )
            )

            // SUCCESS is returned once sendPushMessageInfo returns, without reading any result
            // from the watch.
            return OperateFeature.OperateResult.SUCCESS
        }

        return super.onOperate(feature, value)
    }

    override val deviceType: Int get() {
        return 0
    }

    override suspend fun queryOperateState(feature: Int, it: Pair<Any, Any>): Any {
        return  when (feature) {
            512 -> {
                // The Flutter channel call is made on the main dispatcher, because Flutter method
                // channels must be used from the platform thread.
                withContext(Dispatchers.Main) {
                    // Inside this lambda `it` is the CancellableContinuation, which shadows the
                    // method's `it` parameter. So FirmwareCheckCallback receives the continuation,
                    // and this call returns whatever value resumes it.
                    suspendCancellableCoroutine<Any> {
                        FlutterUtil.getMainChannel(mApplication)
                            .invokeMethod(
                                "o20b_check_newVersion",
                                null,
                                FirmwareCheckCallback(it, this@XWatch5P)
                            )
                    }
                }
            }

            else -> super.queryOperateState(feature, it)
        }
    }
}
