package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.bean.StepItem
import kotlin.jvm.internal.Ref

// Collects the items of one page; stops the paging loop on the last page, else advances the page number.
internal suspend fun appendStepPage(
    result: PageBean<StepItem>?,
    loop: Ref.BooleanRef,
    pageNum: Ref.IntRef,
    stepItemList: Ref.ObjectRef<MutableList<StepItem>?>
) {
    result?.list?.let { stepItemList.element?.addAll(it) }
    // A null result advances the page rather than stopping, so looping continues unless another
    // callback clears it.
    if (result != null && result.isLastPage) {
        loop.element = false
    } else {
        pageNum.element++
    }
}
