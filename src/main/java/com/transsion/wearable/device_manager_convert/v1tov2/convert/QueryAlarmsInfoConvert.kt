/*
 * Fetches the watch's alarm list and turns each TransAlarmList entry into a WatchAlarmBean,
 * blocking until the callback delivers the mapped list. A null result becomes an empty list
 * through orEmpty.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmList
import com.transsion.wearablelinksdk.bean.WatchAlarmBean
import java.util.Date

internal class QueryAlarmsInfoConvert(name: String) : BaseConvert<List<WatchAlarmBean>>(name) {
    override fun convert(): List<WatchAlarmBean> {
        logDebug("runBlockWithTimeout QueryAlarmsInfoConvert")
        return runBlockWithTimeout<List<WatchAlarmBean>> { con ->
            sender?.queryAlarmList(ResponseCallback<TransAlarmList> { response ->
                logDebug("runBlockWithTimeout QueryAlarmsInfoConvert 2")
                // The whole list is mapped before resuming, so the caller gets every alarm at
                // once, in the response's order.
                resumeSafely(response.alarmDataList.map { alarm ->
                    alarm.run {
                        WatchAlarmBean(
                            id = id,
                            hour = hour,
                            minute = minute,
                            // repeat days are folded into one bit mask
                            repeatMode = if (alarm.repeatModeList.isEmpty()) 0 else repeatModeList.map { ode ->
                                ode.number
                            }.reduce { acc, i ->
                                acc or i
                            },
                            enable = enable,
                            date = Date(date * 1000L),
                        )
                    }
                }, con)
            })
        }.orEmpty()
    }
}
