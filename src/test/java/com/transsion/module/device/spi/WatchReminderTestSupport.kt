package com.transsion.module.device.spi

import android.app.Notification
import android.content.ComponentName
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import app.AppHolder
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.DeviceHistoryEntity
import com.transsion.common.db.entity.WatchConfigEntity
import com.transsion.devices.watchvp.connectedVpWatch
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.TCircleEventSpi
import com.transsion.healthlife.service.MainService
import com.transsion.module.device.global.WatchConfigStore
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.veepoo.protocol.VPOperateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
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

/**
 * The listener service (MainService) started, and T-Circle turned on once its forwarding listens
 * to it, as when the app holds notification access.
 */
internal fun startForwardingService(): ServiceController<MainService> {
    val app = RuntimeEnvironment.getApplication()
    val circle = TCircleEventSpi()
    val listening = circle.tCircleSwitchStateFlow.subscriptionCount.value
    val controller = Robolectric.buildService(MainService::class.java).create()
    idleUntil("the service's forwarding listens to T-Circle") {
        circle.tCircleSwitchStateFlow.subscriptionCount.value > listening
    }
    Settings.Secure.putString(
        app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, MainService::class.java).flattenToString()
    )
    // off the main thread: the switch's collectors left by other tests' screens may wait for a
    // main looper that has moved on, and the change waits for every collector
    CoroutineScope(Dispatchers.IO).launch { circle.onNotificationPermissionChange(app) }
    return controller
}

/** A chat message [title]: [text] as app [pkg] posts it, with [more] added to its notification. */
internal fun posted(
    pkg: String, id: Int, title: String, text: String, more: Notification.Builder.() -> Unit = {}
): StatusBarNotification {
    val notification = Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
        .setContentTitle(title).setContentText(text).apply(more).build()
    return StatusBarNotification(
        pkg, pkg, id, "tag", Process.myUid(), Process.myPid(), 0,
        notification, Process.myUserHandle(), System.currentTimeMillis()
    )
}
