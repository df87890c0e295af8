/*
 * Holds the step, calorie and sport-duration goals and passes them to GoalUtil in that order when
 * run is called.
 */
package com.transsion.healthlife.view

import com.transsion.common.utils.GoalUtil

class InitGoalSyncer(
    private val stepGoal: Int,
    private val caloriesGoal: Int,
    private val sportDurationGoal: Int
) {
    suspend fun run() {
        GoalUtil.setThreeCircleGoal(stepGoal, caloriesGoal, sportDurationGoal)
    }
}
