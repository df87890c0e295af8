package com.transsion.module.device.spi

import android.os.Looper
import app.AppHolder
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.DeviceHistoryEntity
import com.transsion.common.db.entity.WatchConfigEntity
import com.transsion.devices.watchvp.connectedVpWatch
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.global.WatchConfigStore
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.veepoo.protocol.VPOperateManager
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A VeePoo ISW42 on the SDK's idle watch at [mac]: stored as the phone's last watch with [config]
 * applied to its watch config, connected and set as the app's connected watch.
 */
internal fun lastConnectedVpWatch(mac: String, config: (WatchConfigEntity) -> Unit): HealthDeviceClient {
    AppHolder.sApplication = RuntimeEnvironment.getApplication()
    val history = HealthDataBase.getInstance().getDeviceHistoryDao()
    history.deleteAll()
    history.insertOrUpdate(DeviceHistoryEntity(mac, "itel ISW42", null, "0x00000002130310100f", System.currentTimeMillis(), null))
    DeviceManager.getInitialDeviceMap()
    WatchConfigStore.saveWatchConfig(WatchConfigStore.getWatchConfig(mac).also(config))
    VPOperateManager.getInstance().disconnectWatch { }
    VPOperateManager.getInstance().receivedContents.clear()
    val client = HealthDeviceClient(connectedVpWatch(mac), mac)
    client.mConnectState = ConnectState.STATE_CONNECTED
    DeviceManager.connectedDevice.set(client)
    return client
}

/** Disconnects the watch and forgets it, and the watch config the listener service loaded. */
internal fun forgetWatch() {
    DeviceManager.connectedDevice.set(null)
    HealthDataBase.getInstance().getDeviceHistoryDao().deleteAll()
    ServiceSpi.watchConfig = null
}

/** Runs the main looper until [done]; fails after 5 s with [what]. */
internal fun idleUntil(what: String, done: () -> Boolean) {
    val until = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > until) fail("$what: not within 5 s")
        Thread.sleep(20)
    }
}
