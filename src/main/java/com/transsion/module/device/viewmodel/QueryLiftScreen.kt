/*
 * Queries operate state 2, logs the reply with the current thread's name, and posts a Boolean
 * reply to drinkWaterEnableLiveData.
 */
package com.transsion.module.device.viewmodel

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal suspend fun DeviceConnectedListViewModel.queryLiftScreen(sdkClient: HealthDeviceClient) {
    val liftScreen = sdkClient.queryOperateState(2)
    val asyncDataThread = Thread.currentThread()
    LogUtil.logDebug("asyncData, liftScreen:$liftScreen,thread:${asyncDataThread.name}")
    // Logging runs before this check, so non-Boolean replies still appear in the log.
    if (liftScreen is Boolean) {
        drinkWaterEnableLiveData.postValue(liftScreen)
    }
}
