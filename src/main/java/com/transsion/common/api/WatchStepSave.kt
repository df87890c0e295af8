/*
 * Stores the step list from a received page in the shared holder.
 */
package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WatchStepItem
import kotlin.jvm.internal.Ref

suspend fun watchStepSave(bean: PageBean<WatchStepItem>?, watchStepItemList: Ref.ObjectRef<List<WatchStepItem>?>): Unit {
    // A null page or a null list leaves the holder unchanged.
    bean?.list?.run {
        watchStepItemList.element = this
    }
    return Unit
}
