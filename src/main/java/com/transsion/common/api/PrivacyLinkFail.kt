package com.transsion.common.api

import com.transsion.common.utils.LogUtil

/**
 * Logs a fixed prefix and the failure text.
 */
private fun PrivacyLinkFail(it: String) {
    LogUtil.logError("getPrivacyLink onFail " + it)
}
