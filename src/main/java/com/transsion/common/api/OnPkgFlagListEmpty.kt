/*
 * Logs one fixed debug line for the flag list's empty-data case; nothing else.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

fun onPkgFlagListEmpty() {
    LogUtil.logDebug("cloudNotifyConfig getPkgFlagList, onDataEmpty")
}
