package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchHeartRateItem
import java.util.TreeMap

/**
 * 请求心率数据分页数据
 */
internal suspend fun fetchHeartRatePage(params: TreeMap<String, Any>): BaseResult<PageBean<WatchHeartRateItem>> = UserRepository.mClient.queryHeartRateData(UserRepository.buildJsonBody(params))
