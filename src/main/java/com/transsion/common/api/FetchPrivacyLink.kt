/*
 * Requests the privacy agreement in the given language from mClient and returns its result as is.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PrivacyLinkBean

suspend fun UserRepository.fetchPrivacyLink(language: String): BaseResult<PrivacyLinkBean> {
    return mClient.getPrivacyAgreement(
        language
    )
}
