/*
 * Click handler that passes the fragment to its callback; it does nothing when callback is null
 * and never dismisses.
 */
package com.transsion.module.sport.view

import android.view.View

class PermissionClickListener(private val fragment: SportPermissionDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.callback?.invoke(fragment)
    }
}
