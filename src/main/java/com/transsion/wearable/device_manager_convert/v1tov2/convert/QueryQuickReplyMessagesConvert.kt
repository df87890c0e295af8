/*
 * Queries the device's quick-reply messages through sender and blocks until the callback resumes
 * with the reply's quickMessageDataList. A null from runBlockWithTimeout becomes an empty list, so
 * the non-null return type always holds.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout

class QueryQuickReplyMessagesConvert(name: String) :
    BaseArgQueryConvert<Unit, List<String>>(name) {

    override fun convert(arg: Unit): List<String> {
        logDebug("runBlockWithTimeout QueryQuickReplyMessagesConvert")
        return runBlockWithTimeout<List<String>> { con ->
            sender?.queryQuickReplyMessages(ResponseCallback {
                logDebug("runBlockWithTimeout QueryQuickReplyMessagesConvert 2")
                it.quickMessageDataList.resumeSafely(con)
            })
        } ?: listOf()
    }
}
