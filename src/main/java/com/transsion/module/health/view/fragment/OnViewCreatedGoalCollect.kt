/*
 * Collects the three-circle goal flow for as long as the calling coroutine runs and saves each
 * non-null goal through OnViewCreatedSaveGoal.
 */
package com.transsion.module.health.view.fragment

import com.transsion.common.utils.GoalUtil
import kotlinx.coroutines.flow.collectLatest

internal class OnViewCreatedGoalCollect(private val fragment: HealthFragment) {
    suspend fun run() {
        // collectLatest cancels a save that is still running when a newer goal arrives.
        GoalUtil.threeCircleGoalFlow.collectLatest { goal ->
            goal?.let { OnViewCreatedSaveGoal(fragment).run(it) }
        }
    }
}
