/*
 * Requests monthly sports data through the repository's client and returns its wrapped result
 * unchanged.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult

private suspend fun fetchSportMonthList(): BaseResult<Map<String, List<Int>>> {
	return UserRepository.mClient.getMonthlySportsData()
}
