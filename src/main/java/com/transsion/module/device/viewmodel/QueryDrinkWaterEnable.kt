/*
 * Queries operate state 131072 from the device client, logs the raw reply under the view model's
 * tag, and posts it to drinkWaterSwitchLiveData.
 */
package com.transsion.module.device.viewmodel

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal suspend fun DeviceConnectedListViewModel.queryDrinkWaterEnable(sdkClient: HealthDeviceClient) {
    sdkClient.queryOperateState(131072).let()
    {
        LogUtil.logVerbose("$tag, asyncData,drinkWaterEnable = $it")
        // A null or non-Boolean reply is logged but not posted, so the switch keeps its last
        // value.
        if (it is Boolean) {
            drinkWaterSwitchLiveData.postValue(it)
        }
    }
}
