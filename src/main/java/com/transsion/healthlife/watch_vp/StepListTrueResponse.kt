/*
 * Answers the callback with only the step entries flagged true, keeping their order. Flags [true,
 * false, true] give the first and third TCStepInfo, and an all-false list gives none.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCStepInfo
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList

internal class StepListTrueResponse(
    private val callback: ResponseCallback<TCStepsInfoList>,
    private val steps: List<Pair<Boolean, TCStepInfo>>
) : Function0<Unit> {
    override fun invoke() {
        callback.onResponse(
            TCStepsInfoList.newBuilder()
                .addAllTransStepInfoData(steps.filter { it.first }.map { it.second })
                .build()
        )
    }
}
