package app.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Only a Boolean success resumes the continuation. Other results, error and notImplemented only
 * log, so the caller stays suspended until cancelled.
 */
class DeviceMeasuringResult(val continuation: CancellableContinuation<Boolean>) : MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logObject("get_device_measuring success ", result)
        if (result is Boolean) {
            continuation.resume(result)
        }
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
    }

    override fun notImplemented() {
        LogUtil.logInfo("get_device_measuring notImplemented")
    }

}
