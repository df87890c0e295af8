/*
 * Bridges the watch SDK's sleep callbacks into a coroutine channel of SleepResultModel values. A
 * single listener handles four callbacks, split by today versus history and by main sleep versus
 * nap. Each callback logs its input and sends a model carrying the matching query time and isNap
 * flag. The producer stays suspended in awaitClose, so the listener keeps sending until the
 * collector stops.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import com.transsion.wearablelinksdk.listener.OnSleepChangeListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import watch.model.sleep.SleepResultModel

internal suspend fun OdmTCConnectWatchV1.mSleepDataQueryFlow(channel: ProducerScope<SleepResultModel?>) {
    transHealthDevice.setSleepChangeListener(object : OnSleepChangeListener {
        override fun onSleepChange(sleepList: WatchSleepListBean) {
            logDebug("onSleepChange $sleepList")
            // A single today record is wrapped in a one-element list, so consumers get a list from
            // every callback. For example, one bean becomes [bean] with QUERY_TIME_TODAY and isNap
            // false.
            channel.trySend(
                SleepResultModel(
                    TCCommonQueryTime.QUERY_TIME_TODAY,
                    listOf(
                        sleepList
                    ),
                    isNap = false
                )
            )
        }

        /**
         * 历史某天睡眠
         *
         * @param historySleepList
         */
        override fun onHistorySleepChange(historySleepList: List<WatchSleepListBean>) {
            logDebug("onHistorySleepChange $historySleepList")
            // History records pass through as the list received, with no copying or filtering
            // here.
            channel.trySend(
                SleepResultModel(
                    TCCommonQueryTime.QUERY_TIME_HISTORY,
                    historySleepList,
                    isNap = false
                )
            )
        }

        /**
         * 今日小休
         *
         * @param napBean the nap bean
         */
        override fun onTodayNapData(napBean: WatchSleepListBean) {
            logDebug("onTodayNapData $napBean")
            // This has the same shape as the today sleep case and differs only in isNap being
            // true.
            channel.trySend(
                SleepResultModel(
                    TCCommonQueryTime.QUERY_TIME_TODAY,
                    listOf(
                        napBean
                    ),
                    isNap = true
                )
            )
        }

        /**
         * 历史小休
         *
         * @param napBeans the nap beans
         */
        override fun onHistoryNapData(napBeans: List<WatchSleepListBean>) {
            logDebug("onHistoryNapData $napBeans")
            channel.trySend(
                SleepResultModel(
                    TCCommonQueryTime.QUERY_TIME_HISTORY,
                    napBeans,
                    isNap = true
                )
            )
        }
    })
    // Without this suspension the producer would return and the channel would close, leaving later
    // callbacks with nowhere to send.
    channel.awaitClose { }
}
