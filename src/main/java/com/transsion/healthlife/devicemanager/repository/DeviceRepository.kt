/*
 * Chooses which supported-device map to expose and records once that a device has been connected.
 * It also holds the shared client list and map, and the local and remote repositories. The remote
 * repository is built from the local one, so both are created together with this object. The
 * online map wins over the local one whenever it has any entry.
 */
package com.transsion.healthlife.devicemanager.repository

import android.app.Application
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**********************************
 * 外向接口层
 *
 **********************************/
class DeviceRepository(val application: Application) {

    val repositoryLocal: DeviceRepositoryLocal = DeviceRepositoryLocal(application)
    /**
     * Kotlin initializes properties in declaration order, so repositoryLocal must stay declared
     * above this line to be non-null when it is passed in.
     */
    val repositoryRemote: DeviceRepositoryRemote = DeviceRepositoryRemote(application, repositoryLocal)

    val deviceClients: CopyOnWriteArrayList<HealthDeviceClient> = CopyOnWriteArrayList()
    val deviceClientMap = ConcurrentHashMap<String, HealthDeviceClient>()

    fun getSupportDevicesMap(): ConcurrentHashMap<String, AbsHealthDevice> {
        LogUtil.logInfo("DeviceRepository#getSupportDevicesMap")

        // 在线列表为空时使用本地支持列表
        val onlineMap = repositoryRemote.onlineSupportDevicePidMap
        // Example: with no online entries the local supportDeviceMap is returned; with one or
        // more, the local map is ignored entirely.
        if (onlineMap.isNotEmpty()) return onlineMap
        return repositoryLocal.supportDeviceMap
    }

    /**
     * 更新为已经连接过设备的状态
     */
    suspend fun saveHasConnectedState() {
        val output = DataStoreUtil.output(application, "key_has_connected_devices", false)
        // When the stored flag is already true the write is skipped, so repeated calls cost only
        // one read.
        if (output) return

        DataStoreUtil.input(application, "key_has_connected_devices", true)
    }
}
