/*
 * Holds ua, device serial, firmware version and type code for sales statistics.
 */
package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

@Keep
data class SalesStatisticsBean(
    val ua: String,
    val deviceSn: String,
    val firmwareVersion: String,
    val deviceType: Int,
) {
    /**
     * 设备类型标记：1 带 4G，2 不带 4G
     */
    val DeviceType_4G = 1
    /**
     * These are body properties, so equals, hashCode and copy ignore them.
     */
    val DeviceType_No4G = 2
}
