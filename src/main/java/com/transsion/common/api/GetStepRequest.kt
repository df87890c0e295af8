/*
 * Sends the key-sorted parameter map as a JSON body through uploadStepCount and returns the paged
 * step items.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PageBean
import com.transsion.common.bean.StepItem
import java.util.TreeMap

internal suspend fun getStepRequest(
    map: TreeMap<String, Any?>
): BaseResult<PageBean<StepItem>> {
    return UserRepository.mClient.uploadStepCount(UserRepository.buildJsonBody(map))
}
