/*
 * Collects the foreground flow; each true value sends the watch the current SMS-send permission
 * state for its quick-reply entrance.
 */
package com.transsion.common.device

import com.transsion.common.utils.LoginDetectUtil
import kotlinx.coroutines.flow.collectLatest

suspend fun collectLoginDetect(device: BaseWearableDevice) {
    LoginDetectUtil.foregroundFlow.collectLatest { fg ->
        if (fg) {
            device.healthDevice().sendShowQuickReplyEntrance(device.isSendSmsPermissionGranted())
        }
    }
}
