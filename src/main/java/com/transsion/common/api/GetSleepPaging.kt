/*
 * Accumulates paged sleep results into a list that is shared through a Ref.
 */
package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchSleepItem
import kotlin.jvm.internal.Ref

// Collects the items of one page and recursively fetches the following pages.
internal suspend fun appendSleepPages(
    result: PageBean<WatchSleepItem>?,
    date: String,
    pageNum: Int,
    pageSize: Int,
    watchSleepItemList: Ref.ObjectRef<MutableList<WatchSleepItem>>
) {
    // A null page or a null list adds nothing.
    result?.list?.let { watchSleepItemList.element.addAll(it) }
    // The next page (pageNum + 1) is fetched only while total is positive and isLastPage is false.
    if (result != null && result.total > 0 && !result.isLastPage) {
        watchSleepItemList.element.addAll(
            UserRepository.getSleep(
                date,
                pageNum + 1,
                pageSize
            )
        )
    }
}
