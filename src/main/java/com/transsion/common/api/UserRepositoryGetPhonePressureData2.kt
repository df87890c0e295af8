/*
 * Sends one pressure page request, turning the query map into a JSON body posted through the
 * repository's shared client.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PageBean
import com.transsion.common.db.entity.PhonePressureEntity
import java.util.TreeMap

private suspend fun requestPhonePressureData(map: TreeMap<String, Any>): BaseResult<PageBean<PhonePressureEntity>> {
    return UserRepository.mClient.uploadPhonePressure(UserRepository.buildJsonBody(map))
}
