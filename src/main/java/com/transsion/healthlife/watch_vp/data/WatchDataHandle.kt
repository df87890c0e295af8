/*
 * Collects the history data that the watch SDK pushes through two origin-data listeners, converts
 * it into TC protobuf records and publishes each finished batch on shared flows. sportListener
 * builds a SportRecord from a head callback, converts it once the item callback arrives and
 * buffers the result in tempSportRecord. dataListener likewise gathers heart-rate, step and oxygen
 * data across many callbacks. Each listener's onReadOriginComplete swaps out its buffers and emits
 * them from an IO coroutine. queryTime, set from outside, decides whether heart-rate days are
 * dated today or yesterday.
 */
package com.transsion.healthlife.watch_vp.data

import androidx.annotation.Keep
import com.google.protobuf.ByteString
import com.transsion.healthlife.watch_vp.convert.DataConvert
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenData
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCDailyHeartRate
import com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate
import com.transsion.elrador.watch.plugin.model.TCSportDataRecord
import com.transsion.elrador.watch.plugin.model.TCStepInfo
import com.veepoo.protocol.listener.data.IOriginData3Listener
import com.veepoo.protocol.listener.data.ISportModelOriginListener
import com.veepoo.protocol.model.datas.HRVOriginData
import com.veepoo.protocol.model.datas.OriginData3
import com.veepoo.protocol.model.datas.OriginHalfHourData
import com.veepoo.protocol.model.datas.SportModelOriginHeadData
import com.veepoo.protocol.model.datas.SportModelOriginItemData
import com.veepoo.protocol.model.datas.Spo2hOriginData
import com.veepoo.protocol.model.datas.TimeData
import java.util.Arrays
import java.util.Calendar
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import util.time.TimeUtil
import unnamed.log

class WatchDataHandle {
    /**
     * Pairs one sport head with its items; items is a var so the item callback can replace the
     * empty list set when the head arrives.
     */
    @Keep
    data class SportRecord(
        val head: SportModelOriginHeadData, var items: List<SportModelOriginItemData>
    )

    /**
     * With no replay and no extra buffer, emit suspends until every current collector has taken
     * the value, and a batch emitted while nobody collects is lost.
     */
    val mHistoryStepFlow = MutableSharedFlow<List<Pair<Boolean, TCStepInfo>>>(
        replay = 0,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val mHistoryOxygenFlow = MutableSharedFlow<List<TCBloodOxygenData>>(
        replay = 0,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Unlike the other flows, this one can hold one batch, so one sport emit can finish before a
     * slow collector takes it.
     */
    val mHistorySportFlow = MutableSharedFlow<List<TCSportDataRecord>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val mHeartRateFlow = MutableSharedFlow<TCMultiDayHeartRate>(
        replay = 0,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * Holds the converted sport records until completion; it is replaced rather than cleared
     * there, so a list already emitted is never changed afterwards.
     */
    var tempSportRecord: MutableList<TCSportDataRecord> = mutableListOf()

    /**
     * Read only when heart-rate days are dated: QUERY_TIME_HISTORY dates them one day back, while
     * null or any other value dates them today.
     */
    var queryTime: TCCommonQueryTime? = null

    val sportListener = object : ISportModelOriginListener {
        // Null until a head arrives, so item callbacks before any head are ignored by the ?.run
        // below.
        var sportRecord: SportRecord? = null

        override fun onReadOriginProgressDetail(
            day: Int, date: String, allPackage: Int, currentPackage: Int
        ) {
            val sb = StringBuilder()
            sb.append(
                "运动模式数据[读取详情]:" + day + ",allPackage=" + allPackage + ",currentPackage=" + currentPackage
            )
            log("syncSportData, $sb")
        }

        override fun onReadOriginProgress(progress: Float) {
            val sb = StringBuilder()
            sb.append("运动模式数据[读取进度]:" + progress)
            log("syncSportData, $sb")
        }

        override fun onReadOriginComplete() {
            log("syncSportData,readOriginComplete $tempSportRecord")
            // Grabs the list and resets the fields before the coroutine starts.
            val dataSnapshot = tempSportRecord
            tempSportRecord = mutableListOf()
            sportRecord = null
            // Each completion starts its own coroutine, so the SDK callback returns at once even
            // when emit has to wait for the buffer.
            CoroutineScope(Dispatchers.IO).launch {
                mHistorySportFlow.emit(dataSnapshot)
            }
        }

        override fun onHeadChangeListListener(sportModelHeadData: SportModelOriginHeadData) {
            log("syncSportData,onHeadChangeListListener")
            sportRecord = SportRecord(head = sportModelHeadData, items = mutableListOf())
        }

        // Converts the pending head with these items; an unsupported sport type returns early and
        // adds nothing, leaving sportRecord set.
        override fun onItemChangeListListener(sportModelItemData: List<SportModelOriginItemData>) {
            sportRecord?.run {
                log("syncSportData, onItemChangeListListener $this")

                items = sportModelItemData
                val mode = DataConvert.typeConvert(head.sportType)
                if (mode == null) {
                    log("unsupport sport $sportRecord")
                    return
                }
                // Times are turned into epoch millis and then into whole seconds as Int.
                val startTime = TimeUtil.toMillis(head.startTime)
                val endTime = TimeUtil.toMillis(head.stopTime)
                // One heart rate per item; with no items, max and min fall back to 0, and
                // average() gives NaN, which toInt turns into 0.
                val heartRateList: List<Int> = items.map { it.rate }

                val transSportRecord = TCSportDataRecord
                    .newBuilder()
                    .setStartTime((startTime / 1000).toInt())
                    .setEndTime((endTime / 1000).toInt())
                    .setAccomplishTime(head.sportTime)
                    .setMaxHeartRate(heartRateList.maxOrNull() ?: 0)
                    .setMinHeartRate(heartRateList.minOrNull() ?: 0)
                    .setAverageHeartRate(heartRateList.average().toInt())
                    .setMode(mode.number)
                    .addAllHearRateZone(heartRateList)
                    .setDistance(head.distance.toInt())
                    .setStep(head.stepCount)
                    .setCalorie(head.kcals.toInt())
                    .build()

                log("syncSportData transSportRecord = $transSportRecord")
                tempSportRecord.add(transSportRecord)
            }
        }
    }

    val dataListener = object : IOriginData3Listener {
        // This list is a val and is cleared on completion, while the step and oxygen lists are
        // swapped for new ones.
        val dailyHeartRate: MutableList<TCDailyHeartRate> = mutableListOf()
        var historySteps: MutableList<Pair<Boolean, TCStepInfo>> = mutableListOf()
        var historyOxygens: MutableList<TCBloodOxygenData> = mutableListOf()

        override fun onOriginFiveMinuteListDataChange(list: MutableList<OriginData3>?) {
            log("#getHistoryWatchRecordData#onOriginFiveMinuteListDataChange, originDataList: ${list?.size}")
            // The check uses the phone's clock when the callback runs, not the data's timestamps,
            // so any batch that arrives during minute 00:00 is dropped.
            val nowTime = Calendar.getInstance()
            val hour = nowTime.get(Calendar.HOUR_OF_DAY)
            val minute = nowTime.get(Calendar.MINUTE)
            // 忽略 0 点的首次心率数据同步
            if (hour == 0 && minute == 0) {
                log("onOriginFiveMinuteListDataChange, Ignore the first heart rate data synchronization at point 0")
                return
            }

            if (list.isNullOrEmpty()){
                log("saveHeartRate heart-rate's data is empty!")
                return
            }
            // 144 slots, one for each 10 minutes of a day; slots with no data stay 0.
            val hourRate = ByteArray(24 * 60 / 10)
            // Odd indices 1, 3, 5…, so each pass merges the pair (index - 1, index) of five-minute
            // entries into one ten-minute slot; a list of one entry runs no pass.
            val minuteRate = 1 until list.size step 2
            val minuteFirstIndex = minuteRate.first
            val minuteLastIndex = minuteRate.last
            val minuteStep = minuteRate.step
            for (index: Int in minuteFirstIndex..minuteLastIndex step minuteStep) {
                val rateData = list[index]
                val lastRateData = list[index - 1]

                val lastPPG = Arrays.toString(lastRateData.ppgs)
                val ppg = Arrays.toString(rateData.ppgs)
                log("$#saveHeartRate, index: ${index - 1}-${index}, ppgs: $lastPPG,${ppg}")

                // firstTime is the five-minute slot of the first entry and only tests whether the
                // list starts at midnight.
                val firstCalendar = TimeUtil.toCalendar(list[0].mTime!!)
                val firstTime = (firstCalendar.get(Calendar.HOUR_OF_DAY) * 60 + firstCalendar.get(
                    Calendar.MINUTE
                )) / 5
                // The slot keeps the larger peak of the two entries; an empty ppgs array counts as
                // 0.
                val maxRate = max(rateData.ppgs.maxOrNull() ?: 0, lastRateData.ppgs.maxOrNull() ?: 0)
                // A list that starts at midnight is taken as gap-free, so index 5 goes to slot 2;
                // otherwise the earlier entry's own time decides, e.g. 13:25 gives 805 minutes,
                // five-minute slot 161 and ten-minute slot 80.
                val lastRate = if (firstTime == 0) index / 2 else {
                    val lastCalendar = TimeUtil.toCalendar(lastRateData.mTime)
                    val lastTime =
                        lastCalendar.get(Calendar.HOUR_OF_DAY) * 60 + lastCalendar.get(Calendar.MINUTE)
                    val lastpoint = lastTime / 5
                    println("#saveHeartRate, lastIndex: $lastpoint")
                    lastpoint / 2
                }
                // Stops the loop before a slot past the end of the day's array.
                if (lastRate >= hourRate.size) {
                    break
                }
                // toByte keeps only the low 8 bits of the rate.
                hourRate[lastRate] = maxRate.toByte()
                if (index == minuteLastIndex) {
                    break
                }
            }
            // Local midnight in epoch seconds; for history, one day (86,400,000 ms) is taken off
            // before the division.
            var time = if (queryTime == TCCommonQueryTime.QUERY_TIME_HISTORY) {
                // 历史数据需要减去一天
                (TimeUtil.todayStartMillis() - 24 * 60 * 60 * 1000L) / 1000
            } else {
                TimeUtil.todayStartMillis() / 1000
            }.toInt()

            log("#saveHeartRate, time: $time, heartRateList: ${hourRate.contentToString()}")
            // The 10-minute interval matches the slot width of hourRate.
            val dailyHeartRateData = TCDailyHeartRate
                .newBuilder()
                .setDate(time)
                .setTimeInterval(10)
                .setHeartRateList(ByteString.copyFrom(hourRate))
                .build()
            // Each callback adds one day entry, and all entries wait here until completion.
            dailyHeartRate.add(dailyHeartRateData)
        }

        override fun onOriginHRVOriginListDataChange(list: MutableList<HRVOriginData>?) {
            log("#getHistoryWatchRecordData#onOriginHRVOriginListDataChange, hrvOriginDatas: $list")
        }

        override fun onOriginHalfHourDataChange(data: OriginHalfHourData?) {
            if (data == null) return
            log("#getHistoryWatchRecordData#onOriginHalfHourDataChange, originDataList: $data")
            // A null result from the conversion is skipped.
            val result = DataConvert.convertSteps(data.date, data.halfHourSportDatas)
            if (result != null) {
                historySteps.add(result)
            }
        }

        override fun onOriginSpo2OriginListDataChange(list: MutableList<Spo2hOriginData>?) {
            log("#getHistoryWatchRecordData#onOriginSpo2OriginListDataChange, spo2hOriginData: $list")
            list?.forEach {
                it.oxygenValue
                // Only readings from 60 to 100 inclusive are kept; all others are dropped.
                if (it.oxygenValue in 60..100) {
                    val builder = TCBloodOxygenData.newBuilder()
                    val date: TimeData = it.mTime
                    // The calendar starts at the current time and its millisecond field is never
                    // set, but the later division by 1000 drops those milliseconds.
                    val calendar = Calendar.getInstance()
                    calendar[Calendar.YEAR] = date.year
                    // Calendar months start at 0, so the watch's month is lowered by one.
                    calendar[Calendar.MONTH] = date.month - 1
                    calendar[Calendar.DAY_OF_MONTH] = date.day
                    calendar[Calendar.HOUR_OF_DAY] = date.hour
                    calendar[Calendar.MINUTE] = date.minute
                    calendar[Calendar.SECOND] = date.second
                    val data = builder.setTime((calendar.timeInMillis / 1000).toInt())
                        .setBloodOxygen(it.oxygenValue)
                        .build()
                    historyOxygens.add(data)
                }
            }

        }


        override fun onReadOriginComplete() {
            log("#getHistoryWatchRecordData#onReadOriginComplete $dailyHeartRate")
            // The entries are copied out before the list is cleared, so clearing it does not
            // touch what is emitted.
            val heartRates = dailyHeartRate.toList()
            dailyHeartRate.clear()
            // Fresh lists take the place of the old ones, so callbacks from a later read cannot
            // change the batch being emitted.
            val steps = historySteps
            historySteps = mutableListOf()
            val oxygens = historyOxygens
            historyOxygens = mutableListOf()
            // Only non-empty batches are emitted, in the order heart rate, steps, oxygen; each
            // emit may wait for collectors before the next one starts.
            CoroutineScope(Dispatchers.IO).launch {
                if (heartRates.isNotEmpty()) {
                    val result = TCMultiDayHeartRate
                        .newBuilder()
                        .addAllDailyHeartRateData(heartRates)
                        .build()
                    mHeartRateFlow.emit(result)
                }

                if (steps.isNotEmpty()) {
                    mHistoryStepFlow.emit(steps)
                }
                if (oxygens.isNotEmpty()) {
                    mHistoryOxygenFlow.emit(oxygens)
                }
            }

        }

        override fun onReadOriginProgress(progress: Float) {
            log("#getHistoryWatchRecordData#onReadOriginProgressDetail, progress: $progress")
        }

        override fun onReadOriginProgressDetail(
            day: Int,
            date: String?,
            allPackage: Int,
            currentPackage: Int
        ) {
            log("#getHistoryWatchRecordData#onReadOriginProgressDetail, day: $day, date: $date, allPackage: $allPackage, currentPackage: $currentPackage")
        }
    }
}
