/*
 * Replaces the caller's heart rate result with the page's list; a null page or list keeps the
 * previous value.
 */
package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchHeartRateItem
import kotlin.jvm.internal.Ref

internal fun applyHeartRatePage(
    page: PageBean<WatchHeartRateItem>?,
    result: Ref.ObjectRef<List<WatchHeartRateItem>>
) {
    page?.list?.let { list ->
        result.element = list
    }
}
