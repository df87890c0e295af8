/*
 * Dialog action that dismisses the dialog, then opens this app's system settings screen.
 */
package com.transsion.module.health.view.fragment

import android.app.Dialog
import com.transsion.common.utils.openAppSettings
import com.transsion.common.view.OnDialogActionListener

class DismissAndApplyListener(private val fragment: HealthFragment) : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
        // The isAdded check keeps requireContext from throwing once the fragment is detached.
        if (fragment.isAdded) {
            fragment.requireContext().openAppSettings()
        }
    }
}
