/*
 * Requests heart rate data for the given query time and turns the reply into WatchHeartRateBean
 * objects for the receiver's heart rate listener. A TIME_HISTORY query delivers every returned day
 * as a list. Any other query time delivers only the first day as today's data, or nothing if the
 * reply has no days.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonQueryTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayHeartRate
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import java.util.Date

internal class HeartRateConvert(tag: String) :
    BaseConvert<TransCommonQueryTime>(tag) {

    override fun convert(arg: TransCommonQueryTime) {
        val build = TransHeartRateRequest.newBuilder().setQueryTime(arg).build()
        sender?.queryHeartRateData(build, ResponseCallback<TransMultiDayHeartRate> { data ->

            if (arg == TransCommonQueryTime.TIME_HISTORY) {
                receiver?.heartRateListener?.let {
                    // Dates arrive in seconds and are scaled to milliseconds for Date. Rate bytes
                    // are masked with 0xFF, so 0x96 reads as 150 instead of -106.
                    it.onHistoryHeartRateData(data.dailyHeartRateDataList.map { rates ->
                        WatchHeartRateBean(
                            Date(rates.date.toLong() * 1000),
                            rates.timeInterval,
                            rates.heartRateList.map { byte -> byte.toInt() and 0xFF }
                        )
                    })
                }
            } else {
                // Any further days in the reply are ignored on this path.
                data.dailyHeartRateDataList.firstOrNull()?.run {
                    receiver?.heartRateListener?.let {
                        it.onTodayHeartRateData(
                            WatchHeartRateBean(
                                Date(this.date.toLong() * 1000),
                                this.timeInterval,
                                this.heartRateList.map { byte -> byte.toInt() and 0xFF }
                            )
                        )
                    }
                }
            }
        })
    }
}
