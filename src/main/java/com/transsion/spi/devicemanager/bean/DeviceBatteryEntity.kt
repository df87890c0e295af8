/*
 * Carries a device's battery level and charging state, keyed by its mac.
 */
package com.transsion.spi.devicemanager.bean

import androidx.annotation.Keep

@Keep
data class DeviceBatteryEntity(
    var mac: String,
    var battery: Int,
    var isCharging: Boolean,
    var isLowPower: Boolean = false,
)
