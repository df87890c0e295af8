/*
 * Turns a Flutter method-channel request into a suspending call. The coroutine waits until
 * GpsSportDataResultHandler resumes it with the returned map or null.
 */
package com.transsion.common.device

import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.flutter.GpsSportDataResultHandler
import com.transsion.wearablelinksdk.bean.WatchSportStateBean
import kotlinx.coroutines.suspendCancellableCoroutine

// Asks the Flutter side for the GPS data of the given sport.
internal suspend fun BaseWearableDevice.getGpsSportData(sportState: WatchSportStateBean): Map<String, Any>? {
    // Cancelling the caller ends the wait but does not stop the channel call.
    return suspendCancellableCoroutine { continuation ->
        val result = LinkedHashMap<String, Any>()
        // The arguments sent are the sportType and time of the given sport state.
        result["sportType"] = sportState.sportType
        result["time"] = sportState.time
        FlutterUtil.getMainChannel(mApplication).invokeMethod(
            "get_gps_sport_data",
            result,
            GpsSportDataResultHandler(continuation))
    }
}
