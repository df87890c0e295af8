package com.transsion.devices.watchvp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.jieli.jl_lansanix.interfaces.OnFatFileProgressListener
import com.jieli.jl_lansanix.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.device.OperateFeature
import jieli.watch.ops.WatchFaceManager
import jieli.watch.ops.WatchManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import java.util.Collections

/**
 * A dial file sent to a VeePoo watch the way the Flutter dial page asks for it (operate code 1 with
 * OPERATE_SET_DIAL_BIN). The JieLi side is not authorised yet, so the SDK lists the watch's dials
 * first through the JieLi watch library (WatchFaceManager): only /watch files count, sorted by the
 * id each tells. The transfer (DialManager) then deletes the server dials one by one, writes the
 * new dial, makes it current and reads the dials again; the device manager's dial flow gets the
 * start and 100. A file that can't be written ends in -1 (never 100), after the server dial is gone;
 * so does a server dial that can't be deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpWatchDialTest {
    private val mac = "AA:BB:CC:DD:EE:46"
    private val serverId = "22222222-2222-2222-2222-222222222222"
    private val events: MutableList<DeviceUploadDialEntity> = Collections.synchronizedList(mutableListOf())
    private lateinit var collector: Job

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        WatchVpConnection.otaLogInitialized.set(false)
        val faces = WatchFaceManager.Holder.INSTANCE
        faces.release() // also a fresh JieLi watch library: the watch holds only its built-in dial
        faces.updating = false
        faces.pendingDials.clear()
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

    /**
     * The device manager hands the states on from its own scope: wait until [value] came. The main
     * looper runs meanwhile: the SDK's transfer answers there, and the progress flow (no buffer)
     * waits for every collector, those that hand each value to the main thread too.
     */
    private fun awaitProgress(value: Int) {
        val until = System.currentTimeMillis() + 10_000
        while (value !in progress() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun phoneFile(name: String, dialId: String): String {
        val f = File(RuntimeEnvironment.getApplication().filesDir, name)
        f.writeBytes(ByteArray(3000) { 0x20 } + ("JL$dialId").toByteArray() + ByteArray(100))
        return f.absolutePath
    }

    /** Puts a dial file on the watch, as the watch holds it before the app connects. */
    private fun watchHolds(name: String, dialId: String) {
        var stop = -1
        WatchManager.getInstance().createWatchFile(phoneFile(name, dialId), false, object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {}
            override fun onProgress(progress: Float) {}
            override fun onStop(result: Int) { stop = result }
        })
        assertEquals(0, stop)
    }

    private fun watchFileNames(): List<String> {
        var names = emptyList<String>()
        WatchManager.getInstance().listWatchList(object : OnWatchOpCallback {
            override fun onSuccess(result: Any?) { names = (result as List<*>).map { (it as FatFile).name } }
            override fun onFailed(error: BaseError) {}
        })
        return names
    }

    private fun sendDial(path: String, device: ItelISW42Watch = connectedVpWatch(mac)) {
        runBlocking {
            device.queryOperateState(1, Pair(OperateFeature.OperateType.OPERATE_SET_DIAL_BIN, path))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun aDialFromTheDialPageReplacesTheWatchsServerDial() {
        watchHolds("watch1", serverId)
        watchHolds("notes", serverId)

        sendDial(phoneFile("watch9.bin", serverId))
        awaitProgress(100)

        assertTrue(WatchVpConnection.otaLogInitialized.get())
        assertTrue(events.any { it is DeviceUploadDialEntity.DeviceUploadDialStartEntity && it.mac == mac })
        assertEquals(listOf(100), progress())
        // the server dial is gone, the file that is no dial stays, the new dial is on the watch
        assertEquals(listOf("WATCH0", "NOTES", "WATCH9.BIN"), watchFileNames())
        var current: String? = null
        WatchManager.getInstance().getCurrentWatchInfo(object : OnWatchOpCallback {
            override fun onSuccess(result: Any?) { current = (result as FatFile).path }
            override fun onFailed(error: BaseError) {}
        })
        assertEquals("/WATCH9.BIN", current)
        // the dials read again after the transfer
        val faces = WatchFaceManager.Holder.INSTANCE
        assertEquals(listOf("/WATCH9.BIN"), faces.serverDials.map { it.path })
        assertEquals(listOf("/WATCH0"), faces.systemDials.map { it.path })
    }

    @Test
    fun theNextDialReplacesTheLastOneFromTheDialsReadAfterTheTransfer() {
        val device = connectedVpWatch(mac)
        sendDial(phoneFile("watch7.bin", serverId), device)
        awaitProgress(100)
        events.clear()

        // authorised now: the dial goes out at once, and the dials read after the first transfer
        // tell which server dial to delete
        sendDial(phoneFile("watch8.bin", serverId), device)
        awaitProgress(100)

        assertEquals(listOf("WATCH0", "WATCH8.BIN"), watchFileNames())
        assertEquals(listOf("/WATCH8.BIN"), WatchFaceManager.Holder.INSTANCE.serverDials.map { it.path })

        // a server dial removed on the watch since can't be deleted: no dial goes out, and -1 comes
        events.clear()
        WatchManager.getInstance().deleteWatchFile("/WATCH8.BIN", object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {}
            override fun onProgress(progress: Float) {}
            override fun onStop(result: Int) {}
        })
        sendDial(phoneFile("watch6.bin", serverId), device)
        awaitProgress(-1)

        assertEquals(listOf(-1), progress().filter { it == -1 || it == 100 })
        assertEquals(listOf("WATCH0"), watchFileNames())
    }

    @Test
    fun aDialFileThatCantBeWrittenEndsInMinusOne() {
        watchHolds("watch1", serverId)

        sendDial("/no/such/dial.bin")
        awaitProgress(-1)

        assertEquals(listOf(-1), progress().filter { it == -1 || it == 100 })
        // the server dial was deleted before the write was tried
        assertEquals(listOf("WATCH0"), watchFileNames())
    }
}
