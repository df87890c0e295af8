/*
 * Treats a finger lifted outside the root view's width and height as an outside tap. Unless the
 * bean forbids cancelling, it then closes the dialog or its host activity and notifies the
 * outside-touch listener.
 */
package com.transsion.common.view

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.transsion.common.bean.DialogBean

class CurrencyTouchListener(val dialog: CurrencyDialog) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        var handle = false
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val localVisibleRect = dialog.mBinding.root
                val x = event.x.toInt()
                val y = event.y.toInt()
                if (y < 0 || x < 0 || x > localVisibleRect.width || y > localVisibleRect.height) {
                    // A null bean counts as cancelable, since only an explicit false blocks
                    // closing.
                    if (dialog.bean?.mCancelable != false) {
                        if (dialog.fromActivity) {
                            (dialog.requireContext() as Activity).finish()
                        } else {
                            dialog.dismiss()
                        }
                        dialog.bean?.mOnTouchOutsideListener?.onTouchOutside()
                        handle = true
                    }
                }
            }
        }
        // Returns true only for a handled outside tap, so other events pass on.
        return handle
    }
}
