/*
 * Handles the watch's requests for phone-assisted location during a sport. On START it emits the
 * requested update interval into the device manager's location-permission flow from the device's
 * coroutine scope. On STOP it reports stop success back to the watch, stops the GPS service and
 * clears the location-state notification. Any other action is ignored.
 */
package com.transsion.common.device

import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.step.HealthNotifyManager
import com.transsion.wearablelinksdk.bean.AssistLocateSportErrorCode
import com.transsion.wearablelinksdk.bean.AssistLocateSportState
import com.transsion.wearablelinksdk.bean.TransAssistLocateSportAction
import com.transsion.wearablelinksdk.bean.TransAssistLocateSportRequest
import com.transsion.wearablelinksdk.bean.TransAssistLocateSportState
import com.transsion.wearablelinksdk.listener.OnWatchAssistLocateSportListener
import kotlinx.coroutines.launch

/**
 * 定位运动监听器
 */
class LocateSportListener(private val device: BaseWearableDevice) :
    OnWatchAssistLocateSportListener {
    override fun onLocateState(request: TransAssistLocateSportRequest) {
        device.log("onLocateState request = $request")
        when (request.action) {
            TransAssistLocateSportAction.START -> {
                device.scope.launch {
                    // The emit runs inside a coroutine launched on the device scope, so
                    // onLocateState returns without waiting for whatever consumes the interval.
                    BaseDevice.deviceManager.getLocatePermissionFlow().emit(request.updateinterval)
                }
            }

            TransAssistLocateSportAction.STOP -> {
                // Success is reported to the watch first, paired with the UNKNOWN error code, and
                // only then is the GPS service stopped.
                device.healthDevice().sendAssistLocateSportState(
                    TransAssistLocateSportState(
                        AssistLocateSportState.STOP_SUCCESS,
                        AssistLocateSportErrorCode.UNKNOWN
                    )
                )
                FlutterDataUtil.stopGpsService(BaseDevice.getApplication())
                // The notification is cleared in a launched coroutine, so it may finish after
                // onLocateState has returned.
                device.scope.launch {
                    HealthNotifyManager.clearLocationStateNotify(BaseDevice.getApplication())
                }
            }

            else -> {}
        }
    }
}
