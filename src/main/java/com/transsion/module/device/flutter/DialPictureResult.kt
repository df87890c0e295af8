/*
 * Handles the dial_picture reply for DeviceFlutterUtil.getDialMap. On success it stores the result
 * in the shared map ref and cancels the job in the job ref, which ends the five-second wait early.
 */
package com.transsion.module.device.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class DialPictureResult(
    val mapRef: Ref.ObjectRef<Map<String, Any>>, val jobRef: Ref.ObjectRef<Job?>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logInfo("dial_picture success $result")
        mapRef.element = result as MutableMap<String, Any>
        jobRef.element?.cancel(null)
    }

    override fun error(
        errorCode: String, errorMessage: String?, errorDetails: Any?
    ) {
        LogUtil.logError("dial_picture error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails")
        // The map ref is left untouched here, so the caller gets the empty map it started with.
        jobRef.element?.cancel(null)
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
        jobRef.element?.cancel(null)
    }
}
