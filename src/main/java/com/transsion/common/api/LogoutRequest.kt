/*
 * Fetches logout info for the given id through UserRepository's client.
 */
package com.transsion.common.api

suspend fun logoutRequest(xuanniaoId: String) = UserRepository.mClient.getLogoutInfo(xuanniaoId)
