package com.transsion.devices.watchvp

import android.app.Application
import android.os.Looper
import app.jieli.auth.BleUuids
import app.jieli.auth.RcspAuthHandler
import app.ota.OtaManager
import app.ota.appReadyForJieLiOta
import app.ota.imageInRcspFrames
import app.ota.jieLiFirmwareZip
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.veepoo.protocol.VPOperateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Collections

/**
 * A firmware upgrade of a VeePoo watch with a JieLi chip, as the firmware page asks for it
 * (operate code 1024): the SDK's updater (OadUpdater) asks the update server (VpOadServer) and
 * downloads the server's package, checking its MD5, then the SDK hands it to the JieLi OTA
 * library; the watch is authenticated with the upgrade waiting, which connects the library
 * (RcspAuthHandler, OtaManager), and OtaHelper sends the image in RCSP frames over the JieLi
 * channel. The device manager's firmware flow goes download, install with progress, done; the
 * operation answers 4. A watch that fails the auth ends the upgrade with an error (5).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpWatchFirmwareTest {
    private val mac = "AA:BB:CC:DD:EE:47"
    private lateinit var app: Application
    private val vp get() = VPOperateManager.getInstance()
    private val events: MutableList<DeviceFirmwareUpdateEntity> = Collections.synchronizedList(mutableListOf())
    private lateinit var collector: Job
    private lateinit var server: VpOadServer

    @Before
    fun setUp() {
        app = appReadyForJieLiOta()
        RcspAuthHandler.InstanceHolder.INSTANCE.callback = null
        // no OTA link left from an earlier watch
        val ota = OtaManager.OtaManagerHolder.INSTANCE
        if (ota.initialized) ota.onBtDeviceConnection(ota.connectedDevice, 0)
        vp.jlLinkKey = "JL-RCSP-LINK-KEY".toByteArray()
        vp.bluetoothClient.writtenOn.clear()
        server = VpOadServer()
        collector = CoroutineScope(Dispatchers.Unconfined).launch {
            DeviceManager.firmwareUpdateFlow.collect { events += it }
        }
    }

    @After
    fun tearDown() {
        collector.cancel()
        server.stop()
    }

    private fun firmwareZip(image: ByteArray): File = jieLiFirmwareZip(File(app.cacheDir, "server"), image)

    /**
     * The firmware blocks taken out of the RCSP frames sent on the JieLi channel after the auth (the
     * connect's record sync may still be writing its commands on the SDK's channel).
     */
    private fun sentImage(): ByteArray {
        val writes = vp.bluetoothClient.writtenOn[BleUuids.WRITE_UUID].orEmpty()
        val first = writes.indexOfFirst {
            it.size > 2 && (it[0].toInt() and 0xFF) == 0xFE && (it[1].toInt() and 0xFF) == 0xDC && (it[2].toInt() and 0xFF) == 0xBA
        }
        return imageInRcspFrames(if (first >= 0) writes.drop(first) else emptyList())
    }

    private fun awaitEvent(done: (DeviceFirmwareUpdateEntity) -> Boolean) {
        // the SDK answers on the main looper, which runs meanwhile
        val until = System.currentTimeMillis() + 10_000
        while (synchronized(events) { events.none(done) } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theServersFirmwareGoesToTheWatchThroughTheJieLiOta() {
        val watch = connectedVpWatch(mac)
        val image = ByteArray(1500) { (it * 3).toByte() }
        server.file = firmwareZip(image)
        vp.bluetoothClient.written.clear()

        val result = whileMainLooperRuns { watch.queryOperateState(1024, Pair("", "")) }

        assertEquals(4, result)
        assertTrue(RcspAuthHandler.InstanceHolder.INSTANCE.authenticated)
        assertTrue(OtaManager.OtaManagerHolder.INSTANCE.initialized)
        assertArrayEquals(image, sentImage())
        awaitEvent { it is DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity }
        val kinds = synchronized(events) { events.map { it.javaClass.simpleName }.toSet() }
        assertTrue(kinds.containsAll(listOf(
            "DeviceFirmwareUpdateDownloadStartEntity", "DeviceFirmwareUpdateDownloadCompleteEntity",
            "DeviceFirmwareUpdateStartUpdateEntity", "DeviceFirmwareUpdateProgressEntity",
            "DeviceFirmwareUpdateCompleteEntity")))
        assertFalse("DeviceFirmwareUpdateErrorEntity" in kinds)
        assertTrue(synchronized(events) {
            events.filterIsInstance<DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateProgressEntity>().any { it.progress == 100 }
        })
    }

    @Test
    fun aWatchThatFailsTheAuthEndsTheUpgradeWithAnError() {
        val watch = connectedVpWatch(mac)
        vp.jlLinkKey = "another-watch-key".toByteArray()
        server.file = firmwareZip(ByteArray(800) { it.toByte() })

        val result = whileMainLooperRuns { watch.queryOperateState(1024, Pair("", "")) }

        assertEquals(5, result)
        assertFalse(OtaManager.OtaManagerHolder.INSTANCE.initialized)
        assertTrue(sentImage().isEmpty())
        awaitEvent { it is DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateErrorEntity }
        assertFalse(synchronized(events) { events.any { it is DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity } })
    }
}
