/*
 * Fetches the walking records for the month at the given time and merges them into a list held in
 * a shared reference. All writes happen under the passed mutex, so concurrent loaders do not
 * interleave. Under the lock it ORs a bit into the shared flag, creates the list on first use, and
 * appends only records with a positive duration and distance.
 */
package com.transsion.common.api

import com.transsion.common.db.entity.DataEntity
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TotalMonthWalkingDataLoader(
    private val time: Long,
    private val mutex: Mutex,
    private val flag: Ref.IntRef,
    private val list: Ref.ObjectRef<MutableList<MotionRecordEntity>?>
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // A null result returns before taking the lock, so neither the flag nor the list changes.
        val totalMonthRunData =
            UserRepository.getTotalMonthWalkingData(time)
                ?: return

        mutex.withLock {
            flag.element = flag.element or DataEntity.flagOp(0)
            if (list.element == null) {
                list.element = mutableListOf()
            }

            LogUtil.logDebug("getTotalMonthData totalMonthWalkData ${Thread.currentThread().name}")

            // Only keep records that have both a duration and a distance
            list.element!!.addAll(
                totalMonthRunData.filter { it.mDurationInSecond > 0 && it.mTotalDistance > 0 })
        }
    }
}
