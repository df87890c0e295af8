/*
 * Shows a loading dialog with the common loading message and keeps it in loadingDialog2 for later
 * dismissal.
 */
package com.transsion.module.device.view.activity

import com.transsion.module.device.R
import com.transsion.widgetslib.dialog.LoadingDialog

private suspend fun DeviceWeatherActivity.showLoadingDialog() {
        loadingDialog2 = LoadingDialog.Builder(this)
            .setMessage(R.string.common_loading)
            .show()
    }
