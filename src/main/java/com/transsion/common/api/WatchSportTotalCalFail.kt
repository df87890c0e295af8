/*
 * Logs the error text of a failed sport-calorie request and resets the shared result holder to
 * null.
 */
package com.transsion.common.api

import com.transsion.common.bean.WatchSportCalBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

fun watchSportTotalCalFail(data: Ref.ObjectRef<WatchSportCalBean?>, it: String) {
    LogUtil.logDebug("getBloodOxygenList fail $it")
    data.element = null
}
