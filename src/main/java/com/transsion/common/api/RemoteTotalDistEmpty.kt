/*
 * Logs a generic error when the total-distance request returns no data.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

class RemoteTotalDistEmpty {
    operator fun invoke() {
        LogUtil.logError("request onDataEmpty")
    }
}
