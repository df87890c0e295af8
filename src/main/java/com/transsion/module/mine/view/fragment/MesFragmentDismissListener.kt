/*
 * Sets the fragment's dialogShown flag back to false whenever the dialog it is attached to is
 * dismissed.
 */
package com.transsion.module.mine.view.fragment

import android.content.DialogInterface

class MesFragmentDismissListener(val fragment: MesFragment) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        fragment.dialogShown = false
    }
}
