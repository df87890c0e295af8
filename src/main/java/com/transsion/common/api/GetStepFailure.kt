/*
 * Handles a failed step request by logging its parameters and error, discarding the collected list
 * and stopping paging.
 */
package com.transsion.common.api

import com.transsion.common.bean.StepItem
import com.transsion.common.utils.LogUtil
import java.util.TreeMap
import kotlin.jvm.internal.Ref

internal fun onStepRequestFailure(
    map: TreeMap<String, Any?>,
    error: String,
    stepItemList: Ref.ObjectRef<MutableList<StepItem>?>,
    loop: Ref.BooleanRef
) {
    LogUtil.logError("UserRepository#getStep, request fail, params: $map, error: $error")
    // Setting null drops any pages already gathered.
    stepItemList.element = null
    loop.element = false
}
