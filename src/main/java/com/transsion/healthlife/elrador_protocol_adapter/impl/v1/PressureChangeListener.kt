/*
 * Translates the watch SDK's pressure callbacks. Live measurement states are sent at once as
 * TCPressureMeasureResult messages through the Flutter dispatcher. Stored pressure readings are
 * sent into a flow's producer channel as QueryTimeModel lists. A TCCommonQueryTime tag marks each
 * list as history or today.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCCommonMeasureState
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCPressureMeasureResult
import com.transsion.wearablelinksdk.bean.WatchPressureBean
import com.transsion.wearablelinksdk.listener.MeasureState
import com.transsion.wearablelinksdk.listener.OnPressureChangeListener
import kotlinx.coroutines.channels.ProducerScope
import watch.model.sleep.QueryTimeModel

internal class PressureChangeListener(
    private val watch: OdmTCConnectWatchV1,
    private val channel: ProducerScope<QueryTimeModel<List<WatchPressureBean>>>
) : OnPressureChangeListener {

    override fun onMeasuring(pressure: Int) {
        watch.logDebug("执行压力数据回调:onMeasuring $pressure")
        // Each intermediate pressure value goes out immediately with ON_MEASURING_STATE; no value
        // is kept between callbacks.
        watch.flutterDispatcher.notifyMeasurePressure(
            TCPressureMeasureResult.newBuilder()
                .setMeasureState(TCCommonMeasureState.ON_MEASURING_STATE)
                .setPressure(pressure)
                .build()
        )
    }

    override fun onMeasureComplete(pressure: Int) {
        watch.logDebug("onMeasureComplete $pressure")
        watch.flutterDispatcher.notifyMeasurePressure(
            TCPressureMeasureResult.newBuilder()
                .setMeasureState(TCCommonMeasureState.ON_MEASURE_COMPLETE_STATE)
                .setPressure(pressure)
                .build()
        )
    }

    /**
     * The error result holds only a state, with no pressure value set. LOW_BATTERY and BUSY are
     * reported distinctly, and any other MeasureState is reported as the generic error state.
     */
    override fun onMeasureError(state: MeasureState) {
        watch.flutterDispatcher.notifyMeasurePressure(
            TCPressureMeasureResult.newBuilder()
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

    override fun onHistoryPressureData(pressureInfos: List<WatchPressureBean>) {
        watch.logDebug("onHistoryPressureData $pressureInfos")
        // trySend never suspends, so the callback returns right away after handing the history
        // list to the flow.
        channel.trySend(QueryTimeModel(TCCommonQueryTime.QUERY_TIME_HISTORY, pressureInfos))
    }

    override fun onTodayPressureData(pressureInfo: WatchPressureBean) {
        watch.logDebug("onTodayPressureData $pressureInfo")
        // Wrapping the single today reading in listOf keeps the emitted element type a List, the
        // same as for history data.
        channel.trySend(
            QueryTimeModel(
                TCCommonQueryTime.QUERY_TIME_TODAY,
                listOf(pressureInfo)
            )
        )
    }

}
