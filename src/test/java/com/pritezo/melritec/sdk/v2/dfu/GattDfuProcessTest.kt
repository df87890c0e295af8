/*
 * Runs GattDfuProcess.execute under Robolectric against a remote device address; the returned
 * RxJava stream emits DownloadProgress steps. A full run must start at 0, pass through
 * intermediate percentages without going back, and end with DownloadProgress(100, true). Both a
 * missing image and a disconnect during the update end the stream with an FcDfuException of code
 * 2147483645, while disposing early must take the callback off the adapter and emit nothing. Each
 * test releases the process afterwards.
 */
package com.pritezo.melritec.sdk.v2.dfu

import android.bluetooth.BluetoothManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.pritezo.melritec.sdk.exception.FcDfuException
import download.DownloadProgress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The Realtek chip's GATT DFU: the image goes to the watch (the SDK stand-in, an idle watch) with
 * progress, ending at 100 with true; a start the adapter refuses ends in the watch-side error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class GattDfuProcessTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val process = GattDfuProcess(context)
    /**
     * getRemoteDevice needs only a well-formed address, not a paired device.
     */
    private val device = context.getSystemService(BluetoothManager::class.java).adapter
        .getRemoteDevice("12:34:56:78:9A:BC")

    /**
     * JUnit builds a new process for each test; release frees this one before the next.
     */
    @After
    fun tearDown() = process.release()

    @Test
    fun imageIsSentWithProgressUntilActive() {
        // 5000 bytes of a repeating pattern, since toByte wraps at 256 (index 300 gives 44).
        val image = File.createTempFile("image", ".bin").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        // timeout turns a stalled transfer into an error after 20 s; toList gathers every step and
        // blockingGet waits for completion or rethrows the error.
        val steps = process.execute(image, device, false).timeout(20, TimeUnit.SECONDS).toList().blockingGet()

        assertEquals(DownloadProgress(100, true), steps.last())
        val percents = steps.map { it.progress }
        assertEquals(0, percents.first())
        assertTrue(percents.any { it in 1..99 })
        // Equal to its sorted copy means no percentage ever goes down; repeats are allowed.
        assertEquals(percents.sorted(), percents)
    }

    @Test
    fun refusedStartEndsInWatchError() {
        // A path in the cache directory to which nothing is written.
        val missing = File(context.cacheDir, "none.bin")
        val observer = process.execute(missing, device, true).test()

        // await returns false on timeout, so a stream that neither errors nor completes within 20
        // s fails here.
        assertTrue(observer.await(20, TimeUnit.SECONDS))
        observer.assertError { it is FcDfuException && it.errorCode == 2147483645 }
    }

    @Test
    fun abortBeforeTransferLeavesTheWatchAlone() {
        val image = File.createTempFile("image", ".bin").apply { writeBytes(ByteArray(5000)) }
        val observer = process.execute(image, device, false).test()
        // The short sleep lets execute begin before disposal; the longer one gives stray work time
        // to emit, so silence afterwards means nothing was started.
        Thread.sleep(500)
        observer.dispose()
        Thread.sleep(2500)

        // the canceller took the callback off the adapter, and the mode check started nothing
        assertNull(process.adapter.dfuAdapterCallback)
        // No values, no error and no completion: after dispose the observer hears nothing at all.
        observer.assertNoValues().assertNoErrors().assertNotComplete()
    }

    @Test
    fun linkLostDuringUpdateEndsInWatchError() {
        val image = File.createTempFile("image", ".bin").apply { writeBytes(ByteArray(5000)) }
        val observer = process.execute(image, device, false).test()
        Thread.sleep(500)
        // Disconnecting the adapter directly plays a link lost mid-transfer.
        process.adapter.disconnect()

        assertTrue(observer.await(20, TimeUnit.SECONDS))
        observer.assertError { it is FcDfuException && it.errorCode == 2147483645 }
        // Only the finishing step carries data true, so no step may claim success after the link
        // is lost.
        assertFalse(observer.values().any { it.data == true })
    }
}
