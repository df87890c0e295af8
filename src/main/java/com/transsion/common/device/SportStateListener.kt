/*
 * Handles watch sport-state events. For sport types listed by device.getGpsSportType, it sends the
 * sport type, start time and action ordinal to Flutter's get_gps_quality method. Ordinal 0 then
 * launches emitGpsSportStateTrue on the device scope. Ordinal 1 launches gpsSportState, asks
 * Flutter to stop_gps_service, and launches fetchGpsSportState. Sport types not in the list are
 * only logged.
 */
package com.transsion.common.device

import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.flutter.GpsQualityResultHandler
import com.transsion.common.flutter.StopGpsServiceCallback
import com.transsion.wearablelinksdk.bean.WatchSportStateBean
import com.transsion.wearablelinksdk.listener.OnAssistLocateSportStateListener
import kotlinx.coroutines.launch

class SportStateListener(private val device: BaseWearableDevice) :
    OnAssistLocateSportStateListener {
    override fun onSportState(state: WatchSportStateBean) {
        device.log("onSportState state = $state")
        val gpsSportType = device.getGpsSportType()
        // The class name and the contains flag are used only for the log line below; the check is
        // run again for the branch.
        val simpleName = device::class.simpleName
        val contains = gpsSportType.contains(state.sportType)
        device.log("onSportState currentDevice: $simpleName, gpsSportType: " + "$gpsSportType, contains: $contains")
        if (gpsSportType.contains(state.sportType)) {
            // Because the action is the enum ordinal, the when branches depend on the order in
            // which the state constants are declared. Reordering them changes which branch runs.
            val action = state.state.ordinal
            val application = BaseDevice.getApplication()
            FlutterUtil.getMainChannel(application)
                .invokeMethod("get_gps_quality", mapOf("data" to mapOf<String, Any>(
                    "sportType" to state.sportType,
                    "startTime" to state.time,
                    "action" to action,
                )), GpsQualityResultHandler())
            // Ordinals other than 0 and 1 get only the get_gps_quality report above.
            when (action) {
                0 -> {
                    device.scope.launch {
                        emitGpsSportStateTrue()
                    }
                }
                1 -> {
                    device.scope.launch {
                        device.gpsSportState()
                    }

                    // Launch returns without waiting, so this stop request is not guaranteed to
                    // come after gpsSportState finishes.
                    val stopApplication = BaseDevice.getApplication()
                    FlutterUtil.getMainChannel(stopApplication)
                        .invokeMethod("stop_gps_service", "", StopGpsServiceCallback(stopApplication))
                    // This is a separate coroutine from gpsSportState, so the two may run at the
                    // same time and finish in either order.
                    device.scope.launch {
                        device.fetchGpsSportState(state)
                    }
                }
            }
        } else {
            device.log("onSportState sportType is not support gps: ${state.sportType}")
        }
    }
}
