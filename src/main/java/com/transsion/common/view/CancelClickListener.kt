/*
 * Closes the owning share dialog on click, even after its state is saved.
 */
package com.transsion.common.view

import android.view.View

class CancelClickListener(val fragment: ShareActionDialogFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.dismissAllowingStateLoss()
    }

}
