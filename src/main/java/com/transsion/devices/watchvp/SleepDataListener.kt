/*
 * Turns precision sleep records from the watch into per-minute sleep segments and stores them in
 * the local health database. The record's day offset picks the stored day. Its sleepLine string is
 * split into runs of the same state, which become SleepBean start and end minutes, and a
 * WatchSleepListEntity is inserted. Entries for past days are marked complete and also passed to
 * WatchVpConnection.SaveSleepAction on a background coroutine. The other callbacks only log.
 */
package com.transsion.devices.watchvp

import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.SleepBean
import com.transsion.common.db.entity.WatchSleepListEntity
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.veepoo.protocol.listener.data.ISleepDataListener
import com.veepoo.protocol.model.datas.SleepData
import com.veepoo.protocol.model.datas.SleepPrecisionData
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SleepDataListener : ISleepDataListener {


    override fun onReadSleepComplete() {
        LogUtil.logInfo("WatchVpConnection#readSleepData#onReadSleepComplete")
    }

    override fun onSleepDataChange(
        day: String?,
        sleepData: SleepData?
    ) {
        LogUtil.logInfo("WatchVpConnection#readSleepData#onSleepDataChange, day: $day, sleepData: $sleepData")
        // Any other SleepData type, including null, is only logged.
        if (sleepData is SleepPrecisionData) {
            // Locks on WatchVpConnection, so concurrent callbacks build and insert one record at a
            // time.
            synchronized(WatchVpConnection) {
                if (day.isNullOrEmpty()) {
                    LogUtil.logInfo("WatchVpConnection#saveSleepData, day is empty")
                    return
                }
                if (sleepData == null) {
                    LogUtil.logInfo("WatchVpConnection#saveSleepData, sleepData is empty")
                    return
                }
                LogUtil.logInfo("WatchVpConnection#saveSleepData, day: $day, sleepDown: ${sleepData.sleepDown.dateAndClockForSleep}, sleepUp: ${sleepData.sleepUp.dateAndClockForSleep} deepSleepTime: ${sleepData.deepSleepTime} lowSleepTime: ${sleepData.lowSleepTime} sleepLine: ${sleepData.sleepLine}")
                val todayStart = DateUtil.getTodayStart()
                // day is an offset in days: "0" is today, "1" is yesterday, and any other value is
                // treated as two days back, where 86400000 ms is one day.
                val time = when (day) {
                    "0" -> todayStart
                    "1" -> todayStart - 86400000L
                    else -> todayStart - 172800000L
                }
                val sleepUpTime = WatchVpConnection.getCalendarByTimeData(sleepData.sleepUp).timeInMillis
                // Only today's record is checked: if sleepUp falls on another calendar day the
                // record is dropped, while older offsets are stored without this check.
                if (day == "0" && !DateUtil.isSameDay(time, sleepUpTime)) {
                    LogUtil.logInfo("WatchVpConnection#saveSleepData, query time and sleep time do not match, time: $time, sleepUpTime: $sleepUpTime")
                    return
                }
                // to store sleep bean in the certain day; position 0 of sleepLine starts at sleepDown
                val sleepDownTime = WatchVpConnection.getCalendarByTimeData(sleepData.sleepDown).timeInMillis
                // each character of sleepLine covers one minute; runs of the same state become one SleepBean
                val sleepDataList = ArrayList<SleepBean>()
                val calendar = Calendar.getInstance()
                var sleepType = 0
                var duration = 1
                var startMinute = 0
                // Characters map to types '0' → 2, '1' → 1 and anything else → 0. Example with
                // sleepDown 23:00 and sleepLine "0011": indexes 0-1 grow a type-2 run to 2
                // minutes, index 2 closes it as SleepBean(1380, 1382, 2, 2), and the last index
                // adds to the open run, giving SleepBean(1382, 1384, 2, 1).
                sleepData.sleepLine.toCharArray().forEachIndexed { index, c ->
                    val type = when (c) {
                        '0' -> 2
                        '1' -> 1
                        else -> 0
                    }
                    if (index == 0) {
                        println("sleepList, index = 0, sleepType: $type")
                        calendar.timeInMillis = sleepDownTime
                        startMinute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
                        sleepType = type
                    } else if (type == sleepType && index < sleepData.sleepLine.length - 1) {
                        duration++
                    } else {
                        // The last character always closes the current run and is counted into it,
                        // whatever its type. A line of a single character never reaches this
                        // branch and so produces no SleepBean.
                        if (index == sleepData.sleepLine.length - 1) {
                            duration++
                        }
                        println("sleepList, index != 0, sleepType: $sleepType")
                        val endCalendar = Calendar.getInstance()
                        endCalendar.timeInMillis = calendar.timeInMillis + duration * 60000
                        // Values are minutes of the day, so a run crossing midnight ends with a
                        // smaller value: 23:59 plus 2 minutes gives endMinute 1.
                        val endMinute = endCalendar.get(Calendar.HOUR_OF_DAY) * 60 + endCalendar.get(Calendar.MINUTE)
                        sleepDataList.add(SleepBean(startMinute, endMinute, duration, sleepType))
                        if (index < sleepData.sleepLine.length - 1) {
                            calendar.timeInMillis = index * 60000 + sleepDownTime
                            startMinute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
                            duration = 1
                            sleepType = type
                        }
                    }
                }
                // complete is false only for today's record, where time equals todayStart;
                // yesterday and earlier are complete.
                val sleepList = WatchSleepListEntity(
                    time = time,
                    sleepList = sleepDataList,
                    mac = WatchVpConnection.deviceId,
                    complete = time < todayStart
                )
                LogUtil.logInfo("WatchVpConnection#saveSleepData, sleepList: $sleepList")

                HealthDataBase.getInstance().getWatchSleepListDao().insert(sleepList)
                // Only complete records go to SaveSleepAction, launched on Dispatchers.Default so
                // this locked callback does not wait for it.
                if (sleepList.complete) {
                    CoroutineScope(Dispatchers.Default).launch {
                        WatchVpConnection.SaveSleepAction(sleepList).execute()
                    }
                }
            }
        }
    }

    override fun onSleepProgress(progress: Float) {
        LogUtil.logInfo("WatchVpConnection#readSleepData#onProgress, progress: $progress")
    }

    override fun onSleepProgressDetail(day: String, packageNumber: Int) {
        LogUtil.logInfo("WatchVpConnection#readSleepData#onOringinFiveMinuteDataChange, day: $day, packageNumber: $packageNumber")
    }
}
