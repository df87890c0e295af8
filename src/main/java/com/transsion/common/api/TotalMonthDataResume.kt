/*
 * Reloads total month data by calling UserRepository.getTotalMonthData with 0L.
 */
package com.transsion.common.api

internal suspend inline fun totalMonthDataResume() = UserRepository.getTotalMonthData(0L)
