package app.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A Boolean success resumes the continuation with that value. Any other result, an error and
 * notImplemented resume it with false (not measuring), so the caller is never left waiting.
 */
class DeviceMeasuringResult(val continuation: CancellableContinuation<Boolean>) : MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logObject("get_device_measuring success ", result)
        continuation.resume(result == true)
    }

    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?,
    ) {
        LogUtil.d(
            "get_device_measuring error errorCode:$errorCode errorMessage:$errorMessage errorDetails:",
            errorDetails
        )
        continuation.resume(false)
    }

    override fun notImplemented() {
        LogUtil.logInfo("get_device_measuring notImplemented")
        continuation.resume(false)
    }

}
