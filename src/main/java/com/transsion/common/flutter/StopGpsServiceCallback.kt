package com.transsion.common.flutter

import android.content.Context
import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

/**
 * Logs the outcome of stop_gps_service, as GpsQualityResultHandler does for get_gps_quality;
 * stopping hands nothing back to the caller.
 */
class StopGpsServiceCallback(context: Context) : MethodChannel.Result {
    override fun success(result: Any?) {
        LogFormatter.logObject("stop_gps_service success ", result, LogUtil)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogUtil.logError("stop_gps_service error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails")
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
    }
}
