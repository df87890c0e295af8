/*
 * Passes the owner dialog to its params' onConfirm callback on click; a null params or callback
 * does nothing.
 */
package com.transsion.module.sport.view

import android.view.View

/**
 * 所有者按钮点击监听器
 */
class OwnerClickListener(
    private val owner: SportAccessFineDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.params?.onConfirm?.invoke(owner)
    }
}
