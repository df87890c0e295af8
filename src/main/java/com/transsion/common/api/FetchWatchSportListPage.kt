/*
 * Converts the request map to a JSON body, sends it to the professional sports query and returns
 * the raw result unprocessed.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchSportRemoteBean
import java.util.TreeMap

/**
 * 获取穿戴设备运动数据列表。
 *
 * @param[params] 请求数据。
 * @return [BaseResult] 对象。
 */
suspend fun fetchWatchSportListPage(params: TreeMap<String, Any>): BaseResult<PageBean<WatchSportRemoteBean>> {
    return UserRepository.mClient.queryAllProfessionalSports(UserRepository.buildJsonBody(params))
}
