/*
 * For each IDeviceManagerSpi provider found by ServiceLoader, this reports a dial-upload error for
 * the address. When the device's connection holds a battery entity, it then sends that battery.
 */
package com.transsion.devices.watchcrp

import android.util.Log
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.notifySpiBattery(address: String, device: CrpWatchDevice)= ServiceLoader.load(
    IDeviceManagerSpi::class.java,
    javaClass.classLoader
).forEach { spi ->
    spi.transDialProgressState(DeviceUploadDialEntity.DeviceUploadDialErrorEntity(address))
    // Skipped when the connection or its batteryEntity is null, so the error is still reported.
    device.connection?.batteryEntity?.run {
        spi.sendBattery(this)
        Log.d(device.logTag, "connectState !=  STATE_CONNECTED, to sendBattery")
    }
}
