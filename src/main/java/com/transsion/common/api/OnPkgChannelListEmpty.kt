/*
 * Logs one fixed debug line for the channel list's empty-data case; nothing else.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

fun onPkgChannelListEmpty() {
    LogUtil.logDebug("cloudNotifyConfig getPkgChannelList, onDataEmpty")
}
