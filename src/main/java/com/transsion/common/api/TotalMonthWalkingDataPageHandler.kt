/*
 * Per-page callback for paged walking-record queries: each page's list is appended to the shared
 * list, then the loop stops on the last page, or else the shared page number goes up by one.
 */
package com.transsion.common.api

import com.transsion.common.bean.MotionRecordWalkRemoteEntity
import com.transsion.common.bean.PageBean
import kotlin.jvm.internal.Ref

class TotalMonthWalkingDataPageHandler(
    private val loop: Ref.BooleanRef,
    private val pageNum: Ref.IntRef,
    private val motionRecordList: Ref.ObjectRef<MutableList<MotionRecordWalkRemoteEntity>?>
) :
    suspend (PageBean<MotionRecordWalkRemoteEntity>?) -> Unit {
    override suspend fun invoke(bean: PageBean<MotionRecordWalkRemoteEntity>?) {

        val list = bean?.list
        if (list != null) {
            motionRecordList.element?.addAll(list)
        }

        // A null page counts as not last, so the page number advances instead of the loop ending.
        if (bean != null && bean.isLastPage) {
            loop.element = false
        } else {
            pageNum.element++
        }
    }
}
