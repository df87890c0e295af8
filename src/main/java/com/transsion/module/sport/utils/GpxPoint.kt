package com.transsion.module.sport.utils

import java.util.Date

// GPX 轨迹点
data class GpxPoint(
    val latitude: Double,
    val longitude: Double,
    val elevation: Double?,
    val time: Date?,
    val speed: Double? = null,
    val heartRate: Int? = null,
    val cadence: Int? = null
)
