/*
 * Callback that receives the dialog on which an action was triggered.
 */
package com.transsion.common.view

import android.app.Dialog

fun interface OnDialogActionListener {
    fun onAction(dialog: Dialog)
}
