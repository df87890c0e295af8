/*
 * Handles the "not now" choice of the device update dialog. If the fragment is still attached, it
 * reports choice "2" to health_device_ota_new, closes the dialog and has the view model ignore the
 * update.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import androidx.core.os.bundleOf
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.OnDialogActionListener

class NotNowDialogListener(
    private val fragment: DeviceConnectedFragment
) : OnDialogActionListener {

    override fun onAction(dialog: Dialog) {
        // When the fragment is detached, the dialog stays open and no event is sent.
        if (!fragment.isAdded) {
            LogUtil.logWarn("DeviceConnectedFragment, showDeviceUpdateDialog()-notNow is not attached to a activity!!!")
            return
        }
        AthenaUtil.sendAthenaData(
            bundleOf("choose" to "2"),
            "health_device_ota_new"
        )
        dialog.dismiss()
        fragment.viewModel.ignoreUpdate()
    }
}
