/*
 * Reads the 24-hour heart-rate switch state from the watch and turns the callback's answer into a
 * plain Boolean. runBlocking blocks the caller while callbackWithTimeOut waits for the response.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import kotlinx.coroutines.runBlocking

internal class Query24hHeartRateSwitchStateConvert(name: String) : BaseConvert<Boolean>(name) {
    override fun convert(): Boolean {
        logDebug("runBlockWithTimeout Query24hHeartRateSwitchStateConvert")
        return  runBlocking<Boolean>{
            callbackWithTimeOut<Boolean> { continuation ->
                sender?.query24hHeartRateSwitchState(
                    ResponseCallback<TransCommonBoolean> { response ->
                        logDebug("runBlockWithTimeout Query24hHeartRateSwitchStateConvert 2")
                        // Resuming with response.enable ends the wait, and a null result from
                        // callbackWithTimeOut becomes false inside the runBlocking block.
                        resumeSafely(response.enable, continuation)
                    })
            } ?: false
        }
    }
}
