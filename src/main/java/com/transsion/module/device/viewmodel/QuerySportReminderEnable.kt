/*
 * Queries operate state 33554434, posts a Boolean reply to option5LiveData, then logs the reply
 * together with the current thread's name.
 */
package com.transsion.module.device.viewmodel

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal suspend fun DeviceConnectedListViewModel.querySportReminderEnable(sdkClient: HealthDeviceClient) {
    val sportReminderEnable = sdkClient.queryOperateState(33554434)
    // Null or non-Boolean replies leave option5LiveData unchanged but are still logged.
    if (sportReminderEnable is Boolean) {
        option5LiveData.postValue(sportReminderEnable)
    }

    val asyncSportReminderThread = Thread.currentThread()
    LogUtil.logDebug(
        "asyncData, sportReminderEnable:$sportReminderEnable,thread:${asyncSportReminderThread.name}"
    )
}
