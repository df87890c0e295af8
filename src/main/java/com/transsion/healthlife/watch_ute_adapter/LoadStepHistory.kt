/*
 * Suspends until mQueryHistoryStepFlow emits once, then stores that first step list in the
 * caller's shared reference.
 */
package com.transsion.healthlife.watch_ute_adapter

import models.StepDay as StepHistory
import com.transsion.healthlife.watch_ute_adapter.core.receiver.UteDataListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

suspend fun loadStepHistory(historyStep: Ref.ObjectRef<List<StepHistory>>) {
    historyStep.element = UteDataListener.mQueryHistoryStepFlow.first()
}
