/*
 * Reads cityName: its first character, or its first comma-separated part trimmed, else empty.
 */
package com.transsion.module.device.view.share

import com.transsion.common.db.entity.City

fun City.firstLetter(): String {
    return cityName.firstOrNull()?.toString() ?: ""
}

fun City.firstCityName(): String {
    return cityName.split(",").firstOrNull()?.trim() ?: ""
}
