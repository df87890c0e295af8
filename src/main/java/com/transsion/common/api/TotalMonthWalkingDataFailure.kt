/*
 * Builds a failure callback for the monthly walking request that logs the reason, discards any
 * collected records and clears the loop flag.
 */
package com.transsion.common.api

import com.transsion.common.bean.MotionRecordWalkRemoteEntity
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * Both refs are written together, so after a failure the list reads null and the flag reads false.
 */
private fun totalMonthWalkingDataFailure(
	motionRecordList: Ref.ObjectRef<List<MotionRecordWalkRemoteEntity>>,
	loop: Ref.BooleanRef,
) = { reason: String ->
	LogUtil.logError("request fail:$reason")
	motionRecordList.element = null
	loop.element = false
}
