/*
 * Pairs a nullable calories string with a nullable begin string.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep
@Keep2
data class WatchSportCalBean(
    val calories: String?,
    val begin: String?,
)
