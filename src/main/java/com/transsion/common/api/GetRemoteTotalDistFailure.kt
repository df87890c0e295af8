/*
 * Logs the error message of a failed getRemoteTotalDist call.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

internal object GetRemoteTotalDistFailure : (String) -> Unit {

    override fun invoke(error: String) {
        LogUtil.logError("getRemoteTotalDist failure $error")
    }
}
