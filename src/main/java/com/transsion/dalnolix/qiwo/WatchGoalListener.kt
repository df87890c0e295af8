/*
 * Answers a goal query for one GoalType: when the settings arrive, it reads the matching goal and
 * reports it with that type to the device's goals listener, if one is set. Types other than step,
 * calories and sport duration are only logged, and failures are ignored.
 */
package com.transsion.dalnolix.qiwo

import callback.SettingsListener
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.dalnolix.qiwo.util.XLogUtil
import model.Settings2

//查询目标信息
class WatchGoalListener(
    private val type: GoalType,
    private val hwSifliDevice: HwSifliDevice
) : SettingsListener() {
    override fun onFail(code: Int) {
    }

    /**
     * 获取目标信息
     */
    override fun onSuccess(settings2: Settings2) {
        when (type) {
            //步数
            GoalType.STEP -> {
                if (hwSifliDevice.aGoalsListener != null) {
                    // The stored step goal is multiplied by 100, e.g. 80 is reported as 8000; the
                    // calories and duration goals are passed on as read.
                    val step = settings2.stepGoal * 100
                    hwSifliDevice.aGoalsListener?.onGoalChanged(GoalType.STEP, step)
                }
            }

            //卡路里
            GoalType.CALORIES -> {
                if (hwSifliDevice.aGoalsListener != null) {
                    val calories = settings2.caloriesGoal
                    hwSifliDevice.aGoalsListener?.onGoalChanged(GoalType.CALORIES, calories)
                }
            }

            //时长
            GoalType.SPORT_DURATION -> {
                if (hwSifliDevice.aGoalsListener != null) {
                    val min = settings2.sportDurationGoal
                    hwSifliDevice.aGoalsListener?.onGoalChanged(GoalType.SPORT_DURATION, min)
                }
            }

            else -> {
                XLogUtil(hwSifliDevice.TAG).f("getGoals --- " + "Unknown")
            }
        }
    }
}
