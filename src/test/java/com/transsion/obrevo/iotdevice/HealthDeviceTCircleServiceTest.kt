/*
 * Tests HealthDeviceTCircleService by binding it in process and calling controlDevice through
 * IDeviceControlService. Find watch is checked against a connected UTE client by inspecting the
 * commands written to WriteCommandToBLE. The message switch is checked against the stored watch
 * config, enabled and then disabled. Both tests set DeviceManager.connectedDevice before the call,
 * and tearDown clears it.
 */
package com.transsion.obrevo.iotdevice

import com.transsion.module.device.view.activity.idleMainUntil
import android.content.Intent
import android.provider.Settings
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchConfigEntity
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.spi.device.TCircleSwitchState
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.watchute.connectedUteWatch
import com.transsion.watchute.phoneWithBluetoothOn
import com.yc.utesdk.command.WriteCommandToBLE
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import feature.TCircleFeatureKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tcircle.IDeviceControlService

/**
 * The T-Circle control service as the system's T-Circle binds it: the watch's message
 * switch sent through the bound binder reaches the connected watch's stored notification setting,
 * and "find watch" makes the connected watch (a UTE XW2 here) vibrate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HealthDeviceTCircleServiceTest {
    /**
     * The same MAC is used for the connected client, the stored config and every controlDevice
     * call.
     */
    private val mac = "AA:BB:CC:DD:EE:17"

    @After
    fun tearDown() {
        // connectedDevice is shared state, so it is reset to keep a client from leaking into later
        // tests.
        DeviceManager.connectedDevice.set(null)
        stopKoin()
    }

    /**
     * asInterface on an in-process binder returns the service's own stub, so calls run directly in
     * the test thread.
     */
    private fun bind(): IDeviceControlService {
        val service = Robolectric.buildService(HealthDeviceTCircleService::class.java).create().get()
        return IDeviceControlService.Stub.asInterface(service.onBind(Intent()))
    }

    @Test
    fun findWatchMakesTheConnectedWatchVibrate() {
        phoneWithBluetoothOn()
        // The client only counts as connected after it receives STATE_CONNECTED for the same MAC.
        val client = HealthDeviceClient(connectedUteWatch(mac), mac)
        client.onConnectChange(mac, ConnectState.STATE_CONNECTED)
        DeviceManager.connectedDevice.set(client)
        val watch = WriteCommandToBLE.getInstance()
        // Clears earlier writes, so only commands caused by the call below are counted.
        watch.clearWritten()

        bind().controlDevice(mac, TCircleFeatureKeys.FIND_WATCH_SWITCH, "")

        // Passes once any written command starts with makeDeviceVibration(. idleMainUntil runs
        // main-looper work while it waits.
        assertTrue(idleMainUntil { watch.written().any { it.startsWith("makeDeviceVibration(") } })
    }

    @Test
    fun theMessageSwitchReachesTheWatchSetting() {
        // The notification-listener setting is written before the switch is sent.
        val app = RuntimeEnvironment.getApplication()
        // the user has given the app notification access
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners", "${app.packageName}/com.transsion.NotifyListener"
        )
        val configs = HealthDataBase.getInstance().getWatchConfigDao()
        // A default config row is stored for the MAC, so findByMac has an entry to update.
        configs.insertOrUpdate(WatchConfigEntity.getDefault(mac))
        // Only the MAC and a connected client are needed here, so an UnSupportDevice is used.
        DeviceManager.connectedDevice.set(HealthDeviceClient(UnSupportDevice("0000", "watch"), mac))

        val control = bind()
        control.controlDevice(mac, TCircleFeatureKeys.MESSAGE_SWITCH, TCircleSwitchState.ENABLED.value)
        // The wait's result is not checked. The assertEquals after it reports the failure.
        idleMainUntil { configs.findByMac(mac)?.appListEnable == true }
        assertEquals(true, configs.findByMac(mac)?.appListEnable)

        // Turning the switch off again must store false, not just leave the earlier true in place.
        control.controlDevice(mac, TCircleFeatureKeys.MESSAGE_SWITCH, TCircleSwitchState.DISABLED.value)
        idleMainUntil { configs.findByMac(mac)?.appListEnable == false }
        assertEquals(false, configs.findByMac(mac)?.appListEnable)
    }
}
