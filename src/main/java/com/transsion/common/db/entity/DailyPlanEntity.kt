/*
 * Plain holder, with no Room annotation, for one day's time goal and completion.
 */
package com.transsion.common.db.entity

data class DailyPlanEntity(
    var date: Long = 0L,//当天日期开始时间戳
    var dailyTimeGoal: Int = 0,
    var isComplete: Boolean = false
)
