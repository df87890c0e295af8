/*
 * Handles a failed cycling request by logging the message, discarding the collected list and
 * stopping the caller's paging loop.
 */
package com.transsion.common.api

import com.transsion.common.bean.MotionRecordCyclingRemoteEntity
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

internal inline fun totalMonthCyclingFailureHandler(
    it: String,
    motionRecordList: ObjectRef<MutableList<MotionRecordCyclingRemoteEntity>?>,
    loop: BooleanRef
) {
    LogUtil.logError("request fail:$it")
    // Any pages gathered so far are discarded.
    motionRecordList.element = null
    loop.element = false
}
