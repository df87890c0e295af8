/*
 * Forwards each watch battery update to the device's battery listener as one number, then tells
 * the device to stop blood oxygen measurement.
 */
package com.transsion.dalnolix.qiwo

import callbacks.ResultCallback

class BatteryStateChangedCallback(private val device: HwSifliDevice) : ResultCallback() {
    override fun onUpdate(level: Int, isCharging: Boolean, low: Boolean) {
        // While charging, report 102 for a level at or below 20 and 101 above it
        if (isCharging && level <= 20) {
            device.watchBatteryChangedListener?.onBatteryChanged(102)
        } else if (isCharging && level > 20) {
            device.watchBatteryChangedListener?.onBatteryChanged(101)
        } else {
            // When not charging, the level passes through unchanged, e.g. 15 stays 15.
            device.watchBatteryChangedListener?.onBatteryChanged(level)
        }
        device.stopMeasureBloodOxygen()
    }
}
