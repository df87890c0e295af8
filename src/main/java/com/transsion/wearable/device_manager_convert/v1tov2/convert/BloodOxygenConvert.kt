/*
 * Queries the watch for blood oxygen over the given time range. For each day in the reply, it
 * spreads that day's readings across evenly spaced timestamps and passes the plausible ones to the
 * receiver's listener.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonQueryTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayBloodOxygen
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean

internal class BloodOxygenConvert(tag: String) :
    BaseConvert<TransCommonQueryTime>(tag) {

    override fun convert(arg: TransCommonQueryTime) {
        val transBloodOxygenRequest =
            TransBloodOxygenRequest.newBuilder().setQueryTime(arg).build()
        sender?.queryBloodOxygenData(transBloodOxygenRequest, ResponseCallback<TransMultiDayBloodOxygen> { data ->
            data.dailyBloodOxygenDataList.forEach { transDailyBloodOxygen ->

                val timeInterval = transDailyBloodOxygen.timeInterval
                // timeInterval is treated as minutes, so a value of 5 gives 300000 ms between
                // consecutive readings.
                val interval = timeInterval * 60 * 1000L
                // date arrives in seconds and is scaled to milliseconds, so with a 5-minute
                // interval, reading index 3 is stamped 15 minutes after this start.
                val startTime = transDailyBloodOxygen.date.toLong()*1000
                // and 0xFF reads each byte as unsigned 0..255, so a stored -60 becomes 196 instead
                // of a negative value.
                val watchHistoryOxygenDataList =
                    transDailyBloodOxygen.bloodOxygenList.mapIndexed { index, oxygenValue ->
                        WatchBloodOxygenBean(
                            startTime + interval * index,
                            oxygenValue.toInt() and 0xFF
                        )
                    }

                // keep only plausible oxygen saturation values
                val validData = watchHistoryOxygenDataList.filter {
                    // The range is inclusive; with the masked values above, 196 and 59 are dropped
                    // while 60 and 100 are kept.
                    it.bloodOxygen in 60..100
                }

                // The listener is called once per day, even when filtering leaves that day's list
                // empty.
                receiver?.bloodOxygenListener?.onHistoryOxygenData(validData)
            }

        })
    }
}
