/*
 * Runs when a new goal value arrives. It logs the goal with the current thread, queries the
 * three-circle record for the current time and posts it to the view model's mHistoricalRecord.
 */
package com.transsion.module.health.view.fragment

import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.utils.LogUtil

internal class OnViewCreatedAchieveGoal(private val fragment: HealthFragment) {
    suspend fun run(goal: String) {
        LogUtil.logDebug("${fragment.logTag}, mThreeCircleAchieveGoalFlow: $goal, thread: ${Thread.currentThread()}")
        val device = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)
        // postValue allows posting from a background thread. If several values are posted before
        // the main thread handles them, only the last one is delivered.
        fragment.viewModel.mHistoricalRecord.postValue(device)
    }
}
