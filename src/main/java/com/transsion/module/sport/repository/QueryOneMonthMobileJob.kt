/*
 * Fetches mobile records between start and endTime, keeps those matching the type that start at or
 * after startTime, converts them with fromMobileSport and appends them to the shared list under
 * the mutex.
 */
package com.transsion.module.sport.repository

import com.transsion.module.sport.utils.spi.fromMobileSport
import com.transsion.spi.sport.ISportTodayDistSpi
import db.access.HealthDataAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * start bounds the DAO query while startTime bounds the filter: with start 0 and startTime 500,
 * records from 0 are fetched but only those starting at 500 or later are kept.
 */
class QueryOneMonthMobileJob(private val start:Long, private val endTime:Long,private val mutex: Mutex,
                        private val type:Int,  private val startTime:Long,
                        private val list: MutableList<ISportTodayDistSpi.SportCommonEntity>) {
    suspend operator fun CoroutineScope.invoke() {
        // A type of -1 matches every sport type
        val res = HealthDataAccess.getHealthDao().findBetween(start, endTime).orEmpty()
            .filter { (it.type == type || type == -1) && it.startTime >= startTime }
            .map { it.fromMobileSport() }
        // The append is serialized with other jobs sharing this list.
        mutex.withLock {
            if (res.isNotEmpty()) list.addAll(res)
        }
    }

}
