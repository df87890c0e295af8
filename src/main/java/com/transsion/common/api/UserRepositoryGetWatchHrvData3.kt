/*
 * Returns a callback that logs each PageBean and appends its list to the shared hrvEntities
 * holder, so repeated calls collect the items in arrival order.
 */
package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchHrvItem
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

internal fun UserRepository.UserRepositoryGetWatchHrvData3(
    hrvEntities: Ref.ObjectRef<MutableList<WatchHrvItem>?>
): suspend (PageBean<WatchHrvItem>?) -> Unit =
    { t ->
        LogUtil.logDebug("getWatchHrvData, success, data: $t")
        val list = t?.list
        if (list != null) {
            // The list is created only when the first non-null list arrives, so a null page or
            // list leaves the holder unchanged.
            if (hrvEntities.element == null) {
                hrvEntities.element = ArrayList()
            }
            hrvEntities.element!!.addAll(list)
        }
    }
