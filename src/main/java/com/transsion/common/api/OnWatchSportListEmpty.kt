/*
 * Only logs an empty sport response and leaves every holder untouched.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

/**
 * 处理运动数据成功响应数据为空。
 */
suspend fun onWatchSportListEmpty() {
    LogUtil.logError("request onDataEmpty")
}
