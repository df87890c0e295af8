/*
 * Logs the error text passed in when the privacy-version request fails.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

class PrivacyVersionError : (String) -> Unit {
    override fun invoke(it: String) {
        LogUtil.logError("getPrivacyVersion request error $it")
    }
}
