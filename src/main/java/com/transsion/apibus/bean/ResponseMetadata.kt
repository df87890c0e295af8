package com.transsion.apibus.bean

import androidx.annotation.Keep
import app.common.values.Keep2

/**
 * 服务器响应数据对象BO
 */
@Keep2
@Keep
data class ResponseMetadata(
    /**
     * 服务器错误码
     */
    val code: Int?,
    /**
     * 调试信息
     */
    val debugMessage: String?,
    /**
     * 服务器返回的requestID
     */
    val requestID: String?,
    val requestDelta: String = ""
)
