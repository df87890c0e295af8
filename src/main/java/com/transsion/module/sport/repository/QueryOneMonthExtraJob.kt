/*
 * Fetches extra sport records for the time range, keeps those matching the requested type that
 * start no earlier than startTime, converts them to common entities and appends them to a shared
 * list under the mutex.
 */
package com.transsion.module.sport.repository

import com.transsion.common.db.HealthDataBase
import com.transsion.module.sport.utils.spi.fromExtraSport
import com.transsion.spi.sport.ISportTodayDistSpi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QueryOneMonthExtraJob(private val startTime:Long, private val endTime:Long, private val mutex: Mutex,
                        private val type:Int,
                        private val list: MutableList<ISportTodayDistSpi.SportCommonEntity>) {
    /**
     * The startTime check drops any record the DAO returns whose start is earlier: with startTime
     * 1000, a record starting at 900 is skipped.
     */
    suspend operator fun CoroutineScope.invoke() {

        // A type of -1 matches every sport type
        val res = HealthDataBase.getInstance().getExtraSportDao().getByTimeRange(startTime, endTime).orEmpty()
            .filter { (it.type == type || type == -1) && it.startTime >= startTime }
            .map { it.fromExtraSport() }
        mutex.withLock {
            if (res.isNotEmpty()) list.addAll(res)
        }
    }


}
