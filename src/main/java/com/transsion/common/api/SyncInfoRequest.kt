package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.UserInfoBean

/**
 * In the 'syncInfo' process, fetches the user info
 */
private suspend fun syncInfoRequest(): BaseResult<UserInfoBean?> {
    // The bean may be null; syncInfoSuccess null-checks it before reading fields.
    return UserRepository.mClient.getUserInfo()
}
