/*
 * Connects the app's generic device layer to a watch reached through CRPBleClient. Numeric
 * operation codes, settings and weather data become calls on a per-connection CrpWatchConnection
 * and its bleConnection. resolveConnectState builds that connection on the main dispatcher and
 * registers this object as its state listener, so link progress comes back through
 * onConnectionStateChange, which publishes connect states, pushes start-up settings after a
 * connect and tears the link down after a disconnect. Most other methods read the shared
 * connection field at call time and do nothing, or return a fallback, while it is null. Subclasses
 * supply the mapping between dial entities and watch dial indices.
 */
package com.transsion.devices.watchcrp

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.media.AudioManager
import android.text.TextUtils
import android.util.Log
import com.caltenex.ble.CRPBleClient
import com.caltenex.ble.conn.CRPBleDevice
import com.caltenex.ble.conn.bean.CRPAlarmInfo
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo
import com.caltenex.ble.conn.bean.CRPElectronicCardInfo
import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo
import com.caltenex.ble.conn.bean.CRPUserInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceBackgroundInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener
import com.caltenex.ble.util.BleLog
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.device.BaseDevice
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.getStringByName
import com.transsion.hubsdk.api.bluetooth.TranBluetoothDeviceManager
import com.transsion.module.device.view.share.WeatherDataManager
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.bean.DeviceCallEntity
import com.transsion.spi.devicemanager.bean.DeviceContactEntity
import com.transsion.spi.devicemanager.bean.DeviceMessageEntity
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.spi.devicemanager.device.AsyncDataState
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import com.transsion.spi.devicemanager.device.watch.WatchDrinkWaterBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Each concrete watch model supplies the dial index mapping and whether bin dials are round; the
 * device itself also serves as the connection state listener for its own link.
 */
abstract class CrpWatchDevice : BaseDevice(), CRPBleConnectionStateListener {

    val logTag = "CrpWatchDevice"

    /**
     * Last raw state delivered to onConnectionStateChange, compared against BluetoothProfile
     * constants; its start value 0 equals BluetoothProfile.STATE_DISCONNECTED, so unbind treats a
     * device that never reported a state as not connected.
     */
    private var connectState = 0

    private var mDeviceName: String = ""

    /**
     * Created in init(); resolveConnectState reads it inside its coroutine, so init() must have
     * run first or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mCrpClient: CRPBleClient

    /**
     * Current link wrapper, replaced asynchronously by every resolveConnectState and set to null
     * by handleUntying; methods read it afresh on each access, so two reads in one method can see
     * different objects.
     */
    var connection: CrpWatchConnection? = null

    /**
     * Set by unbind while a link is up and cleared by the STATE_DISCONNECTED branch of
     * onConnectionStateChange, which then publishes STATE_UNTYING instead of treating the drop as
     * an ordinary disconnect.
     */
    val unbinding = AtomicBoolean(false)

    /**
     * Maps a dial entity to the watch's dial index; the result goes out through toByte, so only
     * its low 8 bits reach the watch.
     */
    abstract fun getDialIndex(dialEntity: WatchDialEntity): Int

    /**
     * Reverse mapping, used when the watch reports its current dial index.
     */
    abstract fun getDialEntityByIndex(index: Int): WatchDialEntity

    /**
     * Copied onto each new connection's isCircleBinDial in resolveConnectState.
     */
    abstract fun isCircleBinDial(): Boolean

    override val deviceType: Int get() = 0

    override val supportVersion: String get() = "1.0.0"

    override fun init() {
        // Every connection built later shares this one client instance.
        mCrpClient = CRPBleClient.create(mContext)
        BleLog.isPrint = true
    }

    /**
     * Passed to setDialBin when a dial bin is installed; subclasses override it for watches with
     * other face types.
     */
    open fun getWatchFaceType(): CRPWatchFaceInfo.WacthFaceType = CRPWatchFaceInfo.WacthFaceType.DEFAULT

    override val imageRes: Int get() = R.drawable.bg_item_view_drawable

    override val imageUrl: String get() = mImageUrl

    override val bigImageUrl: String? get() = mBigImageUrl

    override fun isSupportSwitchDial(): Boolean = true

    override fun isSend7DayWeather() = true

    override fun isShowPreviewDials(): Boolean = true

    override fun getDialRadius(): Float = 20.0f

    override val deviceName: String get() {
        return mDeviceName
    }

    override fun setDeviceName(name: String) {
        mDeviceName = name
    }

    override fun getBattery(): DeviceBatteryEntity {
        // Without a connection this returns level 0, not charging, which startMeasureBloodOxygen
        // treats as a low battery.
        return connection?.batteryEntity ?: DeviceBatteryEntity("", 0, false)
    }

    override fun disconnect(mac: String, reason: String) {
        // Only the last five characters of the address are logged: a 17-character colon-separated
        // MAC keeps its final two octets and the colon between them, while anything of five
        // characters or fewer is logged whole.
        val last5Chars = if (mac.length > 5) {
            mac.substring(mac.length - 5)
        } else {
            mac
        }
        log("$logTag, disconnect(), mac=$last5Chars, reason=$reason")

        // The disconnected state is published right after asking the link to drop, without waiting
        // for the STATE_DISCONNECTED callback, which publishes it again if it arrives.
        connection?.disconnect()

        onConnectChange(mac, ConnectState.STATE_DISCONNECTED)
    }

    override fun disconnectCurDevice(reason: String) {
        // Does nothing when no address is stored; mac is set by resolveConnectState.
        mac?.let { curMac ->
            val last5Chars = if (curMac.length > 5) {
                curMac.substring(curMac.length - 5)
            } else {
                curMac
            }
            log("$logTag, disconnectCurDevice(), current mac=$last5Chars, reason=$reason")
            disconnect(curMac, reason)
        }
    }

    /**
     * Reports STATE_CONNECTING at once; the real outcome arrives later through
     * onConnectionStateChange.
     */
    override fun resolveConnectState(mac: String, reason: ConnectReason): ConnectState {
        // Clears upgrade state on the previous connection, if there is one, before it is replaced.
        connection?.resetUpgradeState()
        val last5Chars = if (mac.length > 5) {
            mac.substring(mac.length - 5)
        } else {
            mac
        }
        log("$logTag, connect(), mac=$last5Chars, reason=$reason")
        // Stored before the coroutine starts, so onConnectionStateChange and disconnectCurDevice
        // can use the address.
        this.mac = mac
        // The connection is built and connected on the main dispatcher after this method returns,
        // so right after the return, connection may still be the previous object or null.
        CoroutineScope(Dispatchers.Main).launch {
            // Each call builds a fresh connection with its own IO scope and the shared client.
            connection = CrpWatchConnection(
                this@CrpWatchDevice,
                isCircleDial(),
                mac,
                mCrpClient,
                CoroutineScope(Dispatchers.IO)
            )
            val last5Chars1 = if (mac.length > 5) {
                mac.substring(mac.length - 5)
            } else {
                mac
            }
            log("start connect $last5Chars1")
            connection?.isCircleBinDial = isCircleBinDial()
            connection?.let { galdaVia ->
                LogUtil.logInfo("CrpWatchConnection#connect")
                // Looks up the device by address; a null device gives a null bleConnection, so the
                // listener registration below is skipped.
                val bleDevice: CRPBleDevice? = galdaVia.mCrpClient.getBleDevice(galdaVia.address)
                galdaVia.bleDevice = bleDevice
                // If connect() throws, the assignment never happens and only the message is
                // logged.
                try {
                    galdaVia.bleConnection = bleDevice?.connect()
                } catch (e: Exception) {
                    LogUtil.logInfo("${galdaVia.logTag},${e.message}")
                }
                galdaVia.getStreamVolume()
                // Registers this device as listener, so every state change of this link arrives in
                // onConnectionStateChange.
                galdaVia.bleConnection?.setConnectionStateListener(this@CrpWatchDevice)
            }
        }
        return ConnectState.STATE_CONNECTING
    }

    override fun musicPlayState(isPlaying: Boolean) {
        // 1 tells the watch music is playing, 0 that it is not.
        connection?.bleConnection?.setMusicPlayerState(if (isPlaying) 1.toByte() else 0.toByte())
    }

    fun sendMusicPlayState(isPlaying: Boolean) {
        connection?.bleConnection?.setMusicPlayerState(if (isPlaying) 1.toByte() else 0.toByte())
    }

    /**
     * Each code selects one feature. A branch whose value.second has the wrong type does nothing,
     * and every path, including unknown codes, still returns SUCCESS.
     */
    override fun onOperate(operateType: Int, value: Pair<Any, Any>): OperateFeature.OperateResult {
        // value.first must be a String or this cast throws before any branch runs; the branches
        // themselves read only value.second.
        val key: String = value.first as String
        when (operateType) {
            8 -> {
                log("$logTag, find device")
                connection?.bleConnection?.findDevice()
            }

            2 -> {
                if (value.second is Boolean) {
                    val light = value.second as Boolean
                    log("setting screen light:$light")
                    connection?.sendQuickView(light)
                }
            }

            4 -> {
                if (value.second is Boolean) {
                    val enable = value.second as Boolean
                    connection?.let { galdaVia ->
                        LogUtil.logInfo("${galdaVia.logTag}, enableTimingMeasureHeartRate() enable = $enable")
                        // Enabling passes 1 to enableTimingMeasureHeartRate and shows a toast
                        // whose string resource is looked up by name; disabling shows nothing.
                        if (enable) {
                            galdaVia.bleConnection?.enableTimingMeasureHeartRate(1)
                            ToastUtil.showForce(
                                CrpWatchConnection.mContext,
                                CrpWatchConnection.mContext.getStringByName(
                                    "health_device_heart_24hour_checktip"
                                )
                            )
                        } else {
                            galdaVia.bleConnection?.disableTimingMeasureHeartRate()
                        }
                        // featureMap caches the last value set for a feature under the same
                        // numeric code as the operation.
                        galdaVia.featureMap[4] = enable
                    }
                    log("setting heart rate:$enable")
                }
            }

            128 -> {
                if (value.second is DeviceMessageEntity) {
                    log("$logTag, app reminder")
                    connection?.let { galdaVia ->
                        val scope = CoroutineScope(Dispatchers.IO)
                        val deviceMessageEntity = value.second as DeviceMessageEntity
                        // Message types 1..9 keep their value on the watch, 10 and 11 are shifted
                        val pushType: Int = when (deviceMessageEntity.type) {
                            in 1..9 -> deviceMessageEntity.type
                            10 -> 130
                            11 -> 131
                            else -> 128
                        }
                        galdaVia.sendMessage(
                            scope,
                            deviceMessageEntity.content,
                            pushType
                        )
                    }
                }
            }

            64 -> {
                if (value.second is DeviceCallEntity) {
                    val deviceCallEntity = value.second as DeviceCallEntity
                    LogUtil.logVerbose("$logTag, action: ${deviceCallEntity.action}, content: ${deviceCallEntity.content}")
                    connection?.let { galdaVia ->
                        val scope = CoroutineScope(Dispatchers.IO)
                        LogUtil.logVerbose("${galdaVia.logTag}, sendCall() deviceCallEntity: $deviceCallEntity")
                        when (deviceCallEntity.action) {
                            // Action 1 forwards the call text as a push of type 0, action 2 sends
                            // the off-hook command, and other actions do nothing.
                            1 -> galdaVia.sendMessage(scope, deviceCallEntity.content, 0)
                            2 -> galdaVia.bleConnection?.sendCall0ffHook()
                        }
                    }
                }
            }

            32 -> {
                if (value.second is Boolean) {
                    log("$logTag, sedentary reminder enable: ${value.second}")
                    connection?.let { galdaVia ->
                        val enabled = value.second as Boolean
                        LogUtil.logInfo("CrpWatchConnection sendSedentaryReminder() enable:$enabled")
                        galdaVia.bleConnection?.sendSedentaryReminder(enabled)
                        galdaVia.featureMap[32] = enabled
                    }
                }
            }

            16 -> {
                log("$logTag, intelligent clock")
                if (value.second is DeviceAlarmEntity) {
                    log("$logTag, send intelligent clock=${value.second as DeviceAlarmEntity}")
                    connection?.let { galdaVia ->
                        val deviceAlarmEntity = value.second as DeviceAlarmEntity
                        LogUtil.logInfo("sendAlarm:$deviceAlarmEntity")
                        val alarmInfo = CRPAlarmInfo(
                            deviceAlarmEntity.id,
                            deviceAlarmEntity.hour,
                            deviceAlarmEntity.minute,
                            deviceAlarmEntity.repeatMode,
                            deviceAlarmEntity.enable
                        )
                        val calendar = Calendar.getInstance()
                        // True when the current hour is earlier than the alarm hour, or the same
                        // with an earlier minute: at 08:30 an alarm for 09:00 or 08:45 takes the
                        // current moment as its date, while an alarm for 08:30 or 07:00 goes to
                        // the else branch.
                        if (calendar.time.hours <= deviceAlarmEntity.hour &&
                            (calendar.time.hours != deviceAlarmEntity.hour || calendar.time.minutes < deviceAlarmEntity.minute)
                        ) {
                            // In this branch the stored date is the current instant, not the alarm
                            // time.
                            alarmInfo.date = calendar.time
                        } else {
                            // The alarm time has passed today, so it rings tomorrow
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                            calendar.set(Calendar.HOUR_OF_DAY, deviceAlarmEntity.hour)
                            calendar.set(Calendar.MINUTE, deviceAlarmEntity.minute)
                            calendar.set(Calendar.SECOND, 0)
                            alarmInfo.date = calendar.time
                        }
                        // The local alarm cache keeps a date only for repeatMode 0; repeating
                        // alarms are stored with null.
                        galdaVia.alarmMap[deviceAlarmEntity.id] = DeviceAlarmEntity(
                            alarmInfo.id,
                            alarmInfo.hour,
                            alarmInfo.minute,
                            alarmInfo.repeatMode,
                            alarmInfo.isEnable,
                            if (alarmInfo.repeatMode == 0) alarmInfo.date else null
                        )
                        Log.d(galdaVia.logTag, "sendAlarm: alarmInfo=$alarmInfo, date=${alarmInfo.date}")
                        // The same alarm goes out through both sendAlarm and sendNewAlarm.
                        galdaVia.bleConnection?.sendAlarm(alarmInfo)
                        galdaVia.bleConnection?.sendNewAlarm(alarmInfo)
                    }
                }
            }

            16777216 -> {
                if (value.second is DeviceAlarmEntity) {
                    val deviceAlarmEntity = value.second as DeviceAlarmEntity
                    LogUtil.logVerbose("${logTag}, del alarm")
                    // Deletes on the watch by id only; alarmMap is not touched here.
                    connection?.bleConnection?.deleteAlarm(deviceAlarmEntity.id)
                }
            }

            256 -> {
                if (value.second is Boolean) {
                    LogUtil.logVerbose("$logTag, no disturb mode")
                    connection?.let { galdaVia ->
                        val enable = value.second as Boolean
                        LogUtil.logInfo("${galdaVia.logTag}, sendNoDisturbState:$enable")
                        if (enable) {
                            // Enabled sends a window from 00:00 to 23:59; disabled sends 00:00 to
                            // 00:00.
                            galdaVia.bleConnection?.sendDoNotDistrubTime(CRPPeriodTimeInfo(0, 0, 23, 59))
                        } else {
                            galdaVia.bleConnection?.sendDoNotDistrubTime(CRPPeriodTimeInfo(0, 0, 0, 0))
                        }
                        galdaVia.featureMap[256] = enable
                    }
                }
            }

            32768 -> {
                if (value.second is Boolean) {
                    LogUtil.logVerbose("$logTag, body temperature")
                    connection?.let { galdaVia ->
                        val enable = value.second as Boolean
                        LogUtil.logVerbose("${galdaVia.logTag}, sendBodyTemperatureSwitch() enable: $enable")
                        if (enable) {
                            galdaVia.bleConnection?.enableTimingMeasureTemp()
                        } else {
                            galdaVia.bleConnection?.disableTimingMeasureTemp()
                        }
                        galdaVia.featureMap[32768] = enable
                    }
                }
            }

            131072 -> {
                if (value.second is Boolean) {
                    // The cached drink-water info is changed in place and then sent as a whole, so
                    // its other fields keep their last known values.
                    connection?.drinkWaterInfo?.isEnable = value.second as Boolean
                    log("setting drink water reminder: status=${value.second}")
                    connection?.let { galdaVia ->
                        galdaVia.sendDrinkWaterReminder(galdaVia.drinkWaterInfo)
                    }
                }
            }

            else -> {

            }
        }
        return OperateFeature.OperateResult.SUCCESS
    }

    override fun handleUntying() {
        val mCrpWatchConnection = connection
        LogUtil.logInfo("$logTag, removeBond() mCrpWatchConnection:${mCrpWatchConnection}")
        connection?.let { galdaVia ->
            LogUtil.logInfo(galdaVia.logTag + ", removeBond() mClassicMac: " + galdaVia.callMac)
            // An empty callMac means the bond to remove is the one for the BLE address; otherwise
            // the call address is unbonded.
            if (TextUtils.isEmpty(galdaVia.callMac)) {
                // 低功耗蓝牙配对
                galdaVia.address.let { it1 ->
                    try {
                        // getRemoteDevice throws on a malformed address, and a device without
                        // Bluetooth yields a null adapter; both cases end in the catch and are
                        // only logged.
                        val adapter = BluetoothAdapter.getDefaultAdapter()
                        val device: BluetoothDevice = adapter.getRemoteDevice(it1)
                        TranBluetoothDeviceManager().removeBond(device)
                    } catch (e: Exception) {
                        LogUtil.logError("call#removeBond An exception occurred while removing bond:$e")
                    }
                }
            } else {
                //传统蓝牙配对
                galdaVia.callMac.let {
                    try {
                        val adapter = BluetoothAdapter.getDefaultAdapter()
                        val device: BluetoothDevice = adapter.getRemoteDevice(it)
                        TranBluetoothDeviceManager().removeBond(device)
                    } catch (e: Exception) {
                        LogUtil.logError("call#removeBond An exception occurred while removing bond:$e")
                    }
                }
            }
        }
        // The connection is dropped whether or not removeBond succeeded, so later calls on this
        // device do nothing until resolveConnectState runs again.
        connection = null
    }

    override fun unbind(mac: String) {
        super.unbind(mac)

        this.log("$logTag#unbind mCrpConnectionState=$connectState")
        // Not connected: finish unbinding right away
        if (connectState != BluetoothProfile.STATE_CONNECTED) {
            disconnect(mac, "unbind")
            onConnectChange(mac, ConnectState.STATE_UNTYING)
            return
        }
        // With the flag set, the STATE_DISCONNECTED callback finishes the unbind once the watch
        // drops.
        unbinding.set(true)
        CoroutineScope(Dispatchers.Default).launch {
            // The bond callback is installed before removeBond is requested, so it is already in
            // place when bond events follow.
            BluetoothBondHelper.bondStateCallback = UnbindBondCallback(this@CrpWatchDevice)
            connection?.bleConnection?.removeBond(UnbindRemoveBondCallback(this@CrpWatchDevice))
        }
    }

    /**
     * Dispatches query codes to the connection; codes 1 and 2097152 go to helper methods that
     * branch on value.first.
     */
    override suspend fun queryOperateState(
        operateType: Int,
        value: Pair<Any, Any>
    ): Any? {
        // With no connection every code, including the dial codes, returns a bare Any().
        val galdaVia = connection ?: return Any()
        return when (operateType) {
            1 -> {
                getWatchDialOperateResult(isCircleDial(), value)
            }

            2 -> {
                galdaVia.queryQuickView(CoroutineScope(Dispatchers.IO))
            }

            4 -> {
                galdaVia.queryTimingMeasureHeartRateState(CoroutineScope(Dispatchers.IO))
            }

            16 -> {
                galdaVia.queryAlarm(CoroutineScope(Dispatchers.IO))
            }

            32 -> {
                galdaVia.querySedentaryReminder(CoroutineScope(Dispatchers.IO))
            }

            256 -> {
                galdaVia.queryNoDisturbTime(CoroutineScope(Dispatchers.IO))
            }

            512 -> {
                galdaVia.checkFirmwareVersion(CoroutineScope(Dispatchers.IO))
            }

            1024 -> {
                galdaVia.startUpgrade(CoroutineScope(Dispatchers.IO))
            }

            32768 -> {
                galdaVia.queryTempTimingSwitch()
            }

            131072 -> {
                Log.d(
                    galdaVia.logTag,
                    "queryDrinkWaterEnable: ${
                        galdaVia.featureMap[131072] ?: false
                    }"
                )
                // Answered from featureMap without querying the watch; false when no value is
                // cached.
                galdaVia.featureMap[131072] ?: false
            }

            524288 -> {
                galdaVia.getContactNum()
            }

            1048576 -> {
                @Suppress("UNCHECKED_CAST")
                val contacts = value.second as List<DeviceContactEntity>
                galdaVia.sendContact(contacts)
                // Returns Unit rather than any result of sendContact.
                Unit
            }

            2097152 -> {
                // Here value.first must be an ElectronCardOperate, unlike for the other codes.
                operateElectronCard(
                    value.first as OperateFeature.ElectronCardOperate,
                    value.second
                )
            }

            else -> Any()
        }
    }

    /**
     * Every dial operation needs a non-null connection, since each branch uses !!; unknown
     * operations return an empty string.
     */
    suspend fun getWatchDialOperateResult(isCircleWatch: Boolean, value: Pair<Any?, Any?>): Any {
        LogUtil.logInfo("$logTag, getWatchDialOperateResult() isCircleWatch: $isCircleWatch, value: $value")
        return when (value.first) {
            OperateFeature.OperateType.OPERATE_GET_DIAL_TYPE_INDEX -> {
                // The index from the watch is mapped through the subclass; a null result falls
                // back to an entity named dial_type_other with index 0.
                val dialEntity = connection!!.queryCurrentDial { index -> getDialEntityByIndex(index) }
                dialEntity ?: WatchDialEntity("dial_type_other", 0)
            }

            OperateFeature.OperateType.OPERATE_SET_DIAL_TYPE_INDEX -> {
                val galdaVia = connection!!
                val dialEntity = value.second as WatchDialEntity
                val dialIndex: (WatchDialEntity) -> Int = { entity -> getDialIndex(entity) }
                galdaVia.dialEntity = dialEntity
                // isNeedToSendFlow decides whether the selection is also reported through
                // mIDeviceManagerSpi before the watch is told to switch.
                if (dialEntity.isNeedToSendFlow) {
                    galdaVia.mIDeviceManagerSpi?.sendSelectDial(dialEntity)
                }
                // toByte keeps the low 8 bits, so an index of 200 is sent as -56.
                galdaVia.bleConnection?.sendDisplayWatchFace(dialIndex(dialEntity).toByte())
                Unit
            }

            OperateFeature.OperateType.OPERATE_SET_DIAL_BIN -> {
                val galdaVia = connection!!
                galdaVia.setDialBin(mContext, value.second as String, getWatchFaceType())
                Unit
            }

            OperateFeature.OperateType.OPERATE_CANCEL_DIAL_BIN -> {
                connection!!.abortSendWatchDial()
                // Cancel reports true whatever the abort did.
                true
            }

            else -> ""
        }
    }

    /**
     * GET returns the queried card data, or Any() when there is none; every other path returns
     * Any(), so the result does not show whether a send succeeded.
     */
    suspend fun operateElectronCard(operate: OperateFeature.ElectronCardOperate, data: Any?): Any {
        when (operate) {
            OperateFeature.ElectronCardOperate.OPERATE_GET_ELECTRON_CARD -> {
                val electronCardBean = connection?.queryElectronCard()
                LogUtil.logInfo("electronCardBean:$electronCardBean")
                return electronCardBean ?: Any()
            }

            OperateFeature.ElectronCardOperate.OPERATE_ADD_ELECTRON_CARD -> {
                connection?.let { galdaVia ->
                    val cardBean = data as WatchElectronCardBean
                    galdaVia.bleConnection?.sendElectronicCard(
                        CRPElectronicCardInfo(cardBean.id, cardBean.title, cardBean.url)
                    )
                }
            }

            OperateFeature.ElectronCardOperate.OPERATE_DELETE_ELECTRON_CARD -> {
                connection?.let { galdaVia ->
                    val cardId = data as Int
                    galdaVia.bleConnection?.deleteElectronicCard(cardId)
                }
            }

            OperateFeature.ElectronCardOperate.OPERATE_SORT_ELECTRON_CARD -> {
                connection?.let { galdaVia ->
                    @Suppress("UNCHECKED_CAST")
                    val cardIds = data as List<Int>
                    galdaVia.bleConnection?.sendElectronicCardList(cardIds)
                }
            }

            else -> return Any()
        }
        return Any()
    }

    override suspend fun queryWatchDialLayout(): WatchDialLayoutBean? {
        // Null when there is no connection or the watch returns no layout; otherwise the fields
        // are copied one to one.
        return connection?.let { galdaVia ->
            galdaVia.queryWatchDialLayout()?.let { crpWatchFaceLayoutInfo ->
                WatchDialLayoutBean(
                    crpWatchFaceLayoutInfo.timePosition,
                    crpWatchFaceLayoutInfo.timeTopContent,
                    crpWatchFaceLayoutInfo.timeBottomContent,
                    crpWatchFaceLayoutInfo.textColor,
                    crpWatchFaceLayoutInfo.backgroundPictureMd5,
                    crpWatchFaceLayoutInfo.height,
                    crpWatchFaceLayoutInfo.width,
                    crpWatchFaceLayoutInfo.thumHeight,
                    crpWatchFaceLayoutInfo.thumWidth
                )
            }
        }
    }

    override suspend fun sendWatchDialLayout(bean: WatchDialLayoutBean) {
        // Starts from the layout the watch currently reports, so fields not in the bean, such as
        // compressionType, keep the watch's values; if the query gives null, nothing is sent.
        connection?.queryWatchDialLayout()?.let { crpWatchFaceLayoutInfo ->
            crpWatchFaceLayoutInfo.timePosition = bean.timePosition
            crpWatchFaceLayoutInfo.timeTopContent = bean.timeTopContent
            crpWatchFaceLayoutInfo.timeBottomContent = bean.timeBottomContent
            crpWatchFaceLayoutInfo.textColor = bean.textColor
            crpWatchFaceLayoutInfo.backgroundPictureMd5 = bean.backgroundPictureMd5
            crpWatchFaceLayoutInfo.height = bean.height
            crpWatchFaceLayoutInfo.width = bean.width
            crpWatchFaceLayoutInfo.thumHeight = bean.thumHeight
            crpWatchFaceLayoutInfo.thumWidth = bean.thumWidth
            connection?.let { galdaVia ->
                galdaVia.watchFaceLayoutInfo = crpWatchFaceLayoutInfo
                LogUtil.logInfo(
                    "${galdaVia.logTag}, sendWatchDialLayout() timePosition=${crpWatchFaceLayoutInfo.timePosition}" +
                            ", timeTopContent=${crpWatchFaceLayoutInfo.timeTopContent}" +
                            ", timeBottomContent=${crpWatchFaceLayoutInfo.timeBottomContent}" +
                            ", textColor=${crpWatchFaceLayoutInfo.textColor}" +
                            ", width=\$${crpWatchFaceLayoutInfo.width}" +
                            ",height=${crpWatchFaceLayoutInfo.height}"
                )
                galdaVia.bleConnection?.sendWatchFaceLayout(crpWatchFaceLayoutInfo)
            }
        }
    }

    override suspend fun sendWatchDialBackgroundInfo(bean: WatchDialBackgroundBean) {
        val crpWatchFaceLayoutInfo = connection?.queryWatchDialLayout()
        LogUtil.logInfo("watchDialLayoutBean.bitmap width:${bean.bitmap?.width} height:${bean.bitmap?.height}")
        // Round dials get both images cropped to circles; thumBitmap must then be non-null or the
        // !! throws.
        if (isCircleDial() && bean.bitmap != null) {
            bean.bitmap = toCircleBitmap(bean.bitmap!!)
            bean.thumBitmap = toCircleBitmap(bean.thumBitmap!!)
        }
        // Takes compression from the watch's current layout and falls back to LZO when none could
        // be read.
        val compressionType =
            crpWatchFaceLayoutInfo?.compressionType
                ?: CRPWatchFaceLayoutInfo.CompressionType.LZO
        val info =
            CRPWatchFaceBackgroundInfo(bean.bitmap, bean.thumBitmap, compressionType)
        connection?.sendWatchDialBackgroundInfo(info)
    }

    override suspend fun getInvalidPhoneNumberCharRegular(): String {
        // The result is a regex character class of characters to strip. With symbol support only
        // dash, space and parentheses go, so +12 (34) becomes +1234; otherwise plus, star and hash
        // go too, giving 1234. With no connection the wider class is used.
        return connection?.let {
            val isSendingToBracket = it.isSupportContactNumberSymbol()
            if (isSendingToBracket) "[- ()]" else "[- ()+*#]"
        } ?: "[- ()+*#]"
    }

    override fun sendFutureWeather(futureWeatherBeans: List<WatchFutureWeatherBean>) {
        // An empty list sends nothing, leaving the watch's forecast as it was.
        if (futureWeatherBeans.isEmpty()) {
            return
        }

        val crpFutureWeatherInfo = CRPFutureWeatherInfo()
        crpFutureWeatherInfo.future = ArrayList()
        futureWeatherBeans.forEach {
            val futureBean = CRPFutureWeatherInfo.FutureBean()
            // Format 0 sends the value unchanged; any other value, or null when there is no
            // connection, converts Celsius to Fahrenheit and truncates, so 21 becomes 69 (from
            // 69.8).
            futureBean.highTemperature =
                if (queryTemperatureFormat() != null && queryTemperatureFormat() == 0) {
                    it.highTemperature
                } else {
                    (it.highTemperature * 1.8 + 32).toInt()
                }
            futureBean.lowTemperature =
                if (queryTemperatureFormat() != null && queryTemperatureFormat() == 0) {
                    it.lowTemperature
                } else {
                    (it.lowTemperature * 1.8 + 32).toInt()
                }
            futureBean.weatherId = weatherIconId(it.weatherId)
            crpFutureWeatherInfo.future.add(futureBean)
        }
        LogUtil.logVerbose("${logTag}, sendFutureWeather(), ${crpFutureWeatherInfo.future}")
        connection?.let { galdaVia ->
            LogUtil.logInfo("${galdaVia.logTag}, sendFutureWeather()")
            galdaVia.bleConnection?.sendFutureWeather(
                crpFutureWeatherInfo
            )
        }
    }

    override fun sendTodayWeather(todayWeatherBean: WatchTodayWeatherBean) {
        todayWeatherBean.apply {
            // The converted value overwrites temp on the caller's bean, so the bean carries the
            // sent value afterwards, and a bean sent again is converted again (20, then 68, then
            // 154).
            this.temp = if (queryTemperatureFormat() != null && queryTemperatureFormat() == 0) {
                temp
            } else {
                (temp * 1.8 + 32).toInt()
            }
            // The icon id is translated with weatherIconId before it goes into the record.
            val todayWeatherInfo = CRPTodayWeatherInfo(
                city,
                lunar,
                festival,
                pm25,
                temp,
                weatherIconId(weatherId)
            )
            connection?.let {
                LogUtil.logInfo("${it.logTag}, sendTodayWeather()")
                it.bleConnection?.sendTodayWeather(
                    todayWeatherInfo
                )
            }
            LogUtil.logVerbose("${logTag}, sendTodayWeather(), $todayWeatherBean")
        }
    }

    override fun log(string: String) {
        LogUtil.logDebug(string)
    }

    override fun startMeasureBloodOxygen() {
        // A level of 10 or lower, which includes the 0 reported with no connection, shows a toast
        // and publishes -1 as the result. The start command below is then skipped.
        if (getBattery().battery <= 10) {
            ToastUtil.showForce(
                mContext,
                mContext.getStringByName(
                    "health_battry_low"
                )
            )
            deviceManager.bloodOxyMeasureResulFlow
                .tryEmit(-1)
            return
        }
        connection?.bleConnection?.startMeasureBloodOxygen()
    }

    override fun stopMeasureBloodOxygen() {
        connection?.bleConnection?.stopMeasureBloodOxygen()
    }

    override fun syncTime() {
        connection?.syncTime()
    }

    override fun syncLanguage(lan: String) {
        connection?.syncLanguage(lan)
    }

    override fun calibrateMediaVolume() {
        connection?.let { galdaVia ->
            val streamVolume = galdaVia.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val multiple = galdaVia.volumeUnit
            val systemVolume = if (multiple > 0.0f) {
                Math.round(streamVolume / multiple)
            } else {
                streamVolume
            }
            LogUtil.logInfo("$logTag, calibrateMediaVolume sync volume=$systemVolume")
            connection?.bleConnection?.sendCurrentVolume(systemVolume)
        }
    }

    override fun switchCameraView(enter: Boolean) {
        connection?.let { galdaVia ->
            log("${galdaVia.logTag},switchCameraView $enter")
            if (enter) {
                galdaVia.bleConnection?.enterCameraView()
            } else {
                galdaVia.bleConnection?.exitCameraView()
            }
        }
    }

    override fun registerCameraOperationListener(iDeviceCameraListener: IDeviceCameraListener?) {
        // Listeners are held by the current connection, so registering while there is none does
        // nothing; null listeners are ignored.
        if (iDeviceCameraListener != null) {
            connection?.cameraListeners?.add(iDeviceCameraListener)
        }
    }

    override fun unRegisterCameraOperationListener(iDeviceCameraListener: IDeviceCameraListener) {
        connection?.cameraListeners?.remove(iDeviceCameraListener)
    }

    override fun queryDrinkWaterPeriod(): Int {
        // Returns 60 when there is no connection.
        return connection?.let {
            val drinkWaterInfo = it.drinkWaterInfo
            Log.d(it.logTag, "queryDrinkWaterPeriod: ${drinkWaterInfo.period}")
            return@let drinkWaterInfo.period
        } ?: 60
    }

    override fun sendDrinkWaterReminder(watchDrinkWaterBean: WatchDrinkWaterBean) {
        val crpDrinkWaterPeriodInfo = CRPDrinkWaterPeriodInfo()
        crpDrinkWaterPeriodInfo.isEnable = watchDrinkWaterBean.enable
        crpDrinkWaterPeriodInfo.count = watchDrinkWaterBean.count
        // The bean's period is text; toInt throws NumberFormatException if it is not a whole
        // number.
        crpDrinkWaterPeriodInfo.period = watchDrinkWaterBean.period.toInt()
        crpDrinkWaterPeriodInfo.startHour = watchDrinkWaterBean.startHour
        crpDrinkWaterPeriodInfo.startMinute = watchDrinkWaterBean.startMinute
        crpDrinkWaterPeriodInfo.currentCups = watchDrinkWaterBean.currentCups
        Log.d(
            "CrpWatchDevice",
            "sendDrinkWaterReminder: crpWatchFaceLayoutInfo=[${crpDrinkWaterPeriodInfo.isEnable}, " +
                    "${crpDrinkWaterPeriodInfo.period}, ${crpDrinkWaterPeriodInfo.count}, " +
                    "${crpDrinkWaterPeriodInfo.startHour}:${crpDrinkWaterPeriodInfo.startMinute}, " +
                    "${crpDrinkWaterPeriodInfo.currentCups}]"
        )
        connection?.sendDrinkWaterReminder(
            crpDrinkWaterPeriodInfo
        )
    }

    override suspend fun asyncData(): AsyncDataState {
        // Reports completion as soon as syncData returns, and also when there is no connection.
        connection?.let {
            it.syncData(CoroutineScope(Dispatchers.IO))
        }
        return AsyncDataState.STATE_ASYNC_COMPLETE
    }

    override suspend fun asyncTypeData(dataType: Int): AsyncDataState {
        connection?.syncTypeData(CoroutineScope(Dispatchers.IO), dataType)
        return AsyncDataState.STATE_ASYNC_COMPLETE
    }

    override suspend fun queryWatchData(scope: CoroutineScope) {
        LogUtil.logInfo("$logTag, mCrpWatchConnection: $connection")
        connection?.queryWatchData()
    }

    override suspend fun queryBrightScreenEntity(): DeviceQuickViewEntity? {
        // Queries the watch, while queryBrightScreenTime below only returns the value cached on
        // the connection.
        return connection?.queryQuickViewAsync(CoroutineScope(Dispatchers.IO))
    }

    override fun queryBrightScreenTime(): DeviceQuickViewEntity? {
        return connection?.quickViewEntity
    }

    override fun sendBrightScreenTime(deviceQuickViewEntity: DeviceQuickViewEntity) {
        connection?.sendQuickViewPeriod(deviceQuickViewEntity)
    }

    override suspend fun queryDrinkWaterReminder(): WatchDrinkWaterBean? {
        return connection?.let { galdaVia ->
            val crpDrinkWaterPeriodInfo = galdaVia.queryDrinkWaterInfo()
            if (crpDrinkWaterPeriodInfo != null) {
                LogUtil.logError("$logTag, queryDrinkWaterReminder() success")
                return@let WatchDrinkWaterBean(
                    crpDrinkWaterPeriodInfo.isEnable,
                    crpDrinkWaterPeriodInfo.startHour,
                    crpDrinkWaterPeriodInfo.startMinute,
                    crpDrinkWaterPeriodInfo.count,
                    crpDrinkWaterPeriodInfo.period.toString(),
                    crpDrinkWaterPeriodInfo.currentCups
                )
            } else {
                LogUtil.logError("$logTag, queryDrinkWaterReminder() failed")
            }
            return@let null
        }
    }

    override fun sendUserInfo(weight: Float, height: Int, gender: Int, age: Int) {
        // Gender codes of 1 or less map to 1 and everything else to 2; weight is truncated, so
        // 70.9 is sent as 70.
        val crpGender = if (gender <= 1) {
            1
        } else {
            2
        }
        log("$logTag, weight: $weight, height: $height, crpGender: $crpGender, age: $age")
        connection?.let { galdaVia ->
            galdaVia.bleConnection?.sendUserInfo(
                CRPUserInfo(weight.toInt(), height, crpGender, age)
            )
        }
    }

    override fun abortSendWatchDial() {
        // Throws NullPointerException when no connection exists, unlike the other abort methods,
        // which do nothing then.
        connection!!.abortSendWatchDial()
    }

    override fun abortSendWatchDialBackgroundInfo() {
        connection?.let { galdaVia ->
            LogUtil.logInfo("${galdaVia.logTag},abortSendWatchDialBackground()")
            galdaVia.bleConnection?.abortWatchFaceBackground()
        }
    }

    override fun abortFirmwareUpdateProgressState() {
        connection?.let { galdaVia ->
            LogUtil.logInfo("${galdaVia.logTag},abortFirmwareUpdateProgressState()")
            galdaVia.bleConnection?.abortFirmwareUpgrade()
        }
    }

    /**
     * Null when there is no connection; the weather senders treat null like a non-zero format.
     */
    override fun queryTemperatureFormat(): Int? {
        return connection?.temperatureFormat
    }

    override fun sendTemperatureFormat(format: Int) {
        connection?.let { galdaVia ->
            galdaVia.temperatureFormat = format
            log("${galdaVia.logTag}, sendTemperatureFormat: currentTemperatureFormat=$format")

            galdaVia.bleConnection
                ?.sendTempUnit(format.toByte())

            // Re-sends cached weather under the first entry's city name so it goes out again with
            // the new format; without cached data or a city name nothing is resent.
            val weatherData = WeatherDataManager.weatherInfo?.data
            weatherData?.firstOrNull()?.cityName?.let { cityName ->
                WeatherDataManager.syncWeatherToDevice(
                    cityName,
                    weatherData
                )
            }
        }
    }

    override fun queryTimeFormat(): Int? {
        return connection?.timeFormat
    }

    override fun sendTimeFormat(format: Int) {
        connection?.let { galdaVia ->
            LogUtil.logVerbose("${galdaVia.logTag}, sendTimeFormat() format: $format")
            galdaVia.bleConnection
                ?.sendTimeSystem(if (format == 0) 0.toByte() else 1.toByte())
            galdaVia.timeFormat = format
        }
    }

    /**
     * Sent to the watch and then cached; getDisplayTime reads the cache, not the watch.
     */
    override fun sendDisplayTime(time: Int) {
        connection?.let { galdaVia ->
            LogUtil.logVerbose("${galdaVia.logTag}, sendDisplayTime() time: $time")
            galdaVia.bleConnection
                ?.sendDisplayTime(time)
            galdaVia.displayTime = time
        }
    }

    override fun getDisplayTime(): Int? {
        return connection?.displayTime
    }

    override fun sendStepGoal(goal: Int) {
        connection?.bleConnection
            ?.sendGoalSteps(goal)
    }

    /**
     * There is no separate switch: do-not-disturb is expressed only as a time window, as in
     * sendNoDisturbTime and the 256 branch of onOperate.
     */
    override fun hasNoDisturbSwitch(): Boolean {
        return false
    }

    override fun sendNoDisturbTime(deviceNoDisturbEntity: DeviceNoDisturbEntity) {
        val mCrpWatchConnection = connection
        if (mCrpWatchConnection != null) {
            val mStartHour = deviceNoDisturbEntity.startHour
            val mStartMinute = deviceNoDisturbEntity.startMinute
            val mEndHour = deviceNoDisturbEntity.endHour
            val mEndMinute = deviceNoDisturbEntity.endMinute
            // The times are passed through without range checks.
            mCrpWatchConnection.bleConnection?.sendDoNotDistrubTime(
                CRPPeriodTimeInfo(
                    mStartHour,
                    mStartMinute,
                    mEndHour,
                    mEndMinute
                )
            )
        }
    }

    /**
     * Closes the link, detaches this listener, and clears the address and both references on the
     * connection object, which itself stays in place; later bleConnection calls through ?. then do
     * nothing.
     */
    override fun closeGatt(reason: String) {
        val mCrpWatchConnection = connection
        if (mCrpWatchConnection != null) {
            Log.d(logTag, "mCrpWatchConnection open, retry close begin")
            LogUtil.logVerbose("${logTag}, closeGatt() reason = $reason")
            connection?.bleConnection?.close()
            connection?.bleConnection?.setConnectionStateListener(null)
            connection?.let { galdaVia ->
                galdaVia.address = ""
                galdaVia.bleConnection = null
                galdaVia.bleDevice = null
            }
            Log.d(logTag, "mCrpWatchConnection open, retry close end.")
        }
    }

    /**
     * Every branch needs this.mac to be set, so with no stored address the state is recorded and
     * nothing else happens.
     */
    override fun onConnectionStateChange(state: Int) {
        LogUtil.logDebug("$logTag, onConnectionStateChange: connectState=$state")
        // Saved before the check on mac, so unbind sees the latest state even when no address is
        // stored.
        connectState = state
        this.mac?.let { mac ->
            val last5Chars = if (mac.length > 5) {
                mac.substring(mac.length - 5)
            } else {
                mac
            }
            log("connectState=$state, mac=$last5Chars, this=$this")
            when (state) {
                BluetoothProfile.STATE_CONNECTING -> {
                    log("connecting callback")
                }

                BluetoothProfile.STATE_CONNECTED -> {
                    log("connected callback")
                    // Connected is published before listeners are registered and start-up settings
                    // are pushed.
                    onConnectChange(mac, ConnectState.STATE_CONNECTED)
                    connection?.registerListeners()
                    connection?.let { galdaVia ->
                        LogUtil.logInfo("${galdaVia.logTag}, sendToWatchData start")
                        // Re-sends a cached screen-on period if one exists.
                        galdaVia.quickViewEntity?.let { quickViewEntity ->
                            galdaVia.sendQuickViewPeriod(quickViewEntity)
                        }
                        LogUtil.logVerbose("${galdaVia.logTag}, sendSedentaryReminderPeriod()")
                        // Sedentary reminder every 60 minutes, 50 steps, from hour 10 to 22; these
                        // values are fixed here and not taken from user settings.
                        val periodInfo = CRPSedentaryReminderPeriodInfo()
                        periodInfo.setPeriod(60)
                        periodInfo.setSteps(50)
                        periodInfo.setStartHour(10)
                        periodInfo.setEndHour(22)
                        galdaVia.bleConnection?.sendSedentaryReminderPeriod(periodInfo)
                        LogUtil.logInfo("${galdaVia.logTag}, sendToWatchData end")
                    }
                    connection?.onConnected()
                    // Resets the reconnect counter after a successful connect.
                    connection?.reconnectCount?.set(
                        0
                    )
                    // The user profile is loaded off the main thread and sent; the value from
                    // getLocalAge goes out as the age argument.
                    CoroutineScope(Dispatchers.IO).launch {
                        val weight = getWeight().toFloat()
                        val height = getLocalHeight().toInt()
                        val gender = getGender()
                        val birthdayYear = getLocalAge().toInt()
                        sendUserInfo(weight, height, gender, birthdayYear)
                    }
                }

                BluetoothProfile.STATE_DISCONNECTING -> {
                    log("disconnecting callback")
                }

                BluetoothProfile.STATE_DISCONNECTED -> {
                    log("disconnected callback")

                    onConnectChange(mac, ConnectState.STATE_DISCONNECTED)

                    connection?.let {
                        LogUtil.logInfo("${it.logTag}, abortQueryWatchData")
                        // Stops any running query job so it does not keep working against the
                        // dropped link.
                        it.queryJob?.cancel("STATE_DISCONNECTED")
                    }

                    // Battery is zeroed, so getBattery reads 0 from here on, which also makes
                    // startMeasureBloodOxygen refuse to start.
                    connection?.batteryEntity?.battery = 0
                    connection?.batteryEntity?.isCharging = false

                    CoroutineScope(Dispatchers.IO).launch {
                        // Runs in its own coroutine, so it may still be running when the teardown
                        // below finishes.
                        preDisconnection(mac)
                    }
                    connection?.let {
                        it.resetUpgradeState()
                        // closeGatt clears bleConnection and the address on the connection before
                        // connection.disconnect() runs.
                        closeGatt("disconnect")
                    }

                    val isFirmwareUpgrading =
                        connection?.let {
                            it.resetUpgradeState()
                            false
                        }
                    LogUtil.logVerbose("${logTag}, disconnect() isFirmwareUpgrading = $isFirmwareUpgrading")
                    connection?.disconnect()
                    // Only here does an unbind that began while connected finish: STATE_UNTYING is
                    // published and the flag is cleared.
                    if (unbinding.get()) {
                        onConnectChange(mac, ConnectState.STATE_UNTYING)
                        unbinding.set(false)
                    } else {
                        LogUtil.logVerbose("${logTag}, disconnect() isUnbinding = ${unbinding.get()}")
                    }
                }

                else -> {
                    LogUtil.logVerbose("$logTag, onConnectionStateChange() other state is not useful")
                }
            }
        }
    }

    /**
     * Translates the app's weather ids to the watch's icon ids, so 2 goes to 7 and 3 to 2; any id
     * not listed, such as 1, 15 or 17, becomes 5.
     */
    private fun weatherIconId(iconId: Int): Int {
        return when (iconId) {
            2 -> 7
            3 -> 2
            4 -> 0
            5 -> 1
            6, 7, 8, 13, 21 -> 3
            9, 10, 11, 12, 14, 16, 20 -> 4
            18, 19 -> 6
            else -> 5
        }
    }

    companion object {

        /**
         * Returns a new bitmap of the input's size with only a centred circle drawn, and pixels
         * outside it stay transparent in the ARGB_8888 output. The radius is half the shorter
         * side, so 300x200 gives a circle of radius 100 centred at (150, 100). The input bitmap is
         * only read.
         */
        private fun toCircleBitmap(bitmap: Bitmap): Bitmap {
            val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val paint = Paint()

            val canvas = Canvas(output)
            // CLAMP would repeat edge pixels, but the circle never reaches past the bitmap's
            // edges.
            paint.shader = BitmapShader(
                bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            val halfWidth = bitmap.width
            val halfHeight = bitmap.height
            val radius = if (halfWidth > halfHeight) {
                halfHeight / 2f
            } else {
                halfWidth / 2f
            }
            canvas.drawCircle(
                bitmap.getWidth() / 2.toFloat(),
                bitmap.getHeight() / 2.toFloat(),
                radius,
                paint
            )
            return output
        }
    }
}
