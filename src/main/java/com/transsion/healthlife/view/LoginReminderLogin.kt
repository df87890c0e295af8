/*
 * Dismisses the reminder dialog, then starts login with a phase tag that depends on whether
 * SeltaLioUtil reports a system login.
 */
package com.transsion.healthlife.view

import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.view.CurrencyDialog

internal suspend fun MainActivity.loginFromLoginReminder(dialog: CurrencyDialog) {
    dialog.dismissAllowingStateLoss()
    val phase = if (SeltaLioUtil.isSystemLogin()) "pop-up12" else "pop-up11"
    SeltaLioUtil.login(application, phase)
}
