/*
 * Logs a fixed debug message for the empty-data case of the package interval list request.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

private fun PkgIntervalListDataEmpty() {
    LogUtil.logDebug("cloudNotifyConfig getPkgIntervalList, onDataEmpty")
}
