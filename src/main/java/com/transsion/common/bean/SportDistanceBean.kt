/*
 * Carries begin, calories and distance as nullable strings, with no parsing or validation.
 */
package com.transsion.common.bean

import androidx.annotation.Keep

@Keep
data class SportDistanceBean(
    val begin: String?,
    val calories: String?,
    val distance: String?,
)
