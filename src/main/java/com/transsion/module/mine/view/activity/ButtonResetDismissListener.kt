package com.transsion.module.mine.view.activity

import android.content.DialogInterface
import android.widget.CompoundButton

/**
 * Puts the step notification switch back to checked when its dialog is dismissed.
 */
class ButtonResetDismissListener(private val buttonView: CompoundButton, private val activity: MessageSettingsActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        dialog?.dismiss()
        // If this button carries StepNotificationCheckedListener, re-checking it runs that
        // listener again, which saves true.
        buttonView.isChecked = true
        activity.viewModel.stepNotification.value = true
    }
}
