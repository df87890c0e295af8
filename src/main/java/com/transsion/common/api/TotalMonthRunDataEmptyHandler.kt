/*
 * Callback for an empty response that clears the shared loop flag so the caller's paging loop
 * ends.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

class TotalMonthRunDataEmptyHandler(private val loop: Ref.BooleanRef) :
    suspend () -> Unit {
    override suspend fun invoke() {
        LogUtil.logError("request onDataEmpty")
        loop.element = false
    }
}
