/*
 * Answers Flutter with the goals for the current time: GoalUtil supplies the goal entity, and its
 * step, calories and sport-duration goals are copied into an Int map under snake_case keys and
 * sent back.
 */
package com.transsion.module.health.flutter

import com.transsion.common.db.entity.ThreeCircleGoalEntity
import com.transsion.common.utils.GoalUtil
import io.flutter.plugin.common.MethodChannel

suspend fun HealthFlutterHandler.getThreeCircleGoal(result: MethodChannel.Result, channel: MethodChannel) {
    val map = mutableMapOf<String, Int>()
    val threeCircleGoalEntity: ThreeCircleGoalEntity =
        GoalUtil.getThreeCircleGoal(System.currentTimeMillis()) {
            // The same map and the channel go to updateThreeCircleGoal with each value that
            // GoalUtil passes in.
            updateThreeCircleGoal(it, map, channel)
        }
    threeCircleGoalEntity.stepNumberOfCompliance.let { map["step_goal"] = it }
    threeCircleGoalEntity.caloriesGoal.let { map["calories_goal"] = it }
    threeCircleGoalEntity.sportDurationGoal.let { map["sport_duration_goal"] = it }
    result.success(map)
}
