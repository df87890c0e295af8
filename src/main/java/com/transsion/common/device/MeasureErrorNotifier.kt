/*
 * Reports a failed blood-oxygen measurement by emitting -1 on the shared result flow.
 */
package com.transsion.common.device

/**
 * 血氧测量错误回调 — 发送错误码到全局消息
 */
internal suspend fun BaseWearableDevice.notifyMeasureError() {
    BaseDevice.deviceManager.bloodOxyMeasureResulFlow.emit(-1)
}
