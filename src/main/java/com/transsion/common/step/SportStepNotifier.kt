/*
 * Adds the distance of the steps still short of HealthNotifyManager.goal to the current distance
 * and passes that total to the step notification; both refs are only read.
 */
package com.transsion.common.step

import android.content.Context
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a step progress notification using current step and distance.
 */
fun CoroutineScope.notifySportStep(
    sportStep: Ref.IntRef,
    sportDistance: Ref.FloatRef,
    context: Context,
) {
    val totalStep = HealthNotifyManager.goal
    val remain = totalStep - sportStep.element
    // Past the goal the remainder clamps to 0, e.g. goal 6000 with 7000 steps gives 0.
    val finalSurplus = if (remain < 0) 0 else remain
    // Distance of the remaining steps (stride length 0.75m)
    val distanceRemain = finalSurplus * 0.75f / 1000
    // E.g. 2000 steps left add 1.5 km.
    val distance = sportDistance.element + distanceRemain
    LogUtil.logInfo("isKolun()= " + KolunDataChanelUtil.isSupportKolun())
    HealthNotifyManager.createStepNotification(
        context,
        HealthNotifyManager.goal,
        HealthNotifyManager.stepNotifyWhileTime,
        distance,
        "sendStepNotify"
    )
}
