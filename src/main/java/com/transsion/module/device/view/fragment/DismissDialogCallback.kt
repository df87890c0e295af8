/*
 * Dialog action listener that simply dismisses the dialog passed to onAction.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import com.transsion.common.view.OnDialogActionListener

class DismissDialogCallback : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
    }
}
