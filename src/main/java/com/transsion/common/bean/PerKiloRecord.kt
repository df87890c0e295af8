/*
 * Pairs an integer cost with a Track that may be null.
 */
package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep2
@Keep
data class PerKiloRecord(
    val cost: Int,
    val track: Track?
)
