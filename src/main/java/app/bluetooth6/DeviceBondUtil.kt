package app.bluetooth6

import android.bluetooth.BluetoothDevice
import logging.AppLog

/**
 * Removes a device's bond through BluetoothDevice's hidden removeBond(); the result arrives as
 * the bond-state broadcast.
 */
object DeviceBondUtil {

    @JvmStatic
    fun removeBond(device: BluetoothDevice): Boolean = try {
        BluetoothDevice::class.java.getMethod("removeBond").invoke(device) as Boolean
    } catch (e: Exception) {
        AppLog.tag("DeviceBondUtil")
        AppLog.logger.e("removeBond %s error", e, device.address)
        false
    }
}
