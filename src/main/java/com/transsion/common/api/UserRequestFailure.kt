/*
 * Failure callback for user requests that only logs the reason and leaves all state unchanged.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

private val userRequestFailure: (String) -> Unit = { reason ->
	LogUtil.logError("request fail:$reason")
}
