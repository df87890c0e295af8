/*
 * Describes one watch model to the device layer: fixed capability flags, feature lists, supported
 * GPS sport types and conversions between the app's dial entities and the link SDK's dial beans.
 * Connection changes drive Bluetooth bonding. A bond-state receiver is registered when a
 * connection starts, a bond is requested once connected, and the receiver is unregistered on
 * disconnect; the shared registered flag keeps register and unregister paired. The firmware check
 * for operate 512 goes through the Flutter main channel and suspends until the Dart side answers.
 * App reminders are sent as push messages through the health device built by createTransDevice,
 * and other queries and operations fall through to the base class.
 */
package com.transsion.watchtans

import com.transsion.common.utils.getDeviceId
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.transsion.common.device.BaseWearableDevice
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.resumeSafely
import com.transsion.spi.devicemanager.bean.DeviceMessageEntity
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.trans_flutter_service_native_call_devicemanager.SenderProvider
import com.transsion.trans_flutter_service_native_call_devicemanager.TransFlutterServiceNativeCallDevicemanagerPlugin
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.bean.WatchPushMessageBean
import app.device.receiver.TransHealthDeviceWrapper
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareVersionInfo
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Pair

/**
 * Takes no constructor arguments, so it can be built directly, as the XWatch5ENew adapter does.
 */
class XWatch5E() : BaseWearableDevice() {


    override fun isSupportPressureMonitor(): Boolean
        = true
    override val imageRes: Int
        = 0
    override val deviceName: String
        get() = "Infinix XWatch N5 Pro"
        override fun setDeviceName(name: String) {}


    override val deviceType: Int
        get() = 0
    /**
     * Adds bit 0x10 to the base health mask, so a base mask of 0x3 yields 0x13 and that bit is set
     * whatever the base holds.
     */
    override fun getDeviceHealthFunctions(): Int
        = mHealthFunctions or 0x10


    override val pid: String
        get() = "0x000000041a03101c38"


    override val supportVersion: String
        get() = ""

    override fun isNewNotifyAppList(): Boolean
        = true

    /**
     * ORs 0x600 (bits 9 and 10) into the base sport mask; a base of 0x1 gives 0x601.
     */
    override val deviceSportFunctions: Int
        get() = mSportFunctions or 0x600

    // OperateFeature flags
    override val operateList: ArrayList<Int>
        get() = arrayListOf(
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

    // OperateFeature flags shown on the connected page
    override val connectedPageOperateList: ArrayList<Int>
        get() = arrayListOf(
            1,
            2097152,
            1048576,
            128,
            256,
            16,
            262144,
            8,
            4194304,
            83886080,
            1073741824,
            512
        )

    override fun createTransDevice(): ITransHealthDevice {
        // The !! throws a NullPointerException if the device-manager plugin is not registered with
        // Flutter, and the cast fails if the plugin is not a SenderProvider.
        return TransHealthDeviceWrapper(
            FlutterUtil.getPluginByClass(TransFlutterServiceNativeCallDevicemanagerPlugin::class)!! as SenderProvider,
            getDeviceId(),
            deviceName
        )
    }

    override fun isTransWatch(): Boolean = true

    fun defaultInterval(): Int = 30

    override fun hasNoDisturbSwitch(): Boolean = false
    override fun isCircleDial(): Boolean
        = true
    override fun isShowPreviewDials(): Boolean
        = true
    override val isSupportAllDayHrv: Boolean
        = true

    override fun isSupportAiDial(): Boolean
        = true
    override fun isCanSetBrightScreenPeriod(): Boolean
        = true

    override fun isDraveLioWatch(): Boolean
        = false

    override fun isSupportSwitchDial(): Boolean
        = true
    override val isUseCustomUpgrade: Boolean
        = true


    /**
     * Built-in dials move from the watch's index to the app's by subtracting one, so watch index 3
     * becomes 2. Custom dials and unknown types get index 0, binary dials always get index 5, and
     * the round flag is copied unchanged.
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
                0, dialEntity.isCirCle
            )


            "dial_type_bin" -> WatchDialEntity(
                "dial_type_bin",
                5, dialEntity.isCirCle
            )

            else -> WatchDialEntity(
                dialEntity.dialType,
                0, dialEntity.isCirCle
            )
        }
    }

    /**
     * Reverses the built-in shift, so app index 2 goes out as 3. Every bean is marked round, and
     * any type other than custom or built-in is sent as a binary dial at index 5, so an unknown
     * type does not keep its name across a round trip.
     */
    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        return when (entity.dialType) {
            "dial_type_custom" ->
                WatchDialBean(
                    "dial_type_custom",
                    0, true
                )

            "dial_type_in_watch" ->
                WatchDialBean(
                    "dial_type_in_watch",
                    entity.dialIndex + 1, true
                )


            else -> WatchDialBean(
                "dial_type_bin",
                5, true
            )
        }
    }

    override fun isSupportConnectConfirm(): Boolean
        = true
    override val isSupportVkApp: Boolean
        = true
    override fun isSupportQuerySaleStatisticInfo(): Boolean
        = true
    /**
     * Sport type codes treated as GPS sports; a new list is built on each call, so a caller
     * changing it affects no other caller.
     */
    override fun getGpsSportType(): ArrayList<Int>
        = arrayListOf(
            0,
            1,
            2,
            8,
            18,
            59,
            60,
            63,
            64,
            66,
            73,
            75,
            76,
            78,
            79,
            87,
            80,
            98,
            110,
            111,
            112,
            114,
            115,
            116,
            117,
            131
        )

    /**
     * True while bondStateReceiver is registered; compareAndSet lets each transition happen once
     * even when a connection state repeats.
     */
    private val registered = AtomicBoolean(false)
    /**
     * A single instance is kept so unregisterReceiver gets the same object that registerReceiver
     * was given.
     */
    private val bondStateReceiver = BondStateReceiver()

    override fun onConnectChange(
        mac: String,
        newConectState: ConnectState
    ) {
        // The base handler runs first; bonding work below only adds to it.
        super.onConnectChange(mac, newConectState)
        when (newConectState) {
            ConnectState.STATE_CONNECTING -> {
                // Only the false-to-true transition registers, so a repeated CONNECTING state does
                // not register the receiver twice.
                if (registered.compareAndSet(false, true)) {
                    // Any exception from registration is swallowed here and the flag stays true.
                    runCatching {
                        mApplication.registerReceiver(
                            bondStateReceiver,
                            IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                        )
                    }
                }
            }
            ConnectState.STATE_DISCONNECTED -> {
                // Unregisters only after a matching registration, so a disconnect with no prior
                // CONNECTING makes no unregister call.
                if (registered.compareAndSet(true, false)) {
                    runCatching {
                        mApplication.unregisterReceiver(bondStateReceiver)
                    }
                }
            }
            ConnectState.STATE_CONNECTED -> {
                val adapter = BluetoothAdapter.getDefaultAdapter()
                // With no adapter or with Bluetooth off, no bond is attempted.
                if (adapter == null || !adapter.isEnabled) {
                    return
                }
                try {
                    // getRemoteDevice throws IllegalArgumentException for a malformed MAC string,
                    // which the catch below logs.
                    val device = adapter.getRemoteDevice(mac)
                    if (device.bondState == BluetoothDevice.BOND_BONDED) {
                        logDebug("already bonded")
                    } else if (device.bondState == BluetoothDevice.BOND_BONDING) {
                        logDebug("bonding already in progress")
                    } else {
                        // createBond only starts pairing; its Boolean says whether the request was
                        // accepted, and the outcome arrives later in BondStateReceiver.
                        val result = device.createBond()
                        logDebug("bondDevice: $device $result")
                    }
                } catch (e: IllegalArgumentException) {
                    logDebug("bondDevice:error ${e.message}")
                }
            }
            else -> {}
        }
    }

    override suspend fun queryOperateState(operate: Int, value: Pair<Any, Any>): Any {
        when (operate) {
            // firmware version check
            512 -> {
                // The channel call is made on the main thread, and the coroutine stays suspended
                // until one of the three Result callbacks hands a value to resumeSafely.
                return withContext(Dispatchers.Main) {
                    suspendCancellableCoroutine<Any> {
                        FlutterUtil.getMainChannel(
                            mApplication
                        )
                            .invokeMethod(
                                "o20b_check_newVersion",
                                null,
                                object : MethodChannel.Result {
                                    override fun success(result: Any?) {
                                        kotlin.runCatching {
                                            // The Dart side must return a serialized
                                            // TransFirmwareVersionInfo as bytes; any other type or
                                            // bad bytes fails here and goes to onFailure.
                                            val info =
                                                TransFirmwareVersionInfo.parseFrom(result as ByteArray)
                                            // 3: a newer firmware is available, 2: none
                                            val state =
                                                if (info.versionInfo != info.versionNewInfo && info.versionNewInfo.isNotEmpty()) {
                                                    // For example, current 1.0 with new 1.1 gives 3,
                                                    // while an empty new version gives 2 even though it
                                                    // differs from the current one.
                                                    3
                                                } else {
                                                    2
                                                }
                                            // On success the caller gets a Triple of state,
                                            // current version and new version; every failure path
                                            // passes Unit instead, so callers must check the
                                            // result's type.
                                            it.resumeSafely(
                                                Triple(
                                                    state,
                                                    info.versionInfo,
                                                    info.versionNewInfo
                                                )
                                            )
                                            log("FEATURE_FIRMWARE_CHECK $result")
                                        }.onFailure { e ->
                                            log("FEATURE_FIRMWARE_CHECK parse error ${e.message}")
                                            it.resumeSafely(Unit)
                                        }
                                    }

                                    override fun error(
                                        errorCode: String,
                                        errorMessage: String?,
                                        errorDetails: Any?
                                    ) {
                                        log("FEATURE_FIRMWARE_CHECK error $errorCode $errorMessage $errorDetails")
                                        it.resumeSafely(Unit)
                                    }

                                    override fun notImplemented() {
                                        it.resumeSafely(Unit)
                                        log("FEATURE_FIRMWARE_CHECK notImplemented")
                                    }
                                })
                    }
                }
            }

            else -> return super.queryOperateState(operate, value)
        }
    }

    override fun onOperate(operate: Int, value: Pair<Any, Any>): OperateFeature.OperateResult {
        // 128: app reminder
        if (operate == 128 && value.second is DeviceMessageEntity) {
            val msg = value.second
            msg as DeviceMessageEntity
            log("FEATURE_APP_REMINDER $msg")
            // types 1..18 are sent as they are, any other type as 128
            val type = when (msg.type) {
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
            // Sends an empty title with the message content, mapped type and package; for example,
            // type 25 goes out as 128.
            healthDevice().sendPushMessageInfo(
                WatchPushMessageBean(
                    true,
                    "",
                    msg.content,
                    type,
                    msg.pkg
                )
            )
            // SUCCESS is returned as soon as the send call returns.
            return OperateFeature.OperateResult.SUCCESS
        }
        return super.onOperate(operate, value)
    }

    /**
     * An inner class, so it can call the enclosing watch's healthDevice(). It does not compare the
     * device address, so bond changes of any device reach it.
     */
    inner class BondStateReceiver :
        BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == intent.action) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // A missing extra defaults to BluetoothDevice.ERROR, which lands in the empty else
                // branch below.
                val bondState = intent.getIntExtra(
                    BluetoothDevice.EXTRA_BOND_STATE,
                    BluetoothDevice.ERROR
                )
                val prevBondState = intent.getIntExtra(
                    BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                    BluetoothDevice.ERROR
                )
                if (device != null) {
                    when (bondState) {
                        BluetoothDevice.BOND_NONE ->
                            if (prevBondState == BluetoothDevice.BOND_BONDING) {
                                LogUtil.d("BluetoothPair 配对失败: ")
                                healthDevice().queryDeviceBattery()
                            } else {
                                LogUtil.d("BluetoothPair BOND_NONE ")
                            }
                        BluetoothDevice.BOND_BONDING -> LogUtil.d("BluetoothPair BOND_BONDING")
                        BluetoothDevice.BOND_BONDED ->
                            LogUtil.d("BluetoothPair" + ",BOND_BONDED")

                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
