/*
 * Fetches the whole plan for the given date from mClient, returning the client's result unchanged.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.db.entity.WholePlanEntity

suspend fun UserRepository.fetchUserPlan(date: Long): BaseResult<WholePlanEntity> {
    return mClient.getUserPlan(date)
}
