/*
 * Merges today and history step callbacks from the watch into one channel of StepDataHolder
 * values. Each callback takes the next query index for its time kind from nextQueryCounter. It
 * also stamps the holder with SystemClock.elapsedRealtime, so consumers can order or match
 * results. The producer waits in awaitClose and logs when the flow closes.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.os.SystemClock
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.wearablelinksdk.bean.WatchStepBean
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 计步监听合并，今日或历史步数
 *
 * @param channel
 */
internal suspend fun OdmTCConnectWatchV1.mTCStepRequestFlow(channel: ProducerScope<OdmTCConnectWatchV1.StepDataHolder?>) {
    transHealthDevice.setWatchStepsDataListener(
        object : OnWatchStepsDataListener {

            override fun onTodayStepsData(step: WatchStepBean) {
                logDebug("onTodayStepsData $step ")
                val time = TCCommonQueryTime.QUERY_TIME_TODAY
                val count = nextQueryCounter(time)
                // elapsedRealtime counts from boot and does not jump when the wall clock changes,
                // so holders can be compared by arrival time.
                channel.trySend(
                    OdmTCConnectWatchV1.StepDataHolder(
                        time,
                        data = listOf(step),
                        queryIndex = count,
                        SystemClock.elapsedRealtime()
                    )
                )
            }

            /**
             * 历史步数
             *
             * @param steps
             */
            override fun onHistoryStepsData(steps: List<WatchStepBean>) {
                logDebug("onHistoryStepsData ${steps.size}")
                val time = TCCommonQueryTime.QUERY_TIME_HISTORY
                // History results reuse the same holder shape, with the list passed as received,
                // even if it is empty. The index is taken using the history query time.
                val count = nextQueryCounter(time)
                channel.trySend(
                    OdmTCConnectWatchV1.StepDataHolder(
                        time,
                        data = steps,
                        queryIndex = count,
                        SystemClock.elapsedRealtime()
                    )
                )
            }
        }
    )
    channel.awaitClose { logDebug("mTCStepRequestFlow close") }
}
