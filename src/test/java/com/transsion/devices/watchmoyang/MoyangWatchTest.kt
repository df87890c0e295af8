package com.transsion.devices.watchmoyang

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.bean.CRPSleepInfo
import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.dravelio.watch.sdk.connect.BleConnectProxy
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.DateUtil
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What the Moyang watch tests share: a connected XWatch 4U on the idle CRP watch, waits that fail
 * after 8 s, and a disconnect as the device manager does it. Each test class uses its own watch [mac].
 */
abstract class MoyangWatchTest(protected val mac: String) {

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the proxy has seen [state]; fails after 8 s. */
    protected fun awaitState(states: List<ConnectState>, state: ConnectState) {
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
    protected fun awaitOrFail(what: String, done: () -> Boolean) {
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
    protected fun waitingForTheWatch(): Map<Thread, Array<StackTraceElement>> =
        Thread.getAllStackTraces().filter { (thread, stack) ->
            thread !== Thread.currentThread() && stack.any { it.className.startsWith("com.dravelio.") }
        }

    /**
     * Runs the main looper, where the watch answers, until no device work waits for the watch any
     * more, so none runs on into the next step or test; fails after 10 s with what still waits.
     */
    protected fun settle() {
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
    protected fun wornWithoutReadings(watch: CRPIdleWatchConnection) {
        for ((index, day) in listOf(CRPHistoryDay.TODAY, CRPHistoryDay.YESTERDAY, CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY).withIndex()) {
            val start = Calendar.getInstance()
            start.timeInMillis = todayStart()
            start.add(Calendar.DATE, -index)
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

    /** The SDK's link to the watch, set at the end of BleConnectProxy.connect. */
    protected fun linkOpened(): Boolean {
        val field = BleConnectProxy::class.java.getDeclaredField("bleConnectionProxy")
        field.isAccessible = true
        return field.get(BleConnectProxy.getInstance()) != null
    }

    protected fun connectedDevice(states: MutableList<ConnectState>): XWatch4U {
        val before = if (linkOpened()) BleConnectProxy.getInstance().bleConnectionProxy.bleConnection else null
        val device = XWatch4U()
        device.setProxy(mac) { _, state -> synchronized(states) { states += state } }
        assertEquals(ConnectState.STATE_CONNECTING, device.connect(mac, ConnectReason.CLICK_RECONNECT))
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
    protected fun disconnect(device: XWatch4U, states: MutableList<ConnectState>) {
        settle()
        synchronized(states) { states.clear() }
        device.disconnect(mac, "test done")
        awaitOrFail("the SDK did not close its link to the watch") { BleConnectProxy.getInstance().isDisconnected }
        awaitState(states, ConnectState.STATE_DISCONNECTED)
        settle()
    }

    protected fun watch() = BleConnectProxy.getInstance().bleConnectionProxy.bleConnection as CRPIdleWatchConnection

    /** Runs [test] with the device connected to the watch ([connectedDevice]), then disconnects it, whatever happened. */
    protected fun withConnectedWatch(test: (XWatch4U) -> Unit) {
        val states = mutableListOf<ConnectState>()
        val device = connectedDevice(states)
        try {
            test(device)
        } finally {
            disconnect(device, states)
        }
    }

    /** The start of today (local midnight), in milliseconds. */
    protected fun todayStart(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
