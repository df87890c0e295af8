/*
 * Adds type codes from the health DAO's findAll into a set shared with other jobs, writing only
 * while holding the shared mutex.
 */
package com.transsion.module.sport.repository

import db.access.HealthDataAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QueryAllDistinctTypesMobileJob(private val mutex: Mutex,
                              private val typeSet: MutableSet<Int>) {
    suspend operator fun CoroutineScope.invoke() {
        // A null result skips the lock entirely.
        val res = HealthDataAccess.getHealthDao().findAll() ?: return
        mutex.withLock {
            if (res.isNotEmpty()) typeSet.addAll(res)
        }
    }


}
