/*
 * Lets callers reached through the router API ask whether the goal-achievement animation for a
 * goal type has already played, and record that it has. Both methods hand the work to
 * LocalGoalDetector and wrap its calls in runBlocking, so each call holds the caller's thread
 * until the detector returns.
 */
package com.transsion.common.oxygenbus

import com.transsion.apiinvoke.IApiService
import com.transsion.apiinvoke.common.annotation.ApiOptions
import com.transsion.apiinvoke.common.annotation.OptionItem
import com.transsion.apiinvoke.common.annotation.RouterApi
import com.transsion.apiinvoke.common.annotation.RouterMethod
import com.transsion.common.step.LocalGoalDetector
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.runBlocking

@RouterApi(
    apiName = "HealthDataApiService",
    constructorType = 1
)
class HealthDataApiService: IApiService {

    @RouterMethod(methodName = "hasAnimationPlayed")
    @Throws(InterruptedException::class)
    @ApiOptions(
        options = [
            OptionItem(
                name = "goalType",
                label = "achieve goal type",
                value = ["steps", "calories", "durations", "all"]
            )
        ]
    )
    fun hasAnimationPlayed(goalType: String): Boolean {
        // runBlocking returns only after its block finishes, so the false default is always
        // replaced by the detector's answer before it is returned.
        var isShow = false
        runBlocking {
            isShow = LocalGoalDetector.hasPlayedGoalAnimation(goalType)
        }
        return isShow
    }

    @RouterMethod(methodName = "recordAnimationPlayState")
    @Throws(InterruptedException::class)
    @ApiOptions(
        options = [
            OptionItem(
                name = "goalType",
                label = "achieve goal type",
                value = ["steps", "calories", "durations", "all"]
            )
        ]
    )
    fun recordAnimationPlayState(goalType: String) {
        // The caller's thread stays blocked until the record call returns.
        runBlocking {
            LogUtil.i("HealthDataApiService#recordAnimationPlayState(), goalType: $goalType")
            LocalGoalDetector.recordLastAchieveGoal(goalType)
        }
    }

}
