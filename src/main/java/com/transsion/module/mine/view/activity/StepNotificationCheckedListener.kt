/*
 * Guards the step notification switch. Turning it on updates the view model at once. Turning it
 * off opens a confirmation dialog instead of applying the change. The confirm, cancel and dismiss
 * listeners each receive the same switch and activity, so they can act on both once the user
 * responds. The builder is stored on the activity, which keeps the dialog's configuration
 * reachable from there.
 */
package com.transsion.module.mine.view.activity

import android.widget.CompoundButton
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.mine.R

/**
 * Asks for confirmation before the step notification is turned off.
 */
class StepNotificationCheckedListener(private val activity: MessageSettingsActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        LogUtil.logInfo("switchStepNotification, isChecked: $isChecked")
        if (!isChecked) {
            // The non-null assertion throws if the callback arrives without a view; only the off
            // branch needs the view.
            val button = buttonView!!
            val builder = CurrencyDialog.Builder(activity.applicationContext)
            val bean = builder.bean
            bean.mMessage = activity.getString(
                R.string.mine_show_step_notification_dialog_content,
                activity.resources.getString(R.string.app_name)
            )
            bean.mCancelable = true
            bean.mIsFromAct = false
            bean.mTitle = activity.getString(R.string.mine_show_step_notification_dialog_title)
            bean.mPositiveButtonText = activity.getString(R.string.common_confirm)
            bean.mPositiveOnClickListener = MessageSettingsDisableCallback(button, activity)
            bean.mNegativeButtonText = activity.getString(R.string.common_cancel)
            bean.mNegativeOnClickListener = MessageSettingsEnableCallback(button, activity)
            bean.mOnDismissListener = ButtonResetDismissListener(button, activity)
            activity.dialogBuilder = builder
            val dialog = CurrencyDialog()
            dialog.bean = bean
            dialog.showFragmentSafely(activity.supportFragmentManager, "step_notification_dialog", true)
        } else {
            activity.viewModel.updateStepNotification(true)
        }
    }
}
