/*
 * Adds one page of nap sleep items to the caller's list, then fetches and appends the next page
 * when the page reports more remain.
 */
package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchSleepItem
import kotlin.jvm.internal.Ref

internal suspend fun appendNapSleepPages(
    page: PageBean<WatchSleepItem>?,
    dateStr: String?,
    pageNumber: Int,
    pageSize: Int,
    result: Ref.ObjectRef<MutableList<WatchSleepItem>>
) {
    page?.list?.let {
        result.element.addAll(it)
    }
    // 获取下一页
    if (page != null && page.total > 0 && !page.isLastPage) {
        // For pageNumber 1 this requests page 2.
        val nextPage = UserRepository.getNapSleep(dateStr, pageNumber + 1, pageSize)
        result.element.addAll(nextPage)
    }
}
