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
import com.transsion.spi.devicemanager.device.ConnectState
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
class MoyangWatchSettingsTest {
    private val mac = "AA:BB:CC:DD:EE:5C"

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the proxy has seen [state]; fails after 8 s. */
    private fun awaitState(states: List<ConnectState>, state: ConnectState) {
        val until = System.currentTimeMillis() + 8000
        while (synchronized(states) { state !in states }) {
            if (System.currentTimeMillis() > until) {
                fail("the device did not report $state within 8 s; it reported ${synchronized(states) { states.toList() }}")
            }
            Thread.sleep(20)
            idle()
        }
    }

    /** Runs the main looper until [done]; fails after 8 s with [what]. */
    private fun awaitOrFail(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 8000
        while (!done()) {
            if (System.currentTimeMillis() > until) {
                fail("$what: not within 8 s")
            }
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * The threads in the dravelio SDK: a query waiting for the watch's answer, such as those of the
     * device's sync of the watch's data.
     */
    private fun waitingForTheWatch(): Map<Thread, Array<StackTraceElement>> =
        Thread.getAllStackTraces().filter { (thread, stack) ->
            thread !== Thread.currentThread() && stack.any { it.className.startsWith("com.dravelio.") }
        }

    /**
     * Runs the main looper, where the watch answers, until no device work waits for the watch any
     * more, so none runs on into the next step or test; fails after 10 s with what still waits.
     */
    private fun settle() {
        val until = System.currentTimeMillis() + 10000
        var quiet = 0
        while (quiet < 3) {
            idle()
            val waiting = waitingForTheWatch()
            if (waiting.isEmpty()) {
                quiet++
            } else {
                quiet = 0
                if (System.currentTimeMillis() > until) {
                    fail("device work still waits for the watch after 10 s:\n" + waiting.entries.joinToString("\n") { (thread, stack) ->
                        thread.name + "\n\tat " + stack.take(12).joinToString("\n\tat ")
                    })
                }
            }
            Thread.sleep(20)
        }
    }

    /**
     * The watch was worn on the days the device's background sync asks for, without readings:
     * the dravelio listeners take every answer as a record.
     */
    private fun wornWithoutReadings(watch: CRPIdleWatchConnection) {
        for ((index, day) in listOf(CRPHistoryDay.TODAY, CRPHistoryDay.YESTERDAY, CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY).withIndex()) {
            val start = Calendar.getInstance()
            start.add(Calendar.DATE, -index)
            start.set(Calendar.HOUR_OF_DAY, 0)
            start.set(Calendar.MINUTE, 0)
            start.set(Calendar.SECOND, 0)
            start.set(Calendar.MILLISECOND, 0)
            val rates = CRPHeartRateInfo()
            rates.startTime = start.timeInMillis
            rates.timeInterval = 5
            rates.historyDay = day
            rates.heartRateList = MutableList(288) { 0 }
            watch.timingHeartRateHistory[day] = rates
            val sleep = CRPSleepInfo()
            sleep.date = start.time
            sleep.details = ArrayList()
            watch.sleepHistory[day] = sleep
        }
    }

    private fun linkOpened(): Boolean {
        val field = BleConnectProxy::class.java.getDeclaredField("bleConnectionProxy")
        field.isAccessible = true
        return field.get(BleConnectProxy.getInstance()) != null
    }

    private fun connectedDevice(states: MutableList<ConnectState>): XWatch4U {
        val before = if (linkOpened()) BleConnectProxy.getInstance().bleConnectionProxy.bleConnection else null
        val device = XWatch4U()
        device.setProxy(mac) { _, state -> synchronized(states) { states += state } }
        device.connect(mac, ConnectReason.CLICK_RECONNECT)
        try {
            idle()
            // the confirmed connect starts after 3 s on IO: wait for the SDK's link to the idle watch
            // without running the main looper, where the watch posts its state: the SDK's handler of
            // that state reads the link, which a real watch's slower answer finds set
            val until = System.currentTimeMillis() + 8000
            while (!(linkOpened() && BleConnectProxy.getInstance().bleConnectionProxy.bleConnection.let { it is CRPIdleWatchConnection && it !== before })) {
                if (System.currentTimeMillis() > until) {
                    fail("the SDK did not open its link to the watch: not within 8 s")
                }
                Thread.sleep(20)
            }
            wornWithoutReadings(watch())
            awaitState(states, ConnectState.STATE_CONNECTED)
            assertEquals(ConnectState.STATE_CONNECTED, synchronized(states) { states.last() })
            // the device's first sync starts 1 s after connecting; let it finish before the test goes on
            awaitOrFail("the device's sync after connecting did not read the watch's bright-screen period") {
                device.quickViewEntity != null
            }
            settle()
        } catch (e: Throwable) {
            // leave no link open into the next test
            device.disconnect(mac, "test failed")
            throw e
        }
        return device
    }

    /**
     * Disconnects as the device manager does (which also stops the device's scheduled syncs) and
     * waits until the SDK has closed its link and no device work waits for the watch.
     */
    private fun disconnect(device: XWatch4U, states: MutableList<ConnectState>) {
        settle()
        synchronized(states) { states.clear() }
        device.disconnect(mac, "test done")
        awaitOrFail("the SDK did not close its link to the watch") { BleConnectProxy.getInstance().isDisconnected }
        awaitState(states, ConnectState.STATE_DISCONNECTED)
        settle()
    }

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

    private fun watch() = BleConnectProxy.getInstance().bleConnectionProxy.bleConnection as CRPIdleWatchConnection

    @Test
    fun doNotDisturbAndTimeFormatGoToTheWatchAndReadBack() {
        val states = mutableListOf<ConnectState>()
        val device = connectedDevice(states)
        try {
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
        } finally {
            disconnect(device, states)
        }
    }

    @Test
    fun aNotificationReachesTheWatchAndTheWatchsMusicKeysReachThePhone() {
        val states = mutableListOf<ConnectState>()
        val device = connectedDevice(states)
        try {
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
        } finally {
            disconnect(device, states)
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
        val states = mutableListOf<ConnectState>()
        val device = connectedDevice(states)
        try {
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
        } finally {
            disconnect(device, states)
        }
    }
}
