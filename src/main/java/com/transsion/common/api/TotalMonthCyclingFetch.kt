/*
 * Serializes the request parameters with UserRepository.buildJsonBody, sends them to the client's
 * queryCyclingData, and returns the paged result unchanged.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.MotionRecordCyclingRemoteEntity
import com.transsion.common.bean.PageBean
import java.util.TreeMap

internal suspend inline fun totalMonthCyclingFetch(
    map: TreeMap<String, Any>
): BaseResult<PageBean<MotionRecordCyclingRemoteEntity>> {
    return UserRepository.mClient.queryCyclingData(UserRepository.buildJsonBody(map))
}
