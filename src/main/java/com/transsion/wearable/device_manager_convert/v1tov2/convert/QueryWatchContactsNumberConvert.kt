/*
 * Queries the watch for the largest number of contacts it supports and returns that count as an
 * Int. It waits through runBlockWithTimeout until the callback resumes with the reported number,
 * and a null result falls back to zero.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout

internal class QueryWatchContactsNumberConvert(tag: String) : BaseConvert<Int>(tag) {

    override fun convert(): Int {
        logDebug("runBlockWithTimeout QueryWatchContactsNumberConvert")
        val result = runBlockWithTimeout<Int> { con ->
            sender?.queryWatchSupportMaxContactsNumber(ResponseCallback {
                logDebug("runBlockWithTimeout QueryWatchContactsNumberConvert 2")
                // The reported number is passed through unchanged, with no range check.
                resumeSafely(
                    t = it.number,
                    continuation = con,
                )
            })
        }
        // Zero is returned when no reply arrives in time, including when sender is null.
        return result ?: 0
    }

}
