/*
 * Logs a request failure, drops the accumulated weight list and stops the paging loop.
 */
package com.transsion.common.api

import com.transsion.common.bean.WeightItem
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * Shares the caller's Ref holders, so its writes reach the caller.
 */
class WeightFailureLogger(
    private val weightItemList: Ref.ObjectRef<MutableList<WeightItem>?>,
    private val loop: Ref.BooleanRef
) : (String) -> Unit {
    override fun invoke(it: String) {
        LogUtil.logError("request fail:$it")
        weightItemList.element = null
        // 中断跳出循环
        loop.element = false
    }
}
