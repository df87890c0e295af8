/*
 * Handles an empty sport-calorie response by logging it and clearing the shared holder to null.
 */
package com.transsion.common.api

import com.transsion.common.bean.WatchSportCalBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

suspend fun watchSportTotalCalEmpty(data: Ref.ObjectRef<WatchSportCalBean?>): Unit {
    LogUtil.logDebug("getBloodOxygenList data empty")
    data.element = null
    return Unit
}
