package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import java.util.TreeMap

/**
 * 处理压力数据异常。
 *
 * @param[params] 请求参数 [TreeMap] 对象。
 * @param[error] 异常消息文本。
 */
fun onWatchPressFailure(params: TreeMap<String, Any>, error: String) {
    // Only logs; the collected pressure list is left as it was.
    LogUtil.logError("UserRepository#getWatchPressData, request fail, params: $params, error: $error")
}
