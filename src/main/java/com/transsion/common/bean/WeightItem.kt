/*
 * Pairs a weight string with its date string and an optional device id.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class WeightItem(
    val weight: String,
    val weightDate: String,
    val did: String?
)
