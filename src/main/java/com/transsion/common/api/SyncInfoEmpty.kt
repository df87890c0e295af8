package com.transsion.common.api

import com.transsion.common.utils.LogUtil

/**
 * In the 'syncInfo' process, triggered when no data exists
 */
private suspend fun syncInfoEmpty() {
    // Only logs; unlike syncInfoSuccess, no result flag is passed or set here.
    LogUtil.logError("data#syncInfo onDataEmpty")
}
