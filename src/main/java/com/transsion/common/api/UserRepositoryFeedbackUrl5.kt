/*
 * Singleton one-argument callback that logs the failure message it receives as an error.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Lambda

internal object `UserRepositoryFeedbackUrl5` : `Lambda`<Unit>(1), `Function1`<String, Unit> {
    public override fun `invoke`(it: String) {
        LogUtil.logError("request fail:" + it)
    }
}
