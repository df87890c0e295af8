/*
 * Logs a fixed error-level message for the case where the request yields no data.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

private fun PlanDataEmpty() {
    LogUtil.logError("getHealthBanner request onDataEmpty")
}
