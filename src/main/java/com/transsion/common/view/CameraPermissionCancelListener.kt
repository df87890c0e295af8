/*
 * Cancel action for the camera permission dialog; it only dismisses it.
 */
package com.transsion.common.view

import android.app.Dialog

class CameraPermissionCancelListener : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
    }
}
