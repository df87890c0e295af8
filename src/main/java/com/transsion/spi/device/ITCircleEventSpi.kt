/*
 * Contract for T-Circle events and switch states: both travel on mutable shared flows, next to
 * suspending calls that query a device's switch state and build its service map.
 */
package com.transsion.spi.device

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow

interface ITCircleEventSpi {

    val tCircleEventFlow: MutableSharedFlow<TCircleEvent>

    fun tryEmitEvent(event: TCircleEvent): Boolean

    suspend fun emitEvent(context: Context, event: TCircleEvent)

    val tCircleSwitchStateFlow: MutableSharedFlow<TCircleSwitchState>

    suspend fun onNotificationPermissionChange(context: Context)

    suspend fun queryTCircleSwitchState(deviceId: String): TCircleSwitchState

    suspend fun getDeviceServiceMap(
        context: Context,
        deviceId: String,
        state: TCircleSwitchState?
    ): Map<String, Map<String, String>>
}
