/*
 * Adds type codes from the extra DAO of HealthDataAccess into the shared set, which drops codes
 * already gathered by other jobs.
 */
package com.transsion.module.sport.repository

import db.access.HealthDataAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QueryAllDistinctTypesWatchJob(private val mutex: Mutex,
                              private val typeSet: MutableSet<Int>) {
    /**
     * The query runs outside the lock, so only the set write is serialized.
     */
    suspend operator fun CoroutineScope.invoke() {
        val res = HealthDataAccess.getExtraDao().getAll() ?: return
        mutex.withLock {
            if (res.isNotEmpty()) typeSet.addAll(res)
        }
    }


}
