/*
 * Watches a login-reminder flow and, for each true value, builds and shows a reminder dialog,
 * reports an exposure event, then records when it was shown on a background coroutine. A single
 * boolean holder is passed to both the custom view binding and the dismiss listener. Whatever the
 * view sets in it can then be read when the dialog closes.
 */
package com.transsion.healthlife.view

import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.LoginDetectUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AfterTargetDialogCollector(private val activity: MainActivity) {
    suspend fun collectDialogState() {
        // A false value does nothing, and each true value gets a new dialog with its own new flag.
        LoginDetectUtil.checkLoginDialog().collectLatest { showLoginRemindDialog ->
            LogUtil.logDebug("LoginDetectUtil showLoginRemindDialog $showLoginRemindDialog")
            if (showLoginRemindDialog) {
                // Shared between the custom view binding and the dismiss listener
                val reminderFlag = Ref.BooleanRef()
                val dialog = CurrencyDialog()
                dialog.bean = DialogBean().apply {
                    mTitleHorizontalCenter = true
                    mCustomViewRes = com.transsion.healthlife.R.layout.dialog_login_remind
                    mCustomsViewBinding = ShowLoginReminderDialogAction(reminderFlag, activity)
                    mOnDismissListener = LoginReminderDismissListener(reminderFlag, activity)
                    mHideBottomView = true
                }

                dialog.showFragmentSafely(
                    activity.supportFragmentManager,
                    "login_remind", true
                )

                AthenaUtil.sendAthenaData(
                    null, "login_pop_up1_exposure"
                )
                // Remember when the reminder was last shown
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    LogUtil.logDebug("LoginDetectUtil,updateShowDialogTime")
                    DataStoreUtil.input(
                        LoginDetectUtil.mContext,
                        "dialog_show_time",
                        System.currentTimeMillis()
                    )
                }
            }
        }
    }

}
