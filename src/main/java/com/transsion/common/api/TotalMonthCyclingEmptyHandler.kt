/*
 * Logs an empty response and clears the shared loop flag so paging stops.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref.BooleanRef

internal inline fun totalMonthCyclingEmptyHandler(loop: BooleanRef) {
    LogUtil.logError("request onDataEmpty")
    loop.element = false
}
