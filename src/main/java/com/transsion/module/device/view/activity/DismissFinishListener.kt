/*
 * On dialog dismissal, finishes the scan activity unless its dialogShown flag is true.
 */
package com.transsion.module.device.view.activity

import android.content.DialogInterface

class DismissFinishListener(val activity: ScanQrCodeActivity) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        if (!activity.dialogShown) {
            activity.finish()
        }
    }
}
