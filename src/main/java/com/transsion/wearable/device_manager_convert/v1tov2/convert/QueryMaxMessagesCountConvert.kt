/*
 * Asks the device, through sender, for its maximum message count and blocks the caller until the
 * callback resumes the continuation with the reply's number; a null from runBlockWithTimeout
 * becomes 0.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout

class QueryMaxMessagesCountConvert(name: String) : BaseArgQueryConvert<Unit, Int>(name) {
    override fun convert(arg: Unit): Int {
        logDebug("runBlockWithTimeout QueryMaxMessagesCountConvert")
        return runBlockWithTimeout<Int> { con ->
            sender?.queryMaxMessagesCount(ResponseCallback {
                logDebug("runBlockWithTimeout QueryMaxMessagesCountConvert 2")
                it.number.resumeSafely(con)
            })
        } ?: 0
    }
}
