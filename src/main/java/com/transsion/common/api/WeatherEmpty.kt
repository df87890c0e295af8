/*
 * Handles an empty weather response by logging it and clearing the shared weather holder to null.
 */
package com.transsion.common.api

import com.transsion.common.bean.WeatherInfoBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

suspend fun weatherEmpty(weatherData: Ref.ObjectRef<WeatherInfoBean?>): Unit {
    LogUtil.logError("request onDataEmpty")
    weatherData.element = null
    return Unit
}
