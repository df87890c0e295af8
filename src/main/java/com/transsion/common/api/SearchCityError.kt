package com.transsion.common.api

import com.transsion.common.utils.LogUtil

/**
 * In the 'searchCity' process, triggered when the request fails
 */
private class SearchCityError(private val cityName: String) : (String) -> Unit {
    override fun invoke(msg: String) {
        // Only logs; it holds no reference to the result, so nothing is set.
        LogUtil.logError("UserRepository#searchCity, request fail, params: $cityName, error: $msg")
    }
}
