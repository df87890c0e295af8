/*
 * Turns a walking record and its goal setting into spoken tips, passed to speakAndVibrate from
 * MotionGoalNotifier, with resource text filled by StringFormatUtil. onRecordStart and
 * onRecordPause choose a message by goal type 1, 2 or any other value, and insert the walk label
 * or the record's sport name. The band callbacks speak one-off tips guarded by three flags that
 * they share and that are never cleared here. onRecordEnd speaks only a distance interval tip, and
 * only when shouldAnnounceUnit allows it.
 */
package com.transsion.module.sport.repository

import android.app.Application
import com.transsion.common.api.StringLogger
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.utils.TextSpeechManager
import java.util.Locale

class WalkSpeechReporter(
    entity: GoalSettingEntity?,
    unitValue: Float,
    application: Application,
    speechManager: TextSpeechManager
) : MotionGoalNotifier(entity, unitValue, application, speechManager) {

    /**
     * Returns the walk end-tips string resource id as the reminder type.
     */
    override fun getReminderType(): Int {
        return R.string.sport_walk_end_tips
    }

    /**
     * Overrides the base distance unit with the constant 1.
     */
    override fun getDistanceUnit(): Int {
        return 1
    }

    /**
     * Inclusive bands each speak once; the flag is set before speaking, and the same flags also
     * guard the 50 band of onUnitUpdate and the bands of onSegmentUpdate.
     */
    override fun onGoalProgress(value: Int, goalSettingEntity: MotionRecordEntity) {
        val tts = textToSpeech
        when (value) {
            in 570..600 -> {
                if (distTipSpoken) {
                    return
                }
                distTipSpoken = true
                speakAndVibrate(
                    tts.getString(R.string.sport_cycling_goal_tip4),
                    false
                )
            }

            in 270..300 -> {
                if (calTipSpoken) {
                    return
                }
                calTipSpoken = true
                speakAndVibrate(
                    tts.getString(R.string.sport_cycling_goal_tip5),
                    false
                )
            }
        }
    }

    override fun onUnitUpdate(value: Int, goalSettingEntity: MotionRecordEntity) {
        val tts = textToSpeech
        // With notifyCount 5 the bands are 95..100 and 45..50; the 100 branch is tested first, so
        // it wins if the bands overlap.
        when (value) {
            in (100 - notifyCount)..100 -> {
                if (calTip2Spoken) {
                    return
                }
                speakAndVibrate(
                    tts.getString(R.string.sport_goal_cal_tip2),
                    false
                )
                calTip2Spoken = true
            }

            in (50 - notifyCount)..50 -> {
                if (calTipSpoken) {
                    return
                }
                speakAndVibrate(
                    tts.getString(R.string.sport_goal_cal_tip3),
                    false
                )
                calTipSpoken = true
            }
        }

    }

    override fun onSegmentUpdate(value: Int, goalSettingEntity: MotionRecordEntity) {
        val tts = textToSpeech
        // calTipSpoken also guards the 900..1000 band, so a tip spoken earlier from another
        // callback's band keeps this one silent.
        when (value) {
            in 400..500 -> {
                if (distTipSpoken) {
                    return
                }
                speakAndVibrate(
                    tts.getString(R.string.sport_dist_tip2),
                    false
                )
                distTipSpoken = true
            }

            in 900..1000 -> {
                if (calTipSpoken) {
                    return
                }
                speakAndVibrate(
                    tts.getString(R.string.sport_dist_tip1),
                    false
                )
                calTipSpoken = true
            }
        }
    }

    override fun onRecordStart(recordEntity: MotionRecordEntity) {
        // Without a goal setting nothing is spoken.
        val goal = goalSetting ?: return
        val type = goal.type
        val goalValue = goal.value
        val builder: String

        val tts = textToSpeech
        when (type) {
            // Whole minutes come from dividing seconds by 60, followed by the walk label and
            // kilometres with two decimals in US locale.
            1 -> {
                builder = StringFormatUtil.formatUs(
                    tts.getString(R.string.sport_inteval_time_tip),
                    (recordEntity.mDurationInSecond / 60).toString(),
                    tts.getString(R.string.sport_walk),
                    StringFormatUtil.formatLocale(Locale.US, "%.2f", recordEntity.getTotalDistanceKM())
                )
            }

            2 -> {
                // With integer calories, 350 against a 320 goal gives 300 + 20 = 320, while 250
                // gives 200, because the remainder is added only once the goal is exceeded.
                val min = recordEntity.mCalories / 100 * 100
                val plus =
                    (if (recordEntity.mCalories > goalValue) (goalValue % 100).toInt() else 0)


                builder = StringFormatUtil.formatUs(
                    tts.getString(R.string.sport_inteval_cal_tip),
                    (min + plus).toString(),
                    tts.getString(R.string.sport_walk),
                    StringFormatUtil.formatLocale(Locale.US, "%.2f", recordEntity.getTotalDistanceKM())
                )
            }

            else -> {
                // Other goal types speak truncated kilometres and elapsed time, so 754 seconds
                // reads as 12 and 34.
                builder = StringFormatUtil.formatUs(
                    tts.getString(R.string.sport_inteval_dist_tip),
                    StringFormatUtil.formatLocale(Locale.US, "%d", recordEntity.getTotalDistanceKM().toInt()),
                    (recordEntity.mDurationInSecond / 60).toString(),
                    (recordEntity.mDurationInSecond % 60).toString()
                )
            }
        }

        StringLogger.logConcat(
            "handleEveryNumSpeak ",
            builder,
            LogUtil
        )
        speakAndVibrate(builder, false)
    }

    /**
     * Reads goalValue from the base class rather than goal.value as onRecordStart does, and is the
     * only caller here that passes true to speakAndVibrate.
     */
    override fun onRecordPause(motionRecordEntity: MotionRecordEntity) {
        val goal = goalSetting
        if (goal == null) {
            return
        }
        val type = goal.type
        val goalValue = this.goalValue
        val msg: String

        val tts = textToSpeech
        when (type) {
            1 -> {
                // The sport name comes from the record's own type through SportResUtil, not from
                // the fixed walk label that onRecordStart uses.
                msg = StringFormatUtil.formatUs(
                    tts.getString(R.string.sport_time_goal_reach),
                    (goalValue / 60).toString(),
                    tts.getString(SportResUtil.getNameRes(motionRecordEntity.type)),
                    StringFormatUtil.formatLocale(
                        Locale.US,
                        "%.2f",
                        motionRecordEntity.getTotalDistanceKM()
                    )
                )
            }

            2 -> {
                msg = StringFormatUtil.formatUs(
                    tts.getString(R.string.sport_cal_goal_reach),
                    StringFormatUtil.formatLocale(Locale.US, "%d", goalValue),
                    tts.getString(SportResUtil.getNameRes(motionRecordEntity.type)),
                    StringFormatUtil.formatLocale(
                        Locale.US,
                        "%.2f",
                        motionRecordEntity.getTotalDistanceKM()
                    )
                )
            }

            else -> {
                // Distance goals speak goalValue / 1000, so 5000 becomes 5; there are no marathon
                // variants here.
                msg = StringFormatUtil.formatUs(
                    tts.getString(R.string.sport_dist_goal_reach),
                    StringFormatUtil.formatLocale(Locale.US, "%d", goalValue / 1000),
                    (motionRecordEntity.mDurationInSecond / 60).toString(),
                    (motionRecordEntity.mDurationInSecond % 60).toString()
                )
            }
        }
        speakAndVibrate(msg, true)
    }

    override fun onRecordEnd(recordEntity: MotionRecordEntity) {
        // No milestone distances are checked here; shouldAnnounceUnit alone decides whether the
        // interval tip is logged and spoken.
        if (shouldAnnounceUnit()) {
            val builder = StringFormatUtil.formatUs(
                textToSpeech.getString(R.string.sport_inteval_dist_tip),
                StringFormatUtil.formatLocale(
                    Locale.US,
                    "%d",
                    recordEntity.getTotalDistanceKM().toInt()
                ),
                (recordEntity.mDurationInSecond / 60).toString(),
                (recordEntity.mDurationInSecond % 60).toString()
            )

            StringLogger.logConcat(
                "handleNonGoalSpeech ",
                builder,
                LogUtil
            )
            speakAndVibrate(builder, false)
        }
    }

    /**
     * Shared one-shot flags that start false and are only ever set to true in this class.
     */
    var distTipSpoken = false
    var calTipSpoken = false
    var calTip2Spoken = false
}
