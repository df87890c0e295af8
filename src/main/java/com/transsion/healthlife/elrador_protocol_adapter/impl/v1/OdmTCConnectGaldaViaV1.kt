/*
 * Implements ConnectController on top of an ITransHealthDevice that DeviceFactory picks for the
 * given ODM name. The constructor registers a ConnectStateListener, and state changes come back
 * through channel. connect stores the target device in deviceInfo, which that listener reads, and
 * in the shared lastDeviceInfo, then starts the SDK connection. Each method reports success to its
 * callback at once, before the SDK has connected or disconnected; real progress arrives only
 * through the state listener.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.app.Application
import com.transsion.elrador.watch.plugin.connect.model.TcConnect.TCDeviceInfo
import com.transsion.elrador.watch.plugin.connect.model.TcOdm.TCOdmName
import com.transsion.elrador.watch.trans_connect_watch_connect_plugin.ElraDorGaldaViaChannelImpl
import com.transsion.wearablelinksdk.ITransHealthDevice
import connect2.ConnectResultCallback
import connect2.ConnectController

class OdmTCConnectGaldaViaV1(
    application: Application,
    odmName: TCOdmName,
    val channel: ElraDorGaldaViaChannelImpl,
): ConnectController {

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and overwritten by a connect on
         * any of them.
         */
        var lastDeviceInfo: TCDeviceInfo? = null
    }

    val device: ITransHealthDevice =
        DeviceFactory.getDevice(application, odmName)

    var deviceInfo:TCDeviceInfo? = null

    /**
     * Runs after device is initialised, because property initialisers and init blocks run in
     * declaration order.
     */
    init {
        device.setOnConnectionStateListener(ConnectStateListener(this))
    }

    override fun createBond(info: TCDeviceInfo, callback: ConnectResultCallback<Unit>) {
        // NOOP
        callback.onResult(Unit)
    }

    override fun removeBond(info: TCDeviceInfo, callback: ConnectResultCallback<Unit>) {
        // NOOP
        callback.onResult(Unit)
    }

    override fun connect(info: TCDeviceInfo, callback: ConnectResultCallback<Unit>) {
        lastDeviceInfo = info
        deviceInfo = info
        val bindInfo = info.bindInfo
        // The three-argument connect is used only when bindInfo exists and userIdentity is
        // non-empty; a null or empty identity falls back to connecting by remote id alone.
        if (bindInfo != null && bindInfo.userIdentity?.isNotEmpty() == true) {
            device.connect(
                info.deviceRemoteId,
                bindInfo.visible,
                bindInfo.userIdentity
            )
        } else {
            device.connect(info.deviceRemoteId)
        }
        // Reported right after the connect call is issued, not when the link is actually up.
        callback.onResult(Unit)
    }

    override fun disconnect(info: TCDeviceInfo, callback: ConnectResultCallback<Unit>) {
        device.disconnect()
        callback.onResult(Unit)
    }
}
