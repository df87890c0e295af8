/*
 * Go-settings action for the camera permission dialog: it dismisses the dialog, then calls
 * openAppSettings on the dialog's context.
 */
package com.transsion.common.view

import android.app.Dialog
import com.transsion.common.utils.openAppSettings

class CameraPermissionGoSettingsListener : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
        dialog.context.openAppSettings()
    }
}
