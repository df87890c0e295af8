/*
 * Dialog action that dismisses the dialog and then calls the fragment's openBluetooth on the IO
 * dispatcher inside the view lifecycle scope, so the coroutine is cancelled when the view is
 * destroyed.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import com.transsion.common.view.OnDialogActionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OpenBluetoothListener(
    private val fragment: DeviceFragment,
) : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            fragment.openBluetooth()
        }
    }
}
