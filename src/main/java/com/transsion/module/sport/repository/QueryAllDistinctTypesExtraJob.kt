/*
 * Adds every type code from the extra sport DAO of HealthDataBase into a caller-owned set that
 * other jobs also fill under the same mutex.
 */
package com.transsion.module.sport.repository

import com.transsion.common.db.HealthDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QueryAllDistinctTypesExtraJob(private val mutex: Mutex,
                                    private val typeSet: MutableSet<Int>) {
    suspend operator fun CoroutineScope.invoke() {
        // A null result returns without taking the lock or touching the set.
        val res = HealthDataBase.getInstance().getExtraSportDao().getAll() ?: return
        mutex.withLock {
            if (res.isNotEmpty()) typeSet.addAll(res)
        }
    }


}
