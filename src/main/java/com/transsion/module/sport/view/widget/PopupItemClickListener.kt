/*
 * On each click, passes the popup window to the supplied action and then dismisses the popup once
 * the action has returned.
 */
package com.transsion.module.sport.view.widget

import android.view.View
import android.widget.PopupWindow

class PopupItemClickListener(
    private val action: (popupWindow: PopupWindow) -> Unit,
    private val popupWindow: PopupWindow,
) : View.OnClickListener {
    override fun onClick(v: View) {
        action.invoke(popupWindow)
        popupWindow.dismiss()
    }
}
