/*
 * Cancel action for the storage permission dialog; it only dismisses it.
 */
package com.transsion.common.view

import android.app.Dialog

class StoragePermissionCancelListener : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
    }
}
