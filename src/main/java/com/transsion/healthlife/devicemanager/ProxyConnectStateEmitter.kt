/*
 * Wraps an untyped MAC and state into ConnectStateWithMac and emits it on connectEventFlow.
 */
package com.transsion.healthlife.devicemanager

import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.ConnectStateWithMac

/**
 * 将代理设备回调的连接状态及其 MAC 发送到连接状态流。
 */
internal suspend fun emitProxyConnectState(mac: Any, newState: Any) {
    // A mac that is not a String, or a newState that is not a ConnectState, throws
    // ClassCastException.
    DeviceManager.connectEventFlow.emit(
        ConnectStateWithMac(mac as String, newState as ConnectState)
    )
}
