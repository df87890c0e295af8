/*
 * Shows the loading dialog, starts the view model's async load, then builds the feature-list
 * adapter from the function-list LiveData and attaches it to the functions list; the client
 * supplies only the circle-dial flag.
 */
package com.transsion.module.device.view.activity

import androidx.lifecycle.lifecycleScope
import com.transsion.module.device.view.adapter.DeviceConnectedListFeatureAdapter
import com.transsion.spi.devicemanager.device.HealthDeviceClient

fun OtherSettingsActivity.setUpDeviceAdapter(connectedClient: HealthDeviceClient) {
    showLoadingDialog(true)

    viewModel.asyncData(true, OtherSettingsActivity.ShowLoadingDialogAction(this))
    adapter = DeviceConnectedListFeatureAdapter(
        this,
        viewModel,
        lifecycleScope,
        connectedClient.isCircleDial(),
        viewModel.functionListLiveData,
        this,
        itemClickListener,
        false,
    )
    mBinding.deviceOtherSettingsFunctions.adapter = adapter
}
