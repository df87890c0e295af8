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
import com.yc.utesdk.command.WriteCommandToBLE
import com.yc.utesdk.utils.open.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The test's phone as the app sees it: the app is AppHolder's, with Bluetooth LE on. */
fun phoneWithBluetoothOn() {
    val app = RuntimeEnvironment.getApplication()
    AppHolder.sApplication = app
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
    // The SDK's settings helper is one for the process and gets its store from the first client
    // made; one an earlier test asked for before any client (or dropped) has none, and every
    // stored watch function would read as absent.
    val helper = PreferenceHelper.getInstance()
    if (helper.preferences == null) {
        helper.context = app
        helper.preferences = app.getSharedPreferences("ute_sdk_setting_sP", 0)
        helper.editor = helper.preferences.edit()
    }
}

/**
 * An XW2 connected through the UTE SDK client to the watch at [mac], which offers one GATT service
 * (the link counts as up once services are discovered); its connection states go to [states].
 * Returns once the app's connect-time set-up has run to its end.
 */
fun connectedUteWatch(mac: String, states: MutableList<ConnectState> = mutableListOf()): UteXW2WatchDevice {
    WriteCommandToBLE.getInstance().clearWritten()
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
    connectSetupDone()
    return device
}

/**
 * Runs the main looper until what the app starts on its IO threads when the watch connects has
 * reached the watch, so none of it runs into what the test does next: the connect set-up (stored
 * settings, the history sync ending with the steps, then the user info as device parameters) and
 * the device's first scheduled query a second later (the same sync again).
 */
fun connectSetupDone() {
    val watch = WriteCommandToBLE.getInstance()
    for (i in 0 until 250) {
        shadowOf(Looper.getMainLooper()).idle()
        val written = watch.written()
        if (written.any { it.startsWith("syncDeviceParameters(") } && written.count { it == "syncStepData()" } >= 2) return
        Thread.sleep(20)
    }
    assertTrue("the connect set-up and first query did not reach the watch: ${watch.written()}", false)
}
