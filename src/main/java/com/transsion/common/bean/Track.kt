/*
 * Holds one latitude and longitude pair as doubles.
 */
package com.transsion.common.bean

import androidx.annotation.Keep

@Keep
data class Track(
    val lat: Double,
    val lon: Double
)
