/*
 * Handles the confirm action of a reminder guide dialog. It clears the fragment's dialog-showing
 * flag, reports the given type with choice "open", and marks the message guide handled only for
 * the call-reminder key. It then closes the dialog and runs the supplied action.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.view.OnDialogActionListener

class ReminderDialogListener(
    private val fragment: DeviceConnectedFragment,
    private val key: String,
    private val action: () -> Unit,
    private val type: String
) : OnDialogActionListener {

    override fun onAction(dialog: Dialog) {
        fragment.isDialogShowing = false
        val choiceValue = "open"
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("choose", choiceValue)
        AthenaUtil.sendAthenaData(bundle, "health_device_guide_reminder")
        // Any other key leaves isMessageGuideHandled unchanged.
        if (key == "is_already_show_call_reminder_permission_guide") {
            fragment.isMessageGuideHandled = true
        }
        dialog.dismiss()
        // The action runs after dismiss, so it starts with the dialog already closed.
        action.invoke()
    }
}
