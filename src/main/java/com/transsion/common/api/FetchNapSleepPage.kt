package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchSleepItem
import java.util.TreeMap

/**
 * 请求小睡分页数据
 */
internal suspend fun fetchNapSleepPage(params: TreeMap<String, Any>): BaseResult<PageBean<WatchSleepItem>> = UserRepository.mClient.querySleepNapData(UserRepository.buildJsonBody(params))
