/*
 * Finishes the guide by choosing daily goals, handing off to each loaded ToMainSpi provider and
 * then closing the guide. It runs in the activity's lifecycle scope. First it resets the stored
 * profile flags and copies a gender of 1 or 2 from the fetched profile. It then compares the cloud
 * goal for the current time with the defaults of 4000 steps, 300 calories and 30 minutes. If any
 * of these differ, the cloud values go straight to the providers; otherwise a step goal and tip
 * are derived from BMI and age, using weight 60, height 170 and a birthday 18 years back when none
 * is stored.
 */
package com.transsion.module.mine.view.activity

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WeightEntity
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.global.Contants
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.HealthCalculator
import com.transsion.common.utils.LogUtil
import com.transsion.module.mine.R
import app.health.dao.WeightDao
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

/**
 * Called from the start label's click listener, where activity is the guide itself; it is used for
 * the providers' toMain and for writing first_use through its application.
 */
fun GuideActivity.goToMainActivity(activity: Activity) {
    lifecycleScope.launch {
        // These flags are written before the profile is read, so key_is_gender_default ends false
        // even when the profile has no usable gender.
        DataStoreUtil.input(this@goToMainActivity, "key_change_gender", true)
        DataStoreUtil.input(this@goToMainActivity, "key_is_gender_default", false)
        DataStoreUtil.input(this@goToMainActivity, "key_is_height_default", false)
        DataStoreUtil.input(this@goToMainActivity, "key_is_birthday_default", false)

        val profile = SeltaLioUtil.getProfile(this)

        profile?.let {
            val gender = it.getInt("gender")
            // Only 1 and 2 are stored; any other value leaves key_gender untouched.
            if (gender == 1 || gender == 2) {
                DataStoreUtil.input(application, "key_gender", gender)
                DataStoreUtil.input(application, "key_is_gender_default", false)
            }
        }

        var stepGoal = 4000
        var tip = R.string.mine_tip_1

        var caloriesGoal = 300
        var sportDurationGoal = 30
        val cloudGoal = GoalUtil.getThreeCircleGoalFromCloud(System.currentTimeMillis())!!

        // The defaults double as the comparison baseline, so a cloud goal equal to all three
        // counts as unset and local data decides. Example: cloud 4000/300/45 differs in duration
        // and is used as it is.
        if (cloudGoal.stepNumberOfCompliance != stepGoal || cloudGoal.caloriesGoal != caloriesGoal  || cloudGoal.sportDurationGoal != sportDurationGoal) {
            // Each provider found by the loader gets the call, and first_use is cleared once per
            // provider; with no providers only finish runs.
            toMainLoader.forEach {
                LogUtil.logInfo("GuideMesViewModel confirm and start MainActivity with cloud data")
                DataStoreUtil.input(activity.application, "first_use", false)
                it.toMain(activity, cloudGoal.stepNumberOfCompliance, R.string.mine_recommend_personal, R.string.mine_tip_3, cloudGoal.caloriesGoal, cloudGoal.sportDurationGoal)
            }
            finish()
            return@launch
        } else {
            // A missing latest record and a zero weight both count as no weight, so the 60 kg
            // placeholder is saved and used.
            var weight = WeightDao.findLatest(HealthDataBase.getInstance().getWeightDao())?.weight?: 0f
            if (weight == 0f) {
                LogUtil.logInfo("GuideMesViewModel#save weight:60.0")

                val list = ArrayList<WeightEntity>()
                list.add(WeightEntity(System.currentTimeMillis(), 60f))
                FlutterDataUtil.saveWeightEntities(list)
                weight = 60f
            }

            var height = DataStoreUtil.output(application, "key_height", 0)
            if (height == 0) {
                DataStoreUtil.input(application, "key_height", 170)
                height = 170
            }
            val bmi = HealthCalculator.calculateBmi(weight, height)
            LogUtil.logInfo("bmi:$bmi")

            // The default birthday is today minus 18 years in the shared date format; the same
            // calendar is later set to the stored birthday before age is computed.
            val year = 18
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -year)

            val birthdayDefault = Contants.getDateFormat().format(calendar.time)
            var birthday = DataStoreUtil.output(application, "key_birthday", "")
            if (TextUtils.isEmpty(birthday)) {
                DataStoreUtil.input(application, "key_birthday", birthdayDefault)
                birthday = birthdayDefault
            }
            val birthdayNew = Contants.getDateFormat().parse(birthday)
            // If parse returns null, the calendar keeps the date 18 years back.
            birthdayNew?.let {
                calendar.time = birthdayNew
            }
            val age = HealthCalculator.calculateAge(calendar)
            LogUtil.logInfo("age:$age")

            stepGoal = HealthCalculator.calculateRecommendStep(bmi, age)
            LogUtil.logInfo("stepGoal:$stepGoal")

            // Example: age 30 with BMI 27 gets tip 2; age 55 gets tip 3 whatever the BMI.
            tip = if (age <= 50 && bmi <= 25f) {
                R.string.mine_tip_1
            } else if (age <= 50 && bmi > 25f) {
                R.string.mine_tip_2
            } else {
                R.string.mine_tip_3
            }

        }

        toMainLoader.forEach {
            LogUtil.logInfo("GuideMesViewModel confirm and start MainActivity with local data")
            DataStoreUtil.input(activity.application, "first_use", false)
            // The local path always passes fixed values of 300 calories and 30 minutes; only the
            // step goal and the tip are derived.
            it.toMain(activity, stepGoal, R.string.mine_recommend_personal, tip, 300, 30)
        }
        finish()
    }
}
