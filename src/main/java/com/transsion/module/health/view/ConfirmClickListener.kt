/*
 * Passes the dialog's current selectedPosition to its onConfirm callback, if one is set, then
 * dismisses the dialog interface.
 */
package com.transsion.module.health.view

import android.content.DialogInterface

/// Confirm button click listener
class ConfirmClickListener(
    private val dialog: ListChoiceDialog
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        dialog.onConfirm?.invoke(dialog.selectedPosition)
        di.dismiss()
    }
}
