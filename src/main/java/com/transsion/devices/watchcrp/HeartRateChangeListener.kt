/*
 * Receives heart-rate callbacks from the watch SDK and turns them into local database records and
 * uploads, using the shared connection object for state. The 24-hour lists are merged into today's
 * stored record, or saved and uploaded when they are for yesterday. Single spot readings are
 * written into the matching five-minute slot of today's list and emitted on a flow. Workout
 * heart-rate lists from onMeasureComplete are buffered in connection.rateInfos, and
 * onMovementMeasureResult pairs them with movement records by start time before it creates or
 * updates sport records. The 24-hour, measure-complete and movement callbacks all end by
 * cancelling the connection's heartRateJob or sportJob.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.bean.CRPHistoryHeartRateInfo
import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.utils.LogUtil
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every buffer, date key, job and scope it touches belongs to the
 * connection passed in.
 */
class HeartRateChangeListener(
    private val connection: CrpWatchConnection
) : CRPHeartRateChangeListener {

    override fun on24HourMeasureResult(info: CRPHeartRateInfo?) {
        LogUtil.logInfo("${connection.logTag}, Heart Rate on24HourMeasureResult: ${connection.yesterdayDate} ${info?.historyDay} ${info?.startTime} ${info?.heartRateList}")
        // A null result still cancels heartRateJob, so the pending 24-hour query finishes even
        // when there is no data.
        if (info == null) {
            connection.heartRateJob?.cancel()
            return
        }
        // A zero entry means no reading, so a list that is null or all zeros counts as empty.
        val hit = info.heartRateList?.count { sleep24Data -> sleep24Data != 0 } ?: 0
        if (hit > 0) {
            LogUtil.logInfo(connection.logTag + " on24HourMeasureResult() historyDay ${info.historyDay}")
            when (info.historyDay) {
                CRPHistoryDay.TODAY -> {
                    // The incoming list is changed in place, so the zero slots can be filled
                    // before it is saved.
                    val rateList = info.heartRateList as MutableList<Int>
                    val entity = HealthDataBase.getInstance().getWatchHeartRateListDao().findByStartTime(connection.todayDate)
                    // Filling only the zero slots keeps earlier readings where the watch sent
                    // gaps, while new readings replace the stored ones. Example: incoming [0,72,0]
                    // with stored [65,70,68] gives [65,72,68].
                    if (entity != null && entity.heartRateList != null) {
                        for (index in rateList.indices) {
                            if (rateList[index] == 0) {
                                rateList[index] = entity.heartRateList!![index]
                            }
                        }
                    }

                    // The false flag and the 5 mark today's record; the YESTERDAY branch below
                    // saves with true.
                    HealthDataBase.getInstance().getWatchHeartRateListDao().insertOrUpdate(
                        WatchHeartRateListEntity(connection.todayDate, rateList, connection.address, false, 5)
                    )
                }

                CRPHistoryDay.YESTERDAY -> {
                    val entity = WatchHeartRateListEntity(
                        connection.yesterdayDate, info.heartRateList, connection.address, true, 5
                    )
                    HealthDataBase.getInstance().getWatchHeartRateListDao().insertOrUpdate(entity)
                    // Only yesterday's list is uploaded, because it is the day that can no longer
                    // change; today's list is only stored.
                    connection.scope.launch { connection.uploadHeartRateRecords(entity) }
                }

                else -> {
                    LogUtil.logInfo("on24HourMeasureResult() other days do not need to be processed")
                }
            }
        } else {
            // An all-zero TODAY result removes today's stored record instead of keeping stale
            // values.
            if (info.historyDay == CRPHistoryDay.TODAY) {
                HealthDataBase.getInstance().getWatchHeartRateListDao().deleteByStartTime(connection.todayDate)
            }
        }
        // Reached after every non-null result, including days that are only logged.
        connection.heartRateJob?.cancel()
    }

    /**
     * Only logs; history lists from this callback are not stored.
     */
    override fun onHistoryHeartRate(list: MutableList<CRPHistoryHeartRateInfo>?) {
        LogUtil.logInfo("${connection.logTag} onHistoryHeartRate()")
    }

    /**
     * Buffers the workout's heart-rate list, then queries movement records so that
     * onMovementMeasureResult can pair them by start time.
     */
    override fun onMeasureComplete(type: CRPHistoryDynamicRateType?, info: CRPHeartRateInfo?) {
        LogUtil.logInfo("onMeasureComplete:$type  ${info?.startTime}  ${info?.heartRateList}    ${info?.timeInterval}")
        info?.let {
            synchronized(connection.rateInfos) {
                connection.rateInfos.add(it)
                LogUtil.logDebug("onMeasureComplete add rateInfo,size= ${connection.rateInfos.size}")
                // The query is issued while the lock is held, so the buffered entry is present
                // before the movement results are handled.
                connection.bleConnection?.queryMovementHeartRate()
            }
        }
        connection.sportJob?.cancel()
    }

    override fun onMeasuring(data: Int) {
        LogUtil.logInfo("onMeasuring:$data")
    }

    /**
     * For each movement record, takes at most one buffered heart-rate list, then inserts a new
     * sport record or adds heart rates to the latest stored one that findLatestBefore returns.
     */
    override fun onMovementMeasureResult(list: MutableList<CRPMovementHeartRateInfo>?) {
        LogUtil.logInfo("onMovementMeasureResult:deviceName:${connection.deviceName},${list}")
        // Reset on each batch, so it holds only the start times of sport records inserted from
        // this result.
        connection.pendingStartTimes.clear()
        if (list != null) {
            list.forEach {
                LogUtil.logInfo("rateInfoList ${it.startTime} ${it.endTime} ${it.validTime} ${it.type} ${it.steps} ${it.distance} ${it.calories}")
                // Stays empty when no buffered entry matches; a new record is still stored with
                // the empty list.
                var heartRateList = mutableListOf<Int>()
                synchronized(connection.rateInfos) {
                    LogUtil.logDebug("onMovementMeasureResult ${connection.rateInfos.size}")
                    val iterator = connection.rateInfos.iterator()
                    var remove: CRPHeartRateInfo? = null
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // match when the start times differ by at most a minute, or the start lies within the movement's range
                        if (abs(next.startTime - it.startTime) <= 1000 * 60 || (it.startTime <= next.startTime && next.startTime <= it.endTime)) {
                            LogUtil.logDebug("onMovementMeasureResult set heartList")
                            heartRateList = next.heartRateList
                            remove = next
                            break
                        }
                    }
                    // The matched entry is removed so that another movement cannot reuse it;
                    // entries that never match stay in the buffer.
                    if (remove != null) {
                        connection.rateInfos.remove(remove)
                    }
                }

                var watchSportList =
                    HealthDataBase.getInstance().getWatchSportDao().findLatestBefore(
                        it.startTime
                    )
                if (watchSportList == null) {
                    val sportType = CrpWatchConnectionTypeConvert.invoke(it.type)
                    // A record is created only with a positive start time, a positive validTime
                    // and a sport type that the converter recognises; a -1 type is skipped.
                    if (it.startTime > 0 && it.validTime > 0 && sportType != -1) {
                        connection.pendingStartTimes.add(it.startTime)
                        watchSportList = WatchSportListEntity(
                            it.startTime,
                            it.endTime,
                            it.validTime,
                            sportType,
                            it.steps,
                            it.distance,
                            it.calories,
                            heartRateList,
                            mac = connection.address,
                            deviceName = connection.deviceName
                        )
                        HealthDataBase.getInstance().getWatchSportDao().insertAndReturnId(watchSportList)
                        connection.scope.launch(Dispatchers.IO) {
                            connection.uploadSportData(watchSportList)
                        }
                    }
                } else {
                    // When a stored record exists and no heart-rate list matched, the record is
                    // left unchanged.
                    if (heartRateList.isNotEmpty()) {
                        val firstHeartRate = watchSportList.heartRateList.isNullOrEmpty()
                        watchSportList.heartRateList = heartRateList
                        HealthDataBase.getInstance().getWatchSportDao().update(watchSportList)
                        // A re-upload happens only the first time a record gains heart rates;
                        // replacing an existing list only updates the database.
                        if (firstHeartRate) {
                            connection.scope.launch(Dispatchers.IO) {
                                connection.uploadSportData(watchSportList)
                            }
                        }
                    }
                }
            }
        }
        // Cancelled after the whole batch has been processed, including when the list is null.
        connection.sportJob?.cancel()
    }

    /**
     * Writes one spot reading into today's 288-slot list, where 24*60/5 = 288 five-minute slots
     * make up a day.
     */
    override fun onOnceMeasureComplete(heartRate: Int) {
        LogUtil.logInfo("onOnceMeasureComplete:$heartRate")
        if (heartRate <= 0) {
            LogUtil.logWarn("onOnceMeasureComplete, invalid heart rate data")
            return
        }
        // With no stored record for today, it starts from 288 zeros, flagged as today's record
        // like the 24-hour callback.
        val entity =
            HealthDataBase.getInstance().getWatchHeartRateListDao().findByStartTime(connection.todayDate)
                ?: WatchHeartRateListEntity(
                    connection.todayDate,
                    IntArray(24 * 60 / 5).toList(),
                    connection.address,
                    false,
                    5
                )

        val dataSize: Int = entity.heartRateList.size
        if (dataSize <= 0) {
            entity.heartRateList = IntArray(24 * 60 / 5).toList()
        } else {
            if (dataSize < 24 * 60 / 5) {
                // A shorter list is stretched by repeating each value step times. Example: 144
                // entries give step 2, so slots 0 and 1 both take entry 0; 24 hourly entries give
                // step 12.
                val step = 24 * 60 / 5 / dataSize
                val heartData = IntArray(24 * 60 / 5)
                for (index in heartData.indices) {
                    heartData[index] = entity.heartRateList[index / step]
                }
                entity.heartRateList = heartData.toList()
            } else if (dataSize > 24 * 60 / 5) {
                entity.heartRateList = entity.heartRateList.subList(0, 24 * 60 / 5)
            }
        }
        val calendar = Calendar.getInstance()
        val spanTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        // The slot comes from the local time. Example: 14:37 is 877 minutes, so the slot is 877/5
        // = 175. The latest minute, 1439, maps to slot 287.
        val index = spanTime / 5
        if (index < entity.heartRateList.size) {
            //如果有连续监测的数据，索引到对应的数据加上这个一次性的测量数据
            (entity.heartRateList as MutableList<Int>)[index] = heartRate
            // The whole record is saved again, so any stretching or cutting above is stored too.
            HealthDataBase.getInstance().getWatchHeartRateListDao().insertOrUpdate(entity)
            LogUtil.logInfo("onOnceMeasureComplete:${entity.heartRateList}")
            // Emitted only when the device-manager SPI and its flow exist, and only after the
            // database write.
            connection.mIDeviceManagerSpi?.heartRateMeasureResultFlow?.let {
                connection.scope.launch {
                    it.emit(heartRate)
                }
            }
        }
    }
}
