package com.transsion.devices.watchvp

import android.app.Application
import app.AppHolder
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.device.OperateFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A dial file sent to a VeePoo watch the way the Flutter dial page asks for it (operate code 1 with
 * OPERATE_SET_DIAL_BIN): the watch's dial list is read first (the JieLi side is not authorised
 * yet), then the file goes out with its progress on the device manager's dial flow, ending in 100;
 * a file that can't be read ends in -1 and never in 100.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpWatchDialTest {
    private val mac = "AA:BB:CC:DD:EE:46"
    private val events: MutableList<DeviceUploadDialEntity> = Collections.synchronizedList(mutableListOf())
    private lateinit var collector: Job

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        WatchVpConnection.otaLogInitialized.set(false)
        collector = CoroutineScope(Dispatchers.Unconfined).launch {
            DeviceManager.dialProgressFlow.collect { events += it }
        }
    }

    @After
    fun tearDown() {
        collector.cancel()
    }


    private fun progress() = synchronized(events) {
        events.filterIsInstance<DeviceUploadDialEntity.DeviceUploadDialProgressEntity>().map { it.progress }
    }

    private fun awaitProgress(value: Int) {
        val until = System.currentTimeMillis() + 5000
        while (value !in progress() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }
    }

    @Test
    fun aDialFileGoesToTheWatchWithItsProgress() {
        val device = connectedVpWatch(mac)
        val dial = File(RuntimeEnvironment.getApplication().filesDir, "dial.bin")
        dial.writeBytes(ByteArray(2000) { it.toByte() })

        runBlocking {
            device.queryOperateState(1, Pair(OperateFeature.OperateType.OPERATE_SET_DIAL_BIN, dial.path))
        }
        awaitProgress(100)

        assertTrue(WatchVpConnection.otaLogInitialized.get())
        assertTrue(events.any { it is DeviceUploadDialEntity.DeviceUploadDialStartEntity && it.mac == mac })
        val progress = progress()
        assertEquals(100, progress.max())
        // a progress report below completion never says 100
        assertEquals(1, progress.count { it == 100 })
        assertTrue(progress.size > 2)
        assertFalse(-1 in progress)
    }

    @Test
    fun aDialFileThatCantBeReadEndsInMinusOne() {
        val device = connectedVpWatch(mac)

        runBlocking {
            device.queryOperateState(1, Pair(OperateFeature.OperateType.OPERATE_SET_DIAL_BIN, "/no/such/dial.bin"))
        }
        awaitProgress(-1)

        assertEquals(listOf(-1), progress().filter { it == -1 || it == 100 })
    }
}
