/*
 * Callback that reports which item position was chosen in a dialog.
 */
package com.transsion.common.view

import android.app.Dialog

fun interface OnItemClickListener {
    fun onItemClick(dialog: Dialog, position: Int)
}
