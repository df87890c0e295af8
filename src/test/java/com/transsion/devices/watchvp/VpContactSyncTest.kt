/*
 * Drives contact sync through the watch SDK under Robolectric. One test pushes two phone contacts
 * through the device's operate call, then checks the upload progress events, the written 20-byte
 * frames, the copies the watch keeps and a read-back. The others check three cases: deleting an
 * unknown id reports failure, a batch delete drops only the deleted ids from ContactManager's
 * cached list, and the read parser skips a record whose declared length overruns the data.
 * Progress arrives on DeviceManager.contactUploadFlow through a collector that setUp starts and
 * tearDown cancels.
 */
package com.transsion.devices.watchvp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.spi.devicemanager.bean.DeviceContactEntity
import com.transsion.spi.devicemanager.bean.DeviceUploadContactProcessEntity
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.data.IContactOptListener
import com.veepoo.protocol.model.datas.Contact
import com.veepoo.protocol.model.enums.EContactOpt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The phone's contacts reach a connected VeePoo watch (the ISW42) through the SDK's contact command
 * (ContactManager): the watch's list is read first, then each phone contact goes out as TLV records
 * in 20-byte packets with the upload progress; a read parses the watch's records back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpContactSyncTest {
    /**
     * The tests that connect use this address as their key into bluetoothClient.written.
     */
    private val mac = "AA:BB:CC:DD:EE:61"
    /**
     * A getter, so each access calls getInstance() again instead of keeping the instance from
     * construction.
     */
    private val vp get() = VPOperateManager.getInstance()
    /**
     * The collector coroutine appends here while the test thread reads, so the list is wrapped.
     * awaitProgress still locks it, because iterating a synchronizedList is not guarded by the
     * wrapper.
     */
    private val events = java.util.Collections.synchronizedList(ArrayList<DeviceUploadContactProcessEntity>())
    private lateinit var collector: Job

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        // With Dispatchers.Unconfined the coroutine runs on the calling thread until collect first
        // suspends, so collection has started before the test body runs. Each event is appended on
        // whichever thread emits it.
        collector = CoroutineScope(Dispatchers.Unconfined).launch {
            DeviceManager.contactUploadFlow.collect { events += it }
        }
    }

    @After
    fun tearDown() {
        // Stops the collection started in setUp, which would otherwise keep appending to this
        // instance's list after the test.
        collector.cancel()
    }


    /**
     * Polls every 20 ms, idling the main looper each time, until an event with the given
     * percentage appears or ten seconds pass. On timeout it returns without error and leaves the
     * caller's assertions to fail.
     */
    private fun awaitProgress(value: Int) {
        // the SDK answers on the main looper, which runs meanwhile
        val until = System.currentTimeMillis() + 10_000
        while (synchronized(events) { events.none { it.process == value } } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Nothing idles the looper here, so the listener must already have fired when readContact
     * returns. A failed read yields an empty list; no callback at all makes read!! throw.
     */
    private fun readBack(): List<Contact> {
        var read: List<Contact>? = null
        vp.readContact(-1, object : IContactOptListener {
            override fun onContactOptSuccess(opt: EContactOpt, index: Int) {}
            override fun onContactOptFailed(opt: EContactOpt) {}
            // Copies the list so the result does not share the list object the SDK passes in.
            override fun onContactReadSuccess(contactList: List<Contact>) { read = ArrayList(contactList) }
            override fun onContactReadFailed() { read = emptyList() }
            override fun onContactReadASSameCRC() {}
        }, IBleWriteResponse { })
        return read!!
    }

    @Test
    fun phoneContactsAreSentAsContactPacketsAndReadBack() {
        val device = connectedVpWatch(mac)
        // 28 characters, so the 20-byte cut keeps "Alexandrina Montgome". The 26-character number
        // below is cut to its first 22 characters, ending at "1234".
        val longName = "Alexandrina Montgomery-Smith"
        val phone = DeviceContactEntity(61, longName, "+86 138 0013 8000 1234 567", emptyList())
        val short = DeviceContactEntity(62, "Bob", "456", emptyList())

        // runBlocking waits for the suspend call. The pair's first element is empty, and its
        // second carries both contacts in send order.
        runBlocking { device.queryOperateState(1048576, Pair("", listOf(phone, short))) }

        // Two contacts: 50 % after the first, 100 % after the second.
        awaitProgress(100)
        // Checking 50 as well as 100 shows an event is emitted for each contact, not only at the
        // end.
        assertTrue(events.any { it.process == 50 })
        assertTrue(events.any { it.process == 100 })

        // Each frame is 20 bytes with the contact code 114; the long record spans several packets.
        val frames = vp.bluetoothClient.written[mac]!!.filter { it[0] == 114.toByte() && it[1] == 1.toByte() }
        assertTrue(frames.all { it.size == 20 })
        // At least one frame carries 2 in byte 2 and 2 or more in byte 3. The 28-byte name alone
        // cannot fit a single 20-byte frame.
        assertTrue(frames.any { it[2] == 2.toByte() && it[3] >= 2.toByte() })

        // The watch keeps them; the name is cut to 20 bytes and the number to 22.
        val kept = vp.watchContacts().associateBy { it.contactID }
        assertEquals("Alexandrina Montgome", kept[61]!!.name)
        assertEquals("+86 138 0013 8000 1234", kept[61]!!.phoneNumber)
        assertEquals("Bob", kept[62]!!.name)

        // Read back through the contact command's parser.
        val read = readBack().associateBy { it.contactID }
        assertNotNull(read[61])
        assertEquals("Alexandrina Montgome", read[61]!!.name)
        assertEquals("456", read[62]!!.phoneNumber)
    }

    @Test
    fun deletingAContactTheWatchDoesNotHoldFails() {
        connectedVpWatch(mac)
        var result: String? = null
        vp.deleteContact(Contact(250, "", "", false), object : IContactOptListener {
            override fun onContactOptSuccess(opt: EContactOpt, index: Int) { result = "ok $opt" }
            override fun onContactOptFailed(opt: EContactOpt) { result = "failed $opt" }
            override fun onContactReadSuccess(contactList: List<Contact>) {}
            override fun onContactReadFailed() {}
            override fun onContactReadASSameCRC() {}
        }, IBleWriteResponse { })
        assertEquals("failed DELETE", result)
    }

    @Test
    fun aBatchDeleteDropsEachDeletedContactFromTheCache() {
        connectedVpWatch(mac)
        val none = object : IContactOptListener {
            override fun onContactOptSuccess(opt: EContactOpt, index: Int) {}
            override fun onContactOptFailed(opt: EContactOpt) {}
            override fun onContactReadSuccess(contactList: List<Contact>) {}
            override fun onContactReadFailed() {}
            override fun onContactReadASSameCRC() {}
        }
        listOf(71, 72, 73).forEach { vp.addContact(Contact(it, "C$it", "1$it", false), none, IBleWriteResponse { }) }
        readBack()
        val manager = app.device3.ContactManager.InstanceHolder.INSTANCE
        val frames = vp.bluetoothClient.written[mac]!!
        // Counts delete frames (114, 4) already written, so the wait below looks only for the two
        // new ones.
        val deletesBefore = frames.count { it[0] == 114.toByte() && it[1] == 4.toByte() }

        // The batch sends from its own thread; the watch's replies wait on the main looper.
        manager.deleteContacts(mutableListOf(Contact(71, "", "", false), Contact(72, "", "", false)), vp.bluetoothClient, mac, null)
        val until = System.currentTimeMillis() + 10_000
        // Waits until both new delete frames have gone out or ten seconds pass.
        while (frames.count { it[0] == 114.toByte() && it[1] == 4.toByte() } < deletesBefore + 2 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }
        // The pause gives the batch thread time to post the watch's replies; one idle then runs
        // them.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        // Filtering to 71..73 ignores other contacts left in the singleton cache. Only 73 may
        // remain.
        assertEquals(listOf(73), manager.contacts.map { it.contactID }.filter { it in 71..73 })
    }

    @Test
    fun aContactRecordThatRunsPastTheEndIsSkippedAndTheNextIsRead() {
        val manager = app.device3.ContactManager.InstanceHolder.INSTANCE
        var read: List<Contact>? = null
        // Set directly on the manager, because this test feeds packets to handler without a
        // connected watch or a readContact call.
        manager.contactOptListener = object : IContactOptListener {
            override fun onContactOptSuccess(opt: EContactOpt, index: Int) {}
            override fun onContactOptFailed(opt: EContactOpt) {}
            override fun onContactReadSuccess(contactList: List<Contact>) { read = ArrayList(contactList) }
            override fun onContactReadFailed() { read = null }
            override fun onContactReadASSameCRC() {}
        }
        // A record claiming 80 bytes, then a good one: id 7, "Eva", "12".
        val payload = byteArrayOf(
            0xA0.toByte(), 80, 0,
            0xA0.toByte(), 12, 0, 0xA1.toByte(), 1, 7, 0xA2.toByte(), 3, 'E'.code.toByte(), 'v'.code.toByte(),
            'a'.code.toByte(), 0xA3.toByte(), 2, '1'.code.toByte(), '2'.code.toByte()
        )
        // The 18-byte payload goes out 15 bytes at a time: packet 1 takes bytes 0 to 14, and
        // packet 2 takes the remaining 3, since minOf(15, 18 - 15) = 3.
        for (i in 0 until 2) {
            val packet = ByteArray(20)
            packet[0] = 114
            packet[1] = 2
            packet[2] = 1
            packet[3] = (i + 1).toByte()
            packet[4] = 2
            System.arraycopy(payload, i * 15, packet, 5, minOf(15, payload.size - i * 15))
            // handler takes each packet as if the watch had sent it.
            manager.handler(packet)
        }
        // Runs whatever the handler posted to the main looper before read is checked.
        shadowOf(Looper.getMainLooper()).idle()

        val contacts = read!!
        // Only one contact is returned: the first record's claimed 80 bytes run past the 18
        // received, so it is skipped.
        assertEquals(1, contacts.size)
        assertEquals(7, contacts[0].contactID)
        assertEquals("Eva", contacts[0].name)
        assertEquals("12", contacts[0].phoneNumber)
    }
}
