/*
 * Logs an error reporting that a request returned empty data.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

fun onLogoutEmpty() {
    LogUtil.logError("request onDataEmpty")
}
