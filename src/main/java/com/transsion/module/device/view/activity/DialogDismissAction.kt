/*
 * Dialog action that dismisses the dialog and then opens the app's system settings page from the
 * dialog's context.
 */
package com.transsion.module.device.view.activity

import android.app.Dialog
import com.transsion.common.utils.openAppSettings
import com.transsion.common.view.OnDialogActionListener

class DialogDismissAction : OnDialogActionListener {

    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
        dialog.context.openAppSettings()
    }
}
