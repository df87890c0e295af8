/*
 * Runs a Moyang watch's firmware upgrade end to end using MoyangWatchTest's helpers:
 * withConnectedWatch, watch(), awaitOrFail and idle. offer puts a new firmware on the idle watch,
 * points its URL at a local file and runs operate call 512, which must answer with a Triple whose
 * first element is 3. Operate call 1024 then starts the upgrade. A collector copies every
 * DeviceManager.firmwareUpdateFlow event into a synchronized list, which the tests poll. finally
 * clears the firmware info singleton so an offered version does not carry over to the next test.
 */
package com.transsion.devices.watchmoyang

import android.app.Application
import android.os.Looper
import com.caltenex.ble.conn.bean.CRPFirmwareVersionInfo
import com.dravelio.watch.sdk.cmd.firmware.FirmwareInfoProvider
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateErrorEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateProgressEntity
import java.io.File
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A Moyang watch's firmware upgrade as the device page runs it (the XWatch 4U over the dravelio
 * SDK, down to the CRP SDK's upgrader core and the idle CRP watch): the version query finds the
 * newer firmware the update server offers, the start downloads it and sends it to the watch in
 * pieces, with the progress reaching the device manager's firmware flow; an abort stops the
 * transfer and the watch keeps its firmware; a firmware that cannot be downloaded ends in an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MoyangFirmwareUpgradeTest : MoyangWatchTest("AA:BB:CC:DD:EE:6D") {

    /**
     * The block runs on its own thread so the test thread stays free for awaitOrFail to wait on
     * it.
     */
    private fun <T> query(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            val future = executor.submit(Callable { block() })
            awaitOrFail("the watch did not answer the query") { future.isDone }
            // The future is already done, so a zero timeout only reads the result; a failure in
            // the block is rethrown wrapped in an ExecutionException.
            return future.get(0, TimeUnit.MILLISECONDS)
        } finally {
            // shutdownNow interrupts the worker if the query never finished.
            executor.shutdownNow()
        }
    }

    private fun offer(device: XWatch4U, version: String, image: File) {
        watch().newFirmware = CRPFirmwareVersionInfo().apply {
            this.version = version
            // A file URI lets the download read the temporary file directly.
            url = image.toURI().toString()
        }
        // runBlocking sits inside query, so the blocking operate call runs on the executor thread
        // and not the test thread.
        val answer = query { runBlocking { device.queryOperateState(512, Pair(0, 0)) } } as Triple<*, *, *>
        assertEquals(3, answer.first)
    }

    /**
     * A synchronized list must be locked by hand while it is iterated, because the collector may
     * add to it concurrently. Sorting makes the check independent of emission order.
     */
    private fun upgradeProgress(events: List<DeviceFirmwareUpdateEntity>) =
        synchronized(events) { events.filterIsInstance<DeviceFirmwareUpdateProgressEntity>().map { it.progress }.sorted() }

    @Test
    fun aNewFirmwareGoesToTheWatchWithProgressAndCanBeAborted() {
        val events = Collections.synchronizedList(mutableListOf<DeviceFirmwareUpdateEntity>())
        // Unconfined starts collecting before launch returns, so the earliest events are kept.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            DeviceManager.firmwareUpdateFlow.collect { events += it }
        }
        val image = File.createTempFile("firmware", ".bin")
        // Distinct byte values mean a reordered or partial transfer fails the array comparison.
        image.writeBytes(ByteArray(1000) { it.toByte() })
        try {
            withConnectedWatch { device ->
                offer(device, "MOY-7RP2-1.0.5", image)
                runBlocking { device.queryOperateState(1024, Pair(0, 0)) }
                awaitOrFail("the upgrade did not complete") {
                    // The wait ends once a completion event has arrived and at least nine events
                    // are in the list.
                    synchronized(events) { events.any { it is DeviceFirmwareUpdateCompleteEntity } && events.size >= 9 }
                }
                // 1000 bytes go in four pieces
                assertEquals(listOf(25, 50, 75, 100), upgradeProgress(events))
                assertArrayEquals(image.readBytes(), watch().firmwareImage)
                // The watch reports the version it was offered once the image is complete.
                assertEquals("MOY-7RP2-1.0.5", watch().firmwareVersion)

                // the next firmware: the user aborts after two pieces went out
                events.clear()
                val next = File.createTempFile("firmware", ".bin")
                next.writeBytes(ByteArray(1000) { 7 })
                offer(device, "MOY-7RP2-1.0.6", next)
                runBlocking { device.queryOperateState(1024, Pair(0, 0)) }
                val looper = shadowOf(Looper.getMainLooper())
                val until = System.currentTimeMillis() + 8000
                // Running one main-looper task at a time stops the transfer exactly at 512 bytes,
                // which is two 256-byte pieces of the 1000.
                while (watch().firmwareReceived() != 512 && System.currentTimeMillis() < until) {
                    if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
                }
                assertEquals(512, watch().firmwareReceived())
                // The abort is issued while the remaining two pieces are still unsent.
                device.abortFirmwareUpdateProgressState()
                awaitOrFail("the abort did not reach the device manager") {
                    synchronized(events) { events.any { it is DeviceFirmwareUpdateErrorEntity } }
                }
                // Draining the main looper makes any piece still queued show up before the checks
                // below.
                idle()
                assertEquals(512, watch().firmwareReceived())
                // With two of four pieces sent, no progress value passes 50.
                assertTrue(upgradeProgress(events).all { it <= 50 })
                // The aborted image did not replace the first one, and the version stays 1.0.5.
                assertArrayEquals(image.readBytes(), watch().firmwareImage)
                assertEquals("MOY-7RP2-1.0.5", watch().firmwareVersion)
                next.delete()
            }
        } finally {
            collector.cancel()
            image.delete()
            // Clearing the singleton in finally keeps the offered version away from the next test.
            FirmwareInfoProvider.getInstance().setNewFirmwareVersionInfo(null)
        }
    }

    @Test
    fun aFirmwareThatCannotBeDownloadedEndsInAnErrorAndTheWatchKeepsItsOwn() {
        val events = Collections.synchronizedList(mutableListOf<DeviceFirmwareUpdateEntity>())
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            DeviceManager.firmwareUpdateFlow.collect { events += it }
        }
        val gone = File.createTempFile("firmware", ".bin")
        // Deleting the file leaves its URI pointing at nothing, so the download fails.
        gone.delete()
        try {
            withConnectedWatch { device ->
                val before = watch().firmwareVersion
                offer(device, "MOY-7RP2-1.0.7", gone)
                runBlocking { device.queryOperateState(1024, Pair(0, 0)) }
                awaitOrFail("the failed download did not reach the device manager") {
                    synchronized(events) { events.any { it is DeviceFirmwareUpdateErrorEntity } }
                }
                idle()
                // Nothing was downloaded, so no progress event was published.
                assertTrue(upgradeProgress(events).isEmpty())
                assertEquals(before, watch().firmwareVersion)
                // No image ever reached the watch.
                assertEquals(null, watch().firmwareImage)
            }
        } finally {
            collector.cancel()
            FirmwareInfoProvider.getInstance().setNewFirmwareVersionInfo(null)
        }
    }
}
