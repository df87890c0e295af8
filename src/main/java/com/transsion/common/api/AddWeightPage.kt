/*
 * Merges one weight page into the shared list, then ends the paging loop or advances pageNum.
 */
package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.bean.WeightItem
import kotlin.jvm.internal.Ref

fun addWeightPage(bean: PageBean<WeightItem>?, loop: Ref.BooleanRef, pageNum: Ref.IntRef, weightItemList: Ref.ObjectRef<MutableList<WeightItem>?>) {
    bean?.list?.let {
        weightItemList.element?.addAll(it)
    }
    // A null bean is not last, so pageNum still advances.
    if (bean?.isLastPage == true) {
        // 已拉取完毕，跳出循环
        loop.element = false
    } else {
        pageNum.element++
    }
}
