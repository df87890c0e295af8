/*
 * Converts a daily sleep list from the watch plugin into WatchSleepListBean entries, one per day.
 * Each entry turns the day's seconds into a Date, each segment's bounds into millisecond
 * timestamps, and each state into an integer code. Only history queries are delivered, and the
 * whole list goes to the sleep listener's onHistoryNapData. The owner's receiver and listener are
 * read only when the result arrives, so if either is missing the data is dropped without notice.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SleepState
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonQueryTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDailySleepDataList
import com.transsion.wearablelinksdk.bean.SleepBean
import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import java.util.Date

/**
 * The query time is captured when the request is made, so onResult can decide whether to deliver
 * the data.
 */
class NapHistoryCallback(
    private val queryTime: TransCommonQueryTime, private val owner: CommonQueryTimeLoader
) : IDeviceCallback<TransDailySleepDataList> {
    override fun onResult(data: TransDailySleepDataList) {
        val listItemList = data.dailySleepDataList.map {
            // The day date comes in seconds. For example, 1700000000 becomes 1700000000000 ms,
            // which is also the base for offsets given in minutes.
            val key = (it.date) * 1000L
            val date = Date(key)
            val baseTime = date.time
            val sleepList = it.sleepDataList.map { sleep ->
                // Values above 10000 are epoch seconds, smaller ones are minutes after the day's start
                val startTime =
                    if (sleep.startTime > 10000) sleep.startTime * 1000L else baseTime + sleep.startTime * 60 * 1000L
                // Example: an end of 480 becomes baseTime + 28,800,000 ms, eight hours after the
                // day's start. An end of 1700003600 becomes 1700003600000.
                val endTime =
                    if (sleep.endTime > 10000) sleep.endTime * 1000L else baseTime + sleep.endTime * 60 * 1000L
                SleepBean(
                    startTime,
                    endTime,
                    sleep.totalTime,
                    when (sleep.state) {
                        // Nap codes here are 0 for awake, 1 for light and 2 for deep. REM also
                        // becomes 0, and any other state becomes 1. These differ from the
                        // today-nap and sleep converters.
                        SleepState.AWAKE -> 0
                        SleepState.LIGHT_SLEEP -> 1
                        SleepState.DEEP_SLEEPING -> 2
                        SleepState.REM -> 0
                        else -> 1
                    },
                    1
                )
            }
            WatchSleepListBean(date, sleepList)
        }
        Log.d("SleepConvert", "queryTime = $queryTime")
        // Results for any other query time are converted and logged but never reach a listener.
        if (queryTime == TransCommonQueryTime.TIME_HISTORY) {
            owner.receiver?.sleepChangeListener?.onHistoryNapData(listItemList)
        }
    }
}
