/*
 * Describes one watch model to the device framework: fixed identity values, feature and sport-type
 * lists, capability flags, and conversions between dial entities and SDK dial beans. Feature
 * requests arrive through onOperate and queryOperateState. App-reminder messages become
 * push-message beans sent through healthDevice(). One query is handed to the Flutter main channel
 * and awaited as a coroutine. onConnectChange registers a bond-state broadcast receiver on connect
 * and unregisters it on disconnect, guarded by an AtomicBoolean, and that receiver queries the
 * battery when a bond attempt falls back from bonding to none.
 */
package com.transsion.watchtans

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.transsion.common.device.BaseDevice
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
import com.transsion.wearablelinksdk.bean.WatchNotifyReplyType
import com.transsion.wearablelinksdk.bean.WatchPushMessageBean
import app.device.receiver.TransHealthDeviceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class ItelISWO23P : BaseWearableDevice() {
    /**
     * compareAndSet on this flag makes register and unregister alternate, so a repeated CONNECTED
     * or DISCONNECTED event neither registers the receiver twice nor unregisters one that is not
     * registered.
     */
    private val receiverRegistered = AtomicBoolean(false)
    /**
     * One instance is kept so the object later passed to unregisterReceiver is the same one passed
     * to registerReceiver; as an inner class it can reach healthDevice().
     */
    private val bondStateReceiver = BondStateReceiver()
    override val pid: String get() {
        return "0x000000021503101c43"
    }

    override val deviceType: Int get() {
        return 0
    }

    override val deviceName: String get() {
        return "itel ISW-O23P"
    }

    override val imageRes: Int get() {
        return 0
    }

    /**
     * Built by arrayListOf inside the getter, so every read returns a new list and a caller that
     * edits it does not change later reads.
     */
    override val operateList: ArrayList<Int> get() {
        return arrayListOf(
            512,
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

    override val supportVersion: String get() {
        return ""
    }

    /**
     * Also a fresh list on every read, like operateList; the value 512 appears in both lists.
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
            117440512,
            1073741824,
            512
        )
    }

    override fun hasNoDisturbSwitch(): Boolean {
        return true
    }

    /**
     * A new list of sport type codes is returned on every call.
     */
    override fun getGpsSportType(): ArrayList<Int> {
        return arrayListOf(
            0,
            1,
            2,
            8,
            66,
            98,
            110,
            111,
            112,
            73,
            75,
            80,
            59,
            60,
            63,
            64
        )
    }

    /**
     * OR sets bit 0x10 whatever the inherited value holds, e.g. an mHealthFunctions of 0x01 gives
     * 0x11, and 0x10 stays 0x10.
     */
    override fun getDeviceHealthFunctions(): Int {
        return mHealthFunctions or 0x10
    }

    /**
     * OR adds bits 0x200 and 0x400 to mSportFunctions, e.g. 0x001 becomes 0x601.
     */
    override val deviceSportFunctions: Int get() {
        return mSportFunctions or 0x600
    }

    override fun getVolumeStep(): Int {
        return 30
    }

    /**
     * Requires the Flutter devicemanager plugin to be registered when this runs; if
     * getPluginByClass returns null, the !! throws before any wrapper is built.
     */
    override fun createTransDevice(): ITransHealthDevice {
        log("isElraDor33 exec")
        return TransHealthDeviceWrapper(
            FlutterUtil.getPluginByClass(TransFlutterServiceNativeCallDevicemanagerPlugin::class)!! as SenderProvider,
            this.getDeviceId(),
            deviceName
        )
    }

    override fun isSupportSwitchDial(): Boolean {
        return true
    }

    override fun isShowPreviewDials(): Boolean {
        return true
    }

    override fun isDraveLioWatch(): Boolean {
        return false
    }

    override val isSupportVkApp: Boolean get() {
        return true
    }

    override fun isSupportAiDial(): Boolean {
        return true
    }

    override suspend fun queryOperateState(
        feature: Int,
        info: Pair<Any, Any>
    ): Any {
        // 512: firmware version check answered by the Flutter side
        return if (feature == 512) {
            // invokeMethod on a Flutter channel must be called on the main thread, hence
            // Dispatchers.Main; the coroutine stays suspended until the continuation c handed to
            // FirmwareCheckCallback is resumed, and that value is what queryOperateState returns.
            withContext(Dispatchers.Main){
                suspendCancellableCoroutine { c->
                    FlutterUtil.getMainChannel(BaseDevice.getApplication())
                        .invokeMethod("o20b_check_newVersion",null, FirmwareCheckCallback(c,this@ItelISWO23P))
                }
            }
        }else super.queryOperateState(feature, info)
    }

    override fun onOperate(feature: Int, info: Pair<Any, Any>): OperateFeature.OperateResult {
        // Only feature 128 with a DeviceMessageEntity payload is handled here; feature 128 with
        // any other payload, and every other feature, goes to super.onOperate.
        if (feature == 128 && info.second is DeviceMessageEntity) {
            val msg = info.second as DeviceMessageEntity
            log("FEATURE_APP_REMINDER $msg")
            LogUtil.logDebug("O23P pushMessage $msg")
            // Types 1 through 18 pass through unchanged; any other value, such as 0, 19 or a
            // negative number, is sent as 128.
            val type  = when(msg.type){
                1 ->  1
                2 ->  2
                3 ->  3
                4 ->  4
                5 ->  5
                6 ->  6
                7 ->  7
                8 ->  8
                9 ->  9
                10 ->  10
                11 ->  11
                12 ->  12
                13 ->  13
                14 ->  14
                15 ->  15
                16 ->  16
                17 ->  17
                18 ->  18
                else ->  128
            }

            // notifyType 0 to 4 maps to a reply type; anything outside that range falls back to
            // TYPE_NOTIFY_UNKNOWN, the same as 0.
            val notifyType  = when(msg.notifyType){
                0 -> WatchNotifyReplyType.TYPE_NOTIFY_UNKNOWN
                1 -> WatchNotifyReplyType.TYPE_NOTIFY_TEXT
                2 -> WatchNotifyReplyType.TYPE_NOTIFY_TEXT_REPLY
                3 -> WatchNotifyReplyType.TYPE_NOTIFY_IMAGE
                4 -> WatchNotifyReplyType.TYPE_NOTIFY_IMAGE_REPLY
                else -> WatchNotifyReplyType.TYPE_NOTIFY_UNKNOWN
            }

            // SUCCESS is returned once sendPushMessageInfo has been called; nothing in this method
            // inspects a reply from the watch.
            healthDevice().sendPushMessageInfo(
                WatchPushMessageBean(true, "",
                    msg.content,type ,msg.pkg,
                    msg.notificationId,notifyType)
            )
            LogUtil.logDebug("O23P pushMessage 2 $msg")
            return OperateFeature.OperateResult.SUCCESS
        }
        return super.onOperate(feature, info)
    }

    override fun isL1Watch(): Boolean {
        return true
    }

    override fun onConnectChange(mac: String, newConectState: ConnectState) {
        // The base class handles the state change first; the receiver bookkeeping below runs after
        // it.
        super.onConnectChange(mac, newConectState)
        when (newConectState) {
            ConnectState.STATE_CONNECTED -> {
                // Registration happens only on the false-to-true transition; runCatching keeps an
                // exception from registerReceiver from escaping onConnectChange.
                if (receiverRegistered.compareAndSet(false, true)) {
                    kotlin.runCatching {
                        BaseDevice.getApplication()
                            .registerReceiver(
                                bondStateReceiver,
                                IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                            )
                    }

                }
            }

            ConnectState.STATE_DISCONNECTED -> {
                // Only a registered receiver is unregistered; runCatching also absorbs the
                // IllegalArgumentException Android raises for a receiver it does not know.
                if (receiverRegistered.compareAndSet(true, false)) {
                    kotlin.runCatching {
                        BaseDevice.getApplication()
                            .unregisterReceiver(bondStateReceiver)
                    }
                }
            }

            ConnectState.STATE_PARIED ->{
                // Bond results for this request reach bondStateReceiver only while it is
                // registered, that is, between a CONNECTED and the next DISCONNECTED event.
                bondDevice(mac)
            }

            else -> {}
        }
    }

    override fun isSupportConnectConfirm(): Boolean =  true
    override val isUseCustomUpgrade: Boolean get() = true
    override fun isCircleDial(): Boolean  = false

    override fun setDeviceName(name: String) {
        // The name of this model is fixed.
    }

    /**
     * Custom dials always get index 0, in-watch dials have their index raised by one (entity index
     * 2 becomes bean index 3), and any other type becomes a "dial_type_bin" bean with index 5.
     * Every bean is built with false as its third argument.
     */
    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        return when (entity.dialType) {
            "dial_type_custom" -> {
                WatchDialBean("dial_type_custom", 0, false)
            }

            "dial_type_in_watch" -> {
                WatchDialBean("dial_type_in_watch", (entity.dialIndex + 1), false)
            }

            else -> {
                WatchDialBean("dial_type_bin", 5, false)
            }
        }
    }

    /**
     * Reverses toWatchDialBean for in-watch dials by subtracting one, so bean index 3 gives entity
     * index 2. Custom and bin get fixed indices 0 and 5, an unrecognized type keeps its name with
     * index 0, and the bean's isCirCle is passed through in every case.
     */
    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        return when (dialEntity.dialType) {
            "dial_type_in_watch" -> {
                WatchDialEntity(
                    dialEntity.dialType, dialEntity.dialIndex - 1,
                    dialEntity.isCirCle
                )
            }

            "dial_type_custom" -> {
                WatchDialEntity(
                    "dial_type_custom", 0,
                    dialEntity.isCirCle
                )
            }

            "dial_type_bin" -> {
                WatchDialEntity(
                    "dial_type_bin", 5,
                    dialEntity.isCirCle
                )
            }

            else -> {
                WatchDialEntity(dialEntity.dialType, 0, dialEntity.isCirCle)
            }
        }
    }

    override fun isCanSetBrightScreenPeriod(): Boolean  = true
    override fun isSupportPressureMonitor(): Boolean  = true
    override fun isSupportQuerySaleStatisticInfo(): Boolean  = true

    override fun isNewNotifyAppList(): Boolean  = true

    /**
     * Acts only on ACTION_BOND_STATE_CHANGED; a missing state extra defaults to
     * BluetoothDevice.ERROR, which matches none of the branches, so the event does nothing.
     */
    inner class BondStateReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            when (intent.action) {
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device: BluetoothDevice? =
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    val bondState =
                        intent.getIntExtra(
                            BluetoothDevice.EXTRA_BOND_STATE,
                            BluetoothDevice.ERROR,
                        )
                    val previousBondState =
                        intent.getIntExtra(
                            BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                            BluetoothDevice.ERROR,
                        )
                    if (device != null) {
                        when (bondState) {
                            BluetoothDevice.BOND_BONDED -> {
                                LogUtil.logDebug("BluetoothPair,BOND_BONDED")
                            }

                            BluetoothDevice.BOND_BONDING -> {
                                LogUtil.logDebug("BluetoothPair BOND_BONDING")
                            }

                            BluetoothDevice.BOND_NONE -> {
                                // Only a drop from BONDING straight to NONE, a bond attempt that
                                // ended unbonded, triggers queryDeviceBattery; NONE reached from
                                // any other state is only logged.
                                if (previousBondState == BluetoothDevice.BOND_BONDING){
                                    LogUtil.logDebug(
                                        "BluetoothPair 配对失败: ",
                                    )
                                    healthDevice().queryDeviceBattery()
                                }else{
                                    LogUtil.logDebug(
                                        "BluetoothPair BOND_NONE ",
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
