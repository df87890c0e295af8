/*
 * Failure callback that takes an error message, logs it, drops the shared record list to null and
 * clears the loop flag, so paging stops and pages already gathered are discarded.
 */
package com.transsion.common.api

import com.transsion.common.bean.MotionRecordRemoteEntity
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TotalMonthRunDataErrorHandler(
    private val motionRecordList: Ref.ObjectRef<MutableList<MotionRecordRemoteEntity>?>,
    private val loop: Ref.BooleanRef
) :
    Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        LogUtil.logError("request fail:$it")
        motionRecordList.element = null
        loop.element = false
    }
}
