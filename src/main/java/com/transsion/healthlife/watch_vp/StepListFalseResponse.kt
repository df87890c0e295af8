/*
 * Answers the callback with only the step entries whose Boolean flag is false, keeping their
 * order. For example, flags [true, false, false] give the second and third TCStepInfo.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCStepInfo
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList

internal class StepListFalseResponse(
    private val callback: ResponseCallback<TCStepsInfoList>,
    private val steps: List<Pair<Boolean, TCStepInfo>>
) : Function0<Unit> {
    override fun invoke() {
        callback.onResponse(
            TCStepsInfoList.newBuilder()
                .addAllTransStepInfoData(steps.filterNot { it.first }.map { it.second })
                .build()
        )
    }
}
