/*
 * Converts a daily sleep list from the watch plugin into WatchSleepListBean entries and delivers
 * them for today's nap queries only. Day dates in seconds become Dates, and segment bounds become
 * millisecond timestamps using the same threshold of 10000. States map to integer codes with REM
 * kept distinct. Each day is handed to onTodayNapData separately, through the owner's receiver as
 * it stands when the result arrives.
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

class NapTodayCallback(
    private val queryTime: TransCommonQueryTime, private val owner: CommonQueryTimeFetcher
) : IDeviceCallback<TransDailySleepDataList> {
    override fun onResult(data: TransDailySleepDataList) {

        val listItemList = data.dailySleepDataList.map {
            // Seconds to milliseconds. This value also serves as the base for segment offsets
            // given in minutes.
            val key = (it.date) * 1000L
            val date = Date(key)
            val baseTime = date.time
            val sleepList = it.sleepDataList.map { sleep ->
                // Values above 10000 are epoch seconds, smaller ones are minutes after the day's start
                val startTime =
                    if (sleep.startTime > 10000) sleep.startTime * 1000L else baseTime + sleep.startTime * 60 * 1000L
                // Example: a start of 90 becomes baseTime + 5,400,000 ms. Values of 10000 or less
                // are always read as minutes.
                val endTime =
                    if (sleep.endTime > 10000) sleep.endTime * 1000L else baseTime + sleep.endTime * 60 * 1000L
                SleepBean(
                    startTime,
                    endTime,
                    sleep.totalTime,
                    when (sleep.state) {
                        // Codes are 0 for awake, 1 for light, 2 for deep and 3 for REM. Any
                        // unlisted state becomes 0, the same as awake.
                        SleepState.AWAKE -> 0

                        SleepState.LIGHT_SLEEP -> 1

                        SleepState.DEEP_SLEEPING -> 2

                        SleepState.REM -> 3

                        else -> 0
                    },
                    1
                )
            }
            WatchSleepListBean(date, sleepList)
        }
        Log.d("SleepConvert", "queryTime = $queryTime")
        // Each day is delivered one call at a time, in the order the device sent them. With an
        // empty list, no call is made.
        if (queryTime == TransCommonQueryTime.TIME_TODAY) {
            listItemList.forEach {
                owner.receiver?.sleepChangeListener?.onTodayNapData(it)
            }
        }
    }
}
