package com.transsion.common.api

import com.transsion.common.utils.LogUtil

/**
 * In the 'syncInfo' process, triggered when the request fails
 */
private object SyncInfoError : (String) -> Unit {
    /**
     * One stateless instance is shared; it only logs and sets no result.
     */
    override fun invoke(error: String) {
        LogUtil.logError("data#syncInfo fail:$error")
    }
}
