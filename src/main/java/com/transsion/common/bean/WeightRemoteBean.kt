/*
 * Holds a date with a current and a target weight, each null unless given.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class WeightRemoteBean(
    val date: String,
    val weight: Float? = null,
    val targetWeight: Float? = null
)
