/*
 * Handles an empty step response by logging it and storing an empty list instead of null.
 */
package com.transsion.common.api

import com.transsion.common.bean.WatchStepItem
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

suspend fun watchStepEmpty(watchStepItemList: Ref.ObjectRef<List<WatchStepItem>?>): Unit {
    LogUtil.logError("request onDataEmpty")
    watchStepItemList.element = arrayListOf<WatchStepItem>()
    return Unit
}
