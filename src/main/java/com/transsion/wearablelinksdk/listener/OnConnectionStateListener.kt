/*
 * Delivers watch connection changes as one of three ConnectState values: connecting, connected or
 * disconnected.
 */
package com.transsion.wearablelinksdk.listener

import app.common.values.Keep2

/**
 * 手表连接状态变化回调
 */
interface OnConnectionStateListener {
    fun onStateChanged(state: ConnectState)
    @Keep2
    enum class ConnectState {
        STATE_CONNECTING,
        STATE_CONNECTED,
        STATE_DISCONNECTED
    }
}
