/*
 * Logs a failed weather request with its query parameters and error text.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

fun weatherFail(map: Map<String, String>, it: String) {
    LogUtil.logError("UserRepository#getWeatherData, request fail, params: $map, error: $it")
}
