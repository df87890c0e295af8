/*
 * Builds a JSON body from the sorted parameter map with UserRepository.buildJsonBody and sends it
 * through queryFastWalkingData on the shared client, returning the wrapped page of walking
 * records.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.MotionRecordWalkRemoteEntity
import com.transsion.common.bean.PageBean
import java.util.TreeMap

class TotalMonthWalkingDataRequest(
    private val map: TreeMap<String, Any>
) :
    suspend () -> BaseResult<PageBean<MotionRecordWalkRemoteEntity>> {
    override suspend fun invoke(): BaseResult<PageBean<MotionRecordWalkRemoteEntity>> {
        return UserRepository.mClient.queryFastWalkingData(
            UserRepository.buildJsonBody(map)
        )
    }
}
