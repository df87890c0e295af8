package com.transsion.module.health.viewmodel

/**
 * mSyncLoading is cleared whether or not sync succeeded, after any reload.
 */
suspend fun HealthViewModel.handleSyncResult(isFlutterSynced: Boolean) {
    if (isFlutterSynced) {
        loadData()
    }
    mSyncLoading.postValue(false)
}
