/*
 * Copies every value of the circle switch state flow into the ServiceSpi's circleSwitchState
 * field, suspending until the flow ends or the coroutine is cancelled.
 */
package com.transsion.module.device.spi

import com.transsion.common.utils.LogUtil
import com.transsion.spi.device.ITCircleEventSpi
import kotlinx.coroutines.flow.collectLatest

private suspend fun collectCircleSwitchState(
    tCircleEventSpi: ITCircleEventSpi,
    spi: ServiceSpi,
) {
    tCircleEventSpi.tCircleSwitchStateFlow.collectLatest {
        LogUtil.logInfo("ServiceSpi, tCircleEventSpi TCircleSwitchStateFlow state: $it")
        spi.circleSwitchState = it
    }
}
