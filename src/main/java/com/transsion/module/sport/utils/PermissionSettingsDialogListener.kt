/*
 * Handles the dialog's action by dismissing it and then opening the device's location settings.
 */
package com.transsion.module.sport.utils

import android.app.Dialog
import com.transsion.common.utils.openLocationSettings
import com.transsion.common.view.OnDialogActionListener

class PermissionSettingsDialogListener(private val permissionProcess: PermissionProcess) : OnDialogActionListener {

    override fun onAction(dialog: Dialog) {
        dialog.dismiss()

        permissionProcess.requireContext().openLocationSettings()
    }

}
