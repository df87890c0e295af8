/*
 * Publishes a checked plan on planStateFlow, suspending as long as emit does.
 */
package com.transsion.module.health.global

import com.transsion.common.db.entity.WholePlanEntity

internal suspend fun emitCheckedPlan(wholePlanEntity: WholePlanEntity) {
    wholePlanEntity.let {
        WholePlanManager.planStateFlow.emit(it)
    }
}
