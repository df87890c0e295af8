/*
 * Pairs a MAC with a connection state, exposed as JVM fields and getters; toString prints only the
 * last five MAC characters.
 */
package com.transsion.spi.devicemanager.device

import app.common.values.Keep2

/**
 * 连接状态流转信息
 */
@Keep2
class ConnectStateWithMac(@JvmField val mac: String, @JvmField val connectState: ConnectState) {
    fun getMac() = mac

    fun getConnectState() = connectState

    override fun toString(): String {
        return "ConnectStateWithMac [mac:${if (mac.length > 5) mac.substring(mac.length - 5, mac.length) else mac}" +
                ",connectState:${connectState}]"
    }
}
