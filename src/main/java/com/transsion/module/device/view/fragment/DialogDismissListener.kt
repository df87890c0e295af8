/*
 * Dialog action callback that only dismisses the dialog it is handed.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import com.transsion.common.view.OnDialogActionListener

/**
 * Listener for dismissing dialogs
 */
class DialogDismissListener : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
    }
}
