/*
 * Cancel-button handler that dismisses the dialog first and then runs onCancel, if params and
 * onCancel are both set.
 */
package com.transsion.module.sport.view

import android.view.View

class DialogCancelClickListener(private val dialog: SportAccessFineDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        dialog.params?.onCancel?.invoke()
    }
}
