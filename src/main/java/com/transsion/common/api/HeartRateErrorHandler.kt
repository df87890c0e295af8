/*
 * Logs a failed phone heart rate request with the parameter map held by this handler and the given
 * error text.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import java.util.TreeMap

/**
 * 请求失败时记录请求参数与错误信息
 */
internal class HeartRateErrorHandler(
    private val map: TreeMap<String, Any>
) {
    operator fun invoke(error: String) {
        LogUtil.logError("UserRepository#getPhoneHeartRateData, request fail, params: $map, error: $error")
    }
}
