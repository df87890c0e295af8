/*
 * Adapts the ConnectController calls onto one shared BleClient. Building it stores the Application
 * and the connection listener in static holders and initializes the client. After that, connect,
 * createBond, disconnect and removeBond each start their work and report a Unit result right away,
 * without waiting for the outcome. Bonding and disconnecting run in a new MainScope coroutine,
 * while connect and removeBond call through directly.
 */
package com.transsion.healthlife.watch_ute_adapter

import android.app.Application
import ble.client.BleClient
import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.receiver.UteDataListener
import com.transsion.healthlife.watch_ute_adapter.utils.BtConnectUtils
import com.transsion.elrador.watch.plugin.connect.model.TcConnect
import connect2.ConnectResultCallback
import connect2.ConnectController
import connect2.ConnectStateListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UteGaldaViaAdapter(
    val application: Application,
    val iDeviceConnectCallback: ConnectStateListener
) :
    ConnectController {
    /**
     * Assigned once in init, and only after BleClient.initialize, so every method below talks to
     * the same client instance.
     */
    private var uteBleClient: BleClient

    init {
        // These static writes make the Application and listener reachable from code such as
        // QueryState, which reads UteWatchAdapter.sApplication, so an adapter must exist before
        // that code runs.
        UteWatchAdapter.sApplication = application
        BleClient.initialize(application)
        uteBleClient = BleClient.getInstance()
        UteDataListener.iDeviceConnectCallback = iDeviceConnectCallback
    }

    override fun connect(
        tCDeviceInfo: TcConnect.TCDeviceInfo,
        callback: ConnectResultCallback<Unit>
    ) {
        log("connect: $tCDeviceInfo")
        // Cached before connect starts, so anything reading the cache during the attempt sees
        // this device.
        WatchDataCache.connectedDeviceInfo = tCDeviceInfo
        // Attached before connect is issued, so the listener is already in place for the whole
        // attempt.
        uteBleClient.deviceStore.setBatteryListener(UteDataListener.mConnectStateListener)
        uteBleClient.connect(tCDeviceInfo.deviceRemoteId)
        // Reports Unit once connect has been issued, not once the link is up.
        callback.onResult(Unit)
    }

    override fun createBond(tCDeviceInfo: TcConnect.TCDeviceInfo, callback: ConnectResultCallback<Unit>) {
        // A fresh MainScope is created on each call and nothing keeps or cancels it.
        MainScope().launch {
            BtConnectUtils.bindBt3(application, uteBleClient.deviceStore)
        }
        callback.onResult(Unit)
    }

    override fun disconnect(
        tCDeviceInfo: TcConnect.TCDeviceInfo,
        callback: ConnectResultCallback<Unit>
    ) {
        // As with createBond, the result is reported before disconnect has run on the main
        // thread.
        MainScope().launch {
            uteBleClient.disconnect()
        }
        callback.onResult(Unit)
    }

    override fun removeBond(tCDeviceInfo: TcConnect.TCDeviceInfo, callback: ConnectResultCallback<Unit>) {
        // Runs synchronously on the caller's thread, keyed by deviceRemoteId rather than by the
        // client's device store as createBond is.
        BtConnectUtils.removeBond(tCDeviceInfo.deviceRemoteId)
        callback.onResult(Unit)
    }
}
