/*
 * Builds an empty-data handler that logs the event and clears the caller's loop flag.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * The flag is set false here, and the log line carries no reason.
 */
private fun onTotalMonthWalkingDataEmpty(loop: Ref.BooleanRef): suspend () -> Unit = {
	LogUtil.logError("request onDataEmpty")
	loop.element = false
}
