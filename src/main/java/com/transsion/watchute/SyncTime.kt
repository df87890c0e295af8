package com.transsion.watchute

import app.ble.command.DeviceCommandSender

/**
 * Not suspending and no delay. Does nothing when getDeviceApi() is null.
 */
internal fun WatchUteConnection.syncTime() {
    (getDeviceApi() as DeviceCommandSender?)?.syncDeviceTime()
}
