/*
 * Adds a SyncConfig job to the shared command queue, passing 5000L; the job sends the cached
 * configuration to the watch and then logs success.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

import com.transsion.healthlife.watch_ute_adapter.core.SyncDataCmdQueue
import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log

class SyncConfigJobStarter {
    suspend fun run() {
        UteDataListener.syncDataCmdQueue.addSyncJob(
            SyncDataCmdQueue.SyncDataCmd.SyncConfig,
            5000L
        ) {
            WatchDataCache.syncConfigToWatch()
            log("syncConfigToWatch success")
        }
    }
}
