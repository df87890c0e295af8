/*
 * Resets dialog state in the owning fragment when a dialog is dismissed: type 0 clears
 * GpsPermissionFragment.gpsDialog, and any other type sets MesFragment.dialogShown to false.
 */
package com.transsion.common.utils

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.transsion.module.mine.view.fragment.MesFragment

class BackgroundLocationDialogDismissListener constructor(val fragment: Fragment, val type: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(basicDialog: DialogInterface) {
        when(type){
            0 -> (fragment as GpsPermissionFragment).gpsDialog = null
            else -> (fragment as MesFragment).  run { this.dialogShown = false }
        }
    }
}
