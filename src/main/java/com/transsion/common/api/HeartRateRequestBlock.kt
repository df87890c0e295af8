/*
 * Turns the held parameter map into a request body with buildJsonBody, sends it with the client's
 * uploadPhoneHeartRate call and returns the paged heart rate result unchanged.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PageBean
import com.transsion.common.db.entity.PhoneHeartRateEntity
import java.util.TreeMap

/**
 * 根据参数构建请求体并请求手机心率数据
 */
internal class HeartRateRequestBlock(
    private val map: TreeMap<String, Any>
) {
    suspend operator fun invoke(): BaseResult<PageBean<PhoneHeartRateEntity>> {
        val requestBody = UserRepository.buildJsonBody(map)
        return UserRepository.mClient.uploadPhoneHeartRate(requestBody)
    }
}
