/*
 * Blocks the caller until the device reports whether it supports menstrual tracking, then returns
 * the callback's enable flag, or false.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import kotlinx.coroutines.runBlocking

internal class IsSupportMenstrualConvert(pid: String) : BaseConvert<Boolean>(pid) {
    override fun convert(): Boolean {
        logDebug("runBlockWithTimeout IsSupportMenstrualConvert")
        return runBlocking {
            val result = callbackWithTimeOut<Boolean> { contine ->
                sender?.querySupportMenstrual(
                    ResponseCallback {
                        logDebug("runBlockWithTimeout IsSupportMenstrualConvert 2")
                        resumeSafely(it.enable, contine)
                    }
                )
            }
            // A null result from the wait maps to false.
            result ?: false
        }
    }
}
