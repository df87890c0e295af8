/*
 * Clears the settings view model's autoRefreshing flag whenever the attached dialog is dismissed,
 * whatever caused it.
 */
package com.transsion.module.device.view.activity

import android.content.DialogInterface

class SettingsDismissListener(
    private val activity: OtherSettingsActivity
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        activity.viewModel.autoRefreshing = false
    }
}
