/*
 * Sends the given parameter map, sorted by key, as a JSON body to the base-data query call and
 * returns its paged daily items.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.DailyItem
import com.transsion.common.bean.PageBean
import java.util.TreeMap

class RemoteStepGoalRequest(private val map: TreeMap<String, Any>) :
    suspend () -> BaseResult<PageBean<DailyItem>> {

  override suspend fun invoke(): BaseResult<PageBean<DailyItem>> {
    return UserRepository.mClient.queryBaseData(UserRepository.buildJsonBody(map))
  }
}
