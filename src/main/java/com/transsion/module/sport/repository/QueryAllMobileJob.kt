/*
 * Loads every mobile track from the health DAO, converts each with fromMobileSport into a common
 * sport entity, and appends them to a shared list.
 */
package com.transsion.module.sport.repository

import com.transsion.module.sport.utils.spi.fromMobileSport
import com.transsion.spi.sport.ISportTodayDistSpi
import db.access.HealthDataAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QueryAllMobileJob(private val mutex: Mutex,
                   private val list: MutableList<ISportTodayDistSpi.SportCommonEntity>) {
    suspend operator fun CoroutineScope.invoke() {

        // A null DAO result becomes an empty list, so nothing is appended.
        val res = HealthDataAccess.getHealthDao().findAllTracks().orEmpty().map { it.fromMobileSport() }
        // The mutex serializes appends from jobs that fill the same list concurrently.
        mutex.withLock {
            if (res.isNotEmpty()) list.addAll(res)
        }
    }


}
