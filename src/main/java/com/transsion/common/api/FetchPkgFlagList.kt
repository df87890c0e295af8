/*
 * Suspends on the client's push flags request, returning its BaseResult unchanged.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PkgFlagListBean

suspend fun fetchPkgFlagList(): BaseResult<PkgFlagListBean> = UserRepository.mClient.getPushFlags()
