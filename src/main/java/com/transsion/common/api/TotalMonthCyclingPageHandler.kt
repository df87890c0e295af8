package com.transsion.common.api

import com.transsion.common.bean.MotionRecordCyclingRemoteEntity
import com.transsion.common.bean.PageBean
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

// Collects one page of records; stops on the last page, otherwise moves to the next page.
internal inline fun totalMonthCyclingPageHandler(
    bean: PageBean<MotionRecordCyclingRemoteEntity>?,
    loop: BooleanRef,
    pageNum: IntRef,
    motionRecordList: ObjectRef<MutableList<MotionRecordCyclingRemoteEntity>?>
) {
    bean?.list?.let {
        motionRecordList.element?.addAll(it)
    }
    // A null bean still advances pageNum, so the loop only stops here on a non-null last page.
    if (bean != null && bean.isLastPage) {
        loop.element = false
    } else {
        pageNum.element++
    }
}
