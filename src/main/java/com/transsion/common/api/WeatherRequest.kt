/*
 * Fetches weather details from the client using the given query map and returns the raw result.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.WeatherDetail

suspend fun weatherRequest(map: Map<String, String>): BaseResult<List<WeatherDetail>?> {
    return UserRepository.mClient.getWeather(map)
}
