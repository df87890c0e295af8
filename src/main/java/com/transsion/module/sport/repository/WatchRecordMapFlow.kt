/*
 * A cold Flow that maps ExtraSportEntity values to WatchSportListEntity values without buffering:
 * each collect call collects the upstream once and converts every item through
 * WatchRecordMapCollector.
 */
package com.transsion.module.sport.repository

import com.transsion.common.db.entity.ExtraSportEntity
import com.transsion.common.db.entity.WatchSportListEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WatchRecordMapFlow(
    private val upstream: Flow<ExtraSportEntity?>
) : Flow<WatchSportListEntity?> {
    override suspend fun collect(collector: FlowCollector<WatchSportListEntity?>) {
        upstream.collect(com.transsion.module.sport.repository.WatchRecordMapCollector(collector))
    }
}
