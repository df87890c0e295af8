/*
 * Logs a fixed debug message for the failure case of the package interval list request.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

private fun PkgIntervalListFail(it: String) {
    LogUtil.logDebug("cloudNotifyConfig getPkgIntervalList, onFail")
}
