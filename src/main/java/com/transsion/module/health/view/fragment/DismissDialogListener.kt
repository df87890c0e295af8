/*
 * Dialog action whose only effect is dismissing the dialog it is given.
 */
package com.transsion.module.health.view.fragment

import android.app.Dialog
import com.transsion.common.view.OnDialogActionListener

class DismissDialogListener : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
    }

}
