package com.transsion.common.api

import com.transsion.common.db.entity.City
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * In the 'searchCity' process, triggered when no data exists
 */
private suspend fun searchCityEmpty(cities: Ref.ObjectRef<List<City>?>) {
    LogUtil.logError("request onDataEmpty")
    // Clears any earlier value, so the caller sees null, as with a null list.
    cities.element = null
}
