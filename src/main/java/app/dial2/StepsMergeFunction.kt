/*
 * Adds the steps a database hourly bean lacks to the current hour: the realtime total minus the
 * sum of all hours, never negative. queryTodayStepsData applies it after the realtime sync.
 */
package app.dial2

import logging.AppLog
import com.transsion.wearablelinksdk.bean.WatchStepBean
import melritec.model.TotalSteps
import io.reactivex.rxjava3.functions.Function as MapFunction
import java.util.Calendar
import java.util.Date

class StepsMergeFunction(private val bean: WatchStepBean) : MapFunction<TotalSteps, WatchStepBean> {
    override fun apply(totalData: TotalSteps): WatchStepBean {
        AppLog.getLogger().apply { setTag("FcSDK") }.info("totalSteps:${totalData.totalSteps}, steps:${bean.stepsArray.sum()}")

        val calendar = Calendar.getInstance()
        calendar.setTime(Date())
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        var todaySteps0hTo23h = totalData.totalSteps
        // For example, a total of 5200 with hours summing to 5000 at hour 14 adds 200 to hour 14.
        // A total below the sum adds nothing.
        todaySteps0hTo23h -= bean.stepsArray.sum()
        if (todaySteps0hTo23h < 0) {
            todaySteps0hTo23h = 0
        }

        // Mutates and returns the same bean; stepsArray needs an entry for each hour 0..23.
        bean.stepsArray[hour] = bean.stepsArray[hour] + todaySteps0hTo23h
        return bean
    }
}
