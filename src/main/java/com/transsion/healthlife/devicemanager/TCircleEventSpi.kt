/*
 * Bridges T-Circle events and the app-notification switch to the connected watch and the stored
 * watch configuration. The switch state is worked out from whether this app is an enabled
 * notification listener plus the stored appListEnable flag, written back through updateFlag and
 * published on a shared switch-state flow. getDeviceServiceMap tells callers which services the
 * connected device offers, and emitEvent acts on find-watch and message-switch events before
 * forwarding every event. Both flows live in the companion, so every instance shares them.
 */
package com.transsion.healthlife.devicemanager

import deviceservice.DeviceServiceKeys
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import com.transsion.common.db.HealthDataBase
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.device.ITCircleEventSpi
import com.transsion.spi.device.TCircleEvent
import com.transsion.spi.device.TCircleSwitchState
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.util.ServiceLoader
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class TCircleEventSpi : ITCircleEventSpi {

    companion object {
        /**
         * No replay and no buffer: emit suspends until all current collectors have the state, and
         * states emitted with no collector are lost.
         */
        private val tCircleSwitchStateFlow =
            MutableSharedFlow<TCircleSwitchState>()
        /**
         * Replay 0, 64 buffered slots and DROP_OLDEST: when 64 undelivered events are waiting, the
         * oldest one is discarded, so emitting never suspends and tryEmit always returns true.
         */
        private val tCircleEventFlow =
            MutableSharedFlow<TCircleEvent>(0, 64, BufferOverflow.DROP_OLDEST)
    }

    override val tCircleSwitchStateFlow: MutableSharedFlow<TCircleSwitchState>
        get() = TCircleEventSpi.tCircleSwitchStateFlow
    override val tCircleEventFlow: MutableSharedFlow<TCircleEvent>
        get() = TCircleEventSpi.tCircleEventFlow

    /**
     * Loaded on first use; if ServiceLoader finds no implementation, the first access throws
     * IllegalStateException and later accesses rethrow it.
     */
    private val iDeviceManagerSpi = lazy {
        ServiceLoader.load(IDeviceManagerSpi::class.java).firstOrNull()
            ?: error("IDeviceManagerSpi implementation not found")
    }

    /**
     * The secure setting holds colon-separated flattened component names; the result is true when
     * any entry's package equals this app's package, and false for an empty or null setting or
     * unparsable entries.
     */
    fun isNotificationListenerEnabled(context: Context): Boolean {
        val pkgName = context.packageName
        val flat =
            Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        if (!TextUtils.isEmpty(flat)) {
            val names = flat.split(":").toTypedArray()
            for (i in names.indices) {
                val cn = ComponentName.unflattenFromString(names[i])
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.packageName)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Yields only ENABLED or UNAVAILABLE, never DISABLED. The stored flag is updated only when a
     * device is connected, but the state is always emitted.
     */
    override suspend fun onNotificationPermissionChange(context: Context) {
        val notificationEnabled = isNotificationListenerEnabled(context)
        val tCircleSwitchState = if (notificationEnabled){
            TCircleSwitchState.ENABLED
        } else {
            TCircleSwitchState.UNAVAILABLE
        }
        LogUtil.logDebug("TCircleEventSpi onNotificationPermissionChange : $notificationEnabled")
        val connectedDevice = iDeviceManagerSpi.value.getConnectedDevice()
        val mac = connectedDevice?.getMacAddress()
        if (mac != null) {
            HealthDataBase.getInstance().getWatchConfigDao()
                .updateFlag(mac,tCircleSwitchState == TCircleSwitchState.ENABLED
            )
        }
        TCircleEventSpi.tCircleSwitchStateFlow.emit(tCircleSwitchState)
    }

    /**
     * Returns ENABLED only when a stored record exists with appListEnable true; a missing record
     * gives DISABLED.
     */
    override suspend fun queryTCircleSwitchState(mac: String): TCircleSwitchState {
        val deviceV2 = HealthDataBase.getInstance().getWatchConfigDao()
            .findByMac(mac)
        val tCircleState = if (deviceV2?.appListEnable == true){
            TCircleSwitchState.ENABLED
        } else {
            TCircleSwitchState.DISABLED
        }
        return tCircleState
    }

    /**
     * Without listener access, the stored flag for mac is forced off first, so a later lookup in
     * this call cannot find it enabled. Services are added only when a device is connected and its
     * page list, or its operate list when the page list is empty, contains code 8.
     */
    override suspend fun getDeviceServiceMap(context: Context,mac: String,switchState: TCircleSwitchState?): Map<String, Map<String, String>> {
        val notificationEnabled = isNotificationListenerEnabled(context)
        LogUtil.logDebug("TCircleEventSpi getDeviceServiceMap notificationUsedEnabled : $notificationEnabled")
        if (!notificationEnabled) {//没有通知权限默认关闭应用通知开关
            HealthDataBase.getInstance().getWatchConfigDao()
                .updateFlag(mac, false)
        }
        val deviceMap = HashMap<String, Map<String, String>>()
        val connectedDevice = iDeviceManagerSpi.value.getConnectedDevice()
        if (connectedDevice != null) {
            var connectedPageOperateList =
                if (connectedDevice.connectedPageOperateList.isNotEmpty()) {
                    connectedDevice.connectedPageOperateList
                } else {
                    connectedDevice.operateList
                }
            if (connectedPageOperateList.contains(8)) {//查找手表功能
                if (connectedDevice.isDeviceV2()){
                    deviceMap[DeviceServiceKeys.FIND_WATCH] = HashMap<String, String>()
                }else{
                    deviceMap[DeviceServiceKeys.FIND_WATCH] = HashMap<String, String>()
                }
            }
            // The T_CIRCLE entry is added only for non-V2 devices and is a one-entry map under the
            // empty key.
            if (connectedPageOperateList.contains(8)
                && !connectedDevice.isDeviceV2()
            ) {//T-Circle
                // A caller-supplied state wins. Otherwise a stored flag gives ENABLED; without it,
                // granted listener access gives DISABLED and no access gives UNAVAILABLE.
                val tCircleValue = if (switchState != null) {
                    switchState.value
                } else {
                    val deviceV2 = HealthDataBase.getInstance().getWatchConfigDao()
                        .findByMac(mac)
                    val tCircleState = if (deviceV2?.appListEnable == true){
                        TCircleSwitchState.ENABLED
                    } else {
                        if (notificationEnabled) {
                            TCircleSwitchState.DISABLED
                        } else {
                            TCircleSwitchState.UNAVAILABLE
                        }
                    }
                    tCircleState.value
                }
                deviceMap[DeviceServiceKeys.T_CIRCLE] = hashMapOf("" to tCircleValue)

            }
        }
        LogUtil.logDebug("TCircleEventSpi deviceServiceMap = $deviceMap")
        return deviceMap
    }

    /**
     * Non-suspending path into the shared event flow; with its DROP_OLDEST buffer this always
     * succeeds.
     */
    override fun tryEmitEvent(event: TCircleEvent): Boolean {
        return TCircleEventSpi.tCircleEventFlow.tryEmit(event)
    }

    /**
     * Acts on the event first, then always forwards it to the shared event flow, including when no
     * device is connected.
     */
    override suspend fun emitEvent(context: Context, event: TCircleEvent) {
        when(event){
            is TCircleEvent.FindWatchEvent -> {
                LogUtil.logDebug("TCircleEventSpi emitEvent FindWatchEvent: ${event.deviceId}")
                val connectedDevice = iDeviceManagerSpi.value.getConnectedDevice()
                if (connectedDevice != null) {
                    // V2 devices are reached through the Flutter platform channel, which is
                    // skipped when no channel is set; others get operate code 8 with their MAC,
                    // which requires the connected device to be a HealthDeviceClient or the cast
                    // throws.
                    if (connectedDevice.isDeviceV2()) {
                        FlutterUtil.platformChannel?.invokeMethod("t_circle_wearable_find_device",null)
                    }else{
                        val macAddress = connectedDevice.getMacAddress()
                        LogUtil.logDebug("TCircleEventSpi device mac: $macAddress")
                        (connectedDevice as HealthDeviceClient).onOperate(8, Pair(macAddress, ""))
                    }
                }
            }
            is TCircleEvent.MessageSendEvent -> {
                LogUtil.logDebug("TCircleEventSpi emitEvent MessageSendEvent: ${event.deviceId}, ${event.state}")
                val status = event.state
                val notificationEnabled = isNotificationListenerEnabled(context)
                LogUtil.logDebug("TCircleEventSpi onNotificationPermissionChange : $notificationEnabled")
                // Without listener access, ENABLED and DISABLED from the Flutter side become
                // UNAVAILABLE; any other state passes through, e.g. DISABLED becomes UNAVAILABLE
                // but an unrelated state stays as sent.
                val tCircleSwitchState = if (notificationEnabled){
                    status
                } else {
                    //没有通知权限时flutter端的值无效
                    if (status == TCircleSwitchState.ENABLED || status == TCircleSwitchState.DISABLED) {
                        TCircleSwitchState.UNAVAILABLE
                    } else {
                        status
                    }
                }
                // Only these three states change the stored flag, and only ENABLED stores true;
                // other states leave the database unchanged.
                when(tCircleSwitchState){
                    TCircleSwitchState.ENABLED,TCircleSwitchState.DISABLED,TCircleSwitchState.UNAVAILABLE -> {
                        val connectedDevice = iDeviceManagerSpi.value.getConnectedDevice()
                        val mac = connectedDevice?.getMacAddress()
                        val enabled = tCircleSwitchState == TCircleSwitchState.ENABLED
                        if (mac != null) {
                            HealthDataBase.getInstance().getWatchConfigDao()
                                .updateFlag(mac, enabled)
                        }
                    }
                    else -> {
                    }
                }
                if (tCircleSwitchState == TCircleSwitchState.UNAVAILABLE) {
                    LogUtil.logDebug("TCircleEventSpi T-Circle Launch  AppMesActivity")
                }
                // The adjusted state is emitted on the switch flow before the raw event is
                // forwarded below.
                TCircleEventSpi.tCircleSwitchStateFlow.emit(tCircleSwitchState)
            }
        }
        TCircleEventSpi.tCircleEventFlow.emit(event)

    }


}
