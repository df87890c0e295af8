/*
 * Records a sport session through the plan manager and returns its status to Flutter. Type, start
 * time and duration may be null and are passed on unchanged. The status is also logged.
 */
package com.transsion.module.health.flutter

import com.transsion.common.utils.LogUtil
import com.transsion.module.health.global.WholePlanManager
import io.flutter.plugin.common.MethodChannel

@Suppress("FunctionName")
private class HealthFlutterHandlerRecordSportData(
    private val type: Int?,
    private val mStartTime: Long?,
    private val mDuration: Int?,
    private val handler: HealthFlutterHandler,
    private val result: MethodChannel.Result
) {
    suspend operator fun invoke() {
         val status = WholePlanManager.recordSportData(type, mStartTime, mDuration)
         LogUtil.logInfo("${handler.tag}#recordSportData, status: $status")
         result.success(status)
    }
}
