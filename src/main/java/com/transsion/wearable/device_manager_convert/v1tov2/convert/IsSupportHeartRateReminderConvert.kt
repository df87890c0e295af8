/*
 * Answers synchronously whether the device supports heart-rate reminders. convert blocks its
 * calling thread in runBlocking while callbackWithTimeOut waits for the sender's callback, and any
 * null outcome becomes false.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import kotlinx.coroutines.runBlocking

internal class IsSupportHeartRateReminderConvert(pid: String) : BaseConvert<Boolean>(pid) {
    override fun convert(): Boolean {
        logDebug("IsSupportHeartRateReminderConvert: START, pid=$pid, deviceSenderV2=$sender")
        return runBlocking {
            val result = callbackWithTimeOut<Boolean> { contine ->
                logDebug("IsSupportHeartRateReminderConvert: calling deviceSenderV2.isSupportHeartRateReminder")
                // When sender is null, nothing ever resumes contine, so the wait ends only in
                // whatever way callbackWithTimeOut ends it.
                sender?.isSupportHeartRateReminder(
                    ResponseCallback {
                        logDebug("IsSupportHeartRateReminderConvert: callback received, value=${it.value}")
                        resumeSafely(it.value, contine)
                    }
                ) ?: run {
                    logDebug("IsSupportHeartRateReminderConvert: deviceSenderV2 is null!")
                }
            }
            // A null result, which the log below describes as a timeout or error, is reported as
            // false rather than passed to the caller.
            val finalResult = result ?: run {
                logDebug("IsSupportHeartRateReminderConvert: timeout or error, returning false")
                false
            }
            finalResult
        }
    }
}
