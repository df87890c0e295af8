/*
 * On request failure, logs the message and resets the shared result to a new empty list, so
 * callers see no stale items.
 */
package com.transsion.common.api

import com.transsion.common.bean.DailyItem
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

class RemoteStepGoalError(private val result: Ref.ObjectRef<List<DailyItem>>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        LogUtil.logError("getRemoteStepGoal() request fail:$it")
        result.element = ArrayList()
    }
}
