/*
 * Timing and status of a single HTTP call, with an optional error message defaulting to null.
 */
package com.transsion.apibus.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep2
@Keep
data class ApiBusHttpStats(
    val url:String,
    val method: String,
    val startTime:Long,
    val endTime:Long,
    val duration:Long,
    val statusCode:Int,
    val errorMessage:String?=null
)
