package com.transsion.module.sport.repository

import android.app.Application
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.transsion.common.base.LogHelper
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.utils.TextSpeechManager

/**
 * Base class for goal notification logic.
 * Handles sport reminders via TTS and vibration.
 */
abstract class MotionGoalNotifier(
    val goalSetting: GoalSettingEntity?,
    val unitValue: Float,
    val appContext: Application,
    val textToSpeech: TextSpeechManager
) {
    val hasGoal = goalSetting != null
    /**
     * Stays 0 when there is no goal setting.
     */
    var goalValue = 0
    var goalReached = false
    var notifyCount = 0

    var currentRecord: MotionRecordEntity? = null
    var lastAnnouncedUnit: Int = 0
    var speechEnabled = true
    var vibrationEnabled = true

    init {
        goalSetting?.let {
            // Distance goals are scaled by 1000, calorie goals kept, duration goals scaled by 60
            val value = when (it.type) {
                0 -> it.value * 1000
                2 -> it.value
                else -> it.value * 60
            }
            // Fractions are truncated. For example, type 0 with value 5 gives 5000, which is
            // compared with mTotalDistance.
            goalValue = value.toInt()
            LogHelper.logWithValue("mGoalValue=", goalValue, LogUtil)
        }

    }

    abstract fun getReminderType(): Int
    open fun getDistanceUnit(): Int = 1

    abstract fun onUnitUpdate(unit: Int, record: MotionRecordEntity)

    abstract fun onSegmentUpdate(segment: Int, record: MotionRecordEntity)

    abstract fun onRecordStart(record: MotionRecordEntity)
    abstract fun onRecordPause(record: MotionRecordEntity)
    abstract fun onRecordEnd(record: MotionRecordEntity)

    abstract fun onGoalProgress(progress: Int, record: MotionRecordEntity)

    /**
     * Checks if the goal has been reached and updates internal state.
     */
    fun checkGoalReached(): Boolean {
        // Returns true only on the first call that finds the goal met; every later call returns
        // false.
        if (goalReached) return false
        val record = currentRecord ?: return false
        val isReached = when (goalSetting?.type) {
            2 -> record.mCalories >= goalValue
            0 -> record.mTotalDistance >= goalValue
            else -> record.mDurationInSecond >= goalValue
        }

        if (isReached) {
            LogUtil.logDebug("isReach $record,$goalValue")
            goalReached = true
        }
        return isReached
    }

    /**
     * Checks whether the distance has crossed the next reminder unit and,
     * if so, records it as the last announced unit.
     */
    fun shouldAnnounceUnit(): Boolean {
        val dist = currentRecord?.mTotalDistance ?: return false
        val unitMeters = getDistanceUnit() * 1000
        // After a distance goal is reached, units are counted from the goal distance instead of
        // from zero.
        val remainingUnit = if (goalReached && goalSetting?.type == 0) lastAnnouncedUnit - goalValue / unitMeters else lastAnnouncedUnit
        val newUnit = dist / unitMeters
        val newRemainder = (if (goalReached && goalSetting?.type == 0) dist - goalValue else dist) / unitMeters
        if (remainingUnit >= newRemainder) return false
        // This stores the absolute unit count. With a 5000 goal and 1000 unit, 6200 stores 6 and
        // compares 6 - 5 = 1 with the remainder 1.
        lastAnnouncedUnit = newUnit
        // When the crossed kilometre equals the goal kilometre, the unit is still stored but false
        // is returned.
        return goalSetting?.type != 0 || goalValue / 1000 != dist / 1000
    }

    fun speakAndVibrate(text: String, longVibration: Boolean) {
        LogUtil.logDebug("speek text=$text , dist= ${currentRecord?.mTotalDistance},duration=${currentRecord?.mDurationInSecond}")
        if (speechEnabled) {
            textToSpeech.speak(text, false)
        }
        if (vibrationEnabled) {
            LogUtil.logDebug("playVibrationEffect $longVibration")
            val duration = if (longVibration) 2000L else 1000L
            val vibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The amplitude 80 is on the platform's 1 to 255 scale.
            vibrator.vibrate(VibrationEffect.createOneShot(duration, 80))
        }
    }
}
