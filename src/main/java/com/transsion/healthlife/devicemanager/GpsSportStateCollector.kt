/*
 * Copies each received boolean into DeviceManager.isConnectPending, which gates the
 * assisted-location reporting in refreshGpsEnableStatus.
 */
package com.transsion.healthlife.devicemanager

import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

object GpsSportStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        LogUtil.logDebug("DeviceManager, mGpsSportStateFlow: $value")
        DeviceManager.isConnectPending = value
    }
}
