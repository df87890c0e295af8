/*
 * Turns each ExtraSportEntity received into a WatchSportListEntity and forwards it to the wrapped
 * collector; WatchRecordMapFlow creates one of these per collection.
 */
package com.transsion.module.sport.repository

import com.transsion.common.db.entity.ExtraSportEntity
import com.transsion.common.db.entity.WatchSportListEntity
import kotlinx.coroutines.flow.FlowCollector

internal class WatchRecordMapCollector<T>(
    private val collector: FlowCollector<WatchSportListEntity?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value passes through as null, and the end time adds the duration, in seconds, as
        // milliseconds to the start.
        val out = (value as ExtraSportEntity?)?.let {
            WatchSportListEntity(
                it.startTime,
                it.startTime + it.duration * 1000L,
                it.duration,
                it.type,
                0,
                0,
                it.calories,
                null,
                "",
                null
            )
        }
        collector.emit(out)
    }
}
