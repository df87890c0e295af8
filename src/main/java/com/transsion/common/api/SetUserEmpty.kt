package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * In the 'setUser' process, triggered when no data exists
 */
private suspend fun setUserEmpty(result: Ref.BooleanRef) {
    LogUtil.logError("request onDataEmpty")
    // An empty response counts as failure, the same as the error path.
    result.element = false
}
