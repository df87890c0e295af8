package com.transsion.watchute

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import callbacks.CallbackRegistry
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialBackgroundBean
import com.yc.utesdk.command.WriteCommandToBLE
import com.yc.utesdk.watchface.close.WatchFaceDataManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.ByteBuffer
import java.util.Collections

/**
 * A custom watch face pushed to a connected UTE watch (the XW2): the picture is packed into the
 * watch face's dial bin and the watch is asked to get ready; once it answers ready the packed data
 * is sent, and the device manager hears start, progress and completion for the watch's mac; an
 * abort tells the watch to stop the transfer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UteWatchFacePushTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val mac = "AA:BB:CC:DD:EE:32"

    @Before
    fun setUp() {
        phoneWithBluetoothOn()
    }

    private fun connectedDevice() = connectedUteWatch(mac)

    /** A dial bin template: header, one 4x4 background layer (type 17), the end mark, its picture. */
    private fun dialTemplate(): File {
        val header = ByteArray(24).also { ByteBuffer.wrap(it, 4, 4).putInt(32) }
        val layer = ByteArray(24).also {
            it[0] = 17; it[2] = 4; it[8] = 4; it[16] = 1
            ByteBuffer.wrap(it, 4, 4).putInt(50)
        }
        val dir = folder.newFolder("dial_1006_circle_360x360")
        File(dir, "dial.bin").writeBytes(header + layer + byteArrayOf(0, 0) + ByteArray(32) { 0x11 })
        return dir
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aCustomFaceIsSentOnceTheWatchIsReadyWithProgressAndCanBeAborted() {
        val device = connectedDevice()
        WatchFaceDataManager.getInstance().folderDial = dialTemplate().path
        val watch = WriteCommandToBLE.getInstance()
        watch.clearWritten()
        val reported = Collections.synchronizedList(mutableListOf<DeviceUploadDialEntity>())
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            DeviceManager.dialProgressFlow.collect { reported += it }
        }

        val picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        runBlocking { device.sendWatchDialBackgroundInfo(WatchDialBackgroundBean(picture, null)) }

        // the picture is packed and the watch is asked to get ready; nothing is sent yet
        assertTrue("prepareSyncWatchFaceData()" in watch.written())
        assertEquals(0, watch.written().count { it.startsWith("sendOnlineDialData(") })

        // the watch's answers, as the SDK's parser hands them to the registered listener:
        // ready (2), then half way, then done (5)
        val listener = CallbackRegistry.getInstance().watchFaceListener!!
        // each report is emitted on its own coroutine, so the next answer waits for the one before
        listener.onWatchFaceCustomStatus(2)
        assertEquals(1, watch.written().count { it.startsWith("sendOnlineDialData(") })
        idleUntil { reported.size >= 1 }
        listener.onWatchFaceCustomProgress(50)
        idleUntil { reported.size >= 2 }
        listener.onWatchFaceCustomStatus(5)
        idleUntil { reported.size >= 3 }

        assertTrue(reported[0] is DeviceUploadDialEntity.DeviceUploadDialStartEntity)
        assertEquals(50, (reported[1] as DeviceUploadDialEntity.DeviceUploadDialProgressEntity).progress)
        assertTrue(reported[2] is DeviceUploadDialEntity.DeviceUploadDialCompleteEntity)
        assertTrue(reported.all { it.mac == mac })

        // a second ready with nothing left to send is an error, not a new start
        listener.onWatchFaceCustomStatus(2)
        idleUntil { reported.size >= 4 }
        assertTrue(reported[3] is DeviceUploadDialEntity.DeviceUploadDialErrorEntity)
        assertEquals(1, watch.written().count { it.startsWith("sendOnlineDialData(") })

        device.abortSendWatchDial()
        assertEquals("stopOnlineDialData()", watch.written().last())
        collector.cancel()
    }
}
