package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import java.util.TreeMap

/**
 * In the 'setUser' process, sends the request built from the given map
 */
private suspend fun setUserRequest(map: TreeMap<String, Any?>): BaseResult<Any> {
    // Because map is a TreeMap, its keys are iterated in sorted order.
    val json = UserRepository.buildJsonBody(map)
    return UserRepository.mClient.uploadUserInsInfo(json)
}
