package com.transsion.devices.watchmoyang

import android.os.Looper
import app.AppHolder
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.caltenex.ble.conn.bean.CRPSleepInfo
import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.dravelio.watch.sdk.connect.BleConnectProxy
import com.transsion.spi.devicemanager.bean.DeviceMessageEntity
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.wearablelinksdk.bean.THDError
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import java.util.Calendar
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * A connected Moyang watch (the XWatch 4U over the dravelio SDK and the CRP idle watch): settings
 * go to the watch as the family's commands and read back from its replies; a phone notification
 * reaches the watch as a message, and the watch's music keys reach the phone's media handler,
 * which answers the watch with the play state; a dial file goes to the watch with its progress and
 * can be aborted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MoyangWatchSettingsTest : MoyangWatchTest("AA:BB:CC:DD:EE:5C") {
    /** A query blocks until the watch answers on the main looper, so it runs off the test thread; fails after 8 s. */
    private fun <T> query(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            val future: Future<T> = executor.submit(Callable { block() })
            awaitOrFail("the watch did not answer the query") { future.isDone }
            return future.get(0, TimeUnit.MILLISECONDS)
        } finally {
            executor.shutdownNow()
        }
    }


    @Test
    fun doNotDisturbAndTimeFormatGoToTheWatchAndReadBack() {
        withConnectedWatch { device ->
            device.sendNoDisturbTime(DeviceNoDisturbEntity(22, 0, 7, 30, true))
            val sent = watch().doNotDisturbTime
            assertEquals(listOf(22, 0, 7, 30), listOf(sent.startHour, sent.startMinute, sent.endHour, sent.endMinute))
            val dnd = query { device.healthDevice().queryDoNotDisturbInfo() }
            assertEquals(true, dnd.enable)
            assertEquals(listOf(22, 0, 7, 30), listOf(dnd.startHour, dnd.startMinute, dnd.endHour, dnd.endMinute))

            // an empty period on the watch reads back as do-not-disturb off
            device.sendNoDisturbTime(DeviceNoDisturbEntity(0, 0, 0, 0, false))
            assertEquals(false, query { device.healthDevice().queryDoNotDisturbInfo() }.enable)
            // a null enable sends nothing: the watch keeps the empty period
            device.sendNoDisturbTime(DeviceNoDisturbEntity(23, 0, 6, 0))
            assertEquals(0, watch().doNotDisturbTime.startHour)

            // 12-hour time is the watch's time system 0, 24-hour is 1; the query gives the app's codes back
            device.sendTimeFormat(0)
            assertEquals(0, watch().timeSystem)
            assertEquals(0, query { device.queryTimeFormat() })
            device.sendTimeFormat(1)
            assertEquals(1, watch().timeSystem)
            assertEquals(1, query { device.queryTimeFormat() })
        }
    }

    @Test
    fun aNotificationReachesTheWatchAndTheWatchsMusicKeysReachThePhone() {
        withConnectedWatch { device ->
            val watch = watch()
            watch.messages.clear()
            // a WhatsApp notification: the app sends the content with an empty title
            device.onOperate(128, Pair(128, DeviceMessageEntity("Ann:hi", DeviceMessageEntity.MESSAGE_WHATSAPP, "com.whatsapp", 7, 1)))
            assertEquals(1, watch.messages.size)
            assertEquals("Ann:hi", watch.messages[0].message)
            assertEquals(4, watch.messages[0].type)
            // a type the watch does not know goes as "other" (128)
            device.onOperate(128, Pair(128, DeviceMessageEntity("x", 40, "com.other", 8, 1)))
            assertEquals(128, watch.messages[1].type)

            // the wearer presses play (key 6) and then pause (key 7): the phone handles each and
            // tells the watch the player's state
            watch.pressOperation(6)
            idle()
            assertEquals(1, watch.musicPlayerState.toInt())
            watch.pressOperation(7)
            idle()
            assertEquals(0, watch.musicPlayerState.toInt())
        }
    }

    private class Transfer(val onProgress: (Int) -> Unit = {}) : OnWatchFaceTransListener {
        val events = mutableListOf<String>()
        override fun onTransProgressStarting() { events += "start" }
        override fun onTransProgressChanged(progress: Int) { events += "$progress"; onProgress(progress) }
        override fun onInstallStateChange(success: Boolean) { events += "install:$success" }
        override fun onTransCompleted() { events += "done" }
        override fun onTransError(error: THDError, errorMsg: String) { events += "error:$error" }
    }

    @Test
    fun aDialFileIsSentWithProgressAndCanBeAborted() {
        withConnectedWatch { device ->
            val watch = watch()
            watch.watchFaces.clear()
            val file = File.createTempFile("dial", ".bin")
            file.writeBytes(ByteArray(64) { it.toByte() })

            val sent = Transfer()
            device.healthDevice().sendDialBinFile(file, sent)
            idle()
            assertEquals(listOf("start", "20", "40", "60", "80", "100", "done"), sent.events)
            assertEquals(1, watch.watchFaces.size)

            // the user aborts once the transfer is under way: nothing more is heard and the watch keeps no new face
            val aborted = Transfer { progress -> if (progress == 40) device.healthDevice().sendAbortDialBinFile() }
            device.healthDevice().sendDialBinFile(file, aborted)
            idle()
            assertEquals(listOf("start", "20", "40"), aborted.events)
            assertEquals(1, watch.watchFaces.size)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoThatIsNoImageEndsTheCustomDialWithAnError() {
        withConnectedWatch { device ->
            // the photo the user picked is no image (a broken file)
            val file = File.createTempFile("photo", ".jpg")
            file.writeText("not an image")
            val layout = WatchDialLayoutBean(0, 0, 0, 0xffffff, "", 280, 240, 0, 0)

            val sent = Transfer()
            device.healthDevice().sendCustomWatchDialFile(layout, file.path, sent)
            idle()
            // the dial's screen hears that the photo could not be sent
            assertEquals(listOf("error:None"), sent.events)
        }
    }
}
