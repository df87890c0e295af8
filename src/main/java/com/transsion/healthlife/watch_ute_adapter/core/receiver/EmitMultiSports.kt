/*
 * Publishes the synced sport items unchanged on UteDataListener's sport-data flow.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

import models.SportItem as SportData

internal suspend fun emitMultiSports(sports: List<SportData>) {
    UteDataListener.mSportDataFlow.emit(sports)
}
