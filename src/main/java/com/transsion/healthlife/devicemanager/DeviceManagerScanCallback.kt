package com.transsion.healthlife.devicemanager

import android.bluetooth.le.ScanResult
import com.obrevo.protocol.utils.DeviceInfo
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.devicemanager.device.SupportDevice
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.spi.devicemanager.device.ScanctState
import kotlinx.coroutines.launch

/**
 * Turns the scanner's results into clients of supported devices, kept in
 * DeviceManager.connectClientMap by mac, and passes scan states on to the scan state flow.
 */
class DeviceManagerScanCallback {

    suspend fun onScanResult(scanResult: ScanResult?, deviceInfo: DeviceInfo?): Boolean {
        val mac = scanResult?.device?.address ?: return false
        val pid = deviceInfo?.productId ?: return false
        // Only a product id found in the supported-device map is listed; anything else is dropped.
        val supportDevice = DeviceManager.getInitialDeviceMap()[pid] as? SupportDevice ?: return false
        if (DeviceManager.connectClientMap.containsKey(mac)) return false
        val device = supportDevice.mLocalSupportAbsHealthDevice
        val client = HealthDeviceClient(device, mac)
        client.mConnectState = ConnectState.STATE_DISCONNECTED
        device.setProxy(mac, DeviceManager.wrapWithProxy(client))
        DeviceManager.connectClientMap[mac] = client
        LogUtil.logDebug("DeviceManagerScanCallback, found pid: $pid")
        DeviceManager.notificationFlow.emit(client)
        return true
    }

    fun notifyState(state: ScanctState) {
        DeviceManager.scope.launch { DeviceManager.syncStateFlow.emit(state) }
    }

    fun isEmpty(): Boolean = DeviceManager.connectClientMap.isEmpty()
}
