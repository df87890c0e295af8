/*
 * Delegates to getPlan with day fixed at 0, returning whatever that call returns.
 */
package com.transsion.common.api

suspend fun UserRepository.getPlanResume() = getPlan(day = 0)
