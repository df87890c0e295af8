/*
 * Mirrors the watch connection state into HealthViewModel. A disconnect or unbind sets the
 * menstrual card status to 0, clears mIsConnected and notifies the Flutter main channel. A connect
 * runs syncBluetoothConnection only when Bluetooth is enabled and mIsConnected was false.
 */
package com.transsion.module.health.viewmodel

import com.transsion.common.flutter.FlutterUtil
import com.transsion.module.health.flutter.ReceiveWatchDisconnectResult
import com.transsion.spi.devicemanager.device.ConnectState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Nothing is observed when deviceManagerService is null. collectLatest cancels the handler for a state
 * still running when the next state arrives.
 */
suspend fun HealthViewModel.observeMenstrualConnectState() {
    val stateFlow = deviceManagerService?.connectStateFlow ?: return
    stateFlow.collectLatest { state ->
        when (state) {
            ConnectState.STATE_DISCONNECTED, ConnectState.STATE_UNTYING -> {
                mMenstrualCardStatus.postValue(0)
                mIsConnected = false

                FlutterUtil.getMainChannel(getApplication())
                    .invokeMethod("receive_watch_disconnect", "", ReceiveWatchDisconnectResult())
            }
            ConnectState.STATE_CONNECTED -> {
                val isBluetoothEnable = deviceManagerService.isBluetoothEnable()
                if (!isBluetoothEnable) return@collectLatest
                // mIsConnected keeps repeated CONNECTED events from syncing again until a
                // disconnect resets it.
                if (mIsConnected) return@collectLatest
                mIsConnected = true
                // coroutineScope waits for work launched in it, so the next state can cancel the
                // sync.
                coroutineScope{
                    syncBluetoothConnection(this)
                }
            }
            else -> {}
        }
    }
}
