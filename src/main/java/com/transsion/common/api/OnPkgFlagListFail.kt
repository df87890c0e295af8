/*
 * Logs one fixed debug line for a failed flag list request; nothing else.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

fun onPkgFlagListFail(it: String) {
    LogUtil.logDebug("cloudNotifyConfig getPkgFlagList, onFail")
}
