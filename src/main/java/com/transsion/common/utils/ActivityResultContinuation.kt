/*
 * Bridges an activity-result callback to a suspended coroutine: the delivered result is ignored,
 * and the waiting continuation resumes with a fresh battery-optimization check, but only while it
 * is still active.
 */
package com.transsion.common.utils

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 将 Activity Result API 结果转为挂起函数结果
 */
class ActivityResultContinuation<O>(
    val continuation : CancellableContinuation<Boolean>
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(it: ActivityResult) {
        if (continuation.isActive) {
            continuation.resume(BatteryOptimizationUtil.isIgnoringBatteryOptimizations())
        }
    }
}
