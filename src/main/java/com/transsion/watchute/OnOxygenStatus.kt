/*
 * Emits a blood-oxygen result to the device SPI flow when an SPI exists.
 */
package com.transsion.watchute

suspend fun onOxygenStatus(it: Int) {
    WatchUteConnection.getDeviceSpi()?.bloodOxyMeasureResulFlow?.emit(it)
}
