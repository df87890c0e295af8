/*
 * Mutable data holder for one world-clock entry, the element type that queryWorldClockList
 * returns.
 */
package com.transsion.spi.devicemanager.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep2
@Keep
data class WorldClockBean(
    var id: Int,
    var timeZone: Long,
    var location: TransLocation,
    var timeDifference: Long,
    var cityName : String,
)
