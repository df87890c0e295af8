/*
 * Routes blood-oxygen callbacks from the watch SDK to two outputs. History batches go into the
 * producer channel, tagged as history queries. Live measurement events become
 * TCBloodOxygenMeasureResult messages for the Flutter dispatcher. A completed reading outside
 * 60..100 is sent down the error path, so the dispatcher gets an error state instead of the value.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toIntSeconds
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenData
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult
import com.transsion.elrador.watch.plugin.model.TCCommonMeasureState
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
import com.transsion.wearablelinksdk.listener.MeasureState
import com.transsion.wearablelinksdk.listener.OnBloodOxygenChangeListener
import kotlinx.coroutines.channels.ProducerScope
import watch.model.sleep.QueryTimeModel

internal class BloodOxyChangeListener (
    val owner: OdmTCConnectWatchV1,
    val channel: ProducerScope<QueryTimeModel<List<WatchBloodOxygenBean>>>,
    ) : OnBloodOxygenChangeListener {

    /**
     * 手表历史血氧数据回调
     *
     * @param data 历史血氧数据
     */
    override fun onHistoryOxygenData(data: List<WatchBloodOxygenBean>) {
        owner.logDebug("执行血氧数据回调:onHistoryOxygenData $data")
        val model = QueryTimeModel(
            TCCommonQueryTime.QUERY_TIME_HISTORY,
            data
        )
        // trySend does not suspend, and its result is ignored, so a batch the channel cannot take
        // at that moment is not delivered.
        channel.trySend(model)
    }

    /**
     * 手表实时血氧数据回调
     *
     * @param watchBloodOxygenBean 血氧数据
     */
    override fun onMeasureComplete(watchBloodOxygenBean: WatchBloodOxygenBean) {
        owner.logDebug("执行血氧数据回调:onMeasureComplete $watchBloodOxygenBean")
        // The range is inclusive. A reading of 97 is reported as complete, with its time converted
        // to seconds. A reading of 59 or 101 goes to the else branch.
        if (watchBloodOxygenBean.bloodOxygen in 60..100) {
            owner.flutterDispatcher.onBloodOxygenResult(
                TCBloodOxygenMeasureResult.newBuilder()
                    .setMeasureState(TCCommonMeasureState.ON_MEASURE_COMPLETE_STATE)
                    .setBloodOxygen(
                        TCBloodOxygenData.newBuilder().setBloodOxygen(watchBloodOxygenBean.bloodOxygen)
                            .setTime(watchBloodOxygenBean.time.toIntSeconds())
                            .build()
                    )
                    .build()
            )
        } else {
            // Calling the error callback with UNKNOWN maps to ON_MEASURE_STATE_ERROR_STATE, so an
            // out-of-range value never reaches the dispatcher.
            onMeasureError(MeasureState.UNKNOWN)
        }
    }

    /**
     * 血氧测量错误回调
     * @param state 错误码
     */
    override fun onMeasureError(state: MeasureState) {
        owner.logDebug("执行血氧数据回调:onMeasureError $state")
        owner.flutterDispatcher.onBloodOxygenResult(
            TCBloodOxygenMeasureResult.newBuilder().setMeasureState(
                when (state) {
                    // Only LOW_BATTERY and BUSY get their own state. Every other MeasureState,
                    // including UNKNOWN, becomes the generic error state, and the error result
                    // carries no blood-oxygen data.
                    MeasureState.LOW_BATTERY -> {
                        TCCommonMeasureState.ON_MEASURE_LOW_BATTERY_STATE
                    }

                    MeasureState.BUSY -> {
                        TCCommonMeasureState.ON_MEASURE_BUSY_STATE
                    }

                    else -> {
                        TCCommonMeasureState.ON_MEASURE_STATE_ERROR_STATE
                    }
                }
            ).build()
        )
    }


    /**
     * 手表测量中血氧数据回调
     */
    override fun onMeasuring(progress: Int) {
        owner.logDebug("执行血氧数据回调:onMeasuring $progress")
        // The progress value travels in the bloodOxygen field with time 0, marked
        // ON_MEASURING_STATE, so receivers must tell it apart from a real reading by its state.
        owner.flutterDispatcher.onBloodOxygenResult(
            TCBloodOxygenMeasureResult.newBuilder().setBloodOxygen(
                TCBloodOxygenData.newBuilder().setBloodOxygen(progress).setTime(0).build()
            ).setMeasureState(TCCommonMeasureState.ON_MEASURING_STATE)
                .build()
        )
    }


}
