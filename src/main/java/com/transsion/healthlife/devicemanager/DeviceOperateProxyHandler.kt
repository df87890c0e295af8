/*
 * A dynamic-proxy handler that forwards every call to operateProxy and reacts to calls whose first
 * two arguments are a String mac and a ConnectState. On CONNECTED it finds the device in
 * connectClientMap, then in pendingDevice, then in the cached device list, and prepares it:
 * listeners, receiver, language and step goal. CONNECTING only records pendingDevice, which the
 * next CONNECTED uses and clears. UNTYING, DISCONNECTED and CONNECT_FAIL clear that shared
 * DeviceManager state to different degrees. The state is then emitted on a Default coroutine, and
 * the forwarded result is returned unchanged.
 */
package com.transsion.healthlife.devicemanager

import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.time.TimeChangeManager
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.IHealthDeviceOperateProxy
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 设备操作代理类，内置了连接状态回调，提供了操作设备接口
 */
class DeviceOperateProxyHandler(private val operateProxy: IHealthDeviceOperateProxy) :
    InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<Any>?): Any? {
        LogUtil.logDebug("DeviceManager, Before; args: ${args?.contentToString()}")

        // A null args array is replaced by an empty one, so calls with no arguments are forwarded
        // too.
        val result = method.invoke(operateProxy, *(args ?: arrayOfNulls<Any>(0)))
        //scan device address
        val mac = args?.getOrNull(0)
        val connectState = args?.getOrNull(1)
        if (mac is String && connectState is ConnectState) {
            when (connectState) {
                ConnectState.STATE_CONNECTED -> {

                    val connectedScannedDeviceClient =
                        DeviceManager.connectClientMap[mac]
                    // The lookup result is stored even when it is null, so any earlier connected
                    // device is overwritten.
                    DeviceManager.connectedDevice.set(connectedScannedDeviceClient)

                    if (DeviceManager.connectedDevice.get() == null) {
                        // This falls back to the device recorded by STATE_CONNECTING. Its
                        // mConnectState is set by hand, since that entry was stored while still
                        // connecting.
                        DeviceManager.connectedDevice.set(DeviceManager.pendingDevice.get())
                        DeviceManager.connectedDevice.get()
                            ?.mConnectState = ConnectState.STATE_CONNECTED
                    }

                    // One listener instance is kept so the removeListener call on STATE_UNTYING
                    // removes the same object that was added.
                    if (DeviceManager.deviceListener == null)
                        DeviceManager.deviceListener = CoordinateConverter()
                    // The listener is added on every CONNECTED event; STATE_UNTYING removes the
                    // same instance.
                    TimeChangeManager.addListener(DeviceManager.deviceListener!!)

                    // Pending is cleared once used, so a later connect cannot pick up a stale
                    // device.
                    DeviceManager.pendingDevice.set(null)

                    if (DeviceManager.connectedDevice.get() == null) {
                        LogUtil.logError("DeviceManager, 已连接设备不存在，mScannedDeviceClientMap: ${DeviceManager.connectClientMap}")
                        // This is the last fallback. Cached entries with a null mac are skipped,
                        // and if several entries share the mac, the last one in the list wins.
                        val deviceList = DeviceManager.loadDeviceCache()
                        deviceList.forEach {
                            if (it.mac?.equals(mac) == true) {
                                DeviceManager.connectedDevice.set(it)

                                val deviceName = it.deviceName
                                // Only the last five characters are logged, so "AA:BB:CC:DD:EE:FF"
                                // becomes "EE:FF"; shorter values are logged whole.
                                val deviceMac = it.mac.let { m -> if (m.length > 5) m.substring(m.length - 5) else m }
                                LogUtil.logDebug("DeviceManager, 历史设备已连接:${deviceName},mac:${deviceMac}")
                            }
                        }
                    } else {
                        val deviceName = DeviceManager.connectedDevice.get()?.deviceName
                        val deviceMac = if (mac.length > 5) mac.substring(mac.length - 5) else mac
                        LogUtil.logDebug("DeviceManager, 扫描设备已连接:${deviceName},mac:${deviceMac}")
                    }

                    // The setup below runs only when one of the three lookups found a device;
                    // otherwise only the state emit happens.
                    DeviceManager.connectedDevice.get()?.let {
                        CoroutineScope(Dispatchers.Main).launch {
                            watchGpsSportState()
                        }

                        // The receiver is created and registered only while the field is null. A
                        // registration failure is logged and not rethrown.
                        if (DeviceManager.broadcastReceiver == null) {
                            DeviceManager.broadcastReceiver =
                                DeviceManager.initBroadcastReceiverReceiver()

                            val intentFilter = IntentFilter()

                            // The receiver listens for system locale changes and location-provider
                            // changes.
                            intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED)
                            intentFilter.addAction("android.location.PROVIDERS_CHANGED")

                            runCatching {
                                ContextCompat.registerReceiver(
                                    DeviceManager.mContext,
                                    DeviceManager.broadcastReceiver,
                                    intentFilter,
                                    ContextCompat.RECEIVER_EXPORTED
                                )
                            }.onFailure { exception ->
                                LogUtil.logDebug("DeviceManager,init broadcastReceiver failed $exception")
                            }
                        }
                        val deviceMac = if (mac.length > 5) mac.substring(mac.length - 5) else mac
                        LogUtil.logDebug("DeviceManager, Connected addConnectedDevices(), mac:$deviceMac")

                        DeviceManager.addConnectedDevice(it)

                        // handleConnectedState runs on the IO dispatcher without being awaited, so
                        // it may overlap with the steps after it.
                        CoroutineScope(Dispatchers.IO).launch {
                            handleConnectedState(it)
                        }
                        //syncLanguage
                        val defaultLanguage =
                            Locale.getDefault().language
                        it.syncLanguage(defaultLanguage)
                        //当前日期
                        try {
                            val currentTimestamp = System.currentTimeMillis()
                            // The goal row is looked up by the start of the current day, and this
                            // database read runs on the calling thread.
                            val threeCircleGoalEntity =
                                HealthDataBase.getInstance()
                                    .getThreeCircleGoalDao()
                                    .findByRowId(
                                        DateUtil.getStartOfDay(
                                            currentTimestamp
                                        )
                                    )
                            LogUtil.logInfo("DeviceManager, handleConnectedState(), threeCircleGoalEntity:$threeCircleGoalEntity")

                            if (threeCircleGoalEntity != null) {

                                it.sendStepGoal(threeCircleGoalEntity.stepNumberOfCompliance)
                            } else {
                                // When no goal row exists for today, 4000 steps is sent.
                                it.sendStepGoal(4000)
                            }
                        } catch (e: Exception) {
                            // Any exception from the query or from sendStepGoal is logged and
                            // swallowed, so the proxied call still returns its result.
                            LogUtil.logError("DeviceManager#handleConnectedState, error: ${e.message}")
                        }

                    }
                }

                ConnectState.STATE_CONNECTING -> {
                    val connectingDeviceClient = DeviceManager.connectClientMap[mac]

                    // If the mac is not in connectClientMap, this stores null.
                    DeviceManager.pendingDevice.set(connectingDeviceClient)
                }

                ConnectState.STATE_UNTYING -> {
                    val deviceMac = if (mac.length > 5) mac.substring(mac.length - 5) else mac
                    LogUtil.logWarn("DeviceManager, 设备已断开:${DeviceManager.connectedDevice.get()?.deviceName},mac:${deviceMac}")
                    // Unlike DISCONNECTED, untying also drops the connected device. The listener
                    // instance is removed but kept in the field, so the next CONNECTED re-adds the
                    // same object.
                    DeviceManager.connectedDevice.set(null)
                    DeviceManager.pendingDevice.set(null)
                    //干掉监听
                    if (DeviceManager.deviceListener != null)
                        TimeChangeManager.removeListener(DeviceManager.deviceListener!!)
                }

                ConnectState.STATE_DISCONNECTED -> {
                    val deviceMac = if (mac.length > 5) mac.substring(mac.length - 5) else mac
                    LogUtil.logWarn("DeviceManager, 设备已断开:${DeviceManager.connectedDevice.get()?.deviceName},mac:${deviceMac}")
                    // Only the pending device is cleared; connectedDevice stays set.
                    DeviceManager.pendingDevice.set(null)
                }

                ConnectState.STATE_CONNECT_FAIL -> {
                    // A failed connection removes the mac through removeDevices and clears both
                    // slots.
                    DeviceManager.removeDevices(arrayListOf(mac))
                    DeviceManager.connectedDevice.set(null)
                    DeviceManager.pendingDevice.set(null)
                }

                else -> {}
            }

            // The emit runs for every ConnectState, including the ones that take the empty else
            // branch.
            CoroutineScope(Dispatchers.Default).launch {
                emitProxyConnectState(mac,connectState)
            }
        }

        LogUtil.logDebug("After; result: $result")
        return result

    }
}
