package com.transsion.module.health.viewmodel

/**
 * isSyncing is cleared whether or not sync succeeded, after any reload.
 */
suspend fun HealthViewModel.handleSyncResult(isFlutterSynced: Boolean) {
    if (isFlutterSynced) {
        loadData()
    }
    isSyncing.postValue(false)
}
