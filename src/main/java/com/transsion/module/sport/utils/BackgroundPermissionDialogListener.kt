/*
 * Handles the dialog's confirm action: dismisses it, then either requests background location
 * again with permissionProcess's reserved code or opens the app's settings page.
 */
package com.transsion.module.sport.utils

import android.app.Dialog
import com.transsion.common.utils.openAppSettings
import com.transsion.common.view.OnDialogActionListener

class BackgroundPermissionDialogListener(private val permissionProcess: PermissionProcess) : OnDialogActionListener {

    override fun onAction(dialog: Dialog) {
        dialog.dismiss()

        with(permissionProcess) {
            // Android returns false here when the user chose not to be asked again, so settings is
            // the only route left.
            if (requireActivity().shouldShowRequestPermissionRationale("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                requestPermissions(arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"), reservedRequestCode)
            } else {
                //gotoSettings
                requireContext().openAppSettings()
            }
        }
    }
}
