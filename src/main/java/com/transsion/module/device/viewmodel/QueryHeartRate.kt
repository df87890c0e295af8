/*
 * Queries operate state 4, posts a Boolean reply to lightScreenLiveData, then logs the reply with
 * the current thread's name.
 */
package com.transsion.module.device.viewmodel

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal suspend fun DeviceConnectedListViewModel.queryHeartRate(sdkClient: HealthDeviceClient) {
    val heartRate = sdkClient.queryOperateState(4)
    // Any other reply type, including null, is skipped here but still reaches the log below.
    if (heartRate is Boolean) {
        lightScreenLiveData.postValue(heartRate)
    }
    val asyncDataThread = Thread.currentThread()
    LogUtil.logDebug("asyncData, heartRate:$heartRate,thread:${asyncDataThread.name}")
}
