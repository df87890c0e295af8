/*
 * Launches two collectors that run until the scope is cancelled. Sport collection is skipped if
 * sportTodaySpi or its flow is null.
 */
package com.transsion.module.health.global

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.registerDataChangeFlows() {
    launch {
        WholePlanManager.sportTodaySpi?.todaySportDataChangeFlow?.collect { onTodaySportDataChanged(it) }
    }

    launch {
        WholePlanManager.planChangeFlow.collect { onPlanStateChanged(it) }
    }
}
