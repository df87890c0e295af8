package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toIntSeconds
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toLocation
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toSportDataRecord
import com.transsion.healthlife.elrador_protocol_adapter.util.withTimeout
import com.transsion.elrador.watch.plugin.connect.model.TcOdm
import com.transsion.elrador.watch.plugin.impl.AndroidToFlutterDispatcher
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCPaceBean
import com.transsion.elrador.watch.plugin.model.TCSportDataList
import com.transsion.elrador.watch.plugin.model.TCSportPath
import com.transsion.elrador.watch.plugin.model.TCSportRecord
import com.transsion.elrador.watch.plugin.model.TCSportRecordList
import com.transsion.elrador.watch.plugin.model.TCStepInfo
import com.transsion.elrador.watch.plugin.model.TCStepRequest
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList
import com.transsion.wearablelinksdk.bean.WatchSportBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import java.util.concurrent.atomic.AtomicLong
import elrador.ElraDorWatch
import watch.callback.ResponseCallback

@Suppress("HardCodedStringLiteral")
class OdmTCConnectWatchV1(
    private val odmName: TcOdm.TCOdmName,
    androidToFlutterDispatcher: AndroidToFlutterDispatcher
) : ElraDorWatch() {

    private val scope = MainScope()
    private val sportDataQueryFlow = MutableSharedFlow<List<WatchSportBean>>()

    private val todayQueryCounter = AtomicLong()
    private val historyQueryCounter = AtomicLong()
    private val stepsDataFlow = MutableSharedFlow<StepDataHolder>()

    override fun querySupportMenstrual(callback: ResponseCallback<TCCommonBoolean>) {
        val value = TCCommonBoolean.newBuilder()
            .setEnable(getTransHealthDevice().isSupportMenstrual()).build()
        callback.onResponse(value)
    }

    private var flagState = false

    override fun querySportsInfo(callback: ResponseCallback<TCSportRecordList>) {
        logDebug("querySportsInfo")
        withTimeout(
            scope,
            {
                val watchSportList = sportDataQueryFlow.first()
                flagState = false
                logDebug("querySportsInfo success")
                val builder = TCSportRecordList.newBuilder()
                builder.addAllTransSportRecordData(watchSportList.map { watchSportBean ->
                    val maxHeartRate =
                        watchSportBean.getHeartRateList()?.maxOrNull()
                    val minHeartRate =
                        watchSportBean.getHeartRateList()?.filter { it != 0 }?.minOrNull()
                    // If every reading is zero, average() of the empty list is NaN and toInt()
                    // turns it into 0.
                    val averageHeartRate =
                        watchSportBean.getHeartRateList()?.filter { it != 0 }?.average()?.toInt()
                    val currentSportTrailPointList =
                        watchSportBean.getPath()?.getLocations()?.map { it.toLocation() }
                    val currentSportPaceList =
                        watchSportBean.getPace()?.map {
                            TCPaceBean.newBuilder().setPacePoint(it.getPecePoint().toLocation())
                                .setIndex(it.getIndex()).setTimeCost(it.getTimeCost()).build()
                        } ?: emptyList()

                    // Pause time is wall time minus active time, in ms: end − start = 1,800,000
                    // and validTime 1,500 s gives 1,800,000 − 1,500,000 = 300,000 ms before
                    // toIntSeconds. Average pace is distance per active second times 1000: 5,000 /
                    // 1,500 × 1000 = 3,333. A validTime of 0 makes that float division Infinity,
                    // which toInt() clamps to Int.MAX_VALUE, or NaN (to 0) when distance is also
                    // 0.
                    val transSportRecordData = TCSportRecord.newBuilder()
                        .addAllHearRateZone(watchSportBean.getHeartRateList() ?: emptyList())
                        .addAllPaceList(currentSportPaceList)
                        .addAllElevationList(watchSportBean.getElevation() ?: emptyList())
                        .setSportPath(if (currentSportTrailPointList == null) TCSportPath.getDefaultInstance() else TCSportPath.newBuilder()
                            .addAllLocations(currentSportTrailPointList).setTime(watchSportBean.getPath()?.getTime()?.toIntSeconds() ?: 0).build())
                        .setMaxHeartRate(maxHeartRate ?: 0)
                        .setMinHeartRate(minHeartRate ?: 0)
                        .setAverageHeartRate(averageHeartRate ?: 0)
                        .setStartTime(watchSportBean.getStartTime().toIntSeconds())
                        .setEndTime(watchSportBean.getEndTime().toIntSeconds())
                        .setCalorie(watchSportBean.getCalories())
                        .setDistance(watchSportBean.getDistance())
                        .setPauseTime((watchSportBean.getEndTime() - watchSportBean.getStartTime() - watchSportBean.getValidTime() * 1000).toIntSeconds())
                        .setAccomplishTime(watchSportBean.getValidTime())
                        .setMode(watchSportBean.getType())
                        .setStep(watchSportBean.getSteps())
                        .setAveragePace((watchSportBean.getDistance() * 1f / watchSportBean.getValidTime() * 1000f).toInt())
                        .build()
                    transSportRecordData
                }).build().also {
                    callback.onResponse(it)
                }
            },
            {
                logDebug("querySportsInfo error Timeout")
                flagState = false
                callback.onResponse(TCSportRecordList.getDefaultInstance())
            },
            90000
        )
        // The wait is set up before the watch is asked, because a MutableSharedFlow without replay
        // drops values emitted while nothing collects. flagState stays true until a result or the
        // 90 s timeout clears it.
        getTransHealthDevice().queryHistorySports()
        flagState = true
    }


    //This interface is used to query some historical sports data stored on the watch
    override fun querySportsData(callback: ResponseCallback<TCSportDataList>) {
        withTimeout(
            scope, {
                val watchSportList = sportDataQueryFlow.first()
                flagState = false
                logDebug("querySportsInfo success")
                val builder = TCSportDataList.newBuilder()
                builder.addAllTransSportDataRecord(watchSportList.map {
                    it.toSportDataRecord()
                }).build().also {
                    callback.onResponse(it)
                }
            }, {
                logDebug("querySportsInfo error Timeout")
                flagState = false
                callback.onResponse(TCSportDataList.getDefaultInstance())
            }, 90000
        )
        // Shares sportDataQueryFlow with querySportsInfo, so one history reply completes every
        // wait active at that moment.
        getTransHealthDevice().queryHistorySports()
        flagState = true
    }

    override fun queryStepList(
        request: TCStepRequest,
        callback: ResponseCallback<TCStepsInfoList>
    ) {
        val queryTime = request.getQueryTime()

        // Any query time other than today or history gets an empty list at once, without asking
        // the watch.
        if (queryTime != TCCommonQueryTime.QUERY_TIME_TODAY && queryTime != TCCommonQueryTime.QUERY_TIME_HISTORY) {
            callback.onResponse(TCStepsInfoList.getDefaultInstance())
            return
        }

        // counter：发起当前查询的一刻 atomic 值，作为“本次查询的起点序列号”。
        val startSeq: Long = if (queryTime == TCCommonQueryTime.QUERY_TIME_TODAY) {
            todayQueryCounter.get()
        } else {
            historyQueryCounter.get()
        }

        withTimeout(
            scope,
            {
                // Only holders of the same query kind with seq above startSeq are accepted, so a
                // reply counted before this call began is not taken as this call's answer.
                val holder1 = stepsDataFlow.filter { it.queryTime == queryTime && it.seq > startSeq }.first()
                logDebug("queryStepList \${this.data.firstOrNull()},\$q")

                val list = holder1.data.map { sportDataRecord ->
                    TCStepInfo.newBuilder().setDate((sportDataRecord.getDate() / 1000).toInt())
                        .addAllStepsData(sportDataRecord.getStepsArray().toList()).build()
                }

                TCStepsInfoList.newBuilder().addAllTransStepInfoData(list).build()
                    .also {
                        callback.onResponse(it)
                    }
            },
            {
                callback.onResponse(TCStepsInfoList.getDefaultInstance())
            },
            90000
        )
        // The else branch is never reached, since other query times already returned at the check
        // above.
        when (queryTime) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> {
                getTransHealthDevice().queryTodayStepsData()
            }

            TCCommonQueryTime.QUERY_TIME_HISTORY -> {
                getTransHealthDevice().queryHistoryStepsData()
            }

            else -> {}
        }
    }
}
