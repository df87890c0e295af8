/*
 * Turns the asynchronous bright-screen time query into a blocking Int: runBlocking holds the
 * caller while callbackWithTimeOut waits for the callback to pass the reported number to
 * resumeSafely.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import kotlinx.coroutines.runBlocking

internal class QueryBrightScreenTimeConvert(name: String) : BaseConvert<Int>(name) {
    override fun convert(): Int {
        return runBlocking {
            logDebug("QueryBrightScreenTimeConvert")
            callbackWithTimeOut<Int> { con ->
                logDebug("QueryBrightScreenTimeConvert 2")
                sender?.queryBrightScreenTime(ResponseCallback<TransCommonNumber> {
                    resumeSafely(it.number, con)
                })
            } ?: 0
        }
    }
}
