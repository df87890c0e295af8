/*
 * Drives a CRP watch device against the SDK's idle watch to check contact upload. connectedDevice
 * connects and runs the main looper until STATE_CONNECTED is reported. sendContacts runs the
 * operate call on an IO thread while the test thread pumps the main looper, where the watch
 * answers. progressOf subscribes to DeviceManager.contactUploadFlow before the send starts and
 * collects a fixed number of progress values for one mac. The last test instead connects through
 * the scan helpers with the App application and closes the watch while the upload is starting.
 */
package com.transsion.devices.watchcrp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.caltenex.ble.conn.bean.CRPContactInfo
import com.transsion.healthlife.application.App
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.view.activity.connectCrpWatchByScan
import com.transsion.module.device.view.activity.forgetCrpWatch
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.spi.devicemanager.bean.DeviceContactEntity
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The phone's contacts sent to a connected CRP watch (the device manager's operate call 1048576):
 * the watch's list is cleared and each contact is sent in turn, the upload's progress reaches the
 * device manager, and a contact the watch refuses does not stop the rest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CrpContactUploadTest {

    @Before
    fun setUp() {
        // Each test runs against a fresh Robolectric application.
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    private fun connectedDevice(mac: String): ISWO21CrpDevice {
        val states = mutableListOf<ConnectState>()
        val device = ISWO21CrpDevice()
        // Every reported state is recorded, so the last one can be checked after the looper has
        // run.
        device.setProxy(mac) { _, state -> states += state }
        device.connect(mac, ConnectReason.CLICK_RECONNECT)
        // The connection's work is posted to the main looper and only runs when the looper is
        // idled here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectState.STATE_CONNECTED, states.last())
        return device
    }

    /** Sends [contacts] as the device manager does; the watch answers on the main looper. */
    private fun sendContacts(device: ISWO21CrpDevice, contacts: List<DeviceContactEntity>) {
        // The call runs off the test thread, which leaves this thread free to pump the main looper
        // that delivers the watch's replies.
        val call = CoroutineScope(Dispatchers.IO).async { device.queryOperateState(1048576, Pair(0, contacts)) }
        val until = System.currentTimeMillis() + 8000
        while (!call.isCompleted) {
            // fail throws, which ends the loop once 8 s have passed without completion.
            if (System.currentTimeMillis() > until) fail("the contact upload did not finish in 8 s")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The call has completed by now, so await returns at once and rethrows any exception the
        // upload raised.
        runBlocking { call.await() }
    }

    /** The progress values the device manager publishes for [mac], [count] of them. */
    private fun progressOf(mac: String, count: Int, send: () -> Unit): List<Int> {
        // An unlimited buffer lets trySend keep every value even before receive is called.
        val progress = Channel<Int>(Channel.UNLIMITED)
        // Unconfined: subscribed before launch returns, so no emission is missed.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            DeviceManager.contactUploadFlow.collect { if (it.mac == mac) progress.trySend(it.process) }
        }
        try {
            send()
            // Exactly count values are received, and withTimeout throws if fewer arrive within 8
            // s. Sorting makes the check independent of the order in which the values were
            // emitted.
            return runBlocking { withTimeout(8000) { List(count) { progress.receive() } } }.sorted()
        } finally {
            // Cancelling in finally ends the flow subscription even when the send or the wait
            // fails.
            collector.cancel()
        }
    }

    @Test
    fun theContactsReplaceTheWatchListAndTheProgressReachesTheDeviceManager() {
        val mac = "AA:BB:CC:DD:C7:01"
        val device = connectedDevice(mac)
        try {
            val watch = device.connection!!.bleConnection as CRPIdleWatchConnection
            // A contact the watch already holds; because only ids 1 to 3 remain afterwards, the
            // watch's list must have been cleared.
            watch.contacts += CRPContactInfo(9, 40, 40, 0, "Old", "000")
            val contacts = listOf(
                DeviceContactEntity(1, "Ann", "111", emptyList()),
                DeviceContactEntity(2, "Bob", "222", emptyList()),
                DeviceContactEntity(3, "Cid", "333", emptyList()),
            )

            val progress = progressOf(mac, 3) { sendContacts(device, contacts) }

            // Progress is the share of contacts sent: 1/3 gives 33, 2/3 gives 66 and 3/3 gives
            // 100, truncated to whole numbers.
            assertEquals(listOf(33, 66, 100), progress)
            assertEquals(listOf(1, 2, 3), watch.contacts.map { it.id })
            assertEquals(listOf("Ann", "Bob", "Cid"), watch.contacts.map { it.name })
            assertEquals(listOf("111", "222", "333"), watch.contacts.map { it.number })
        } finally {
            // Disconnecting in finally leaves no connected device behind when an assertion fails.
            device.disconnect(mac, "test done")
        }
    }

    @Test
    fun aContactTheWatchRefusesDoesNotStopTheRest() {
        val mac = "AA:BB:CC:DD:C7:02"
        val device = connectedDevice(mac)
        try {
            val watch = device.connection!!.bleConnection as CRPIdleWatchConnection
            // The idle watch holds only one contact, so Bob is refused. Progress still reaches 50
            // and 100, which means the refused contact counts as handled.
            watch.contactCount = 1
            val contacts = listOf(
                DeviceContactEntity(1, "Ann", "111", emptyList()),
                DeviceContactEntity(2, "Bob", "222", emptyList()),
            )

            val progress = progressOf(mac, 2) { sendContacts(device, contacts) }

            assertEquals(listOf(50, 100), progress)
            assertEquals(listOf(1), watch.contacts.map { it.id })
        } finally {
            device.disconnect(mac, "test done")
        }
    }

    @Test
    @Config(application = App::class)
    fun anUploadTheWatchDropsOutOfEndsWithTheContactsSentBeforeTheDrop() {
        // Returns the connected client and the idle watch it reached through a scan.
        val (client, watch) = connectCrpWatchByScan("AA:BB:CC:DD:C7:03")
        try {
            val contacts = listOf(
                DeviceContactEntity(1, "Ann", "111", emptyList()),
                DeviceContactEntity(2, "Bob", "222", emptyList()),
            )
            // started on the main thread, so the watch's answer to the first contact comes after
            // the link's drop, as over the air
            val call = CoroutineScope(Dispatchers.Main).async { client.queryOperateState(1048576, Pair("", contacts)) }
            // The main thread has not run the call yet, so the link drops before the watch sees
            // any contact.
            watch.close()

            // idleMainUntil pumps the main looper and returns whether the condition came true
            // before it gave up.
            assertTrue("the upload ended", idleMainUntil { call.isCompleted })
            assertEquals(listOf(1), watch.contacts.map { it.id })
        } finally {
            // Forgetting the watch in finally removes it whether or not the assertions passed.
            forgetCrpWatch(client)
        }
    }
}
