/*
 * Sends one HRV page request, turning the query map into a JSON body posted through the
 * repository's shared client.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PageBean
import com.transsion.common.db.entity.PhoneHrvEntity
import java.util.TreeMap

private suspend fun requestPhoneHrvData(map: TreeMap<String, Any>): BaseResult<PageBean<PhoneHrvEntity>> {
    return UserRepository.mClient.uploadPhoneHrv(UserRepository.buildJsonBody(map))
}
