/*
 * Rebuilds the whole plan that covers the current time from the thirdInput text, in the form
 * minutes-days such as "60-1*2*3". The number before the dash becomes the time goal, and the
 * starred numbers are Calendar DAY_OF_WEEK values. Completed days are kept, one DailyPlanEntity is
 * generated for each matching day up to the plan end, and the plan is saved with
 * PlanModifyState.UPDATE.
 */
package com.transsion.healthlife.view

import android.app.AlarmManager
import android.text.TextUtils
import com.transsion.common.db.entity.DailyPlanEntity
import com.transsion.common.health.PlanModifyState
import com.transsion.module.health.global.WholePlanManager
import com.transsion.spi.sport.ISportTodayDistSpi
import java.util.Calendar
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope

class DebugPlanRewriter(private val activity: DebugActivity) {

    suspend fun rewrite(scope: CoroutineScope) {
        val text = activity.mBinding.thirdInput.text.toString()
        if (TextUtils.isEmpty(text) || !text.contains("-")) {
            //格式：60-1*2*3
            return
        }
        // The first ISportTodayDistSpi implementation that ServiceLoader finds supplies the daily
        // sport time. With none found, every new day counts as zero.
        val iterator = ServiceLoader.load(
            ISportTodayDistSpi::class.java,
            scope.javaClass.classLoader
        ).iterator()
        val spi = if (iterator.hasNext()) iterator.next() else null
        val textArray = text.split("-")
        val whole = WholePlanManager.getWholePlan(System.currentTimeMillis())
        val textList = textArray[1].split("*")
        val exerciseDays = textList.map { it.toInt() }
        // When no plan covers the current time, nothing is changed or saved.
        if (whole == null) return
        // A non-numeric goal falls back to 0.
        whole.mTimeGoal = textArray[0].toIntOrNull() ?: 0
        val planDayList = mutableListOf<DailyPlanEntity>()
        var firstStart = whole.mStartTime
        // Completed days are kept. Generation restarts from the day after the last completed day
        // met in list order.
        whole.mPlanDayList?.forEach {
            if (it.isComplete) {
                planDayList.add(it)
                firstStart = it.date + AlarmManager.INTERVAL_DAY
            }
        }
        //空白数据补充配置
        (firstStart until whole.mEndTime step AlarmManager.INTERVAL_DAY).forEach {
            // Each step moves one INTERVAL_DAY in milliseconds from firstStart, and mEndTime
            // itself is excluded. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so "1*7"
            // selects weekends.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            if (exerciseDays.contains(dayOfWeek)) {
                // A generated day counts as complete when the value from getDaySportTime reaches
                // the goal times 60. For example, a goal of 60 needs at least 3600.
                val minuteTime = spi?.getDaySportTime(it)?.toInt() ?: 0
                planDayList.add(
                    DailyPlanEntity(
                        it, whole.mTimeGoal, minuteTime >= whole.mTimeGoal * 60
                    )
                )
            }
        }
        // Replaces the day list as a whole. Incomplete days that fall on a weekday not chosen in
        // the input are dropped.
        whole.mPlanDayList = planDayList
        whole.mExerciseDay = exerciseDays
        WholePlanManager.saveToLocal(whole, PlanModifyState.UPDATE)
    }
}
