/*
 * Dialog action listener that only dismisses the dialog it is handed.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import com.transsion.common.view.OnDialogActionListener

internal class DismissDialogAltListener : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
    }
}
