package com.transsion.common.api

import com.transsion.common.db.entity.City
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * In the 'searchCity' process, triggered when the request is successful
 */
private suspend fun searchCitySuccess(list: List<City>?, cities: Ref.ObjectRef<List<City>?>) {
    // The caller reads cities.element afterwards; a null list is stored unchanged.
    LogUtil.logDebug("searchCity, success, data: $list")
    cities.element = list
}
