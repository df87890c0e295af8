/*
 * Callable singleton that logs a request failure message through LogUtil as an error.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

object LogoutFailureLogger : (String) -> Unit {
    override fun invoke(it: String) {
        LogUtil.logError("request fail:$it")
    }
}
