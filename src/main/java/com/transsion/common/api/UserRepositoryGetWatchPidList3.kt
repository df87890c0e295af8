/*
 * Returns a success callback that stores a non-null WatchPidListBean in the shared pidList holder
 * and logs it.
 */
package com.transsion.common.api

import com.transsion.common.bean.WatchPidListBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

internal fun UserRepository.UserRepositoryGetWatchPidList3(
    pidList: Ref.ObjectRef<WatchPidListBean?>
): suspend (WatchPidListBean?) -> Unit =
    { t ->
        if (t != null) {
            // A null result keeps the earlier value, which may itself still be null.
            pidList.element = t
            LogUtil.logDebug("cloudNotifyConfig getWatchPidList, success, data: $t")
        }
    }
