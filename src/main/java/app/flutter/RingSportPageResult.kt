/*
 * Turns the in_ring_sport_page channel reply into a suspended Boolean answer; an error resumes it
 * with false.
 */
package app.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RingSportPageResult(private val continuation: CancellableContinuation<Boolean>) : MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logObject("is_in_ring_sport_page success ", result)
        // A non-Boolean success leaves the continuation unresumed, so the caller stays suspended
        // until cancelled.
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
            "is_in_ring_sport_page error errorCode:$errorCode errorMessage:$errorMessage errorDetails:",
            errorDetails
        )
        continuation.resume(false)
    }

    override fun notImplemented() {
        // notImplemented likewise leaves the continuation unresumed.
        LogUtil.logInfo("is_in_ring_sport_page notImplemented")
    }

}
