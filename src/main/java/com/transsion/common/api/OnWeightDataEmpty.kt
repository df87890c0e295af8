/*
 * Logs an empty-data error and clears the flag so the paging loop stops.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

fun onWeightDataEmpty(loop: Ref.BooleanRef) {
    LogUtil.logError("request onDataEmpty")
    // 已拉取完毕，跳出循环
    loop.element = false
}
