/*
 * Dialog action listener whose only effect is dismissing the given dialog.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import com.transsion.common.view.OnDialogActionListener

internal class DismissDialogListener : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
    }
}
