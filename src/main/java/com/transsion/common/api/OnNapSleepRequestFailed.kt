/*
 * Logs a failed nap sleep request with its parameters and error message.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import java.util.TreeMap

    internal fun onNapSleepRequestFailed(params: TreeMap<String, Any>, error: String) {
        LogUtil.logError("UserRepository#getNapSleep, request fail, params: $params, error: $error")
    }
