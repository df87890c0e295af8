/*
 * Per-page callback for paged running-record queries: it appends each page's list to the shared
 * list, then either ends the loop on the last page or advances the shared page number.
 */
package com.transsion.common.api

import com.transsion.common.bean.MotionRecordRemoteEntity
import com.transsion.common.bean.PageBean
import kotlin.jvm.internal.Ref

class TotalMonthRunDataPageHandler(
    private val loop: Ref.BooleanRef,
    private val pageNum: Ref.IntRef,
    private val motionRecordList: Ref.ObjectRef<MutableList<MotionRecordRemoteEntity>?>
) :
    suspend (PageBean<MotionRecordRemoteEntity>?) -> Unit {
    override suspend fun invoke(bean: PageBean<MotionRecordRemoteEntity>?) {

        val list = bean?.list
        if (list != null) {
            // Once the list has been set to null, as the error handler does, later pages are
            // skipped silently.
            motionRecordList.element?.addAll(list)
        }

        // A null page is not treated as last, so the page number still advances.
        if (bean != null && bean.isLastPage) {
            loop.element = false
        } else {
            pageNum.element++
        }
    }
}
