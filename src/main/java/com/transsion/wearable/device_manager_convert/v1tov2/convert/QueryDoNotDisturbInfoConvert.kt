/*
 * Builds one do-not-disturb bean from two queries, the switch state and the time window, whose
 * callbacks both write into the same shared object. A shared AtomicInteger lets whichever callback
 * answers second resume the wait. convert ignores what runBlockWithTimeout returns and hands back
 * the shared bean, so it holds only the fields that arrived before the wait ended.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDoNotDisturbTime
import com.transsion.wearablelinksdk.bean.WatchDoNotDisturbBean
import java.util.concurrent.atomic.AtomicInteger

internal class QueryDoNotDisturbInfoConvert(name: String) : BaseConvert<WatchDoNotDisturbBean>(name) {
    override fun convert(): WatchDoNotDisturbBean {

        // Defaults are enable false and 12:00 to 12:00, which stay in place for any callback that
        // never answers.
        val watchData = WatchDoNotDisturbBean(
            enable = false,
            startHour = 12,
            startMinute = 0,
            endHour = 12,
            endMinute = 0
        )
        logDebug("runBlockWithTimeout QueryDoNotDisturbInfoConvert")
        // Two queries are sent; the result is delivered once both have answered.
        val count = AtomicInteger(2)
        runBlockWithTimeout<WatchDoNotDisturbBean?> { con ->
            sender?.queryDoNotDisturbSwitchState(ResponseCallback<TransCommonBoolean> {
                watchData.enable = it.enable
                logDebug("runBlockWithTimeout QueryDoNotDisturbInfoConvert ${it.enable}")
                // decrementAndGet is atomic, so only one callback resumes: the first answer takes
                // the count from 2 to 1, the second from 1 to 0.
                if (count.decrementAndGet() == 0) {
                    logDebug("runBlockWithTimeout QueryDoNotDisturbInfoConvert 2 ${it.enable}")
                    resumeSafely(watchData, con)
                }
            })
            // With sender null neither query is sent, the count stays at 2 and only defaults
            // are returned.
            sender?.queryDoNotDisturbTime(ResponseCallback<TransDoNotDisturbTime> { data ->
                watchData.endHour = data.endHour
                watchData.endMinute = data.endMinute
                watchData.startHour = data.startHour
                watchData.startMinute = data.startMinute
                if (count.decrementAndGet() == 0) {
                    logDebug("runBlockWithTimeout QueryDoNotDisturbInfoConvert ${watchData.enable}")
                    resumeSafely(watchData, con)
                }
            })
        }
        return watchData
    }
}
