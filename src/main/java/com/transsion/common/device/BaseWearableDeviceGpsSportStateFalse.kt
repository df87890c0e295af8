/*
 * Publishes false to the shared gpsSportStateFlow held by BaseDevice.deviceManager.
 */
package com.transsion.common.device

internal suspend fun emitGpsSportStateFalse() {
        BaseDevice.deviceManager.gpsSportStateFlow.emit(false)
    }
