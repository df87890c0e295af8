/*
 * Forwards each click, with its fixed position, to the bean's item listener; nothing happens if
 * the bean or the listener is null.
 */
package com.transsion.common.view

import android.view.View

class CurrencyItemClickListener(
    val dialog: CurrencyDialog,
    val item: androidx.appcompat.app.AlertDialog,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.bean?.mOnItemClickListener?.onItemClick(
            item,
            position
        )
    }
}
