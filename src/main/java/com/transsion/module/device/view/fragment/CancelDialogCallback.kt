/*
 * Dialog action listener whose only effect is dismissing the dialog it receives.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import com.transsion.common.view.OnDialogActionListener

class CancelDialogCallback : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
    }
}
