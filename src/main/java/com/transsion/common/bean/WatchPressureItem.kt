/*
 * Carries a dated, nullable list of integer pressure readings with an interval value.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class WatchPressureItem(
    val recordDate: String,
    val recordList: MutableList<Int>?,
    val interval: Int,
    val did: String?,
)
