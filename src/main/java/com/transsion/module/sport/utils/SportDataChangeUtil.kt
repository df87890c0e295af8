/*
 * Watches the three sport record tables and publishes today's total record count whenever it
 * changes. enable starts one collector on an IO scope, and later calls do nothing. The collector
 * waits for bursts of table changes to settle, recounts today's records in all three tables, and
 * emits the sum on sportDataChangeFlow. It emits only when the sum differs from the last sum
 * stored for that day.
 */
package com.transsion.module.sport.utils

import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
object SportDataChangeUtil {

    /**
     * With no replay and no buffer, emit suspends until every subscriber takes the value, a value
     * emitted with no subscribers is lost, and late subscribers miss earlier counts.
     */
    val sportDataChangeFlow = MutableSharedFlow<Int>()

    private val enabled = AtomicBoolean(false)
    private var scope: CoroutineScope? = null

    /**
     * Keys are start-of-day times in millis. The map holds at most one entry because it is cleared
     * before each insert.
     */
    private val lastSportDataCounts = mutableMapOf<Long, Int>()

    fun enable() {
        // compareAndSet lets only the first call build the scope and collector. Nothing here
        // resets the flag or cancels the scope.
        if (enabled.compareAndSet(false, true)) {
            LogUtil.logDebug("SportDataChangeUtil enable flow")
            scope = CoroutineScope(Dispatchers.IO)

            val mobileFlow =
                HealthDataBase.getInstance().getMotionRecordDao()
                    .observeAll()
            val watchFlow =
                HealthDataBase.getInstance().getWatchSportDao()
                    .observeAll()
            val extraFlow =
                HealthDataBase.getInstance().getExtraSportDao()
                    .observeAll()

            scope?.launch {
                merge(mobileFlow, watchFlow, extraFlow)
                    .debounce(1000L)
                    .collectLatest {
                        // The three queries cover 86,400,000 ms, which is 24 hours from the start
                        // of today.
                        val time = DateUtil.getStartOfDay(System.currentTimeMillis())
                        val watchCount = HealthDataBase.getInstance().getWatchSportDao()
                            .countByTimeRange(time, time + 86400000L)
                        val healthCount = HealthDataBase.getInstance().getMotionRecordDao()
                            .countBetween(time, time + 86400000L)
                        val emoji = HealthDataBase.getInstance().getExtraSportDao()
                            .countByTimeRange(time, time + 86400000L)
                        val data = time to (watchCount + healthCount + emoji)
                        val lastSportDataCount = lastSportDataCounts[data.first]
                        LogUtil.logDebug("sport data changed $lastSportDataCounts,$data")
                        // The first recount of a day finds no entry, so any sum emits, even 0.
                        // Later, a sum of 5 followed by 5 emits nothing, while 5 followed by 6
                        // emits 6.
                        if (lastSportDataCount == null || lastSportDataCount != data.second) {
                            LogUtil.logDebug("sportDataChangeFlow emit")
                            sportDataChangeFlow.emit(data.second)

                            // Clearing drops any earlier day, so only the current day's sum is
                            // compared.
                            lastSportDataCounts.clear()
                            lastSportDataCounts[data.first] = data.second
                        }

                    }
            }
        }
    }
}
