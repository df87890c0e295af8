/*
 * Turns sleep callbacks from the watch SDK into WatchSleepListEntity rows keyed by start of day
 * and device address. onSleepChange stores the current night with complete = false.
 * onHistorySleepChange accepts only records whose time of day lies within five minutes of now; it
 * then stores yesterday's or the day before yesterday's record as complete and uploads it through
 * UserRepository. History database work runs in the connection's coroutine scope, and both
 * callbacks normally end by cancelling connection.sleepJob.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPNapSleepInfo
import com.caltenex.ble.conn.bean.CRPSleepInfo
import com.caltenex.ble.conn.listener.CRPSleepChangeListener
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchSleepListEntity
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch

class SleepChangeListener(private val connection: CrpWatchConnection) :
    CRPSleepChangeListener {

    /**
     * 获取历史小睡数据
     */
    override fun onHistoryNapSleepChange(day: CRPHistoryDay?, napSleepList: MutableList<CRPNapSleepInfo>?) {

    }

    override fun onHistorySleepChange(day: CRPHistoryDay?, crpSleepInfo: CRPSleepInfo?) {
        // A null info or date becomes 0, which the check below rejects along with empty details;
        // the formatted date is used for the log only.
        val timeInMillis = crpSleepInfo?.date?.time ?: 0L
        val date =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(timeInMillis))
        LogUtil.logInfo("${connection.logTag}, onHistorySleepChange historyDay: $day, date:$date, timeInMillis:$timeInMillis, crpSleepInfo:$crpSleepInfo")
        val sleepDataSize = crpSleepInfo?.details?.size ?: 0
        if (sleepDataSize > 0 && timeInMillis > 0) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMillis
            // Only the time of day is compared, in minutes since midnight, and the date part is
            // ignored. For example, 23:58 gives 1438 and 00:02 gives 2, so such a pair is dropped
            // even though it is four minutes apart.
            val crpMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)

            val calendarNow = Calendar.getInstance()
            val nowMinutes =
                calendarNow.get(Calendar.HOUR_OF_DAY) * 60 + calendarNow.get(Calendar.MINUTE)

            // A record at 08:03 (483) with now 08:07 (487) differs by 4 and is kept. At 08:10
            // (490) the difference is 7, and the early return also skips the sleepJob cancel at
            // the end.
            if (abs(crpMinutes - nowMinutes) > 5) {
                LogUtil.logInfo("${connection.logTag}, onHistorySleepChange historyDay: $day, crpMinutes:$crpMinutes nowMinutes:$nowMinutes, it is invalid data")
                return
            }
            connection.scope.launch {
                when (day) {
                    CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY -> {
                        // calendar still holds the record time here, so this is the start of the
                        // record's own day.
                        val startDate = DateUtil.getStartOfDay(calendar.timeInMillis)
                        // crpSleepInfo!! holds because a positive details size was only possible
                        // with a non-null info.
                        val sleepBean = WatchSleepListEntity(
                            time = startDate,
                            sleepList = CrpWatchConnection.toSleepBeans(crpSleepInfo!!.details),
                            mac = connection.address,
                            complete = true
                        )
                        HealthDataBase.getInstance().getWatchSleepListDao().insert(sleepBean)
                        LogUtil.logVerbose("${connection.logTag}, upload the days before today sleep data!!! sleepBean: $sleepBean")
                        // Rows returned for this day start are each marked complete, written back
                        // and uploaded one by one.
                        val pastSleepList =
                            HealthDataBase.getInstance().getWatchSleepListDao().getAll(startDate)
                        // With no rows back, nothing is uploaded for this day.
                        if (pastSleepList.isNullOrEmpty()) {
                            return@launch
                        }
                        LogUtil.logVerbose("${connection.logTag}, upload ${pastSleepList.size} sleep data!!!")
                        pastSleepList.forEach { pastSleepBean ->
                            pastSleepBean.complete = true
                            HealthDataBase.getInstance().getWatchSleepListDao().update(pastSleepBean)
                            LogUtil.logVerbose("${connection.logTag}, upload the day before yesterday sleep data!!! pastSleepBean: $pastSleepBean")
                            UserRepository.uploadSleep(pastSleepBean)
                        }
                    }

                    CRPHistoryDay.YESTERDAY -> {
                        val yesterdayStartDate = DateUtil.getStartOfDay(timeInMillis)

                        val yesterdaySleepBean = WatchSleepListEntity(
                            time = yesterdayStartDate,
                            sleepList = CrpWatchConnection.toSleepBeans(crpSleepInfo!!.details),
                            mac = connection.address,
                            complete = true
                        )
                        HealthDataBase.getInstance().getWatchSleepListDao().insert(yesterdaySleepBean)
                        LogUtil.logVerbose("${connection.logTag}, upload yesterday sleep data!!! sleepBean: $yesterdaySleepBean")
                        // Unlike the older day, yesterday's row is uploaded directly without
                        // reading rows back from the database.
                        UserRepository.uploadSleep(yesterdaySleepBean)
                    }

                    else -> {
                        // Any other day, including a null day, is logged and ignored.
                        LogUtil.logInfo("onHistorySleepChange() other days do not need to be processed")
                    }

                }
            }
        }
        // This cancel runs when the time check passed or the record had no details or time; the
        // coroutine above may still be running.
        connection.sleepJob?.cancel()
    }

    /**
     * 睡眠数据更新
     */

    override fun onSleepChange(crpSleepInfo: CRPSleepInfo?) {
        val timeInMillis = crpSleepInfo?.date?.time ?: 0L
        val date =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(timeInMillis))
        LogUtil.logInfo("${connection.logTag}, onSleepChange date:$date, timeInMillis: $timeInMillis, crpSleepInfo:$crpSleepInfo")
        val sleepDataSize = crpSleepInfo?.details?.size ?: 0
        // There is no zero-time or time-of-day check here, so a record with details but a null
        // date is still stored, using getStartOfDay(0).
        if (sleepDataSize > 0) {
            val startDate = DateUtil.getStartOfDay(timeInMillis)
            // complete = false marks the night as open, while the history callbacks write complete
            // = true.
            val sleepBean = WatchSleepListEntity(
                time = startDate,
                sleepList = CrpWatchConnection.toSleepBeans(crpSleepInfo!!.details),
                mac = connection.address,
                complete = false
            )
            // The insert runs synchronously inside the callback, not in connection.scope.
            HealthDataBase.getInstance().getWatchSleepListDao().insert(sleepBean)
            LogUtil.logInfo("${connection.logTag}, save today sleep data:$sleepBean")
        }
        connection.sleepJob?.cancel()
    }
}
