/*
 * Describes one watch model for the device manager: fixed identity and capability answers, the
 * feature lists shown in the app, and the conversions between the app's dial entities and the
 * SDK's dial beans. Two operates are handled here and everything else goes to the base class: 128
 * forwards a notification to the watch, and 512 asks the Flutter side for a firmware update check
 * and suspends until FirmwareCheckCallback resumes. Connection changes drive Bluetooth bonding: a
 * bond-state receiver is registered while connecting, removed on disconnect, and bondDevice is
 * called once connected.
 */
package com.transsion.watchtans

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
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ItelISWO20B : BaseWearableDevice() {

    override val deviceType: Int get() {
        return 0
    }

    override val deviceName: String get() {
        return "itel ISW-O20B"
    }

    /**
     * The name is fixed by deviceName, so requests to rename are ignored.
     */
    override fun setDeviceName(name: String) {
        // NO-OP
    }

    override val imageRes: Int get() {
        return 0
    }

    /**
     * A new list is built on each read; 512 is also the operate answered by queryOperateState.
     */
    override val operateList: ArrayList<Int> get() {
        return arrayListOf(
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
    }

    /**
     * Contains 128, the operate that onOperate turns into a pushed message; like operateList it is
     * rebuilt on every read.
     */
    override val connectedPageOperateList: ArrayList<Int> get() {
        return arrayListOf(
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
    }

    override val supportVersion: String get() {
        return ""
    }


    override fun getVolumeStep(): Int {
        return 30
    }

    override val pid: String get() {
        return "0x000000021f03101c2f"
    }

    /**
     * Sets bits 0x200 and 0x400 on top of whatever mSportFunctions holds, so those two are present
     * regardless of the inherited value.
     */
    override val deviceSportFunctions: Int get() {
        return mSportFunctions or 0x600
    }

    override fun isSupportAiDial(): Boolean {
        return true
    }

    override fun isShowPreviewDials(): Boolean {
        return true
    }

    override fun isCircleDial(): Boolean {
        return false
    }

    /**
     * The plugin lookup may return null; the !! then throws a NullPointerException instead of
     * building a wrapper without a sender.
     */
    override fun createTransDevice(): ITransHealthDevice {
        // 通过 FlutterUtil 工具类获取插件实例并进行类型转换
        val plugin = FlutterUtil.getPluginByClass(TransFlutterServiceNativeCallDevicemanagerPlugin::class) as SenderProvider?
        return TransHealthDeviceWrapper(plugin!!, getDeviceId(), "itel ISW-O20B")
    }

    override fun isSupportQuerySaleStatisticInfo(): Boolean {
        return true
    }

    override val isUseCustomUpgrade: Boolean get() {
        return true
    }

    /**
     * Only operate 128 with a DeviceMessageEntity in value.second is handled here and reported as
     * SUCCESS; other operates, or 128 with any other payload, fall through to the base
     * implementation.
     */
    override fun onOperate(
        operate: Int,
        value: Pair<Any, Any>
    ): OperateFeature.OperateResult {
        when(operate) {
            128 -> {
                val second = value.second
                if (second is DeviceMessageEntity) {
                    log("FEATURE_APP_REMINDER $second")
                    // Message types 1..18 are passed on unchanged, any other type is sent as 128
                    val type = when (second.type) {
                        1 -> {
                            1
                        }
                        2 -> {
                            2
                        }
                        3 -> {
                            3
                        }
                        4 -> {
                            4
                        }
                        5 -> {
                            5
                        }
                        6 -> {
                            6
                        }
                        7 -> {
                            7
                        }
                        8 -> {
                            8
                        }
                        9 -> {
                            9
                        }
                        10 -> {
                            10
                        }
                        11 -> {
                            11
                        }
                        12 -> {
                            12
                        }
                        13 -> {
                            13
                        }
                        14 -> {
                            14
                        }
                        15 -> {
                            15
                        }
                        16 -> {
                            16
                        }
                        17 -> {
                            17
                        }
                        18 -> {
                            18
                        }
                        else -> {
                            128
                        }
                    }
                    // Only content, the mapped type and pkg are taken from the entity; the first
                    // two arguments are constants.
                    val message = WatchPushMessageBean(
                        true,
                        "",
                        second.content,
                        type,
                        second.pkg,
                    )
                    healthDevice().sendPushMessageInfo(message)
                    return OperateFeature.OperateResult.SUCCESS
                }
            }
            else -> {}
        }
        return super.onOperate(operate, value)
    }

    /**
     * For 512 the result is whatever FirmwareCheckCallback resumes with, a Triple of status,
     * current version and new version, or Unit; other operates are delegated.
     */
    override suspend fun queryOperateState(operate: Int, value: Pair<Any, Any>): Any {
        return when(operate) {
            // Flutter method channels must be called on the platform main thread, so the call is
            // made under Dispatchers.Main.
            512 -> withContext(Dispatchers.Main) {
                // Suspends until the Flutter side answers; if no answer ever comes, the coroutine
                // stays suspended until it is cancelled.
                return@withContext suspendCancellableCoroutine { continuation ->
                    FlutterUtil.getMainChannel(mApplication).invokeMethod(
                        "o20b_check_newVersion",
                        null,
                        FirmwareCheckCallback(continuation, this@ItelISWO20B)
                    )
                }
            }
            else -> super.queryOperateState(operate, value)
        }
    }

    /**
     * Entity in-watch index 0 becomes bean index 1, and 2 becomes 3. Custom dials always map to
     * index 0, any other type becomes a bin dial at index 4, and the circle flag is always false
     * in this direction.
     */
    override fun toWatchDialBean(dialEntity: WatchDialEntity): WatchDialBean {
        return when (dialEntity.dialType) {
            "dial_type_custom" -> {
                WatchDialBean(
                    "dial_type_custom",
                    0,
                    false,
                )
            }
            "dial_type_in_watch" -> {
                val dialIndex = dialEntity.dialIndex + 1
                WatchDialBean(
                    "dial_type_in_watch",
                    dialIndex,
                    false,
                )
            }
            else -> {
                WatchDialBean(
                    "dial_type_bin",
                    4,
                    false,
                )
            }
        }
    }

    /**
     * Reverses toWatchDialBean: bean in-watch index 3 becomes entity index 2, bin dials come back
     * at index 4, and an unknown type keeps its name with index 0; the bean's circle flag is
     * passed through.
     */
    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        return when (dialEntity.dialType) {
            "dial_type_custom" -> {
                WatchDialEntity(
                    "dial_type_custom",
                    0,
                    dialEntity.isCirCle
                )
            }
            "dial_type_in_watch" -> {
                val dialIndex = dialEntity.dialIndex - 1
                WatchDialEntity(
                    dialEntity.dialType,
                    dialIndex,
                    dialEntity.isCirCle
                )
            }
            "dial_type_bin" -> {
                WatchDialEntity(
                    "dial_type_bin",
                    4,
                    dialEntity.isCirCle
                )
            }
            else -> {
                WatchDialEntity(
                    dialEntity.dialType,
                    0,
                    dialEntity.isCirCle,
                )
            }
        }
    }

    override fun isSupportConnectConfirm(): Boolean {
        return true
    }

    override fun isNewNotifyAppList(): Boolean {
        return true
    }

    override val isSupportVkApp: Boolean get() {
        return true
    }

    override fun isL1Watch(): Boolean {
        return true
    }

    override fun isDraveLioWatch(): Boolean {
        return false
    }

    override fun isCanSetBrightScreenPeriod(): Boolean {
        return true
    }

    override fun isSupportSwitchDial(): Boolean {
        return true
    }

    /**
     * Tracks whether bondStateReceiver is registered so that repeated connecting events register
     * it once and a disconnect only unregisters what was registered; compareAndSet makes each
     * check-and-flip a single step.
     */
    private val receiverRegistered = AtomicBoolean(false)

    override fun onConnectChange(
        mac: String,
        newConectState: ConnectState
    ) {
        // The base class handles the state change first; the bonding steps below run after it.
        super.onConnectChange(mac, newConectState)
        when(newConectState) {
            ConnectState.STATE_CONNECTING -> {
                if (receiverRegistered.compareAndSet(false, true)) {
                    // Any exception from registration is swallowed, so a failed registration does
                    // not break the connect flow.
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
                   // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                   // registered; runCatching keeps that from escaping.
                   kotlin.runCatching {
                       mApplication.unregisterReceiver(bondStateReceiver)
                   }
                }
            }
            ConnectState.STATE_CONNECTED -> {
                // Bonding is started on every transition to connected; any bond-state broadcasts
                // that follow reach bondStateReceiver, registered during connecting.
                bondDevice(mac)
            }
            else -> {}
        }
    }
    /**
     * Registered only between a connecting and a disconnected event; broadcasts without a device
     * are ignored, and only a failed pairing leads to an action.
     */
    private val bondStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device: BluetoothDevice? =
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    // Both states default to BluetoothDevice.ERROR when the extra is missing,
                    // which matches none of the branches below.
                    val bondState: Int = intent.getIntExtra(
                        BluetoothDevice.EXTRA_BOND_STATE,
                        BluetoothDevice.ERROR
                    )
                    val previousBondState = intent.getIntExtra(
                        BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                        BluetoothDevice.ERROR
                    )
                    if (device == null) {
                        return
                    }
                    when (bondState) {
                        BluetoothDevice.BOND_NONE -> {
                            // A drop from BOND_BONDING to BOND_NONE is a failed pairing; only then
                            // is the watch queried, while BOND_NONE from any other state is just
                            // logged.
                            if (previousBondState == BluetoothDevice.BOND_BONDING) {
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
}
