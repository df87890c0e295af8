/*
 * Handles an empty pressure response by resetting the shared holder.
 */
package com.transsion.common.api

import com.transsion.common.bean.WatchPressureItem
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * 处理压力数据为空返回。
 *
 * @param[pressEntities] 压力数据引用。
 */
suspend fun onWatchPressDataEmpty(pressEntities: Ref.ObjectRef<MutableList<WatchPressureItem>>) {
    LogUtil.logError("request onDataEmpty")
    // A new list replaces the old one, so pages gathered earlier are dropped.
    pressEntities.element = mutableListOf()
}
