/*
 * Handles consent refusal by only logging it; no login starts.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil

internal object GdprDisagreeAction : () -> Unit {
    override fun invoke() {
        LogUtil.logInfo("showGdpr disagree")
    }
}
