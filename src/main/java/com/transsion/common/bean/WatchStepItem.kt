/*
 * Holds one date's list of integer step readings from a named device, whose id may be null.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class WatchStepItem(
    val recordDate: String,
    val recordInfo: List<Int>,
    val deviceName: String,
    val did: String?
)
