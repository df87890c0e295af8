/*
 * Logs an error-level message that ends with the failure text it receives.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

private fun PlanFail(it: String) {
    LogUtil.logError("getHealthBanner request error $it")
}
