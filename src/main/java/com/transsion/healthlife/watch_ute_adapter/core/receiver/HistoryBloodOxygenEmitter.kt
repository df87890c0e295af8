/*
 * Passes the given blood-oxygen history list, unchanged, to the shared history blood-oxygen flow
 * when run.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

import models.BloodOxygenEntity

class HistoryBloodOxygenEmitter(private val bloodOxygens: List<BloodOxygenEntity>) {
    suspend fun run() {
        UteDataListener.mQueryHistoryBloodOxygenFlow.emit(bloodOxygens)
    }
}
