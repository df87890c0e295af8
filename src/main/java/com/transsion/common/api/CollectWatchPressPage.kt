/*
 * Appends each successful pressure page's list to a shared holder, so repeated calls concatenate
 * pages in call order.
 */
package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchPressureItem
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * 处理压力数据成功响应。
 *
 * @param[pressEntities] 压力数据引用。
 * @param[bean] 压力数据。
 */
suspend fun collectWatchPressPage(
    pressEntities: Ref.ObjectRef<MutableList<WatchPressureItem>>,
    bean: PageBean<WatchPressureItem>?
) {
    LogUtil.logDebug("getWatchPressData, success, data: $bean")
    bean?.list?.let {
        // The list is created lazily, and a null page or list leaves the holder untouched.
        if (pressEntities.element == null) {
            pressEntities.element = mutableListOf()
        }
        pressEntities.element!!.addAll(it)
    }
}
