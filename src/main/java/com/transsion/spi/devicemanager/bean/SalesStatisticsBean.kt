package com.transsion.spi.devicemanager.bean

import app.common.values.Keep2

/**
 * What the watch reports for sales statistics, with the country it is used in.
 * deviceType: 1 with 4G, 2 without.
 */
@Keep2
data class SalesStatisticsBean(
    val ua: String,
    val deviceSn: String,
    val firmwareVersion: String,
    val deviceType: Int,
    val countryCode: String,
)
