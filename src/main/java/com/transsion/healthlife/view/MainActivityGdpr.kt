/*
 * Decides whether to show the GDPR dialog. Once the privacy policy has been agreed to, GdprHelper
 * only checks for a newer version. Otherwise the dialog shows only after at least seven days have
 * passed since the stored click time.
 */
package com.transsion.healthlife.view

import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.mine.utils.GdprHelper

internal suspend fun MainActivity.showGdprDialog() {
    val privacyPolicyClick =
        DataStoreUtil.output(this@showGdprDialog, "key_privacy_policy_click", false)
    // Once the privacy policy was agreed to, only a newer privacy version on the server asks again.
    if (privacyPolicyClick) {
        LogUtil.logDebug("view.MainActivity showGdprDialog() agreed")
        GdprHelper.checkPrivacyDialog(this@showGdprDialog)
        return
    }
    val clickTimeString =
        DataStoreUtil.output(this@showGdprDialog, "key_privacy_click_time", "0")
    // toLong throws if the stored time string is not a number.
    val differenceDate = DateUtil.daysBetween(clickTimeString.toLong(), System.currentTimeMillis())
    LogUtil.logDebug("view.MainActivity showGdprDialog() difference: $differenceDate")
    if (differenceDate >= 7) {
        // 展示GDPR弹窗
        GdprHelper.showGdpr(
            this@showGdprDialog, supportFragmentManager
        )
    }
}
