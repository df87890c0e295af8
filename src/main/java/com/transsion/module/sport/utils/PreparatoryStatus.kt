package com.transsion.module.sport.utils

import appcontext.AppHolder
import com.transsion.common.flutter.CustomFlutterActivity
import com.transsion.common.flutter.FlutterUtil
import app.flutter.DeviceMeasuringResult
import flutterbridge.isInRingSportPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PreparatoryStatus {

    var deviceMeasuring: Boolean? = null
    var inRingSportPage: Boolean? = null
    var isFirstUse: Boolean? = null


    private var deviceMeasuringResult: Boolean? = null
    private var inRingSportPageResult: Boolean? = null


    /**
     * Runs both checks concurrently on the main dispatcher and returns only after both finish;
     * results land in the private fields, not the public ones.
     */
    suspend fun prepare() {
        val checkDeviceMeasuring: suspend CoroutineScope.() -> Boolean? = {
            val application = AppHolder.sApplication
            deviceMeasuringResult = suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
                // Without an open Flutter page nothing can be measuring
                if (CustomFlutterActivity.currentActivity() == null) {
                    cancellableContinuation.resume(false)
                } else {
                    // The continuation is handed to the channel result, so this coroutine stays
                    // suspended until the Flutter side replies.
                    FlutterUtil.getMainChannel(application)
                        .invokeMethod("get_device_measuring", "", DeviceMeasuringResult(cancellableContinuation))
                }
            }
            deviceMeasuringResult
        }

        val checkInRingSportPage: suspend CoroutineScope.() -> Boolean? = {
            inRingSportPageResult = isInRingSportPage()
            inRingSportPageResult
        }

        val scope = CoroutineScope(Dispatchers.Main)
        awaitAll(scope.async(block = checkDeviceMeasuring), scope.async(block = checkInRingSportPage))
    }
}
