/*
 * Counterpart to emitGpsSportStateFalse that publishes true on the same flow.
 */
package com.transsion.common.device

internal suspend fun emitGpsSportStateTrue() {
        BaseDevice.deviceManager.gpsSportStateFlow.emit(true)
    }
