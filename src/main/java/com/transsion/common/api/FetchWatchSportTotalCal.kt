/*
 * Queries total professional-sport calories for the given type and returns the client's result
 * unchanged.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.WatchSportCalBean

/**
 * 查询指定类型对应的运动总卡路里。
 *
 * @param[type] 类型。
 * @return [BaseResult] 对象。
 */
suspend fun fetchWatchSportTotalCal(type: Int): BaseResult<WatchSportCalBean> {
    return UserRepository.mClient.getProfessionalCalories(type)
}
