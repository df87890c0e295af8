/*
 * Reads the watch's bright-screen period and returns it as a WatchBrightScreenPeriodBean, waiting
 * in runBlocking for callbackWithTimeOut to receive the callback's value.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBrightScreenPeriod
import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean
import kotlinx.coroutines.runBlocking

internal class QueryBrightScreenPeriodConvert(name: String) :
    BaseConvert<WatchBrightScreenPeriodBean>(name) {
    override fun convert(): WatchBrightScreenPeriodBean {
        logDebug("runBlockWithTimeout QueryBrightScreenPeriodConvert")
        return runBlocking<WatchBrightScreenPeriodBean> {
            val curEnv = callbackWithTimeOut<WatchBrightScreenPeriodBean> { continu ->
                sender?.queryBrightScreenPeriod(
                    ResponseCallback<TransBrightScreenPeriod> { response ->
                        logDebug("runBlockWithTimeout QueryBrightScreenPeriodConvert 2")
                        // The four response fields are passed by position as start hour, start
                        // minute, end hour and end minute, so their order must match the bean's
                        // constructor.
                        resumeSafely(
                            WatchBrightScreenPeriodBean(
                                response.startHour,
                                response.startMinute,
                                response.endHour,
                                response.endMinute
                            ),
                            continu
                        )
                    })
            }
            // When callbackWithTimeOut yields null, a period with zero in all four fields is
            // returned instead, so convert never returns null.
            curEnv ?: WatchBrightScreenPeriodBean(0, 0, 0, 0)
        }
    }
}
