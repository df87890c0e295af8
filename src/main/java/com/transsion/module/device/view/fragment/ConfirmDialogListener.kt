/*
 * Handles a dialog action for DeviceFragment by closing the dialog and then calling
 * openAppSettings on the fragment's context.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import com.transsion.common.utils.openAppSettings
import com.transsion.common.view.OnDialogActionListener

internal class ConfirmDialogListener(private val fragment: DeviceFragment) :
    OnDialogActionListener {

    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        fragment.requireContext().openAppSettings()
    }
}
