/*
 * Bundles a day's Record list with a compliance step count, a sign and an integer dataSource.
 */
package com.transsion.common.bean

import androidx.annotation.Keep

@Keep
data class StepRemoteBean(
    val recordDay: String,
    val stepNumberOfCompliance: Int,
    val records: List<Record>,
    val sign: String,
    val dataSource: Int,
)
