/*
 * Returns a failure callback that logs the error text together with the request map and changes no
 * state.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import java.util.TreeMap

internal fun UserRepository.UserRepositoryGetWatchHrvData5(map: TreeMap<String?, Any?>): (String) -> Unit =
    {
        LogUtil.logError("UserRepository#getWatchHrvData, request fail, params: $map, error: $it")
    }
