/*
 * Logs a message, then notifies the Flutter side through FlutterUtil.sendPressureMeasureSuccess.
 */
package com.transsion.common.device

import com.transsion.common.flutter.FlutterUtil

/**
 * 压力测量出错时的处理
 */
internal fun BaseWearableDevice.sendMeasureError() {
    log("sendMeasurePressureSuccess..")
    FlutterUtil.sendPressureMeasureSuccess()
}
