/*
 * Passes every step goal emission to the collector that stepGoalCollector returns.
 */
package com.transsion.module.health.view.fragment

import kotlinx.coroutines.flow.collect

internal suspend fun HealthFragment.observeStepGoal() {
    com.transsion.common.utils.GoalUtil.stepGoalFlow.collect(stepGoalCollector())
}
