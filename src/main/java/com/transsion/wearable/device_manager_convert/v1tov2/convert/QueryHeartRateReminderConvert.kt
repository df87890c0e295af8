/*
 * Asks the watch for its heart-rate reminder settings and copies them into a
 * WatchHeartRateReminderBean. The request runs inside runBlockWithTimeout, whose result is
 * returned directly, and the callback hands the built bean to resumeSafely.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateReminder
import com.transsion.wearablelinksdk.bean.WatchHeartRateReminderBean

/**
 * query heart rate reminder info
 */
internal class QueryHeartRateReminderConvert(key: String) :
    BaseArgQueryConvert<Unit, WatchHeartRateReminderBean>(key) {

    /**
     * The Unit argument is ignored. No fallback bean is supplied, so the nullable result of
     * runBlockWithTimeout reaches the caller as it is.
     */
    override fun convert(arg: Unit): WatchHeartRateReminderBean? {
        logDebug("runBlockWithTimeout QueryHeartRateReminderConvert")
        return runBlockWithTimeout { con ->
            logDebug("runBlockWithTimeout QueryHeartRateReminderConvert 2")
            sender?.queryHeartRateReminder(ResponseCallback<TransHeartRateReminder> {
                // The daily low, daily high and sport high settings are each copied as an enable
                // flag followed by its threshold, in the constructor's order.
                val re = WatchHeartRateReminderBean(
                    it.enableDailyLow,
                    it.thresholdDailyLow,
                    it.enableDailyHigh,
                    it.thresholdDailyHigh,
                    it.enableSportHigh,
                    it.thresholdSportHigh
                )
                resumeSafely(re, con)
            })

        }
    }

}
