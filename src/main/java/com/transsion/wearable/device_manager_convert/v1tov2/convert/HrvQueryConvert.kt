/*
 * Requests HRV data for the given query time and turns each day into a WatchHRVBean for the
 * receiver's HRV listener. The branch is the reverse of the heart rate query's: only TIME_TODAY
 * takes the single-day path, using the first day if there is one. Every other query time is
 * delivered as a history list.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonQueryTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHRVRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayHRV
import com.transsion.wearablelinksdk.bean.WatchHRVBean
import java.util.Date

internal class HrvQueryConvert(tag: String) :
    BaseConvert<TransCommonQueryTime>(tag) {

    override fun convert(arg: TransCommonQueryTime) {
        val query = TransHRVRequest.newBuilder().setQueryTime(arg).build()
        sender?.queryHRVData(query, ResponseCallback<TransMultiDayHRV> { data ->
            if (arg == TransCommonQueryTime.TIME_TODAY) {
                // An empty reply produces no callback at all on this path.
                data.dailyHRVDataList.firstOrNull()?.run {
                    receiver?.hrvChangeListener?.let {
                        it.onTodayHRVData(
                            WatchHRVBean(
                                Date(this.date.toLong() * 1000),
                                this.intervalTime,
                                this.hrvList.map { hrv -> hrv.toInt() and 0xFF })
                        )
                    }
                }
            } else {
                receiver?.hrvChangeListener?.let {
                    it.onHistoryHRVData(
                        data.dailyHRVDataList.map {
                            // The Long factor makes the product a Long, so a second count such as
                            // 1700000000 scales to milliseconds without Int overflow. HRV bytes
                            // are masked as unsigned, as in the today branch.
                            WatchHRVBean(
                                Date(it.date * 1000.toLong()),
                                it.intervalTime,
                                it.hrvList.map { hrv -> hrv.toInt() and 0xFF })
                        }
                    )
                }
            }
        })
    }
}
