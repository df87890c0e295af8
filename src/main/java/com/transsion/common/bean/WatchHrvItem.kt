/*
 * Carries a dated list of HRV readings, their interval and an optional device id.
 */
package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep
@Keep2
data class WatchHrvItem(
    val recordDate: String,
    val recordList: List<Int>?,
    val interval: Int,
    val did: String?
)
