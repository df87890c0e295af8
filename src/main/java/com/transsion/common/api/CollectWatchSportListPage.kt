/*
 * Stores a filtered sport page in a shared holder, replacing any earlier value rather than
 * appending.
 */
package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchSportRemoteBean
import kotlin.jvm.internal.Ref

/**
 * 处理运动数据成功响应。
 *
 * @param[itemList] 数据引用对象。
 * @param[bean] 返回的数据。
 */
suspend fun collectWatchSportListPage(
    itemList: Ref.ObjectRef<List<WatchSportRemoteBean>?>,
    bean: PageBean<WatchSportRemoteBean>?
) {
    // Keeps only entries with start time, calories and distance, and a null page or list stores
    // null.
    itemList.element = bean?.list?.filter {
        it?.startTime != null
                && it.calories != null
                && it.distance != null
    }?.toList() as MutableList<WatchSportRemoteBean>?
}
