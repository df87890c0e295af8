package com.transsion.watchute

import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.os.Looper
import app.AppHolder
import ble.client.BleClient
import callbacks.CallbackRegistry
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The test's phone as the app sees it: the app is AppHolder's, with Bluetooth LE on. */
fun phoneWithBluetoothOn() {
    val app = RuntimeEnvironment.getApplication()
    AppHolder.sApplication = app
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
}

/**
 * An XW2 connected through the UTE SDK client to the watch at [mac], which offers one GATT service
 * (the link counts as up once services are discovered); its connection states go to [states].
 */
fun connectedUteWatch(mac: String, states: MutableList<ConnectState> = mutableListOf()): UteXW2WatchDevice {
    val device = UteXW2WatchDevice()
    device.setProxy(mac) { _, state -> states += state }
    device.connect(mac, ConnectReason.CLICK_RECONNECT)
    shadowOf(Looper.getMainLooper()).idle()
    val gatt = BleClient.getInstance()!!.getConnection().bluetoothGatt
    shadowOf(gatt).addDiscoverableService(
        BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
    )
    shadowOf(gatt).notifyConnection(mac)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(2, CallbackRegistry.getInstance().connectState)
    return device
}
