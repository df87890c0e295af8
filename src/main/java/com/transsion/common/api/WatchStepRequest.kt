/*
 * Sends the step-record parameters to the client as a JSON body and returns the paged server
 * result.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchStepItem
import java.util.TreeMap

suspend fun watchStepRequest(map: TreeMap<String, Any>): BaseResult<PageBean<WatchStepItem>> {
    return UserRepository.mClient.uploadStepRecord(UserRepository.buildJsonBody(map))
}
