/*
 * Turns a running record and its goal setting into spoken tips, each passed to speakAndVibrate
 * from MotionGoalNotifier, with resource text taken from textToSpeech and filled by
 * StringFormatUtil. onRecordStart and onRecordPause choose a message by goal type 1, 2 or any
 * other value. The band callbacks and onRecordEnd speak one-off tips, guarded by three flags that
 * several callbacks share, so a flag set in one callback also silences branches in the others.
 */
package com.transsion.module.sport.repository

import android.app.Application
import com.transsion.common.api.StringLogger
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.utils.TextSpeechManager
import java.util.Locale

class RunSpeechReporter(
    entity: GoalSettingEntity?,
    unitValue: Float,
    application: Application,
    speechManager: TextSpeechManager
) : MotionGoalNotifier(entity, unitValue, application, speechManager) {

    /**
     * Returns the run end-tips string resource id as the reminder type.
     */
    override fun getReminderType(): Int {
        return R.string.sport_run_end_tips
    }

    /**
     * Bands are inclusive, so 570 and 600 both hit the first, and a value such as 400 speaks
     * nothing; here the flag is set before speaking, while the other callbacks set it after.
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
        // With notifyCount 5 the bands are 95..100 and 45..50, so 97 speaks tip2; the 100 branch
        // is tested first, so it wins if notifyCount makes the bands overlap.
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
        // The 900..1000 band reuses calTipSpoken, so a tip already spoken from the 270..300 band
        // of onGoalProgress or the 50 band of onUnitUpdate keeps it silent.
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
            // Minutes come from dividing seconds by 60, so 754 seconds reads as 12; US locale
            // keeps the decimal point in the two-decimal distance fixed.
            1 -> {
                builder = StringFormatUtil.formatUs(
                    tts.getString(R.string.sport_goal_tip2),
                    (recordEntity.mDurationInSecond / 60).toString(),
                    StringFormatUtil.formatLocale(Locale.US, "%.2f", recordEntity.getTotalDistanceKM())
                )
            }

            2 -> {
                // With integer calories this rounds down to a hundred, and the goal's remainder is
                // added only once the goal is exceeded: 350 against a 320 goal gives 300 + 20 =
                // 320, while 250 gives 200 + 0.
                val min = recordEntity.mCalories / 100 * 100
                val plus =
                    (if (recordEntity.mCalories > goalValue) (goalValue % 100).toInt() else 0)

                val string = tts.getString(R.string.sport_goal_cal_tip1)
                builder = StringFormatUtil.formatUs(
                    string,
                    (min + plus).toString(),
                    StringFormatUtil.formatLocale(Locale.US, "%.2f", recordEntity.getTotalDistanceKM())
                )
            }

            else -> {
                // Kilometres are truncated by toInt, and 754 seconds splits into 12 minutes and 34
                // seconds.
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
     * only method here that passes true to speakAndVibrate.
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
                msg = StringFormatUtil.formatUs(
                    tts.getString(R.string.sport_goal_tip1),
                    (goalValue / 60).toString(),
                    StringFormatUtil.formatLocale(
                        Locale.US,
                        "%.2f",
                        motionRecordEntity.getTotalDistanceKM()
                    )
                )
            }

            2 -> {
                val string = tts.getString(R.string.sport_goal_cal_tip4)
                msg = StringFormatUtil.formatUs(
                    string,
                    StringFormatUtil.formatLocale(Locale.US, "%d", goalValue),
                    StringFormatUtil.formatLocale(
                        Locale.US,
                        "%.2f",
                        motionRecordEntity.getTotalDistanceKM()
                    )
                )
            }

            else -> {
                // Half marathon is tested before full marathon, and both before the plain distance
                // goal, whose kilometres are goalValue / 1000, so 5000 gives 5.
                msg = if (goal.isHalfMar()) {
                    StringFormatUtil.formatUs(
                        tts.getString(R.string.sport_half_marathon_voice),
                        (motionRecordEntity.mDurationInSecond / 60).toString(),
                        (motionRecordEntity.mDurationInSecond % 60).toString()
                    )
                } else if (goal.isFullMar()) {
                    StringFormatUtil.formatUs(
                        tts.getString(R.string.sport_marathon_voice),
                        (motionRecordEntity.mDurationInSecond / 60).toString(),
                        (motionRecordEntity.mDurationInSecond % 60).toString()
                    )
                } else {
                    StringFormatUtil.formatUs(
                        tts.getString(R.string.sport_dist_goal_reach),
                        StringFormatUtil.formatLocale(Locale.US, "%d", goalValue / 1000),
                        (motionRecordEntity.mDurationInSecond / 60).toString(),
                        (motionRecordEntity.mDurationInSecond % 60).toString()
                    )
                }
            }
        }
        speakAndVibrate(msg, true)
    }

    /**
     * Works from mTotalDistance: a distance within 100 of 3000, 5000 or 7000 speaks a one-off
     * milestone with the fixed count 3, 5 or 7 and the elapsed minutes and seconds.
     */
    override fun onRecordEnd(recordEntity: MotionRecordEntity) {
        val dis = recordEntity.mTotalDistance
        // The narrow bands must be tested before the wider 3000 until 4000 style bands below,
        // which would otherwise swallow them; a milestone whose flag is already set returns here
        // instead of reaching the interval tip.
        if (dis in 3000..3100) {
            // This flag is also set by the 100 band of onUnitUpdate, so that tip blocks this
            // milestone too.
            if (calTip2Spoken) {
                return
            }
            val formatUs = StringFormatUtil.formatUs(
                textToSpeech.getString(R.string.sport_run_vioce2),
                StringFormatUtil.formatLocale(Locale.US, "%d", 3),
                (recordEntity.mDurationInSecond / 60).toString(),
                (recordEntity.mDurationInSecond % 60).toString()
            )
            speakAndVibrate(formatUs, false)
            calTip2Spoken = true

        } else if (dis in 5000..5100) {
            if (distTipSpoken) {
                return
            }
            val formatUs = StringFormatUtil.formatUs(
                textToSpeech.getString(R.string.sport_run_vioce3),
                StringFormatUtil.formatLocale(Locale.US, "%d", 5),
                (recordEntity.mDurationInSecond / 60).toString(),
                (recordEntity.mDurationInSecond % 60).toString()
            )
            speakAndVibrate(formatUs, false)
            distTipSpoken = true

        } else if (dis in 7000..7100) {
            if (calTipSpoken) {
                return
            }
            val formatUs = StringFormatUtil.formatUs(
                textToSpeech.getString(R.string.sport_run_vioce4),
                StringFormatUtil.formatLocale(Locale.US, "%d", 7),
                (recordEntity.mDurationInSecond / 60).toString(),
                (recordEntity.mDurationInSecond % 60).toString()
            )
            speakAndVibrate(formatUs, false)
            calTipSpoken = true

        } else if (dis in 3000 until 4000 || dis in 5000 until 6000 || dis in 7000 until 8000) {
            // No regular interval announcement right after a milestone distance
            return
        } else {
            // For example, 3050 speaks the 3 milestone once, 3200 speaks nothing, and 4200 reaches
            // this shouldAnnounceUnit check.
            if (shouldAnnounceUnit()) {
                val builder = StringFormatUtil.formatUs(
                    textToSpeech.getString(R.string.sport_inteval_dist_tip),
                    StringFormatUtil.formatLocale(Locale.US, "%d", recordEntity.getTotalDistanceKM().toInt()),
                    (recordEntity.mDurationInSecond / 60).toString(),
                    (recordEntity.mDurationInSecond % 60).toString()
                )

                StringLogger.logConcat(
                    "handleStepRunSpeech ",
                    builder,
                    LogUtil
                )
                speakAndVibrate(builder, false)
            }
        }
    }

    /**
     * One-shot flags shared across callbacks; they start false, and this class only ever sets them
     * to true.
     */
    var distTipSpoken = false
    var calTipSpoken = false
    var calTip2Spoken = false
}
