/*
 * Queries operate state 32, logs the reply under the view model's tag, and posts a Boolean reply
 * to brightScreenLiveData.
 */
package com.transsion.module.device.viewmodel

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal suspend fun DeviceConnectedListViewModel.querySedentaryReminder(sdkClient: HealthDeviceClient) {
    sdkClient.queryOperateState(32).let()
    {
        LogUtil.logVerbose("$tag, asyncData,FEATURE_SEDENTARY_REMINDER = $it")
        // Non-Boolean or null replies are dropped.
        if (it is Boolean) {
            brightScreenLiveData.postValue(it)
        }
    }
}
