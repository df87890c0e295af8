/*
 * Mutable record of one world-clock entry: its id, zone, location, offset and city name.
 */
package com.transsion.wearablelinksdk.bean

import app.common.values.Keep2

@Keep2
data class WorldClockBean(
    var id:Int,
    var timeZone:Long,
    var location:TransLocation,
    var timeDifference:Long,
    var cityName: String
)
