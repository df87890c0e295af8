package com.transsion.spi.devicemanager

import android.app.Activity
import androidx.fragment.app.n_2
import androidx.lifecycle.F_2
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
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.e0_2

/**
 * Most state comes in pairs: a send method pushes a value, and a matching flow getter lets
 * observers collect it.
 */
interface IDeviceManagerSpi {
    fun getAddNewDeviceFlow(): kotlinx.coroutines.flow.d_2<HealthDeviceClient>
    fun getConnectStateFlow(): kotlinx.coroutines.flow.d_2<ConnectState>

    fun getConnectDeviceBatteryFlow(): kotlinx.coroutines.flow.d_2<DeviceBatteryEntity>
    fun sendBattery(battery: DeviceBatteryEntity)

    fun setNeedConnect(isNeedConnect: Boolean)

    fun getConnectDeviceDialTransProgressFlow(): kotlinx.coroutines.flow.d_2<DeviceUploadDialEntity>
    fun transDialProgressState(dialState: DeviceUploadDialEntity)


    fun sendSelectDial(selectDial: WatchDialEntity)
    fun getSelectDialFlow(): kotlinx.coroutines.flow.d_2<WatchDialEntity>

    //如果连接中，返回正在连接设备
    fun getConnectingDevice(): com.transsion.spi.devicemanager.device.AbsHealthDevice?

    fun autoConnected(connectState: ConnectReason)

    fun sendContactUploadState(state: DeviceUploadContactProcessEntity)
    fun getConnectedDeviceUploadContactFlow(): kotlinx.coroutines.flow.d_2<DeviceUploadContactProcessEntity>

    fun getNoDisturbFlow(): kotlinx.coroutines.flow.d_2<DeviceNoDisturbEntity>
    fun sendNoDisturbFlow(state: DeviceNoDisturbEntity)

    fun getBrightScreenFlow(): kotlinx.coroutines.flow.d_2<DeviceQuickViewEntity>
    fun sendBrightScreenFlow(state: DeviceQuickViewEntity)

    suspend fun getSaleStatisticInfoFlow(): e0_2<SalesStatisticsBean>

    // 开启手表自动连接定时器
    fun triggerAutoConnectTimer(reason: ConnectReason)

    fun getConnectedDeviceFunctions(): Int
    fun isConnectedDeviceSupported(tag: Int): Boolean
    /**
     * The list is nullable, so callers must handle null as well as an empty list.
     */
    suspend fun getOnlineSupportBrandDeviceList(): List<HealthDeviceOnlineEntity>?
    suspend fun getThreeCircleGoals(): kotlin.Triple<Int, Int, Int>?
    suspend fun setThreeCircleGoals(steps: Int, kcal: Int, dis: Int)
    /**
     * Iterators over a CopyOnWriteArrayList work on a snapshot and never throw
     * ConcurrentModificationException, even while the list changes.
     */
    fun getCacheSupportDevicePidList(): CopyOnWriteArrayList<HealthDeviceOnlineEntity>
    /**
     * The map is keyed by String, and ConcurrentHashMap rejects null keys and null values.
     */
    fun getSupportDeviceMap(): ConcurrentHashMap<String, AbsHealthDevice>

    fun firmwareUpdateProgressState(entity: DeviceFirmwareUpdateEntity)
    fun getFirmwareUpdateProgressStateFlow(): kotlinx.coroutines.flow.d_2<DeviceFirmwareUpdateEntity>
    fun abortFirmwareUpdateProgressState()

    /**
     * 设备是否正在传输表盘
     */
    fun isTransferringDial(): Boolean
    fun getAlarmFlow(): e0_2<List<DeviceAlarmEntity>>
    fun sendAlarmFlow(list: List<DeviceAlarmEntity>)
    suspend fun deviceInfo(): SalesStatisticsBean
    /**
     * A null result must be handled alongside any returned state, and the same applies to
     * asyncTypeData.
     */
    suspend fun asyncData(): AsyncDataState?
    suspend fun asyncTypeData(type: Int): AsyncDataState?
    suspend fun hasConnectedDevice():Boolean?
    suspend fun setCustomDialFilePath(filePath: String)
    fun getCacheCustomDialFilePath(): androidx.lifecycle.F_2<String>
    fun openBle(activity: n_2)

    fun getBluetoothEnableFlow(): kotlinx.coroutines.flow.d_2<Boolean>

    fun getBluetoothEnableLiveData(): androidx.lifecycle.F_2<Boolean>

    fun isBluetoothEnable(): Boolean


    /**
     * The result is nullable and must be checked before use.
     */
    fun getConnectedDevice(): AbsHealthDevice?

    fun isDeviceConnecting(): AtomicBoolean

    fun getConnectStateWithMacFlow(): d_2<ConnectStateWithMac>
    fun addConnectedClient(addClient: HealthDeviceClient)
    /**
     * Removal takes MAC strings, while addConnectedClient takes a whole HealthDeviceClient.
     */
    fun removeConnectedClient(macList: List<String>)
    fun getHistoryConnectDeviceAsync(): CopyOnWriteArrayList<HealthDeviceClient>
    fun getHistoryConnectDeviceSync(): CopyOnWriteArrayList<HealthDeviceClient>
    fun addQrScanClient(scanDeviceClient: HealthDeviceClient)
    fun getScanQrCodeStateFlow(): e0_2<Boolean>
    fun getScanResulFlow(): d_2<HealthDeviceClient>

    //New scanning class, control scanning class
    fun getScanOperateResulFlow(): d_2<ScanOperateState>
    fun getScanStateFlow(): d_2<ScanctState>

    fun startBleScan()

    fun stopBleScan()

    fun getHeartRateMeasureResultFlow(): e0_2<Int>
    fun getBloodOxyMeasureResulFlow(): e0_2<Int>
    fun getPressureMeasureResultFlow(): e0_2<Int>
    fun getHrvMeasureResultFlow(): e0_2<Int>
    /**
     * Each value is a Triple of Int, String and String, so producers and collectors must agree on
     * that order.
     */
    fun getFirmwareUpgradeStateFlow(): e0_2<Triple<Int, String, String>>
    //运动结束
    fun getSportEndFlow():e0_2<Long>
    //月经相关
    fun getUpdateCardMenstrualDataFlow():e0_2<Boolean>
    //运动GPS状态变更
    fun getGpsSportStateFlow(): e0_2<Boolean>
    //获取定位服务弹窗状态
    fun getLocatePermissionFlow(): e0_2<Int>
    //ai点读（翻译）服务是否过期
    fun getIsAiserviceExpiredFlow():e0_2<Boolean>
    //设备扫描弹窗是否关闭
    fun getIsDeviceScanDialogDismissFlow():e0_2<Boolean>
    //手表清理数据状态
    fun getIsClearDataFlow():e0_2<Boolean>
    fun getNoDistrubStateFlow():e0_2<Boolean>

    fun enableAutoConnectWatch()
    fun disableAutoConnectWatch()

    fun resetAutoConnectWatchTimes()
    fun setJlDeviceUpgradingState(isUpgrading: Boolean)

    suspend fun saveHasConnectedDeviceState()

    /**
     * The result has the same interface type as origin, so it can be used wherever origin was.
     */
    fun getProxyDeviceOperateCallback(
        origin: IHealthDeviceOperateProxy
    ):IHealthDeviceOperateProxy

    /**
     * This call needs an Activity rather than a plain Context.
     */
    fun openVpLog(activity: Activity)
}
