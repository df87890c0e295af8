/*
 * Clears the location notification and emits false on gpsSportStateFlow concurrently, returning
 * after both finish.
 */
package com.transsion.common.device

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun BaseWearableDevice.gpsSportState(): Unit = coroutineScope {
    launch {
       clearLocationNotifyBlock()
    }
    launch {
        emitGpsSportStateFalse()
    }
}
