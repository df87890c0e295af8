/*
 * Bridges the watch SDK's heart-rate callbacks into two outlets. Live measurement progress,
 * completion and errors go straight to the Flutter dispatcher as TCHeartRateMeasureResult
 * messages. Stored readings are pushed into the producer channel of a flow. History lists and
 * today's single reading are both tagged with a TCCommonQueryTime value and sent as QueryTimeModel
 * lists, so a collector handles one element type.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCCommonMeasureState
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCHeartRateMeasureResult
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import com.transsion.wearablelinksdk.listener.MeasureState
import com.transsion.wearablelinksdk.listener.OnHeartRateChangeListener
import kotlinx.coroutines.channels.ProducerScope
import watch.model.sleep.QueryTimeModel

internal class HeartRateChangeListener(
    private val watch: OdmTCConnectWatchV1,
    private val channel: ProducerScope<QueryTimeModel<List<WatchHeartRateBean>>>
) : OnHeartRateChangeListener {

    override fun onMeasuring(heartRate: Int) {
        watch.logDebug("执行心率数据回调:onMeasuring $heartRate")
        // Progress values are forwarded one by one with ON_MEASURING_STATE, so the Flutter side
        // receives every intermediate heart rate as it arrives.
        watch.flutterDispatcher.onHeartRateResult(
            TCHeartRateMeasureResult.newBuilder()
                .setMeasureState(TCCommonMeasureState.ON_MEASURING_STATE)
                .setMeasureHeartRate(heartRate)
                .build()
        )
    }

    override fun onMeasureComplete(heartRate: Int) {
        watch.logDebug("onMeasureComplete $heartRate")
        watch.flutterDispatcher.onHeartRateResult(
            TCHeartRateMeasureResult.newBuilder()
                .setMeasureState(TCCommonMeasureState.ON_MEASURE_COMPLETE_STATE)
                .setMeasureHeartRate(heartRate)
                .build()
        )
    }

    /**
     * Error results carry a state but no heart-rate value. LOW_BATTERY and BUSY get their own
     * states, and every other MeasureState falls back to the generic error state.
     */
    override fun onMeasureError(state: MeasureState) {
        watch.flutterDispatcher.onHeartRateResult(
            TCHeartRateMeasureResult.newBuilder()
                .setMeasureState(
                    when (state) {
                        MeasureState.LOW_BATTERY -> TCCommonMeasureState.ON_MEASURE_LOW_BATTERY_STATE
                        MeasureState.BUSY -> TCCommonMeasureState.ON_MEASURE_BUSY_STATE
                        else -> TCCommonMeasureState.ON_MEASURE_STATE_ERROR_STATE
                    }
                )
                .build()
        )
    }

    override fun onHistoryHeartRateData(heartRateInfos: List<WatchHeartRateBean>) {
        watch.logDebug("onHistoryHeartRateData $heartRateInfos")
        // trySend returns at once without suspending, which lets this plain callback feed the
        // flow. The history list is passed on unchanged.
        channel.trySend(QueryTimeModel(TCCommonQueryTime.QUERY_TIME_HISTORY, heartRateInfos))
    }

    override fun onTodayHeartRateData(heartRateInfo: WatchHeartRateBean) {
        watch.logDebug("onTodayHeartRateData $heartRateInfo")
        // The one reading for today is wrapped in a one-element list, so it shares the List
        // element type used for history data.
        channel.trySend(
            QueryTimeModel(
                TCCommonQueryTime.QUERY_TIME_TODAY,
                listOf(heartRateInfo)
            )
        )
    }

}
