/*
 * Resets the owning fragment's dialog state on dismiss: type 0 nulls
 * GpsPermissionFragment.backgroundDialog, and any other type clears MesFragment.dialogShown. The
 * fragment must match the type, or the cast throws ClassCastException.
 */
package com.transsion.common.utils

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.transsion.module.mine.view.fragment.MesFragment

class LocationDialogDismissListener constructor(
    val fragment: Fragment, val type: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(basicDialog: DialogInterface) {
        when (type) {
            0 -> {
                (fragment as GpsPermissionFragment).backgroundDialog = null
                LogUtil.logDebug("TAG, setOnDismissListener  mBackgroundLocationDialog is null")
            }

            else -> {
                (fragment as MesFragment).dialogShown = false
            }
        }
    }
}
