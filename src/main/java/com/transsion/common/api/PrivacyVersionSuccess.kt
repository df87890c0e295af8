/*
 * Writes the received bean, even a null one, into the shared reference the caller reads afterward,
 * then logs it.
 */
package com.transsion.common.api

import com.transsion.common.bean.PrivacyVersionBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

class PrivacyVersionSuccess(
    private val savedBean: Ref.ObjectRef<PrivacyVersionBean?>
) {
    operator fun invoke(bean: PrivacyVersionBean?) {
        savedBean.element = bean
        LogUtil.logError("getPrivacyVersion request $bean")
    }
}
