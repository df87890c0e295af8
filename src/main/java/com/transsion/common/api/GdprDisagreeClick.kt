package com.transsion.common.api

import com.transsion.common.utils.LogUtil

/** GDPR callback: when user disagrees. */
object GdprDisagreeClick : () -> Unit {
    /**
     * Only logs; disagreeing starts no login and sends no click event.
     */
    override fun invoke() {
        LogUtil.logInfo("showGdpr disagree");
    }
}
