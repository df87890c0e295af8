/*
 * Single-method callback for connection changes; as a fun interface it accepts a lambda.
 */
package com.transsion.spi.devicemanager.device

/**
 * 代理接口,设备的连接状态通过这个接口回调
 */
fun interface IHealthDeviceOperateProxy {
    fun onConnectChange(macAddress: String,connectState:ConnectState)
}
