/*
 * Turns the watch's SpO2 monitor switching off into a measurement error with state UNKNOWN on the
 * device's blood oxygen listener.
 */
package com.transsion.dalnolix.qiwo

import callbacks.SpO2MonitorStatusCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SpO2MonitorStatus
import com.transsion.wearablelinksdk.listener.MeasureState

class SpO2MonitorStatusChangedCallback(private val device: HwSifliDevice) :SpO2MonitorStatusCallback() {
    override fun onUpdate(status: SpO2MonitorStatus?) {
        // Null and other statuses are ignored.
        if (status == SpO2MonitorStatus.Off) {
            device.aBloodOxygenChangeListener?.onMeasureError(MeasureState.UNKNOWN)
        }
    }
}
