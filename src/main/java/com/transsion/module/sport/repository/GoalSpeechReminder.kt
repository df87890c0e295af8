/*
 * Turns workout progress into spoken prompts. Each sentence is built from a string resource filled
 * with values from a MotionRecordEntity, then passed to speakAndVibrate from MotionGoalNotifier.
 * Start and pause pick their wording by goal type, and two progress callbacks each speak one fixed
 * tip, guarded by the flags at the bottom.
 */
package com.transsion.module.sport.repository

import android.app.Application
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.utils.TextSpeechManager
import java.util.Locale

class GoalSpeechReminder(
  entity: GoalSettingEntity?,
  unitValue: Float,
  appContext: Application,
  textToSpeech: TextSpeechManager
) : MotionGoalNotifier(entity, unitValue, appContext, textToSpeech) {

  override fun getReminderType() = R.string.sport_cycling_end_tips

  fun sportType() = 3
  override fun onUnitUpdate(i: Int, goalSettingEntity: MotionRecordEntity) {
    // Speaks only when i lies in [100 - notifyCount, 100]; with notifyCount 5 that is 95 to 100
    // inclusive.
    if (100 - notifyCount > i || i >= 101) return
    // The flag is set only after speaking and makes this tip play once.
    if(calGoalTipSpoken) return
    speakAndVibrate(textToSpeech.getString(R.string.sport_goal_cal_tip2), false)
    calGoalTipSpoken = true
  }

  override fun onSegmentUpdate(i: Int, goalSettingEntity: MotionRecordEntity) = Unit

  override fun onRecordStart(recordEntity: MotionRecordEntity) {
    val value = goalSetting?:return
    // goal type 1: time, 2: calories, otherwise distance
    when(value.type){
      1
      ->{
        textToSpeech.getString(R.string.sport_inteval_time_tip)
          .format((recordEntity.mDurationInSecond/60).toString(),
            textToSpeech.getString(SportResUtil.getNameRes(recordEntity.type)), "%.2f".format(Locale.US, recordEntity.getTotalDistanceKM())
          )
      }
      2 -> {
        // Rounds calories down to a multiple of 100, then, once past the goal, adds the goal's
        // remainder: calories 450 with goal 420 gives 400 + 20 = 420, while 350 with goal 420
        // gives 300.
        textToSpeech.getString(R.string.sport_inteval_cal_tip)
          .format(
            (recordEntity.mCalories- recordEntity.mCalories%100 +
                    if(recordEntity.mCalories>value.value) (value.value%100).toInt() else 0).toString(),
            textToSpeech.getString(SportResUtil.getNameRes(recordEntity.type)),
            "%.2f".format(Locale.US, recordEntity.getTotalDistanceKM())
          )
      }else -> {
        // Distance is cut to whole kilometres and the duration is split into minutes and seconds,
        // e.g. 754 s gives 12 and 34.
        textToSpeech.getString(R.string.sport_inteval_dist_tip)
          .format(
            "%d".format(Locale.US, recordEntity.getTotalDistanceKM().toInt()),
            (recordEntity.mDurationInSecond / 60).toString(),
            (recordEntity.mDurationInSecond % 60).toString()
          )
      }
    }.also { LogUtil.logConcat("handleEveryNumSpeak ", it) }.let {speakAndVibrate(it, false) }
  }

  override fun onRecordPause(motionRecordEntity: MotionRecordEntity) {
    val value = goalSetting?:return
    // States the reached goal from goalValue: divided by 60 for time, as is for calories and
    // divided by 1000 for distance; speakAndVibrate gets true here but false in every other
    // callback.
    when(value.type){
      1 -> {
        textToSpeech.getString(R.string.sport_time_goal_reach)
          .format(
            (goalValue / 60).toString(),
            textToSpeech.getString(SportResUtil.getNameRes(motionRecordEntity.type)),
            "%.2f".format(Locale.US, motionRecordEntity.getTotalDistanceKM())
          )
      }
      2 -> {
        textToSpeech.getString(R.string.sport_cal_goal_reach)
          .format(
            "%d".format(Locale.US, goalValue),
            textToSpeech.getString(SportResUtil.getNameRes(motionRecordEntity.type)),
            "%.2f".format(Locale.US, motionRecordEntity.getTotalDistanceKM())
          )
      }
      else -> {
        textToSpeech.getString(R.string.sport_dist_goal_reach)
          .format(
            "%d".format(Locale.US, goalValue / 1000),
            (motionRecordEntity.mDurationInSecond / 60).toString(),
            (motionRecordEntity.mDurationInSecond % 60).toString()
          )
      }
    }.let { speakAndVibrate(it, true) }
  }

  override fun onRecordEnd(recordEntity: MotionRecordEntity) {
    // Uses the same distance-and-duration wording as the distance case in onRecordStart, and is
    // skipped unless shouldAnnounceUnit() returns true.
    if(!shouldAnnounceUnit()) return
    textToSpeech.getString(R.string.sport_inteval_dist_tip)
      .format(
        "%d".format(Locale.US, recordEntity.getTotalDistanceKM().toInt()),
        (recordEntity.mDurationInSecond / 60).toString(),
        (recordEntity.mDurationInSecond % 60).toString()
      ).also { LogUtil.logConcat("handleNonGoalSpeech ", it) }.let {
        speakAndVibrate(it, false)
      }
  }

  override fun onGoalProgress(progress: Int, goalSettingEntity: MotionRecordEntity) {
    //570 ～ 600
    if (570 > progress || progress >= 601) return
    // The flag is set before speaking, so this tip plays at most once per instance.
    if(cyclingGoalTipSpoken) return
    cyclingGoalTipSpoken = true
    speakAndVibrate(
      textToSpeech.getString(
        R.string.sport_cycling_goal_tip4
      ), false
    )
  }

  /**
   * Once-only flags for the two progress tips; they are public and this class never clears them.
   */
  var cyclingGoalTipSpoken = false
  var calGoalTipSpoken = false
}
