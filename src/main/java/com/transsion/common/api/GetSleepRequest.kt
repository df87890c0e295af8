/*
 * Builds a JSON body from the key-sorted parameter map and queries sleep data through the shared
 * client.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchSleepItem
import java.util.TreeMap

internal suspend fun getSleepRequest(
    map: TreeMap<String, Any?>
): BaseResult<PageBean<WatchSleepItem>> {
    return UserRepository.mClient.querySleepData(UserRepository.buildJsonBody(map))
}
