/*
 * Returns a suspend lambda that calls mClient.getPushPidList only when it is invoked.
 */
package com.transsion.common.api

internal fun UserRepository.UserRepositoryGetWatchPidList2() =
    suspend { mClient.getPushPidList() }
