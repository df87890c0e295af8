package com.transsion.common.api

import com.transsion.common.utils.LogUtil

/**
 * Passes a fixed prefix, the failure text and LogUtil to PrefixLog.
 */
private fun PrivacyLinkFail(it: String) {
    PrefixLog.log("getPrivacyLink onFail ", it, LogUtil)
}
