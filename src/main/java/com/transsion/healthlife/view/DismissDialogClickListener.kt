package com.transsion.healthlife.view

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissDialogClickListener(
    private val listener: ExerciseFuncTipsListener,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
