/*
 * Resets MesFragment's dialogShown flag whenever the dialog is dismissed, by any path.
 */
package com.transsion.module.mine.view.fragment

import android.content.DialogInterface

class MesDismissListener(val fragment: MesFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.dialogShown = false
    }
}
