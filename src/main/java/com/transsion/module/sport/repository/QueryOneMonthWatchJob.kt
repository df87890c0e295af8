/*
 * Fetches watch records from the extra DAO's sorted time-range query, keeps those passing the
 * filter that start no earlier than startTime, converts them with fromWatchSport and appends them
 * to the shared list.
 */
package com.transsion.module.sport.repository

import com.transsion.module.sport.utils.spi.fromWatchSport
import com.transsion.spi.sport.ISportTodayDistSpi
import db.access.HealthDataAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QueryOneMonthWatchJob(private val startTime:Long, private val endTime:Long, private val mutex: Mutex,
                       private val type:Int,
                       private val list: MutableList<ISportTodayDistSpi.SportCommonEntity>) {
    /**
     * The CoroutineScope receiver is needed only to call invoke.
     */
    suspend operator fun CoroutineScope.invoke() {

        // A type of -1 matches every sport type
        val res = HealthDataAccess.getExtraDao().findByTimeRangeSorted(startTime, endTime).orEmpty()
            .filter { (it.stepCount == type || type == -1) && it.startTime >= startTime }
            .map { it.fromWatchSport() }
        // The sorted order holds only within this batch, because jobs append to the shared list in
        // whatever order they acquire the mutex.
        mutex.withLock {
            if (res.isNotEmpty()) list.addAll(res)
        }
    }


}
