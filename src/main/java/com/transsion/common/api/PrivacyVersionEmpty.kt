/*
 * Logs an error when the privacy-version request comes back empty.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

class PrivacyVersionEmpty {
    operator fun invoke() {
        LogUtil.logError("getPrivacyVersion request onDataEmpty")
    }
}
