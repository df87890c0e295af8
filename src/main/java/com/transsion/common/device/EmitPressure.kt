/*
 * Suspends until the given shared flow accepts the pressure value.
 */
package com.transsion.common.device

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 推送压力数据
 */
internal suspend fun emitPressure(pressureFlow: MutableSharedFlow<Int>, pressure: Int) {
    pressureFlow.emit(pressure)
}
