package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.app.Application
import watch.callback.ResponseCallback
import com.google.protobuf.ByteString
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toByteArray
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toCommonNumber
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toSleepDataList
import com.transsion.healthlife.elrador_protocol_adapter.util.runTaskWithTimeout
import com.transsion.elrador.watch.plugin.connect.model.TcOdm
import com.transsion.elrador.watch.plugin.impl.AndroidToFlutterDispatcher
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenData
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenList
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCDailyHeartRate
import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import com.transsion.elrador.watch.plugin.model.TCHeartRateReminder
import com.transsion.elrador.watch.plugin.model.TCHeartRateRequest
import com.transsion.elrador.watch.plugin.model.TCHistoryTrack
import com.transsion.elrador.watch.plugin.model.TCMenstrualDataForMonth
import com.transsion.elrador.watch.plugin.model.TCMenstrualElements
import com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate
import com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting
import com.transsion.elrador.watch.plugin.model.TCPhoneParameter
import com.transsion.elrador.watch.plugin.model.TCSleepDataRequest
import com.transsion.elrador.watch.plugin.model.TCWatchMeasureTime
import com.transsion.wearablelinksdk.ITransHealthDeviceSender
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import com.transsion.wearablelinksdk.listener.EpoFileBean
import event.SleepDataEvent
import event.TimedDataEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import elrador.TCConnectWatch

class OdmTCConnectWatchV1 : TCConnectWatch() {

    var epoFileBean: EpoFileBean? = null

    val odmName: TcOdm.TCOdmName
    val application: Application
    val flutterDispatcher: AndroidToFlutterDispatcher
    val scope: CoroutineScope
    val connectionHolder: ConnectionHolder
    val bloodOxygenFlow: MutableSharedFlow<TimedDataEvent<List<WatchBloodOxygenBean>>>
    val heartRateFlow: MutableSharedFlow<TimedDataEvent<List<WatchHeartRateBean>>>
    val sleepDataFlow: MutableSharedFlow<SleepDataEvent>
    val napSleepFlow: MutableSharedFlow<SleepDataEvent>

    override fun queryHeartRateData(
        transHeartRateRequest: TCHeartRateRequest,
        callback: ResponseCallback<TCMultiDayHeartRate?>
    ) {
        // Wait up to 90 s for the heart rate data the watch reports for the requested day
        runTaskWithTimeout(
            scope,
            {
                // The wait is set up before the request goes out on the lines below, so the reply
                // cannot arrive before anything is collecting it. Events stamped with a different
                // day are skipped.
                val event = heartRateFlow
                    .filter { it.time == getQueryTimeMillis(transHeartRateRequest.queryTime) }
                    .first()
                callback.response(TCMultiDayHeartRate.newBuilder()
                    .addAllDailyHeartRateData(
                        event.data.map {
                            TCDailyHeartRate.newBuilder()
                                .setDate((it.date.time / 1000L).toInt())
                                .setTimeInterval(it.timeInterval)
                                .setHeartRateList(ByteString.copyFrom(it.heartRateList.toByteArray()))
                                .build()
                        }
                    ).build())
            },
            timeoutMillis = 90 * 1000L
        )
        // The request is sent only after the waiter above has been started.
        val sender: ITransHealthDeviceSender = healthDevice()
        // History means yesterday: the current time moved back one day. Any other query time is
        // treated as today.
        val date = when (transHeartRateRequest.queryTime) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> Date()
            TCCommonQueryTime.QUERY_TIME_HISTORY ->
                Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
            else -> Date()
        }
        sender.queryHeartRateData(date)
    }

    override fun queryHeartRateReminder(callback: ResponseCallback<TCHeartRateReminder?>) {
        val heartRateReminder =
            healthDevice().queryHeartRateReminder()?.run {
                TCHeartRateReminder.newBuilder()
                    .setEnableDailyLow(enableDailyLow)
                    .setEnableDailyHigh(enableDailyHigh)
                    .setEnableSportHigh(enableSportHigh)
                    .setThresholdDailyLow(thresholdDailyLow)
                    .setThresholdDailyHigh(thresholdDailyHigh)
                    .setThresholdSportHigh(thresholdSportHigh)
                    .build()
            }
        // When the watch returns no reminder, the caller still gets a response with default values
        // instead of null.
        callback.response(heartRateReminder ?: TCHeartRateReminder.getDefaultInstance())
    }

    override fun queryHistoryAthenaTrackEvent(
        parameter: TCPhoneParameter,
        callback: ResponseCallback<TCHistoryTrack?>
    ) {
        // Always answers with an empty track and does not ask the watch.
        callback.response(TCHistoryTrack.getDefaultInstance())
    }

    override fun queryHistoryBloodOxygen(callback: ResponseCallback<TCBloodOxygenList?>) {
        log("执行查询血氧历史记录")
        // On timeout the caller still gets a response: an empty blood oxygen list.
        runTaskWithTimeout(
            scope,
            {
                // Unlike the heart rate and sleep queries, this takes the first emitted event with
                // no check on its time.
                val timeEvent = bloodOxygenFlow.first()
                callback.response(TCBloodOxygenList.newBuilder()
                    .addAllBloodOxygenData(
                        timeEvent.data.map {
                            TCBloodOxygenData.newBuilder()
                                .setBloodOxygen(it.bloodOxygen)
                                .setTime((it.time / 1000).toInt())
                                .build()
                        }
                    ).build())
            },
            { callback.response(TCBloodOxygenList.getDefaultInstance()) },
            90 * 1000L
        )
        // Sent after the waiter is registered so the reply is not missed.
        healthDevice().queryHistoryBloodOxygen()
    }

    override fun queryMaxMessagesCount(callback: ResponseCallback<TCCommonNumber?>) {
        callback.response(healthDevice().queryMaxMessagesCount().toCommonNumber())
    }

    override fun queryMeasureTimes(callback: ResponseCallback<TCWatchMeasureTime?>) {
        // Always answers with default measure times and does not ask the watch.
        callback.response(TCWatchMeasureTime.getDefaultInstance())
    }

    @Throws(InterruptedException::class)
    override fun queryMenstrualData(
        month: TCCommonNumber,
        callback: ResponseCallback<TCMenstrualDataForMonth?>
    ) {
        // The number encodes year and month as yyyyMM
        val year = month.number / 100
        // For example, 202403 gives year 2024 and month 3.
        val m = month.number % 100
        log("queryMenstrualData $month")

        // The month is zero-padded to two digits, so 2024 and 3 give "202403".
        val monthsData = healthDevice().queryMenstrualDataForMonth(
            "$year${if (m < 10) "0$m" else m}"
        )
        callback.response(
            TCMenstrualDataForMonth.newBuilder().addAllMonthsDataValue(monthsData).build()
        )

    }

    @Throws(InterruptedException::class, ParseException::class)
    override fun queryMenstrualElements(callback: ResponseCallback<TCMenstrualElements?>) {
        val elements = healthDevice().queryMenstrual3Elements()
        log("queryMenstrualElements $elements")
        callback.response(
            TCMenstrualElements.newBuilder()
                .setMenstrualPeriod(elements.menstrualPeriod.toInt())
                .setDurationOfMenstrualPeriod(elements.durationOfMenstrualPeriod)
                .setLengthOfMenstrualCycle(elements.lengthOfMenstrualCycle).build()
        )
    }

    override fun queryNapSleepData(
        tCSleepDataRequest: TCSleepDataRequest,
        callback: ResponseCallback<TCDailySleepDataList?>
    ) {
        // Wait up to 90 s for the nap data the watch reports for the requested day
        runTaskWithTimeout(
            scope,
            {
                // Only the event whose time matches the requested day completes the wait. Other
                // days' nap data is ignored.
                val event = napSleepFlow
                    .filter { it.time == getQueryTimeMillis(tCSleepDataRequest.queryTime) }
                    .first()
                callback.response(event.data.toSleepDataList())
            },
            timeoutMillis = 90 * 1000L
        )
        // Any query time other than today asks the watch for history nap data.
        when (tCSleepDataRequest.queryTime) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> healthDevice().queryTodayNapData()
            else -> healthDevice().queryHistoryNapData()
        }
    }

    override fun queryNotificationsSwitchSetting(callback: ResponseCallback<TCNotificationsSwitchSetting?>) {
        // Always answers with default switch settings and does not ask the watch.
        callback.response(TCNotificationsSwitchSetting.getDefaultInstance())
    }
}
