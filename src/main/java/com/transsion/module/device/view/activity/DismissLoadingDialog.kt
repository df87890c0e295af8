/*
 * Dismisses the loading dialog stored in loadingDialog2, if one exists.
 */
package com.transsion.module.device.view.activity

private suspend fun DeviceWeatherActivity.dismissLoadingDialog() {
        loadingDialog2?.dismiss()
    }
