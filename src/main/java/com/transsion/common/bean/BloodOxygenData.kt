/*
 * One blood-oxygen reading: an integer value with time and did strings, kept under shrinking by
 * @Keep.
 */
package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep
@Keep2
data class BloodOxygenData(
	val time: String,
	val value: Int,
	val did: String
)
