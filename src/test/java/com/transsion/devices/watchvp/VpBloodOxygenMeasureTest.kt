package com.transsion.devices.watchvp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.transsion.common.db.HealthDataBase
import com.veepoo.protocol.VPOperateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A blood-oxygen measurement on a connected VeePoo watch (the ISW42) runs through the SDK's own
 * blood-oxygen command (app.device3.Spo2hDataHandler): the start and stop frames go out to the
 * watch, its 20-byte readings are parsed by the command and reach the device's listener, and the
 * last plausible reading is stored when the measurement stops; an unworn watch stops it at once
 * and nothing is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpBloodOxygenMeasureTest {
    private val vp get() = VPOperateManager.getInstance()

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        HealthDataBase.getInstance().getWatchBloodOxygenDao().deleteAll()
    }

    private fun spo2Frames(mac: String): List<ByteArray> =
        synchronized(vp.getBluetoothClient().written) {
            vp.getBluetoothClient().written[mac].orEmpty().filter { it[0] == (-128).toByte() }
        }

    private fun awaitUntil(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun stored() =
        HealthDataBase.getInstance().getWatchBloodOxygenDao().findFirstBefore(System.currentTimeMillis() + 1000)

    @Test
    fun aWornWatchsReadingIsStoredWhenTheMeasurementStops() {
        val mac = "AA:BB:CC:DD:EE:71"
        val device = connectedVpWatch(mac)
        vp.spo2Reading = 97

        device.startMeasureBloodOxygen()
        awaitUntil { synchronized(WatchVpConnection) { WatchVpConnection.pendingRecords.isNotEmpty() } }
        assertEquals(listOf(97), synchronized(WatchVpConnection) { ArrayList(WatchVpConnection.pendingRecords) })

        device.stopMeasureBloodOxygen()
        awaitUntil { stored() != null }

        val frames = spo2Frames(mac)
        assertEquals(2, frames.size)
        assertEquals(1.toByte(), frames[0][1]) // start
        assertEquals(0.toByte(), frames[1][1]) // stop
        val record = stored()!!
        assertEquals(97, record.bloodOxygen)
        assertEquals(mac, record.mac)
    }

    @Test
    fun anUnwornWatchStopsTheMeasurementAndNothingIsStored() {
        val mac = "AA:BB:CC:DD:EE:72"
        val device = connectedVpWatch(mac)
        vp.spo2Reading = 0

        device.startMeasureBloodOxygen()
        // the watch reports "not worn": the device stops the measurement itself
        awaitUntil { spo2Frames(mac).size >= 2 }

        val frames = spo2Frames(mac)
        assertEquals(2, frames.size)
        assertEquals(0.toByte(), frames[1][1])
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(stored())
        assertTrue(WatchVpConnection.pendingRecords.isEmpty())
    }

    @Test
    fun anImplausibleReadingIsDroppedWithoutStoppingTheMeasurement() {
        val mac = "AA:BB:CC:DD:EE:77"
        val device = connectedVpWatch(mac)
        vp.spo2Reading = 45

        device.startMeasureBloodOxygen()
        awaitUntil { spo2Frames(mac).isNotEmpty() }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // only the start went out: a reading outside 60..100 does not stop the measurement
        assertEquals(1, spo2Frames(mac).size)
        assertTrue(synchronized(WatchVpConnection) { WatchVpConnection.pendingRecords.isEmpty() })

        device.stopMeasureBloodOxygen()
        awaitUntil { spo2Frames(mac).size >= 2 }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(stored())
    }
}
