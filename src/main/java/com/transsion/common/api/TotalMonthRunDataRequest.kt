/*
 * Builds a JSON body from the sorted parameter map with UserRepository.buildJsonBody and sends it
 * through queryRunningData on the shared client, returning the wrapped page result.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.MotionRecordRemoteEntity
import com.transsion.common.bean.PageBean
import java.util.TreeMap

class TotalMonthRunDataRequest(
    private val map: TreeMap<String, Any>
) :
    suspend () -> BaseResult<PageBean<MotionRecordRemoteEntity>> {
    override suspend fun invoke(): BaseResult<PageBean<MotionRecordRemoteEntity>> {
        return UserRepository.mClient.queryRunningData(
            UserRepository.buildJsonBody(map)
        )
    }
}
