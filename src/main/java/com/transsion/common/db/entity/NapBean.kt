/*
 * Nap record with start, end and total time, a type, and napCategory defaulting to 1.
 */
package com.transsion.common.db.entity

import androidx.annotation.Keep

@Keep
data class NapBean(
    var startTime: Int,
    val endTime: Int,
    val totalTime: Int,
    val type: Int,
    val napCategory: Int = 1
)
