/*
 * Requests sleep data from the device and converts the reply into WatchSleepListBean entries for
 * the sleep listener. querySleep builds a request from the query time and passes a
 * SleepDataCallback holding that same time. When the device answers, the callback converts each
 * day and segment, then picks the listener method by query time. Delivery goes through the
 * converter's receiver as it stands when the reply arrives.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SleepState
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonQueryTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDailySleepDataList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSleepDataRequest
import com.transsion.wearablelinksdk.bean.SleepBean
import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import java.util.Date

class SleepConvert internal constructor(name: String) : BaseConvert<TransCommonQueryTime>(name) {

    /**
     * Nothing happens when no sender is set. The same query time goes into both the request and
     * the callback, so the reply is routed consistently.
     */
    fun querySleep(arg: TransCommonQueryTime) {
        sender?.run {
            querySleepData(
                TransSleepDataRequest.newBuilder().setQueryTime(arg).build(),
                SleepDataCallback(arg, this@SleepConvert)
            )
        }
    }

    /**
     * Holds the converter so that, once the reply arrives, the callback can reach its current
     * receiver.
     */
    class SleepDataCallback(
        private val queryTime: TransCommonQueryTime,
        private val owner: SleepConvert
    ) :
        IDeviceCallback<TransDailySleepDataList> {
        override fun onResult(data: TransDailySleepDataList) {
            val listItemList = data.dailySleepDataList.map {
                // The day date comes in seconds. For example, 1700000000 becomes 1700000000000 ms
                // and anchors offsets given in minutes.
                val key = (it.date) * 1000L
                val date = Date(key)
                val baseTime = date.time
                val sleepList = it.sleepDataList.map { sleep ->
                    // Values above 10000 are epoch seconds, smaller ones are minutes after the day's start
                    val startTime =
                        if (sleep.startTime > 10000) sleep.startTime * 1000L else baseTime + sleep.startTime * 60 * 1000L
                    // Example: an end of 420 becomes baseTime + 25,200,000 ms. An end of
                    // 1700010000 is taken as epoch seconds and becomes 1700010000000.
                    val endTime =
                        if (sleep.endTime > 10000) sleep.endTime * 1000L else baseTime + sleep.endTime * 60 * 1000L
                    SleepBean(
                        startTime,
                        endTime,
                        sleep.totalTime,
                        when (sleep.state) {
                            // Codes are 0 for awake, 1 for light, 2 for deep and 3 for REM, with
                            // unlisted states becoming 0. Unlike the nap callbacks, SleepBean gets
                            // only four arguments here.
                            SleepState.AWAKE -> 0
                            SleepState.LIGHT_SLEEP -> 1
                            SleepState.DEEP_SLEEPING -> 2
                            SleepState.REM -> 3
                            else -> 0
                        }
                    )
                }
                WatchSleepListBean(date, sleepList)
            }
            Log.d("SleepConvert", "queryTime = $queryTime")
            // TIME_TODAY sends each day separately to onSleepChange. Every other query time sends
            // the whole list at once to onHistorySleepChange.
            if (queryTime == TransCommonQueryTime.TIME_TODAY) {
                listItemList.forEach {
                    owner.receiver?.sleepChangeListener?.onSleepChange(it)
                }
            } else {
                owner.receiver?.sleepChangeListener?.onHistorySleepChange(listItemList)
            }

        }

    }

}
