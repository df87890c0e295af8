/*
 * Returns a suspend lambda that calls mClient.queryPressureData with buildJsonBody(map) only when
 * it is invoked.
 */
package com.transsion.common.api

import java.util.TreeMap

internal fun UserRepository.UserRepositoryGetWatchPressData2(map: TreeMap<String?, Any?>) =
    suspend { mClient.queryPressureData(buildJsonBody(map)) }
