/*
 * One day's activity summary as it is stored, with every figure held as a string. Only
 * stepNumberOfCompliance, targetCalories and targetSportDuration may be null. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep
@Keep2
data class DailyItem(
	val calories: String,
	//完成跑步次数
	val finishRunNum: String,
	//完成减肥次数
	val finishWeightNum: String,

	val nowDay: String,
	//骑车次数
	val numberOfCycling: String,
	//跑步次数
	val numberOfRuns: String,
	val stepCount: String,
	val stepNumberOfCompliance: String?,
	val targetWeight: String,
	val totalMileage: String,
	val updateStepNum: String,
	val updateWeightNum: String,
	val weight: String,
	val targetCalories: String?,

	val targetSportDuration: String?
)
