/*
 * Builds a pressure failure callback that logs the error alongside the request parameters.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import java.util.TreeMap

private fun phonePressureRequestFailed(map: TreeMap<String, Any>): (String) -> Unit = { error ->
    LogUtil.logError("UserRepository#getPhonePressureData, request fail, params: $map, error: $error")
}
