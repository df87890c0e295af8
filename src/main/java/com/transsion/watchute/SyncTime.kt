package com.transsion.watchute

import device.UteBleDevice

/**
 * Not suspending and no delay. Does nothing when deviceApi is null.
 */
internal fun WatchUteConnection.syncTime() {
    (deviceApi as UteBleDevice?)?.syncTime()
}
