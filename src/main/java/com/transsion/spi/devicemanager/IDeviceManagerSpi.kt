/*
 * Declares the device-management service that screens use to follow and drive a connected watch.
 * Many members pair a push call with a getter whose Flow, SharedFlow or LiveData carries the same
 * entity type, so one part can publish battery, dial, contact, alarm or upgrade state while others
 * collect it. Other members cover scanning, auto-connect control, cached support lists and history
 * clients held in concurrent collections, suspending queries for goals and device data, and a
 * wrapper for device operation callbacks.
 */
package com.transsion.spi.devicemanager

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.spi.devicemanager.bean.DeviceUploadContactProcessEntity
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.bean.HealthDeviceOnlineEntity
import com.transsion.spi.devicemanager.bean.SalesStatisticsBean
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.AsyncDataState
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.ConnectStateWithMac
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.spi.devicemanager.device.IHealthDeviceOperateProxy
import com.transsion.spi.devicemanager.device.ScanOperateState
import com.transsion.spi.devicemanager.device.ScanctState
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Triple
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface IDeviceManagerSpi {
    fun getAddNewDeviceFlow(): Flow<HealthDeviceClient>
    val connectStateFlow: Flow<ConnectState>

    fun getConnectDeviceBatteryFlow(): Flow<DeviceBatteryEntity>
    /**
     * Takes the same DeviceBatteryEntity type that the battery flow above emits, but the interface
     * itself does not tie the two together.
     */
    fun sendBattery(battery: DeviceBatteryEntity)

    fun setNeedConnect(isNeedConnect: Boolean)

    fun getConnectDeviceDialTransProgressFlow(): Flow<DeviceUploadDialEntity>
    fun transDialProgressState(dialState: DeviceUploadDialEntity)


    fun sendSelectDial(selectDial: WatchDialEntity)
    fun getSelectDialFlow(): Flow<WatchDialEntity>

    //如果连接中，返回正在连接设备
    val connectingDevice: com.transsion.spi.devicemanager.device.AbsHealthDevice?

    fun autoConnected(connectState: ConnectReason)

    fun sendContactUploadState(state: DeviceUploadContactProcessEntity)
    fun getConnectedDeviceUploadContactFlow(): Flow<DeviceUploadContactProcessEntity>

    fun getNoDisturbFlow(): Flow<DeviceNoDisturbEntity>
    fun sendNoDisturbFlow(state: DeviceNoDisturbEntity)

    fun getBrightScreenFlow(): Flow<DeviceQuickViewEntity>
    fun sendBrightScreenFlow(state: DeviceQuickViewEntity)

    /**
     * Unlike the other getters this one suspends, and it returns a MutableSharedFlow, so a holder
     * can emit into it as well as collect from it.
     */
    suspend fun getSaleStatisticInfoFlow(): MutableSharedFlow<SalesStatisticsBean>

    // 开启手表自动连接定时器
    fun triggerAutoConnectTimer(reason: ConnectReason)

    /**
     * The connected device's functions come back as one Int, while isConnectedDeviceSupported
     * answers for a single Int tag.
     */
    fun getConnectedDeviceFunctions(): Int
    fun isConnectedDeviceSupported(tag: Int): Boolean
    suspend fun getOnlineSupportBrandDeviceList(): List<HealthDeviceOnlineEntity>?
    suspend fun getThreeCircleGoals(): kotlin.Triple<Int, Int, Int>?
    suspend fun setThreeCircleGoals(steps: Int, kcal: Int, dis: Int)
    /**
     * Both caches are concurrent collections, so callers may iterate them while another thread
     * changes them, and a CopyOnWriteArrayList iterator sees a snapshot taken when it starts.
     */
    fun getCacheSupportDevicePidList(): CopyOnWriteArrayList<HealthDeviceOnlineEntity>
    fun getSupportDeviceMap(): ConcurrentHashMap<String, AbsHealthDevice>

    fun firmwareUpdateProgressState(entity: DeviceFirmwareUpdateEntity)
    fun getFirmwareUpdateProgressStateFlow(): Flow<DeviceFirmwareUpdateEntity>
    fun abortFirmwareUpdateProgressState()

    /**
     * 设备是否正在传输表盘
     */
    fun isTransferringDial(): Boolean
    /**
     * Each emission carries a whole alarm list, as does the argument of the matching
     * sendAlarmFlow.
     */
    fun getAlarmFlow(): MutableSharedFlow<List<DeviceAlarmEntity>>
    fun sendAlarmFlow(list: List<DeviceAlarmEntity>)
    suspend fun deviceInfo(): SalesStatisticsBean?
    suspend fun asyncData(): AsyncDataState?
    suspend fun asyncTypeData(type: Int): AsyncDataState?
    suspend fun hasConnectedDevice():Boolean
    suspend fun setCustomDialFilePath(filePath: String)
    /**
     * Returned as MutableLiveData, so observers can read the cached path and any holder can also
     * overwrite it.
     */
    fun getCacheCustomDialFilePath(): MutableLiveData<String>
    fun openBle(activity: FragmentActivity)

    fun getBluetoothEnableFlow(): Flow<Boolean>

    /** MAC of a watch that was unbound. */
    fun getDeviceUnbindFlow(): Flow<String>
    /** MAC of a watch whose connect attempt failed. */
    fun getConnectFailFlow(): Flow<String>
    fun getRefreshPageFlow(): Flow<Boolean>
    /** MAC of the watch a T-Circle connect request names, null for none. */
    fun getTCircleConnectFlow(): Flow<String?>
    /** The extras of a T-Circle event handed to the device tab. */
    fun getTCircleEventFlow(): Flow<android.os.Bundle>

    /**
     * The Bluetooth state is exposed three ways: this LiveData, the flow from
     * getBluetoothEnableFlow, and the direct isBluetoothEnable check.
     */
    val bluetoothEnableLiveData: MutableLiveData<Boolean>

    fun isBluetoothEnable(): Boolean


    fun getConnectedDevice(): AbsHealthDevice?

    fun isDeviceConnecting(): AtomicBoolean

    val connectStateWithMacFlow: Flow<ConnectStateWithMac>
    fun addConnectedClient(addClient: HealthDeviceClient)
    /**
     * Clients are added as whole HealthDeviceClient objects but removed by a list of MAC strings.
     */
    fun removeConnectedClient(macList: List<String>)
    /**
     * The Async and Sync variants return the same collection type, and only their names set them
     * apart.
     */
    fun getHistoryConnectDeviceAsync(): CopyOnWriteArrayList<HealthDeviceClient>
    fun getHistoryConnectDeviceSync(): CopyOnWriteArrayList<HealthDeviceClient>
    fun addQrScanClient(scanDeviceClient: HealthDeviceClient)
    fun getScanQrCodeStateFlow(): MutableSharedFlow<Boolean>
    fun getScanResulFlow(): Flow<HealthDeviceClient>

    //New scanning class, control scanning class
    fun getScanOperateResulFlow(): Flow<ScanOperateState>
    fun getScanStateFlow(): Flow<ScanctState>

    fun startBleScan()

    fun stopBleScan()

    val heartRateMeasureResultFlow: MutableSharedFlow<Int>
    val bloodOxyMeasureResulFlow: MutableSharedFlow<Int>
    fun getPressureMeasureResultFlow(): MutableSharedFlow<Int>
    fun getHrvMeasureResultFlow(): MutableSharedFlow<Int>
    /**
     * Each upgrade update is a Triple of an Int and two Strings, and this interface gives no names
     * for its parts.
     */
    fun getFirmwareUpgradeStateFlow(): MutableSharedFlow<Triple<Int, String, String>>
    //运动结束
    fun getSportEndFlow():MutableSharedFlow<Long>
    //月经相关
    fun getUpdateCardMenstrualDataFlow():MutableSharedFlow<Boolean>
    //运动GPS状态变更
    val gpsSportStateFlow: MutableSharedFlow<Boolean>
    //获取定位服务弹窗状态
    fun getLocatePermissionFlow(): MutableSharedFlow<Int>
    //ai点读（翻译）服务是否过期
    val isAiserviceExpiredFlow: MutableSharedFlow<Boolean>
    //设备扫描弹窗是否关闭
    fun getIsDeviceScanDialogDismissFlow():MutableSharedFlow<Boolean>
    //手表清理数据状态
    fun getIsClearDataFlow():MutableSharedFlow<Boolean>
    fun getNoDistrubStateFlow():MutableSharedFlow<Boolean>

    /**
     * Auto-connect has an on/off switch here, a separate counter reset, and a timer that
     * triggerAutoConnectTimer starts with a ConnectReason.
     */
    fun enableAutoConnectWatch()
    fun disableAutoConnectWatch()

    fun resetAutoConnectWatchTimes()
    fun setJlDeviceUpgradingState(isUpgrading: Boolean)

    suspend fun saveHasConnectedDeviceState()

    /**
     * Takes a device operation proxy and returns one of the same interface, so the result can be
     * used wherever the original was.
     */
    fun getProxyDeviceOperateCallback(
        origin: IHealthDeviceOperateProxy
    ):IHealthDeviceOperateProxy

    fun openVpLog(activity: Activity)
}
