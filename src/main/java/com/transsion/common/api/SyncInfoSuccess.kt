/*
 * Handles a successful user-info sync by persisting the returned openid and id to DataStoreUtil
 * under "open_id" and "user_id", then setting the caller's shared result flag to true.
 */
package com.transsion.common.api

import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.bean.UserInfoBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * In the 'syncInfo' process, triggered when the request is successful
 */
internal suspend fun syncInfoSuccess(bean: UserInfoBean?, result: Ref.BooleanRef) {
    LogUtil.logInfo("data#syncInfo success:${bean?.openid}")
    LogUtil.logInfo("data#syncInfo success:userId:${bean?.id}")
    // Each key is written only when the bean and that field are non-null, so a null bean skips
    // both writes.
    bean?.openid?.let {
        val application = UserRepository.mApplication
        LogUtil.logInfo("data#setOpenId:$it")
        DataStoreUtil.input(application, "open_id", it)
    }
    bean?.id?.let {
        val application = UserRepository.mApplication
        LogUtil.logInfo("data#setOpenId:$it")
        DataStoreUtil.input(application, "user_id", it)
    }
    // This is set to true even when neither value was stored.
    result.element = true
}
