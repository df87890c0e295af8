/*
 * Gives modules outside the device manager one entry point to the shared DeviceManager object, and
 * keeps no state of its own. Most members hand back a DeviceManager flow, LiveData or collection
 * for callers to collect, or forward an event to DeviceManager to emit on its streams. The rest
 * flip DeviceManager's auto-connect and connect flags, start and stop scans, or read and write
 * step, calorie and sport-time goals and the stored has-connected flag. Because startBleScan
 * clears connectClientMap, any client added through addQrScanClient before a scan is dropped when
 * that scan starts.
 */
package com.transsion.healthlife.devicemanager.spi

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.IDeviceManagerSpi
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
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * api for other modules except devicemanager module to visit
 *
 */
class DeviceManagerSpi: IDeviceManagerSpi {

    /**
     * Each one-line getter from here on returns a DeviceManager member as it is. What a stream
     * actually carries is set by that member, not by the getter's name.
     */
    override fun getNoDisturbFlow() = DeviceManager.noDisturbFlow

    override fun getConnectedDevice(): AbsHealthDevice? = DeviceManager.getConnectedDevice()

    /**
     * Reads pendingDevice on every access instead of caching it, so two reads can give different
     * devices while a connection is in progress.
     */
    override val connectingDevice: AbsHealthDevice? get() = DeviceManager.pendingDevice.get()

    override fun isDeviceConnecting() = DeviceManager.isSyncing

    override fun getConnectedDeviceUploadContactFlow() = DeviceManager.contactUploadFlow

    override fun getFirmwareUpdateProgressStateFlow() = DeviceManager.firmwareUpdateFlow

    override fun getFirmwareUpgradeStateFlow() = DeviceManager.noticeFlow

    override fun getPressureMeasureResultFlow() = DeviceManager.deviceStateFlow

    /**
     * Callers get back whatever DeviceManager.wrapWithProxy builds around their proxy. The
     * argument itself is not stored here.
     */
    override fun getProxyDeviceOperateCallback(iHealthDeviceOperateProxy: IHealthDeviceOperateProxy): IHealthDeviceOperateProxy {
        return DeviceManager.wrapWithProxy(iHealthDeviceOperateProxy)
    }

    override fun isTransferringDial() = DeviceManager.mScanRestartPendingState.get()

    /**
     * Only writes DeviceManager's shared isUpgrading holder. Anything that checks upgrade state
     * reads it there, not from this class.
     */
    override fun setJlDeviceUpgradingState(isUpgrading: Boolean) {
        DeviceManager.isUpgrading.set(isUpgrading)
    }

    override fun getUpdateCardMenstrualDataFlow(): MutableSharedFlow<Boolean> {
        return DeviceManager.updateCardMenstrualDataFlow
    }

    override fun getCacheCustomDialFilePath(): MutableLiveData<String> {
        return MutableLiveData()
    }

    override suspend fun setCustomDialFilePath(filePath: String) {

    }

    override val heartRateMeasureResultFlow: MutableSharedFlow<Int> get() {
        return DeviceManager.alarmAckFlow
    }
    override fun getHrvMeasureResultFlow(): MutableSharedFlow<Int> {
        return DeviceManager.workoutFlow
    }

    override val isAiserviceExpiredFlow: MutableSharedFlow<Boolean> get() {
        return DeviceManager.replayFlow
    }

    override val bloodOxyMeasureResulFlow: MutableSharedFlow<Int> get() {
        return DeviceManager.ackFlow
    }
    /**
     * Only clears the flag. An auto-connect that is already running is not cancelled here.
     */
    override fun disableAutoConnectWatch() {
        LogUtil.logDebug("disableAutoConnectWatch, set mAutoConnectEnable false")
        DeviceManager.mAutoConnectEnable = false
    }

    /**
     * Only sets the flag. No connection attempt starts from this call, so use autoConnected or
     * triggerAutoConnectTimer for that.
     */
    override fun enableAutoConnectWatch() {
        LogUtil.logDebug("enableAutoConnectWatch, set mAutoConnectEnable true")
        DeviceManager.mAutoConnectEnable = true
    }

    /**
     * Only zeroes DeviceManager's attempt counter. It starts no connection and does not change
     * mAutoConnectEnable.
     */
    override fun resetAutoConnectWatchTimes() {
        DeviceManager.autoConnectTimes = 0
    }

    /**
     * Returns the connected device's function bitmask, or 0 when nothing is connected. A 0
     * therefore cannot tell "no device" apart from "device with no functions".
     */
    override fun getConnectedDeviceFunctions() : Int {
        val device = getConnectedDevice()
        return device?.getDeviceHealthFunctions() ?: 0
    }

    /**
     * Bitwise test against the device mask. For example, mask 0b0110 with flag 0b0100 gives 4, so
     * true, and flag 0b1001 gives 0, so false. A flag with several bits is true if any one bit is
     * shared: 0b0011 against 0b0110 gives 0b0010.
     */
    override fun isConnectedDeviceSupported(funcFlag: Int): Boolean {
        // With no connected device every flag reports unsupported.
        val device = getConnectedDevice() ?: return false

        return device.getDeviceHealthFunctions().and(funcFlag) > 0
    }

    /**
     * Keyed by MAC, so adding a client whose MAC is already present replaces the earlier entry.
     * The map is emptied each time startBleScan runs.
     */
    override fun addQrScanClient(client: HealthDeviceClient) {
        LogUtil.logDebug("add qr scan client: $client")
        DeviceManager.connectClientMap[client.mac] = client
    }

    override fun addConnectedClient(healthDeviceClient: HealthDeviceClient) {
        DeviceManager.addConnectedDevice(healthDeviceClient)
    }

    override fun removeConnectedClient(macs: List<String>) {
        DeviceManager.removeDevices(macs)
    }

    /**
     * Suspends on the remote repository call each time. Nothing is cached by this method.
     */
    override suspend fun getOnlineSupportBrandDeviceList(): List<HealthDeviceOnlineEntity> {
        return DeviceManager.repository.repositoryRemote.getOnlineSupportBrandDevice()
    }

    override fun getSupportDeviceMap(): ConcurrentHashMap<String, AbsHealthDevice> {
        return DeviceManager.repository.getSupportDevicesMap()
    }

    override fun getAddNewDeviceFlow() = DeviceManager.syncFlow

    override fun getScanStateFlow() = DeviceManager.syncStateFlow

    override fun getNoDistrubStateFlow() = DeviceManager.alertFlow

    override fun getLocatePermissionFlow() = DeviceManager.heartRateFlow

    override fun getIsClearDataFlow() = DeviceManager.sleepFlow

    override fun getAlarmFlow() = DeviceManager.alarmFlow

    override fun sendAlarmFlow(alarmList: List<DeviceAlarmEntity>) {
        DeviceManager.sendAlarmFlow(alarmList)
    }

    /**
     * Goes through DeviceManager.loadDeviceCache, while the sync variant below returns the
     * repository's deviceClients as they stand at call time.
     */
    override fun getHistoryConnectDeviceAsync() = DeviceManager.loadDeviceCache()
    override fun getHistoryConnectDeviceSync() = DeviceManager.repository.deviceClients

    override fun getIsDeviceScanDialogDismissFlow() = DeviceManager.transferFlow

    override fun getScanOperateResulFlow() = DeviceManager.scanResultFlow

    override fun getScanResulFlow(): Flow<HealthDeviceClient> {
        return DeviceManager.notificationFlow
    }

    override fun getScanQrCodeStateFlow() = DeviceManager.pushFlow

    /**
     * Each access builds a new mapped flow over connectEventFlow. It turns every event into its
     * ConnectState through getConnectState and drops the MAC, which connectStateWithMacFlow keeps.
     */
    override val connectStateFlow: Flow<ConnectState> get() {
        return DeviceManager.connectEventFlow.map { event -> event.getConnectState() }
    }

    override val connectStateWithMacFlow: Flow<ConnectStateWithMac> get() {
        return DeviceManager.connectEventFlow
    }

    override fun getBrightScreenFlow() = DeviceManager.brightScreenFlow

    override val bluetoothEnableLiveData get() = DeviceManager.bluetoothEnabledState

    override fun getBluetoothEnableFlow() = DeviceManager.bluetoothEnabledFlow

    override fun getDeviceUnbindFlow() = DeviceManager.deviceUnbindFlow

    override fun getConnectFailFlow() = DeviceManager.connectFailFlow

    override fun getRefreshPageFlow() = DeviceManager.refreshPageFlow

    override fun getTCircleConnectFlow() = DeviceManager.tCircleConnectFlow

    override fun getTCircleEventFlow() = DeviceManager.tCircleBundleFlow

    override val gpsSportStateFlow get() = DeviceManager.stepFlow

    override fun getSelectDialFlow() = DeviceManager.dialSelectFlow

    override fun getSportEndFlow() = DeviceManager.weatherFlow

    override fun sendSelectDial(dialEntity: WatchDialEntity) {
        DeviceManager.sendDialSelectFlow(dialEntity)
    }

    override fun getConnectDeviceBatteryFlow() = DeviceManager.batteryFlow

    override fun getConnectDeviceDialTransProgressFlow() = DeviceManager.dialProgressFlow

    override fun sendContactUploadState(deviceUploadContactProcessEntity: DeviceUploadContactProcessEntity) {
        DeviceManager.sendContactUploadState(deviceUploadContactProcessEntity)
    }

    override fun sendBattery(battery: DeviceBatteryEntity) {
        DeviceManager.sendBattery(battery)
    }

    override fun sendBrightScreenFlow(deviceQuickViewEntity: DeviceQuickViewEntity) {
        DeviceManager.sendBrightScreenFlow(deviceQuickViewEntity)
    }

    override fun transDialProgressState(deviceUploadDialEntity: DeviceUploadDialEntity) {
        DeviceManager.transDialProgress(deviceUploadDialEntity)
    }

    override fun sendNoDisturbFlow(deviceNoDisturbEntity: DeviceNoDisturbEntity) {
        DeviceManager.sendNoDisturbFlow(deviceNoDisturbEntity)
    }

    override fun firmwareUpdateProgressState(deviceUpdateDialEntity: DeviceFirmwareUpdateEntity) {
        DeviceManager.firmwareUpdateProgressState(deviceUpdateDialEntity)
    }

    /**
     * Safe call: does nothing when no device is connected.
     */
    override fun abortFirmwareUpdateProgressState() {
        DeviceManager.connectedDevice.get()?.let { it.abortFirmwareUpdateProgressState() }
    }

    /**
     * Like abortFirmwareUpdateProgressState, this is a no-op without a connected device. Otherwise
     * the device's shareLogFiles gets the activity.
     */
    override fun openVpLog(activity: Activity) {
        DeviceManager.connectedDevice.get()?.let { it.shareLogFiles(activity) }
    }

    override fun startBleScan() {
        Log.d("DeviceManager", "launch startScan")
        // Cleared before scanning so that clients from an earlier scan or a QR add do not linger
        // in the map during the new scan.
        DeviceManager.connectClientMap.clear()
        DeviceManager.mScanProcessor.startScanAndConnect()
    }

    override fun stopBleScan() {
        DeviceManager.mScanProcessor.stopScan(false)
    }

    /**
     * Only asks the system to show its enable-Bluetooth prompt. The user's answer comes back to
     * the activity's onActivityResult with request code 100, so isBluetoothEnable can still be
     * false right after this returns.
     */
    override fun openBle(fragmentActivity: FragmentActivity) {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        fragmentActivity.startActivityForResult(intent, 100)
    }

    override fun setNeedConnect(needConnect: Boolean) {
        DeviceManager.needConnect = needConnect
    }

    /**
     * Reads the adapter's state at call time. Nothing is cached.
     */
    override fun isBluetoothEnable() = DeviceManager.bluetoothAdapter.isEnabled

    override fun autoConnected(reason: ConnectReason) {
        DeviceManager.autoConnect(reason)
    }

    override fun triggerAutoConnectTimer(reason: ConnectReason) {
        DeviceManager.triggerAutoConnectTimer(reason)
    }

    /**
     * CopyOnWriteArrayList iterators work on a snapshot, so callers can walk the list while other
     * threads change it without a ConcurrentModificationException.
     */
    override fun getCacheSupportDevicePidList(): CopyOnWriteArrayList<HealthDeviceOnlineEntity> {
        return DeviceManager.repository.repositoryLocal.mCacheSupportDevicePidList
    }

    override suspend fun getSaleStatisticInfoFlow(): MutableSharedFlow<SalesStatisticsBean> {
        return DeviceManager.dialSyncFlow
    }

    /**
     * The callback passed to GoalUtil only logs the goals it loaded. The Triple order is step
     * count, calories, then sport duration, the same order setThreeCircleGoals takes its
     * arguments.
     */
    override suspend fun getThreeCircleGoals(): Triple<Int, Int, Int> {
        val threeCircleGoals =
            GoalUtil.getThreeCircleGoal { LogUtil.logInfo("getThreeCircleGoals, threeCircleGoals = $it") }
        return Triple(
            threeCircleGoals.stepNumberOfCompliance,
            threeCircleGoals.caloriesGoal,
            threeCircleGoals.sportDurationGoal
        )
    }

    override suspend fun setThreeCircleGoals(goalStep: Int, goalCalorie: Int, goalSportTime: Int) {
        GoalUtil.setThreeCircleGoal(goalStep, goalCalorie, goalSportTime)
    }

    /**
     * Reads the boolean stored under "key_has_connected_devices" in the application's DataStore.
     * It yields false when nothing has been stored under that key.
     */
    override suspend fun hasConnectedDevice(): Boolean {
        return DataStoreUtil.output(
            DeviceManager.repository.application,
            "key_has_connected_devices",
            false
        )
    }

    override suspend fun saveHasConnectedDeviceState() {
        DeviceManager.repository.saveHasConnectedState()
    }

    /**
     * Null when no device is connected. Otherwise it is whatever that device's getDeviceInfo
     * returns.
     */
    override suspend fun deviceInfo(): SalesStatisticsBean? {
        return DeviceManager.getConnectedDevice()?.getDeviceInfo()
    }

    /**
     * DeviceManager's result, including null, is passed through unchanged. asyncTypeData below
     * does the same for a single item type.
     */
    override suspend fun asyncData(): AsyncDataState? {
        return DeviceManager.asyncData()
    }

    override suspend fun asyncTypeData(asyncDataitem: Int): AsyncDataState? {
        return DeviceManager.asyncTypeData(asyncDataitem)
    }
}
