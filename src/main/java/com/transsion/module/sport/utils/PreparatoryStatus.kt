/*
 * Collects three status values: whether this is the first use, whether a device is measuring, and
 * whether the ring sport page is shown. When a Flutter page is open, prepare starts both Flutter
 * queries at once and stores them in the Deferred fields. When no page is open, it leaves those
 * fields null and sets the matching Result fields to false. A reader must therefore check the
 * Deferred field and fall back to the Result field.
 */
package com.transsion.module.sport.utils

import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.flutter.CustomFlutterActivity
import com.transsion.common.flutter.FlutterUtil
import app.flutter.DeviceMeasuringResult
import app.flutter.isInRingSportPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

data class PreparatoryStatus(
    var deviceMeasuring: Deferred<Boolean>? = null,
    var deviceMeasuringResult: Boolean? = null,
    var inRingSportPage: Deferred<Boolean>? = null,
    var inRingSportPageResult: Boolean? = null,
    var isFirstUse: Boolean? = null
) {
    suspend fun prepare() {
        // The default of true means a missing key reads as first use.
        isFirstUse = DataStoreUtil.output(AppHolder.sApplication, "first_use", true)
        val instance = CustomFlutterActivity.currentActivity
        if (instance != null) {
            // Main.immediate runs the body at once when prepare already runs on the main thread.
            // Each job has its own new scope, so cancelling the caller does not cancel these jobs.
            deviceMeasuring = CoroutineScope(Dispatchers.Main.immediate).async {
                measureDeviceMeasuring()
            }
            inRingSportPage = CoroutineScope(Dispatchers.Main.immediate).async {
                measureInRingSportPage()
            }
        } else {
            // On this path the Deferred fields stay null, so only these results carry the answer.
            deviceMeasuringResult = false
            inRingSportPageResult = false
        }
    }

    /**
     * Suspends until the Flutter side replies to "get_device_measuring".
     */
    private suspend fun measureDeviceMeasuring(): Boolean {
        val application = AppHolder.sApplication
        // The continuation goes to DeviceMeasuringResult, which must resume it with the reply.
        // Until it is resumed or cancelled, the coroutine stays suspended.
        return suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
            // Without an open Flutter page nothing can be measuring
            if (CustomFlutterActivity.currentActivity == null) {
                cancellableContinuation.resume(false)
            } else {
                FlutterUtil.getMainChannel(application)
                    .invokeMethod("get_device_measuring", "", DeviceMeasuringResult(cancellableContinuation))
            }
        }
    }

    private suspend fun measureInRingSportPage(): Boolean = isInRingSportPage()
}
