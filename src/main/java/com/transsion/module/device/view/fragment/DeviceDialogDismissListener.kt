/*
 * Dismisses the dialog, then opens this app's settings screen using the owning DeviceFragment's
 * context.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog

import com.transsion.common.utils.openAppSettings
import com.transsion.common.view.OnDialogActionListener

class DeviceDialogDismissListener(private val fragment: DeviceFragment) :
    OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
        fragment.requireContext().openAppSettings()
    }
}
