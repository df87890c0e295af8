/*
 * Logs a failed step request together with its request parameters and error text.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import java.util.TreeMap

fun watchStepFail(map: TreeMap<String, Any>, it: String) {
    LogUtil.logError("UserRepository#getWatchStep, request fail, params: $map, error: $it")
}
