/*
 * Logs a failed sleep request together with its parameters and error text.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import java.util.TreeMap

internal fun onSleepRequestFailure(map: TreeMap<String, Any?>, error: String) {
    LogUtil.logError("UserRepository#getSleep, request fail, params: $map, error: $error")
}
