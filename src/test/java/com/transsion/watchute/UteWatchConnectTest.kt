package com.transsion.watchute

import android.app.Application
import android.bluetooth.BluetoothGattService
import android.media.AudioManager
import android.os.Looper
import ble.client.BleClient
import callbacks.CallbackRegistry
import com.transsion.common.db.HealthDataBase
import com.yc.utesdk.command.WriteCommandToBLE
import models.StepDay
import models.StepItem
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.IHealthDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.ServiceLoader
import java.util.UUID

/**
 * A UTE watch (the XW2) connected through the UTE SDK client: the device opens the GATT link,
 * reports connecting and, once the watch's services are found, connected to the device manager's
 * proxy; the battery the watch reports is kept, and a low level is marked as low power; a volume key
 * pressed on the watch changes the phone's music volume and the watch is told the new level; the
 * watch's step days are stored per hour, with only past days marked complete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UteWatchConnectTest {
    private val mac = "AA:BB:CC:DD:EE:31"

    @Before
    fun setUp() {
        phoneWithBluetoothOn()
    }

    private fun connectedDevice(states: MutableList<ConnectState>): UteXW2WatchDevice {
        WriteCommandToBLE.getInstance().clearWritten()
        val device = UteXW2WatchDevice()
        device.setProxy(mac) { _, state -> states += state }
        assertEquals(ConnectState.STATE_CONNECTING, device.connect(mac, ConnectReason.CLICK_RECONNECT))
        shadowOf(Looper.getMainLooper()).idle()

        val gatt = BleClient.getInstance()!!.getConnection().bluetoothGatt
        assertEquals(mac, gatt.device.address)
        assertEquals(1, CallbackRegistry.getInstance().connectState)
        assertEquals(ConnectState.STATE_CONNECTING, states.last())

        // the watch offers one GATT service; the link counts as up once services are discovered
        shadowOf(gatt).addDiscoverableService(
            BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        )
        shadowOf(gatt).notifyConnection(mac)
        shadowOf(Looper.getMainLooper()).idle()
        connectSetupDone()
        return device
    }

    @Test
    fun theXw2IsRegisteredAndConnectsThroughTheSdkClient() {
        assertTrue(ServiceLoader.load(IHealthDevice::class.java).any { it is UteXW2WatchDeviceNew })

        val states = mutableListOf<ConnectState>()
        val device = connectedDevice(states)

        assertEquals(2, CallbackRegistry.getInstance().connectState)
        assertEquals(ConnectState.STATE_CONNECTED, states.last())

        CallbackRegistry.getInstance().queryDeviceBatterySuccess(15)
        assertEquals(15, device.getBattery().battery)
        assertTrue(device.getBattery().isLowPower)
        CallbackRegistry.getInstance().queryDeviceBatterySuccess(20)
        assertFalse(device.getBattery().isLowPower)
    }

    @Test
    fun aVolumeKeyOnTheWatchChangesThePhoneVolumeAndTheWatchIsToldTheNewLevel() {
        connectedDevice(mutableListOf())
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val watch = WriteCommandToBLE.getInstance()
        watch.clearWritten()

        // the watch's music-control report (status 4), as the SDK's parser hands it to the listener
        CallbackRegistry.getInstance().dataListener.onMusicStatusChanged(4, true)

        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        val percent = 8 * 100 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        assertEquals(
            listOf("deviceMusicVolumeStatus(0, $percent)"),
            watch.written().filter { it.startsWith("deviceMusicVolumeStatus") }
        )

        // a report the watch marks as failed changes nothing
        CallbackRegistry.getInstance().dataListener.onMusicStatusChanged(4, false)
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
    @Test
    fun stepDaysFromTheWatchAreStoredPerHourAndOnlyPastDaysAreComplete() {
        connectedDevice(mutableListOf())
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
        fun day(at: Calendar, vararg items: Pair<Int, Int>) = StepDay().apply {
            calendar = SimpleDateFormat("yyyyMMdd", Locale.US).format(at.time)
            stepItems = items.map { (minute, count) -> StepItem().apply { time = minute; steps = count } }
        }

        // the watch's step days, as the SDK's parser hands them to the registered listener;
        // minute 1500 lies past the day's 24 hours
        CallbackRegistry.getInstance().onStepSyncSuccess(
            listOf(day(yesterday, 615 to 300, 630 to 420, 1500 to 9), day(today, 60 to 50))
        )

        val dao = HealthDataBase.getInstance().getWatchStepListDao()
        val past = dao.findByTime(yesterday.timeInMillis)!!
        assertEquals(24, past.stepList.size)
        assertEquals(420, past.stepList[10])
        assertEquals(420, past.stepList.sum())
        assertTrue(past.complete)
        val current = dao.findByTime(today.timeInMillis)!!
        assertEquals(50, current.stepList[1])
        assertFalse(current.complete)
        assertEquals(mac, current.mac)
        // the stored days go, so no later test finds a finished yesterday
        dao.deleteAll()
    }
}
