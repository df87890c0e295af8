/*
 * Groups a menstrual period value with the period duration and the cycle length.
 */
package com.transsion.wearablelinksdk.bean

import app.common.values.Keep2

@Keep2
data class Menstrual3ElementsBean(
    val menstrualPeriod: Long,
    val durationOfMenstrualPeriod: Int,
    val lengthOfMenstrualCycle: Int,
)
