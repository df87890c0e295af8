/*
 * Derives health figures from user data: BMI from weight and height, walking distance from steps,
 * age from a birthday, and a daily step goal from BMI and age. getRecommendStep ties these
 * together by reading the stored weight, height and birthday, then passing calculateBmi and
 * calculateAge results into calculateRecommendStep.
 */
package com.transsion.common.utils

import android.app.Application
import android.text.TextUtils
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.global.Contants
import java.util.Calendar

object HealthCalculator {

    /**
     * Calculate bmi
     *
     * @param weight 体重 (kg)
     * @param height 身高 (cm)
     */
    fun calculateBmi(weight: Float, height: Int): Float {
        // Height is converted to metres before squaring; for example, 70 kg at 175 cm gives 70 /
        // 3.0625 ≈ 22.9. A height of 0 divides by zero and gives infinity.
        val bmi = weight / Math.pow((height / 100.0), 2.0).toFloat()
        return bmi
    }

    /**
     * 根据步数计算距离
     */
    fun calculateStepDistance(step: Float, height: Int): Int {
        // For 170 cm the stride factor is 0.1275, so 10000 steps give (1275 * 0.8214).toInt() =
        // 1047.
        val stride = height * 0.75f / 1000.0f
        return (stride * step * 0.8214f).toInt()
    }

    /**
     * 根据bmi及年龄推荐步数
     */
    fun calculateRecommendStep(bmi: Float, age: Int): Int {
        var stepCount = 6000
        if (bmi > 25) {
            // Example: BMI 28.5 at age 55 gives 6000 + 3500 - 2000 = 7500, which the rounding
            // below turns into 8000.
            stepCount += ((bmi - 25) * 1000).toInt()
        }
        if (age > 50) {
            stepCount -= 2000
        }
        // Round to the nearest thousand, capped at 40000
        stepCount = ((stepCount + 500) / 1000) * 1000
        if (stepCount > 40000) {
            stepCount = 40000
        }
        LogUtil.logInfo("recommend:$stepCount")
        return stepCount
    }

    /**
     * 计算年龄
     */
    fun calculateAge(birthday: Calendar): Int {
        val cal: Calendar = Calendar.getInstance()
        // A birthday in the future yields 0 instead of a negative age.
        if (cal.before(birthday)) {
            return 0
        }
        var yearNow = cal.get(Calendar.YEAR)
        var monthNow = cal.get(Calendar.MONTH)
        var dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH)
        var yearBirth = birthday.get(Calendar.YEAR)
        var monthBirth = birthday.get(Calendar.MONTH)
        var dayOfMonthBirth = birthday.get(Calendar.DAY_OF_MONTH)
        var age = yearNow - yearBirth
        // One year is taken off when this year's birthday month is still ahead, or when it is the
        // same month and the day has not come yet.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--
                }
            } else {
                age--
            }
        }
        return age
    }

    @Synchronized
    fun parseDateAtHour(hour: Int, date: String): Long {
        // Both an empty string and a parse that returns null give -1.
        if (TextUtils.isEmpty(date)) {
            return -1
        }
        var simpleDateFormat = Contants.getDateFormat()
        val parsedDate = simpleDateFormat.parse(date)
        if (parsedDate != null) {
            var calendar: Calendar = Calendar.getInstance()
            calendar.time = parsedDate
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
        return -1
    }

    suspend fun getRecommendStep(application: Application): Int {
        val weight = UserInfoUtil.getNextDayWeight(Calendar.getInstance()).weight
        // A missing weight or height falls back to a goal of 4000 steps.
        if (weight == 0f) {
            return 4000
        }
        val height: Int = DataStoreUtil.output(application, "key_height", 0)
        if (height == 0) {
            return 4000
        }
        var calendar: Calendar = Calendar.getInstance()
        // Without a stored, parseable birthday, the age comes out as 16, so the over-50 reduction
        // does not apply.
        calendar.add(Calendar.YEAR, -16)
        val birthday: String = DataStoreUtil.output(application, "key_birthday", "")
        val bmi = calculateBmi(weight, height)
        LogUtil.logInfo("bmi:$bmi")
        if (!TextUtils.isEmpty(birthday)) {
            val format = Contants.getDateFormat()
            val date = format.parse(birthday)
            if (date != null) {
                calendar.time = date
            }
        }
        val age = calculateAge(calendar)
        LogUtil.logInfo("age:$age")
        return calculateRecommendStep(bmi, age)
    }
}
