/*
 * Closes the scan activity when its toolbar navigation icon is tapped.
 */
package com.transsion.module.device.view.activity

import android.view.View

class BackClickListener(val activity: ScanQrCodeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
