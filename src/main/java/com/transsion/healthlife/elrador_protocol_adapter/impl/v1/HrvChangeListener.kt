/*
 * Adapts the watch SDK's HRV callbacks. Measuring, completion and error events become
 * TCHRVMeasureResult messages sent at once through the Flutter dispatcher. Stored HRV readings are
 * written into a flow's producer channel instead. Each reading is wrapped in a QueryTimeModel
 * tagged as history or today.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCCommonMeasureState
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult
import com.transsion.wearablelinksdk.bean.WatchHRVBean
import com.transsion.wearablelinksdk.listener.MeasureState
import com.transsion.wearablelinksdk.listener.OnHRVChangeListener
import kotlinx.coroutines.channels.ProducerScope
import watch.model.sleep.QueryTimeModel

internal class HrvChangeListener(
    private val watch: OdmTCConnectWatchV1,
    private val channel: ProducerScope<QueryTimeModel<List<WatchHRVBean>>>,
) : OnHRVChangeListener {

    override fun onMeasuring(hrv: Int) {
        watch.logDebug("onMeasuring $hrv")
        watch.logDebug("执行hrv数据回调:onMeasuring $hrv")
        watch.flutterDispatcher.notifyMeasureHRV(
            TCHRVMeasureResult.newBuilder()
                .setMeasureState(TCCommonMeasureState.ON_MEASURING_STATE)
                .setMeasureHRV(hrv)
                .build()
        )
    }

    override fun onMeasureComplete(hrv: Int) {
        watch.logDebug("onMeasureComplete $hrv")
        watch.flutterDispatcher.notifyMeasureHRV(
            TCHRVMeasureResult.newBuilder()
                .setMeasureState(TCCommonMeasureState.ON_MEASURE_COMPLETE_STATE)
                .setMeasureHRV(hrv)
                .build()
        )
    }

    /**
     * No HRV value is set on an error result. LOW_BATTERY maps to the low-battery state, BUSY maps
     * to the busy state, and any other state maps to the generic error state.
     */
    override fun onMeasureError(state: MeasureState) {
        watch.flutterDispatcher.notifyMeasureHRV(
            TCHRVMeasureResult.newBuilder()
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

    override fun onHistoryHRVData(hrvInfos: List<WatchHRVBean>) {
        watch.logDebug("onHistoryHRVData $hrvInfos")
        // The non-suspending trySend lets the SDK callback hand the whole history list to the flow
        // without waiting for the collector.
        channel.trySend(QueryTimeModel(TCCommonQueryTime.QUERY_TIME_HISTORY, hrvInfos))
    }

    override fun onTodayHRVData(hrvInfo: WatchHRVBean) {
        watch.logDebug("onTodayHRVData $hrvInfo")
        // A single today reading becomes a one-element list, so history and today emissions share
        // the same type and differ only by their query-time tag.
        channel.trySend(
            QueryTimeModel(
                TCCommonQueryTime.QUERY_TIME_TODAY,
                listOf(hrvInfo)
            )
        )
    }

}
