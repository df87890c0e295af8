/*
 * Carries a dated list of heart-rate readings, their interval and an optional device id.
 */
package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep
@Keep2
data class WatchHeartRateItem(
    val heartRateDate: String,
    val heartRateList: List<Int>?,
    val interval: Int,
    val did: String?
)
