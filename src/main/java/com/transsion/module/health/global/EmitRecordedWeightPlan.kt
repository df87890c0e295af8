/*
 * Publishes the given plan on planStateFlow, the same stream emitCheckedPlan uses.
 */
package com.transsion.module.health.global

import com.transsion.common.db.entity.WholePlanEntity

internal suspend fun emitRecordedWeightPlan(wholePlanEntity: WholePlanEntity) {
    WholePlanManager.planStateFlow.emit(wholePlanEntity)
}
