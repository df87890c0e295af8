package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPAlarmInfo
import com.caltenex.ble.conn.listener.CRPAlarmListener
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import java.util.ServiceLoader
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CrpWatchConnection : CrpBaseConnection() {

    // The last registered implementation wins
    private val mIDeviceManagerSpi: IDeviceManagerSpi? by lazy {
        var spi: IDeviceManagerSpi? = null
        // ServiceLoader finds no implementation when none is registered, so this stays null and
        // every SPI notification below is skipped.
        for (item in ServiceLoader.load(IDeviceManagerSpi::class.java, this.javaClass.classLoader)) {
            spi = item
        }
        spi
    }

    private val mFirmwareUpgradeListener = object : CRPBleFirmwareUpgradeListener {

        // Error, abort and completion all send the SPI a complete entity; only upgradeStatus tells
        // them apart (5 for error or abort, 4 for completion).
        override fun onError(code: Int, message: String) {
            firmwareUpgradeState.set(0)
            LogUtil.logInfo("mFirmwareUpgradeListener, onError: $message")
            upgradeStatus = 5
            upgradeJob?.cancel()
            // The launch only queues the notification, so onFirmwareUpgradeFinished may run before
            // the SPI receives it.
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity(deviceId)
                )
            }
            CrpWatchConnection.onFirmwareUpgradeFinished()
        }

        override fun onFirmwareDownloadComplete() {
            LogUtil.logInfo("mFirmwareUpgradeListener, onFirmwareDownloadComplete")
            firmwareUpgradeState.set(2)
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateProgressEntity(deviceId, 0)
                )
            }
        }

        override fun onFirmwareDownloadProgressChanged(progress: Int) {
            // Download progress is only logged and never forwarded to the SPI.
            LogUtil.logInfo("mFirmwareUpgradeListener, onFirmwareDownloadProgressChanged")
        }

        override fun onFirmwareDownloadStarting() {
            LogUtil.logInfo("mFirmwareUpgradeListener, onFirmwareDownloadStarting")
            firmwareUpgradeState.set(1)
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity(deviceId)
                )
            }
        }

        override fun onUpgradeAborted() {
            firmwareUpgradeState.set(0)
            LogUtil.logInfo("mFirmwareUpgradeListener, onUpgradeAborted")
            upgradeStatus = 5
            upgradeJob?.cancel()
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity(deviceId)
                )
            }
            CrpWatchConnection.onFirmwareUpgradeFinished()
        }

        override fun onUpgradeCompleted() {
            LogUtil.logInfo("mFirmwareUpgradeListener, onUpgradeCompleted")
            upgradeStatus = 4
            upgradeJob?.cancel()
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity(deviceId)
                )
            }
            firmwareUpgradeState.set(0)
            CrpWatchConnection.onFirmwareUpgradeFinished()
        }

        override fun onUpgradeProgressChanged(progress: Int, fraction: Float) {
            firmwareUpgradeState.set(2)
            LogUtil.logInfo("mFirmwareUpgradeListener, onUpgradeProgressChanged: $progress")
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateProgressEntity(
                        deviceId,
                        progress
                    )
                )
            }
        }

        override fun onUpgradeProgressStarting(isRecovered: Boolean) {
            LogUtil.logInfo("mFirmwareUpgradeListener, onUpgradeProgressStarting(), isRecovered: $isRecovered")
            firmwareUpgradeState.set(2)
            scope.launch {
                mIDeviceManagerSpi
                    ?.firmwareUpdateProgressState(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity(deviceId))
            }
        }
    }

    suspend fun queryAlarm(callback: ((List<DeviceAlarmEntity>) -> Unit)?) {
        // Declared before async so the listener can cancel this same job once the watch answers.
        var job: Deferred<Unit>? = null
        // Waits up to 10 seconds for the watch to report its alarms; the listener ends the wait early
        job = scope.async {
            // With no bleConnection, no listener is set and the wait always runs the full 10
            // seconds.
            bleConnection?.apply {
                setAlarmListener(object : CRPAlarmListener {
                    override fun onAlarmList(clockList: List<CRPAlarmInfo>?) {
                        LogUtil.logInfo("CrpWatchConnection onAlarmList(), clockList:$clockList")
                        // Alarms are keyed by id, so a repeated id overwrites the stored entry
                        // instead of duplicating it.
                        clockList?.forEach { alarm ->
                            alarms[alarm.id] = DeviceAlarmEntity(
                                alarm.id,
                                alarm.hour,
                                alarm.minute,
                                alarm.repeatMode,
                                alarm.isEnable,
                                alarm.date
                            )
                        }
                        // Cancelling ends the delay early, and join still returns normally because
                        // it does not rethrow the child's cancellation.
                        job?.cancel()
                    }

                    override fun onNewAlarmList(clockList: List<CRPAlarmInfo>?) {
                        LogUtil.logInfo("CrpWatchConnection onNewAlarmList(), clockList:$clockList")
                        clockList?.forEach { alarm ->
                            alarms[alarm.id] = DeviceAlarmEntity(
                                alarm.id,
                                alarm.hour,
                                alarm.minute,
                                alarm.repeatMode,
                                alarm.isEnable,
                                alarm.date
                            )
                        }
                        job?.cancel()
                    }
                })
            }
            delay(10000)
        }
        job?.join()
        // The callback gets the whole alarms map, including entries from earlier queries that this
        // reply did not mention.
        callback?.invoke(alarms.values.toList())
    }
}
