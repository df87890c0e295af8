/*
 * Mirrors the cycling loader for run records: it fetches through
 * UserRepository.getTotalMonthRunData, then, while holding the mutex, ORs DataEntity.flagOp(1)
 * into the flag and appends the filtered records.
 */
package com.transsion.common.api

import com.transsion.common.db.entity.DataEntity
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

internal suspend inline fun loadTotalMonthRunData(
    time: Long,
    mutex: Mutex,
    flag: IntRef,
    list: ObjectRef<MutableList<MotionRecordEntity>?>
) {
    val totalMonthRunData = UserRepository.getTotalMonthRunData(time)
    // A null result returns early, so the flag stays unset.
    if (totalMonthRunData == null) return
    mutex.withLock {
        flag.element = flag.element or DataEntity.flagOp(1)
        // The list is created lazily under the lock, so loaders sharing this mutex append to one
        // instance.
        if (list.element == null) list.element = arrayListOf()
        LogUtil.logDebug("getTotalMonthData totalMonthRunData ${Thread.currentThread().name}")
        list.element!!.addAll(totalMonthRunData.filter { it.mDurationInSecond > 0 && it.mTotalDistance > 0 })
    }
}
