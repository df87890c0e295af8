/*
 * Returns a suspend lambda that calls mClient.queryHrvData with buildJsonBody(map), but only once
 * it is invoked.
 */
package com.transsion.common.api

import java.util.TreeMap

internal fun UserRepository.UserRepositoryGetWatchHrvData2(map: TreeMap<String?, Any?>) =
    suspend { mClient.queryHrvData(buildJsonBody(map)) }
