package com.transsion.common.utils

import com.transsion.common.device.WearableCallback

/**
 * Process-wide holder of the connected wearable's callback. BaseWearableDevice sets it on connect
 * and clears it with its cached state.
 */
object WearableCallbackHolder {
    @Volatile
    var callback: WearableCallback? = null
}
