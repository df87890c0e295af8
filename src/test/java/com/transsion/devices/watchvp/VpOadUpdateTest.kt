package com.transsion.devices.watchvp

import android.app.Application
import app.AppHolder
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.Collections

/**
 * The firmware check of a VeePoo watch as the device page asks for it (operate code 512): the
 * SDK's updater (OadUpdater, OadVersionCheckTask) asks the update server for the watch's device
 * number and tells the app the server's version when it is newer than the watch's; a watch that
 * has it already is up to date. An upgrade (1024) whose download does not match the announced MD5
 * ends with an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpOadUpdateTest {
    private val mac = "AA:BB:CC:DD:EE:48"
    private val vp get() = VPOperateManager.getInstance()
    private lateinit var server: VpOadServer

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        server = VpOadServer()
        vp.firmwareVersion = "1.0.0"
    }

    @After
    fun tearDown() {
        server.stop()
        vp.firmwareVersion = ""
        vp.disconnectWatch(IBleWriteResponse { })
    }

    private fun offered(dir: String): File =
        File(File.createTempFile("oad", dir).apply { delete(); mkdirs() }, "fw.zip").apply { writeBytes(ByteArray(600) { it.toByte() }) }

    @Test
    fun theCheckTellsTheServersNewerVersion() {
        val watch = connectedVpWatch(mac)
        server.file = offered("new")

        val result = whileMainLooperRuns { watch.queryOperateState(512, Pair("", "")) }

        assertEquals(Triple(3, "1.0.0", "1.0.1"), result)
        assertTrue(server.queries.single().contains("type=android"))
    }

    @Test
    fun aWatchWithTheServersVersionIsUpToDate() {
        val watch = connectedVpWatch(mac)
        server.file = offered("same")
        server.version = "1.0.0"

        assertEquals(Triple(2, "1.0.0", ""), whileMainLooperRuns { watch.queryOperateState(512, Pair("", "")) })
    }

    @Test
    fun aDownloadThatDiffersFromTheAnnouncedMd5EndsTheUpgradeWithAnError() {
        val events: MutableList<DeviceFirmwareUpdateEntity> = Collections.synchronizedList(mutableListOf())
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            DeviceManager.firmwareUpdateFlow.collect { events += it }
        }
        try {
            val watch = connectedVpWatch(mac)
            server.file = offered("md5")
            server.md5 = "0".repeat(32)

            assertEquals(5, whileMainLooperRuns { watch.queryOperateState(1024, Pair("", "")) })
            val kinds = synchronized(events) { events.map { it.javaClass.simpleName } }
            assertTrue("DeviceFirmwareUpdateDownloadProgressEntity" in kinds)
            assertTrue("DeviceFirmwareUpdateErrorEntity" in kinds)
            assertTrue("DeviceFirmwareUpdateStartUpdateEntity" !in kinds)
        } finally {
            collector.cancel()
        }
    }

    @Test
    fun anUpgradeWhoseCheckFailsBeforeAnyDownloadEnds() {
        val watch = connectedVpWatch(mac)
        // the server knows no firmware for the watch
        assertEquals(5, whileMainLooperRuns { watch.queryOperateState(1024, Pair("", "")) })
    }
}
