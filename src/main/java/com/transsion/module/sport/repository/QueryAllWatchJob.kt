package com.transsion.module.sport.repository

import com.transsion.spi.sport.ISportTodayDistSpi
import db.access.HealthDataAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Appends all watch sport records to the shared list; the Mutex guards only the append.
 */
class QueryAllWatchJob(private val mutex: Mutex,
                   private val list: MutableList<ISportTodayDistSpi.SportCommonEntity>) {
    suspend operator fun CoroutineScope.invoke() {
        // Each watch record becomes a common sport entity tagged with the watch source
        val res = HealthDataAccess.getExtraDao().queryAll().map {
            // Arguments are positional and must follow the SportCommonEntity constructor order.
            ISportTodayDistSpi.SportCommonEntity(
                ISportTodayDistSpi.SportSource.WATCH, it.startTime, it.endTime, it.duration, it.stepCount,
                it.distance, it.calories, it.avgHeartRate, it.recordId, it.maxHeartRate, it.minHeartRate,
                it.avgPace
            )
        }
        mutex.withLock {
            if (res.isNotEmpty()) list.addAll(res)
        }
    }


}
