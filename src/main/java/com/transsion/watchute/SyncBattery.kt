/*
 * Prints a trace, then queries the battery through the device API if one exists; it does not wait.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender

internal class SyncBattery {
    fun run() {
        println("syncBattery")
        val devApi = WatchUteConnection.getDeviceApi()
        if (devApi != null) {
            (devApi as DeviceCommandSender).queryBattery()
        }
    }
}
