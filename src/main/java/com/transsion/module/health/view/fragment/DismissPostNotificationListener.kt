/*
 * Dialog action that dismisses the dialog and takes no further step.
 */
package com.transsion.module.health.view.fragment

import android.app.Dialog
import com.transsion.common.view.OnDialogActionListener

class DismissPostNotificationListener : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
    }
}
