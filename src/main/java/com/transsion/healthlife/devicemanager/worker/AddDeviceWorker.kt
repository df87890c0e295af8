/*
 * Records a newly connected device in the device history table, then makes sure the device
 * currently connected also has a history row, and finally emits that device on
 * DeviceManager.syncFlow. The work reads its values from inputData keys, inserts a row built from
 * them, reads every history row back into a map keyed by mac, and inserts a second row only when
 * the connected client's mac is absent. A missing mac or pid asks WorkManager to retry. When there
 * is no connected device, the work fails before anything is written.
 */
package com.transsion.healthlife.devicemanager.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.DeviceHistoryEntity
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.ToolsUtil
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.repository.DeviceRepositoryLocal
import com.transsion.healthlife.devicemanager.repository.DeviceRepositoryRemote
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class AddDeviceWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * The connect and disconnect times default to 0 when their keys are missing, and deviceName
     * may be null.
     */
    override suspend fun doWork(): Result {
        val deviceMac = inputData.getString("ADD_DEVICE_MAC")
        val deviceName = inputData.getString("ADD_DEVICE_NAME")
        val devicePid = inputData.getString("ADD_DEVICE_PID")
        val connectTime = inputData.getLong("ADD_DEVICE_CONNECT_TIME", 0)
        val disConnectTime = inputData.getLong("ADD_DEVICE_DISCONNECT_TIME", 0)

        LogUtil.logDebug(
            "${AddDeviceWorker::class.java.simpleName}, addConnectedDevices() connect device<${
                ToolsUtil.getLastFiveChars(
                    deviceMac ?: ""
                )
            }> and begin to insert"
        )

        // Retry is chosen only for a missing mac or pid. A missing name still lets the row be
        // written with a null name.
        if (deviceMac == null || devicePid == null) {
            return Result.retry()
        }

        // Failure ends this work without a retry. The error is logged inside also, before the
        // failure result is returned.
        val connectedClient = DeviceManager.getConnectedDevice() ?: return Result.failure().also {
            LogUtil.logError(
                "${AddDeviceWorker::class.java.simpleName}, connected device(${
                    ToolsUtil.getLastFiveChars(
                        deviceMac
                    )
                }) is empty"
            )
        }

        // The name fills both the second and third constructor arguments.
        val deviceHistoryEntity =
            DeviceHistoryEntity(
                deviceMac,
                deviceName,
                deviceName,
                devicePid,
                connectTime,
                disConnectTime
            )
        // This row is written before the table is read back below, so the map built from it
        // already holds this mac. For example, if the input mac equals connectedClient.mac, the
        // later check finds the row and no second insert happens.
        HealthDataBase.getInstance().getDeviceHistoryDao().insertAndReturnId(deviceHistoryEntity)
        LogUtil.logDebug(
            "${AddDeviceWorker::class.java.simpleName}, connect device<${
                ToolsUtil.getLastFiveChars(
                    deviceMac
                )
            }> and insert success, emit a new device"
        )

        val localRepository =
            DeviceRepositoryLocal(context)
        val remoteRepository =
            DeviceRepositoryRemote(context, localRepository)
        val connectedDevices = CopyOnWriteArrayList<HealthDeviceClient>()
        val deviceClientMap = ConcurrentHashMap<String, HealthDeviceClient>()

        // Every history row is loaded, not only the one just inserted.
        val deviceHistoryList: List<DeviceHistoryEntity> =
            HealthDataBase.getInstance().getDeviceHistoryDao().all
        val deviceHistoryMap: MutableMap<String, DeviceHistoryEntity> = HashMap()
        // Keyed by mac, so if two rows share a mac, the later one in the list replaces the earlier
        // one in the map.
        for (each in deviceHistoryList) {
            deviceHistoryMap[each.mac] = each
        }
        // Runs only when the connected client's mac has no history row. This entity goes into the
        // map and is then inserted as the row of its mac.
        if (!deviceHistoryMap.containsKey(connectedClient.mac)) {
            // Unlike the row built from inputData, this one uses the current clock as its connect
            // time and 0 as its disconnect time.
            val entity =
                DeviceHistoryEntity(
                    connectedClient.mac,
                    connectedClient.deviceName,
                    connectedClient.deviceName,
                    connectedClient.pid,
                    System.currentTimeMillis(),
                    0
                )
            deviceHistoryMap[connectedClient.mac] = entity

            // only the last five characters of the mac are logged
            val mac = connectedClient.mac
            LogUtil.logDebug(
                "addConnectedDevices:" + connectedClient.deviceName + ",mac:" +
                        (if (mac.length > 5) mac.substring(mac.length - 5) else mac)
            )
            var exists = false
            for (each in connectedDevices) {
                if (each.mac == connectedClient.mac) {
                    exists = true
                    break
                }
            }
            if (!exists) {
                connectedDevices.add(connectedClient)
            }
            deviceClientMap[connectedClient.mac] = connectedClient

            LogUtil.logDebug("DeviceRepository, addConnectedDevices:insert finished")
            HealthDataBase.getInstance().getDeviceHistoryDao().insertAndReturnId(entity)
        }
        // The device is fetched again rather than reusing connectedClient, and it is cast to a
        // non-null HealthDeviceClient before being emitted to syncFlow's collectors.
        DeviceManager.syncFlow.emit(DeviceManager.getConnectedDevice() as HealthDeviceClient)
        return Result.success()
    }
}
