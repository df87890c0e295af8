package com.transsion.watchute

import app.ble.command.DeviceCommandSender

/**
 * Not suspending and no delay. Does nothing when deviceApi is null.
 */
internal fun WatchUteConnection.syncTime() {
    (deviceApi as DeviceCommandSender?)?.syncDeviceTime()
}
