/*
 * Reads the first_use value from DataStoreUtil and logs it at debug level under a MainActivity
 * tag.
 */
package com.transsion.healthlife.view

import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil

internal suspend fun MainActivity.logFirstUse() {
    val isFirstUsed = DataStoreUtil.output(this, "first_use", false)
    val tag = "view.MainActivity init() isFirstUsed: $isFirstUsed"
    LogUtil.logDebug(tag)
}
