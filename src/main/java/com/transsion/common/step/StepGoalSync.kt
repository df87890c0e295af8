package com.transsion.common.step

import android.content.Context
import com.transsion.common.flutter.FlutterDataUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Syncs step goal, calories and steps of today's three circle data and updates the step
 * notification on the main thread.
 */
suspend fun CoroutineScope.syncStepGoal(
    context: Context,
    sportStep: Ref.IntRef,
    sportDistance: Ref.FloatRef,
) {
    // Passing the current time selects today's data.
    val resultNot = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)
    // All three fields must be set before notifying, because notifySportStep reads goal and
    // threshold from HealthNotifyManager.
    HealthNotifyManager.stepNotifyWhileTime = resultNot.stepGoal
    HealthNotifyManager.calories = resultNot.threeCircleCalories
    HealthNotifyManager.goal = resultNot.threeCircleSteps
    withContext(Dispatchers.Main) {
        notifySportStep(sportStep, sportDistance, context)
    }
}
