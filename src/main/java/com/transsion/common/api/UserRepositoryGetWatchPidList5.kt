/*
 * An extension property that yields a failure callback which logs at debug level and ignores the
 * error string.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

internal val UserRepository.UserRepositoryGetWatchPidList5: (String) -> Unit
    get() = {
        LogUtil.logDebug("cloudNotifyConfig getWatchPidList, onFail")
    }
