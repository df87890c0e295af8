/*
 * Returns a suspend callback whose only effect is an onDataEmpty debug log.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

internal fun UserRepository.UserRepositoryGetWatchPidList4() =
    suspend {
        LogUtil.logDebug("cloudNotifyConfig getWatchPidList, onDataEmpty")
    }
