/*
 * Logs that a user request returned no data, and it changes no state.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

private suspend fun onUserDataEmpty() {
	LogUtil.logError("request onDataEmpty")
}
