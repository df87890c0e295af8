/*
 * Handles an empty sleep response by logging it and resetting the shared result list to empty.
 */
package com.transsion.common.api

import com.transsion.common.bean.WatchSleepItem
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

internal suspend fun onSleepDataEmpty(watchSleepItemList: Ref.ObjectRef<MutableList<WatchSleepItem>>) {
    LogUtil.logError("request onDataEmpty")
    watchSleepItemList.element = ArrayList()
}
