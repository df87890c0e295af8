/*
 * Models one watch for the device layer: fixed capability flags, operation-id lists, identifiers
 * and dial-index conversions, plus behaviour tied to connection changes. A connecting event starts
 * bonding, and a connected event registers a Bluetooth bond-state receiver once, which a
 * disconnect removes, with an atomic flag keeping the two in step. Queries for operation 512 go
 * over the main Flutter channel and suspend until a callback resumes them, while operation 128
 * notifications are pushed straight to the health device. Traffic to the watch goes through a
 * wrapper built on the Flutter device-manager plugin's sender.
 */
package com.transsion.watchtans

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import app.device.receiver.TransHealthDeviceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class ItelISWO20U : BaseWearableDevice() {
    override fun getVolumeStep(): Int
        = 30
    
    /**
     * Set only by the compareAndSet calls in onConnectChange, so repeated CONNECTED or
     * DISCONNECTED events register or unregister bondStateReceiver at most once per transition.
     */
    private val receiverRegistered = AtomicBoolean(false)
    /**
     * Listens to bond changes of every Bluetooth device, not only this watch's address; it only
     * logs, except for a failed pairing, which triggers a battery query to the watch.
     */
    private val bondStateReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == intent.action) {
                val remoteDevice =
                    intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
                // The Int.MIN_VALUE defaults match none of the bond constants, so a broadcast
                // missing either extra falls through every branch below.
                val bondState =
                    intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Int.MIN_VALUE)
                val previousBondState = intent.getIntExtra(
                    BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, Int.MIN_VALUE
                )
                // Broadcasts without a device extra are ignored.
                if (remoteDevice != null) {
                    when (bondState) {

                        BluetoothDevice.BOND_NONE -> {
                            // BOND_NONE right after BOND_BONDING means the pairing attempt failed;
                            // BOND_NONE from any other state is only logged.
                            if (previousBondState == BluetoothDevice.BOND_BONDING) { //配对失败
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
    }

    override fun isShowPreviewDials(): Boolean {
        return true
    }

    override fun isCircleDial(): Boolean {
        return false
    }

    override fun isDraveLioWatch(): Boolean {
        return false
    }

    override fun isSupportConnectConfirm(): Boolean {
        return true

    }

    override fun isSupportQuerySaleStatisticInfo(): Boolean {
        return true
    }

    override val isUseCustomUpgrade: Boolean get() {
        return true
    }

    override fun isNewNotifyAppList(): Boolean {
        return true
    }

    override fun isSupportSwitchDial(): Boolean {
        return true
    }

    override fun isCanSetBrightScreenPeriod(): Boolean = true

    /**
     * The getter builds a new list on each read, so a caller that edits the result does not change
     * what the next caller sees.
     */
    override  val connectedPageOperateList: ArrayList<Int>
    get() =  arrayListOf(
                1,
                2097152,
                1048576,
                128,
                64,
                256,
                16,
                262144,
                8,
                4194304,
                1073741824,
                512
            )
    override val pid: String
        get() = "0x000000021503101c47"
    override val supportVersion: String
        get() = ""

    override val deviceName: String
        get() = "ISW-O20 Ultra"

    override fun setDeviceName(name: String) {

    }

    override val imageRes: Int
        get() = 0

    override val deviceType: Int
        get() =  0

    /**
     * Also rebuilt on every read, like connectedPageOperateList.
     */
    override val operateList: ArrayList<Int>
        get() =  arrayListOf(
            512,
            2,
            4096,
            4,
            16384,
            8192,
            131072,
            32,
            65536
        )

    /**
     * The plugin returned for TransFlutterServiceNativeCallDevicemanagerPlugin must be a
     * SenderProvider; a null or different object makes the cast throw here.
     */
    override fun createTransDevice(): ITransHealthDevice {

        return TransHealthDeviceWrapper(
            FlutterUtil.getPluginByClass(
                TransFlutterServiceNativeCallDevicemanagerPlugin::class
            ) as SenderProvider, getDeviceId(), deviceName
        )
    }
    /**
     * For operation 512 the coroutine switches to the main thread, asks Flutter over the main
     * channel, and suspends until FirmwareCheckCallback resumes the continuation; that value is
     * returned. Cancelling the caller ends the wait. All other operations go to the base class.
     */
    @SuppressLint("MissingPermission")
    override suspend fun queryOperateState(operate: Int, entity: Pair<Any, Any>): Any {
        if (operate == 512) {
            return withContext(Dispatchers.Main) {
                // 使用suspendCancellableCoroutine确保协程可以被取消
                suspendCancellableCoroutine { continuation ->
                    FlutterUtil.getMainChannel(mApplication).invokeMethod(
                        "o20u_check_newVersion",
                        null,
                        FirmwareCheckCallback(continuation,this@ItelISWO20U)
                    )
                }
            }
        }
        return super.queryOperateState(operate, entity)
    }

    /**
     * The base class handles the change first; then connecting starts bonding with mac, connected
     * registers the bond receiver and disconnected removes it. Other states do nothing here.
     */
    override fun onConnectChange(mac: String, newConectState: ConnectState) {
        super.onConnectChange(mac, newConectState)
        when (newConectState) {
            ConnectState.STATE_CONNECTING -> {
                //意味着要开始配对了
                bondDevice(mac);
            }
            ConnectState.STATE_CONNECTED -> {
                // runCatching swallows a failed registration, but the flag stays true, so the next
                // disconnect still tries to unregister and that error is swallowed too.
                if (receiverRegistered.compareAndSet(false, true)) {
                    // 只有连接成功时才注册监听器
                    kotlin.runCatching {
                        mApplication.registerReceiver(
                            bondStateReceiver,
                            IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                        )
                    }
                }
            }
            ConnectState.STATE_DISCONNECTED -> {
                if (receiverRegistered.compareAndSet(true, false)) {
                    // 只有断开连接时才移除监听器
                    kotlin.runCatching {
                        mApplication.unregisterReceiver(bondStateReceiver)
                    }
                }
            }
            else -> {}
        }
    }
    
    override fun onOperate(
        operateId: Int,
        value: Pair<Any, Any>
    ): OperateFeature.OperateResult {
        // Only operation 128 carrying a DeviceMessageEntity is handled here and reported as
        // SUCCESS; anything else goes to the base class.
        if (operateId == 128) {
            if (value.second is DeviceMessageEntity) {
                val entityNew = value.second as DeviceMessageEntity
                log("FEATURE_APP_REMINDER $entityNew")
                // Types 1 to 18 pass through unchanged, and any other value becomes 128: type 5
                // stays 5, while 0 or 25 both become 128.
                val type = when (entityNew.type) {
                    in 1..18 -> entityNew.type // 新消息ID 1~18
                    else -> 128// 其他消息
                }
                healthDevice().sendPushMessageInfo(
                    WatchPushMessageBean(
                        true, "", entityNew.content, type, entityNew.pkg
                    )
                )
                return OperateFeature.OperateResult.SUCCESS
            }
        }
        return super.onOperate(operateId, value)
    }
    override fun isL1Watch(): Boolean {
        return true;
    }

    override val isSupportVkApp: Boolean get() {
        return true;
    }

    override fun isSupportAiDial(): Boolean {
        return true;
    }

    /**
     * Maps the app's dial entity to the watch bean, always with the circle flag false whatever the
     * entity holds.
     */
    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        return when {
            (entity.dialType == "dial_type_custom") -> {
                WatchDialBean("dial_type_custom", 0, false)
            }

            // Built-in dials are 1-based on the watch: index 0 in the app becomes 1, which
            // toWatchDialEntity turns back into 0.
            entity.dialType == "dial_type_in_watch" -> {
                WatchDialBean(
                        "dial_type_in_watch",
                        entity.dialIndex + 1,
                        false
                        )
            }
            else -> {
                // Every other type, including unknown strings, becomes a bin dial with the fixed
                // index 4.
                WatchDialBean("dial_type_bin", 4, false)
            }

        }
    }
    /**
     * The inverse of toWatchDialBean, keeping the bean's circle flag. Built-in dials take index
     * minus 1 (watch 3 gives app 2), custom dials get 0, bin dials get 4, and unknown types keep
     * their type with index 0.
     */
    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        return when (dialEntity.dialType) {
            "dial_type_custom" -> WatchDialEntity(
                "dial_type_custom",
                0,
                dialEntity.isCirCle
            )

            "dial_type_in_watch" -> WatchDialEntity(
                dialEntity.dialType,
                (dialEntity.dialIndex - 1),
                dialEntity.isCirCle
            )

            "dial_type_bin" -> WatchDialEntity(
                "dial_type_bin",
                4,
                dialEntity.isCirCle
            )

            else -> WatchDialEntity(
                dialEntity.dialType,
                0,
                dialEntity.isCirCle
            )
        }
    }

    override fun hasNoDisturbSwitch(): Boolean {
        return true;
    }

    override val deviceSportFunctions: Int get() {
        // Sets bits 0x600 on top of the base sport flags: for example, 0x001 becomes 0x601, and
        // flags that already hold those bits are unchanged.
        return mSportFunctions or 0x600;
    }
}
