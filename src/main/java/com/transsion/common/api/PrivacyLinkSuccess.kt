/*
 * Stores a received privacy link bean into a shared reference holder, then logs it at debug level.
 */
package com.transsion.common.api

import com.transsion.common.bean.PrivacyLinkBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

private fun Ref.ObjectRef<PrivacyLinkBean>.privacyLinkSuccess(it: PrivacyLinkBean) {
    // Replaces any earlier value held by the reference.
    element = it

    LogUtil.logDebug("getPrivacyLink onSuccess $it")
}
