/*
 * Tells the connected device whether assisted location started, but only while isConnectPending is
 * set and the GPS service is running.
 */
package com.transsion.healthlife.devicemanager

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.watch.LocateErrorCode
import com.transsion.spi.devicemanager.device.watch.LocateSportState
import com.transsion.spi.devicemanager.device.watch.LocateState

/**
 * GPS 运动进行中且 GPS 服务已启动时，向设备发送辅助定位状态。
 */
internal fun refreshGpsEnableStatus(
    isGpsServiceStart: Boolean,
    isGpsEnabled: Boolean
) {
    LogUtil.logDebug("DeviceManager, gpsSportState: ${DeviceManager.isConnectPending}")
    if (DeviceManager.isConnectPending && isGpsServiceStart) {
        LogUtil.logDebug("DeviceManager, sendAssistLocateSportState")
        // Nothing is sent without a connected device; enabled GPS maps to START_SUCCESS with
        // UNKNOWN, disabled GPS to START_FAIL with DISABLE.
        DeviceManager.getConnectedDevice()?.sendAssistLocateSportState(
            LocateSportState(
                if (isGpsEnabled) LocateState.START_SUCCESS else LocateState.START_FAIL,
                if (isGpsEnabled) LocateErrorCode.UNKNOWN else LocateErrorCode.DISABLE
            )
        )
    } else {
        LogUtil.logDebug("DeviceManager, no gps sport in progress.")
    }
}
