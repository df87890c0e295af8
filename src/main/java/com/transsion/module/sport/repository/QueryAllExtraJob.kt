/*
 * Loads the latest extra sport records, converts each with fromExtraSport into a common sport
 * entity, and appends them to a list shared with other jobs.
 */
package com.transsion.module.sport.repository

import com.transsion.common.db.HealthDataBase
import com.transsion.module.sport.utils.spi.fromExtraSport
import com.transsion.spi.sport.ISportTodayDistSpi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QueryAllExtraJob(private val mutex: Mutex,
                   private val list: MutableList<ISportTodayDistSpi.SportCommonEntity>) {
    suspend operator fun CoroutineScope.invoke() {
        // orEmpty turns a null DAO result into an empty list, so the lock is still taken but
        // nothing is appended.
        val res = HealthDataBase.getInstance().getExtraSportDao().getAllLatest().orEmpty().map { it.fromExtraSport() }
        // Querying and mapping happen before locking, so concurrent jobs contend only on the
        // append.
        mutex.withLock {
            if (res.isNotEmpty()) list.addAll(res)
        }
    }


}
