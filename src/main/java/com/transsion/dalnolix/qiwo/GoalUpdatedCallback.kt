/*
 * Maps watch goal updates onto the device's goal listener by goal type, and drops distance
 * updates.
 */
package com.transsion.dalnolix.qiwo

import callbacks.GoalCallback
import com.transsion.wearablelinksdk.bean.GoalType

class GoalUpdatedCallback(private val device: HwSifliDevice) : GoalCallback() {
    override fun onDistanceUpdated(distance: Int) {}
    override fun onCalorieUpdated(calories: Int) {
        device.aGoalsListener?.onGoalChanged(GoalType.CALORIES, calories)
    }

    override fun onDurationUpdated(duration: Int) {
        device.aGoalsListener?.onGoalChanged(GoalType.SPORT_DURATION, duration)
    }

    override fun onStepUpdated(step: Int) {
        // Step goals are scaled by 100 before forwarding, e.g. 80 becomes 8000.
        device.aGoalsListener?.onGoalChanged(GoalType.STEP, step * 100)
    }

}
