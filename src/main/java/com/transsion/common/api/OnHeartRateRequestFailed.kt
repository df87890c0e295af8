/*
 * Logs a failed heart rate request with its parameters and error message, leaving any result
 * unchanged.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import java.util.TreeMap

    internal fun onHeartRateRequestFailed(params: TreeMap<String, Any>, error: String) {
        LogUtil.logError("UserRepository#getHeartRate, request fail, params: $params, error: $error")
    }
