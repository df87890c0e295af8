/*
 * Suspends on the client's push intervals request and returns its BaseResult unchanged.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PkgIntervalListBean

suspend fun fetchPkgIntervalList(): BaseResult<PkgIntervalListBean> = UserRepository.mClient.getPushIntervals()
