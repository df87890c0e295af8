package com.transsion.spi.devicemanager.bean

import app.common.values.Keep2

/**
 * A device model the server lists as supported (the device config lists), cached as JSON by its
 * pid. The feature fields are the server's function strings that AbsHealthDevice.convertFunctions
 * reads; appVersion is the lowest app version that supports the model.
 */
@Keep2
data class HealthDeviceOnlineEntity(
    val pid: String,
    val deviceName: String,
    val appVersion: String,
    val healthFeature: String?,
    val sportFeature: String?,
    val functions: String?,
    val thumbnail: String?,
    val cardPicture: String,
    val highResolutionPicture: String?,
)
