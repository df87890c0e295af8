/*
 * Handles the result of a multiple-permission request, reading only the post-notification entry
 * from the returned map. A grant launches a coroutine on the activity's lifecycle scope to save
 * the initial refusal records. A denial launches a coroutine to bump the refusal count, then shows
 * a cancelable dialog that offers to open the notification settings. The dialog is built as soon
 * as the launch call returns, without waiting for that bookkeeping to finish.
 */
package com.transsion.module.mine.view.activity

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.transsion.common.R as CommonR
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.mine.R
import kotlinx.coroutines.launch

/**
 * Handles the result of the notification permission request; when it is denied,
 * a dialog pointing the user to the system settings is shown.
 */
class NotificationPermissionCallback(private val activity: MessageSettingsActivity) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        LogUtil.logInfo("MessageSettingsActivity registerForActivityResult:$result")
        // If the key is absent, neither branch runs and no dialog appears.
        if (result["android.permission.POST_NOTIFICATIONS"] != null) {
            if (result["android.permission.POST_NOTIFICATIONS"] == true) {
                activity.lifecycleScope.launch {
                    activity.saveInitialRefuseRecords()
                }
            } else {
                activity.lifecycleScope.launch {
                    activity.bumpRefuseTimes()
                }
                val applicationContext = activity.applicationContext
                val bean = DialogBean()
                bean.mTitleHorizontalCenter = true
                bean.mTitle = applicationContext.getString(CommonR.string.common_post_notification_title)
                bean.mMessage = applicationContext.getString(R.string.common_post_notification_content)
                bean.mPositiveButtonText = applicationContext.getString(R.string.common_go_settings)
                bean.mPositiveOnClickListener =
                    MessageSettingsActivity.OpenNotificationSettingsListener(activity)
                bean.mNegativeButtonText = applicationContext.getString(CommonR.string.common_cancel)
                bean.mNegativeOnClickListener = MessageSettingsActivity.DismissDialogListener()
                bean.mCancelable = true
                bean.mOnCancelListener = MessageSettingsActivity.CancelDialogListener()
                val dialog = CurrencyDialog()
                dialog.bean = bean
                // The dialog is added through a transaction committed with state loss allowed, so
                // showing it does not throw when the activity's state has already been saved.
                activity.supportFragmentManager.beginTransaction()
                    .add(dialog, "post_notification_dialog")
                    .commitAllowingStateLoss()
            }
        }
    }
}
