/*
 * Runs when the DFU stream is subscribed. It records DISCONNECT_DFU as the reason, logs the device
 * address and thread, and unbinds the device.
 */
package com.pritezo.melritec.sdk.v2.dfu

import com.pritezo.melritec.sdk.connector.FcConnectorState
import com.pritezo.melritec.sdk.connector.FcDisconnectedReason
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import logging.AppLog

internal class DfuDisconnectAction(private val manager: FcDfuManager) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        val connector = manager.connector.connector
        val reason = FcDisconnectedReason.DISCONNECT_DFU
        // Holding the connector's lock keeps the null check, the reason and the switch together;
        // with no device bound, nothing happens.
        synchronized(connector) {
            val device = connector.bleDevice()
            if (device != null) {
                connector.disconnectedReason = reason
                AppLog.tag("Fc#BaseConnectorImpl")
                AppLog.d("disconnect %s,%s (Thread:%s)", device.address, reason, Thread.currentThread().name)
                // Drops the connection and reports DISCONNECTED.
                connector.switchDevice(null)
            }
        }
    }
}
