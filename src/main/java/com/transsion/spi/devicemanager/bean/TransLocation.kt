package com.transsion.spi.devicemanager.bean

import androidx.annotation.Keep

/**
 * A world clock city's position, as the SPI's WorldClockBean carries it.
 */
@Keep
data class TransLocation(
    var latitude: Double,
    var longitude: Double
)
