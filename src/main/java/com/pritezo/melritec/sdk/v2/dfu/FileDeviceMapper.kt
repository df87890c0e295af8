/*
 * Marks the connector as upgrading as soon as the prepare step yields a device, then pairs that
 * device with the firmware file.
 */
package com.pritezo.melritec.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.functions.Function
import java.io.File

internal class FileDeviceMapper(
    private val manager: FcDfuManager,
    private val file: File
) : Function<BluetoothDevice, FcDfuManager.FileDevice> {
    override fun apply(device: BluetoothDevice): FcDfuManager.FileDevice {
        manager.connector.connector.setUpgrading(true)
        return FcDfuManager.FileDevice(file, device)
    }
}
