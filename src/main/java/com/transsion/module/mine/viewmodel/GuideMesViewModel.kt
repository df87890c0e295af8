/*
 * Drives a first-use guide screen where the user either confirms or skips personal details, and
 * both paths run on IO coroutines in viewModelScope. Confirming fills any missing weight, height
 * or birthday with defaults, then derives BMI, age, a recommended step goal and a tip string.
 * Skipping passes a fixed goal and tip, then clears stored profile values and sport records. Both
 * paths hand the activity to every ToMainSpi provider found by ServiceLoader and finish it on the
 * main thread. genderUpdated becomes true when a stored gender exists or the shared listener
 * fires.
 */
package com.transsion.module.mine.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WeightEntity
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.global.Contants
import com.transsion.common.utils.HealthCalculator
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.mine.R
import com.transsion.spi.app.ToMainSpi
import app.health.dao.WeightDao
import com.transsion.module.mine.viewmodel.GenderListener
import java.util.ArrayList
import java.util.Calendar
import java.util.ServiceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuideMesViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts false and is only ever set to true, always via postValue because the writers run off
     * the main thread.
     */
    val genderUpdated = MutableLiveData<Boolean>(false)
    /**
     * Iterated in both click handlers; if no provider is found, neither handler navigates or
     * finishes the activity.
     */
    private val mToMainLoader = ServiceLoader.load(
        ToMainSpi::class.java, GuideMesViewModel::class.java.classLoader
    )

    /**
     * Handed out by getGenderListener so other code can signal that a gender was chosen.
     */
    private val genderListener = object : GenderListener {
        override fun onGenderUpdated() {
            LogUtil.logInfo("genderUpdate")
            genderUpdated.postValue(true)
        }
    }

    fun getGenderListener(): GenderListener {
        return genderListener
    }

    fun init() {
        viewModelScope.launch(Dispatchers.IO) {
            val gender = DataStoreUtil.output(getApplication(), "key_gender", 0)
            // A stored gender of 0 counts as unset, so only a nonzero value marks the gender as
            // already chosen.
            if (gender != 0) {
                genderUpdated.postValue(true)
            }
        }
    }

    fun onConfirmClick(activity: Activity) {
        LogUtil.logInfo("onConfirmClick")
        viewModelScope.launch(Dispatchers.IO) {
            DataStoreUtil.input(getApplication(), "key_change_gender", true)
            DataStoreUtil.input(getApplication(), "key_is_gender_default", false)
            DataStoreUtil.input(getApplication(), "key_is_height_default", false)
            DataStoreUtil.input(getApplication(), "key_is_birthday_default", false)
            val data = Bundle()
            AthenaUtil.sendAthenaData(data, "improve_personal_information_confirm")
            // This starting value is replaced by the computed recommendation further down.
            var stepGoal = 4000
            val latestWeight = WeightDao.findLatest(
                HealthDataBase.getInstance().getWeightDao()
            )
            // A missing latest record and a stored weight of 0 are both treated as no weight, so a
            // 60 kg entry is saved and used.
            var weight = latestWeight?.weight ?: 0f
            if (weight == 0f) {
                LogUtil.logInfo("GuideMesViewModel#save weight:60.0")
                val weightEntities = ArrayList<WeightEntity>()
                weightEntities.add(WeightEntity(System.currentTimeMillis(), 60f))
                FlutterDataUtil.saveWeightEntities(weightEntities)
                weight = 60f
            }
            var height = DataStoreUtil.output(getApplication(), "key_height", 0)
            // A height of 0 means unset, so 170 is stored and used for the BMI.
            if (height == 0) {
                DataStoreUtil.input(getApplication(), "key_height", 170)
                height = 170
            }
            val bmi = HealthCalculator.calculateBmi(weight, height)
            LogUtil.logInfo("bmi:$bmi")
            val calendar = Calendar.getInstance()
            // The calendar, moved back 18 years, gives the default birthday and is then reused for
            // the age calculation.
            calendar.add(Calendar.YEAR, -18)
            val birthDay = Contants.getDateFormat().format(calendar.time)
            val birthday = DataStoreUtil.output(getApplication(), "key_birthday", "")
            if (TextUtils.isEmpty(birthday)) {
                DataStoreUtil.input(getApplication(), "key_birthday", birthDay)
            }
            // Parses the stored birthday, or the default one if none was stored; if parsing yields
            // null, the calendar keeps the date 18 years ago.
            val date = Contants.getDateFormat().parse(if (TextUtils.isEmpty(birthday)) birthDay else birthday)
            if (date != null) calendar.time = date
            val age = HealthCalculator.calculateAge(calendar)
            LogUtil.logInfo("age:$age")
            stepGoal = HealthCalculator.calculateRecommendStep(bmi, age)
            LogUtil.logInfo("stepGoal:$stepGoal")
            val who: Int
            // Age and BMI pick the tip, for example age 30 with BMI 27 gives mine_tip_2 and age 55
            // gives mine_tip_3 whatever the BMI.
            if (age <= 50 && bmi <= 25f) {
                who = R.string.mine_tip_1
            } else if (age <= 50 && bmi > 25f) {
                who = R.string.mine_tip_2
            } else {
                who = R.string.mine_tip_3
            }

            // For each provider the code clears first_use, opens the main screen with the computed
            // goal and tip, and finishes the activity. finish runs on Dispatchers.Main because it
            // must be called on the UI thread.
            for (toMainSpi in mToMainLoader) {
                LogUtil.logInfo("GuideMesViewModel confirm and start MainActivity")
                DataStoreUtil.input(activity.application, "first_use", false)
                toMainSpi.toMain(
                    activity,
                    stepGoal,
                    R.string.mine_recommend_personal,
                    who,
                    30 * 5 * 2,
                    30
                )
                withContext(Dispatchers.Main) {
                    activity.finish()
                }
            }
        }
    }

    fun onSkipClick(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = Bundle()
            AthenaUtil.sendAthenaData(data, "improve_personal_information_skip")
            // count() walks the loader once just for logging, and the loop below walks it again.
            val size = mToMainLoader.count()
            LogUtil.logInfo("onSkipClick mToMainLoader size:$size")
            // Opens the main screen with the fixed goal of 4000 and mine_tip_1, before any of the
            // reset steps below run.
            for (toMainSpi in mToMainLoader) {
                LogUtil.logInfo("GuideMesViewModel Skip and start MainActivity")
                DataStoreUtil.input(activity.application, "first_use", false)
                toMainSpi.toMain(
                    activity,
                    4000,
                    R.string.mine_recommend_who,
                    R.string.mine_tip_1,
                    30 * 5 * 2,
                    30
                )
                withContext(Dispatchers.Main) {
                    activity.finish()
                }
            }

            // 重置数据
            HealthDataBase.getInstance().getWatchSportDao()
                .deleteAll()
            // Height, birthday and gender are set back to their unset values (0 or empty), and
            // each is written only if it is not already unset.
            val height = DataStoreUtil.output(getApplication(), "key_height", 0)
            if (height != 0) {
                DataStoreUtil.input(getApplication(), "key_height", 0)
            }
            val birthday = DataStoreUtil.output(getApplication(), "key_birthday", "")
            if (!TextUtils.isEmpty(birthday)) {
                DataStoreUtil.input(getApplication(), "key_birthday", "")
            }
            val gender = DataStoreUtil.output(getApplication(), "key_gender", 0)
            if (gender != 0) {
                DataStoreUtil.input(getApplication(), "key_gender", 0)
            }
            // After the change flags are cleared, the reset profile is pushed through
            // KolunDataChanelUtil.
            DataStoreUtil.input(getApplication(), "key_change_height", false)
            DataStoreUtil.input(getApplication(), "key_change_birthday", false)
            DataStoreUtil.input(getApplication(), "key_change_gender", false)
            KolunDataChanelUtil.setPersonInfo2Kolun()
        }
    }
}
