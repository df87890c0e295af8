/*
 * Suspends on the client's push channel id request and returns its BaseResult unchanged.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PkgChannelListBean

suspend fun fetchPkgChannelList(): BaseResult<PkgChannelListBean> = UserRepository.mClient.getPushChannelIds()
