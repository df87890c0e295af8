/*
 * Copies the watch's automatic heart-rate detection status into the cached custom settings. Other
 * functions are ignored, and nothing is stored while customSettingData is null.
 */
package com.transsion.devices.watchvp

import com.veepoo.protocol.listener.data.IDeviceFunctionStatusChangeListener
import com.veepoo.protocol.model.enums.EFunctionStatus

class FunctionStatusListener: IDeviceFunctionStatusChangeListener {
    override fun onFunctionStatusChanged(function: IDeviceFunctionStatusChangeListener.DeviceFunction, status: EFunctionStatus) {
        when(function.name){
            "HeartRateAutoDetect" -> {
                // Only SUPPORT_OPEN counts as on; any other status stores false.
                WatchVpConnection.customSettingData?.setOpenAutoHeartDetect(status == EFunctionStatus.SUPPORT_OPEN)
            }
        }
    }
}
