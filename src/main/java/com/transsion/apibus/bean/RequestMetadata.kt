package com.transsion.apibus.bean

import androidx.annotation.Keep
import app.common.values.Keep2

/**
 * 请求参数数据对象BO。
 * 在网络请求中其作为请求体metadata对象的数据解析对象。
 *
 * @param businessName 业务名称
 * @param appID 应用ID
 * @param clientID 客户端唯一标识符
 * @param clientRegion 用户手机所在的地区
 * @param clientLanguage 用户手机所在的语言
 * @param clientVersion 客户端版本
 * @param requestID 当前请求的唯一身份
 *
 * @param lbs Location-Based Service，手机地理位置服务
 * @param requestDelta 增量请求
 * @param vagrants 附加的键值对
 *
 * @see ResponseMetadata 服务器响应的BO对象
 */
@Keep2
@Keep
data class RequestMetadata(
    val businessName: String = "",
    val appID: String = "",
    val clientID: String = "",
    val clientRegion: String = "",
    val clientLanguage: String = "",
    val clientVersion: String = "",
    val requestID: String = "",

    val lbs: LBS? = null,
    val requestDelta: String = "",
    val vagrants: Map<String, String>? = null,
) {
    /**
     * 地理位置信息
     */
    @Keep
    @Keep2
    data class LBS(
        val latitude: Double? = null,
        val longitude: Double? = null,
        val countryName: String? = null,
        val countryCodeA2: String? = null,
        val province: String? = null,
        val city: String? = null,
    )
}
