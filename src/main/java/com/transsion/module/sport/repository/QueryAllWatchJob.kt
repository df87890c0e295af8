/*
 * Loads every record from the extra DAO of HealthDataAccess, converts each into a common sport
 * entity, and appends the batch to a list shared with other jobs.
 */
package com.transsion.module.sport.repository

import com.transsion.module.sport.utils.spi.fromWatchSport
import com.transsion.spi.sport.ISportTodayDistSpi
import db.access.HealthDataAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QueryAllWatchJob(private val mutex: Mutex,
                   private val list: MutableList<ISportTodayDistSpi.SportCommonEntity>) {
    /**
     * The CoroutineScope receiver is required to call invoke, but the body does not use it.
     */
    suspend operator fun CoroutineScope.invoke() {
        // Each watch record becomes a common sport entity tagged with the watch source
        val res = HealthDataAccess.getExtraDao().findAll().orEmpty().map { it.fromWatchSport() }
        // The lock guards only the append, so a null or empty result leaves the list untouched.
        mutex.withLock {
            if (res.isNotEmpty()) list.addAll(res)
        }
    }


}
