/*
 * Turns the asynchronous bright-screen switch query into a blocking Boolean: convert blocks the
 * caller while callbackWithTimeOut waits for the response callback to pass its enable flag to
 * resumeSafely, and false is returned when the wait gives null.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import kotlinx.coroutines.runBlocking

internal class QueryBrightScreenSwitchStateConvert(name: String) : BaseConvert<Boolean>(name) {
    override fun convert(): Boolean {
        logDebug("runBlockWithTimeout QueryBrightScreenSwitchStateConvert")
        // runBlocking holds the calling thread until the wait ends, so convert should not run on a
        // thread that must stay responsive.
        return runBlocking {
            callbackWithTimeOut<Boolean> { con ->
                sender?.queryBrightScreenSwitchState(ResponseCallback<TransCommonBoolean> {
                    logDebug("runBlockWithTimeout QueryBrightScreenSwitchStateConvert 2")
                    resumeSafely(it.enable, con)
                })
            } ?: false
        }
    }
}
