/*
 * Loads cycling records through UserRepository.getTotalMonthCyclingData and, while holding the
 * shared mutex, sets a bit in the shared flag and appends the qualifying records to the shared
 * list, creating the list on first use.
 */
package com.transsion.common.api

import com.transsion.common.db.entity.DataEntity
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

internal suspend inline fun loadTotalMonthCyclingData(
    time: Long,
    mutex: Mutex,
    flag: IntRef,
    list: ObjectRef<MutableList<MotionRecordEntity>?>
) {
    val totalMonthCyclingData = UserRepository.getTotalMonthCyclingData(time)
    // A null result leaves both the flag and the list untouched.
    if (totalMonthCyclingData == null) return
    mutex.withLock {
        flag.element = flag.element or DataEntity.flagOp(2)
        if (list.element == null) list.element = arrayListOf()
        LogUtil.logDebug("getTotalMonthData totalMonthCyclingData ${Thread.currentThread().name}")
        // Records with zero or negative duration or distance are dropped.
        list.element!!.addAll(totalMonthCyclingData.filter { it.mDurationInSecond > 0 && it.mTotalDistance > 0 })
    }
}
