/*
 * Requests the privacy popup data from mClient, keyed by the current default locale.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.PrivacyVersionBean
import java.util.Locale

suspend fun UserRepository.fetchPrivacyVersion(): BaseResult<PrivacyVersionBean> {
    return mClient.getPrivacyPopup(
        Locale.getDefault().language
    )
}
