/*
 * Runs DeviceSettingsCommand, TimeSyncCommand and DualRequestOperation against WatchQueue,
 * checking the one packet each sends and the values read back from it. For the settings command
 * and the request, it also checks that the operation completes and releases its lease.
 */
package app.auth

import allalio.DualRequestOperation
import dial.codec.DialCodec
import observable.Priority2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import x8.AllaLioPacket
import java.util.GregorianCalendar

/** Settings the FC watch gets as queue operations: user info, time, and a request awaiting its reply. */
class FcSettingsCommandsTest {

    @Test
    fun userInfoIsSentAsHalfUnitsWithTheEnabledFlag() {
        val command = DeviceSettingsCommand()
        // updateSettings returns true when a value changes and false when the same values come
        // again.
        assertTrue(command.updateSettings(170f, 50f, 25, true))
        assertFalse(command.updateSettings(170f, 50f, 25, true))

        val queue = WatchQueue()
        val lease = Lease()
        val results = Results<Unit>()
        command.execute(results, lease, queue)

        val packet = queue.sent.single()
        assertEquals(2.toByte(), packet.cmdId)
        assertEquals(5.toByte(), packet.keyId)
        // The first byte 0x99 is mode 25 with the top bit set for the enabled flag: 0x80 | 25 =
        // 0x99.
        assertArrayEquals(byteArrayOf(0x99.toByte(), 0xAA.toByte(), 0x0C, 0x80.toByte()), packet.keyData)
        assertTrue(results.completed)
        assertTrue(lease.isReleased)
    }

    @Test
    fun outOfRangeUserInfoFallsBackToTheDefaults() {
        val command = DeviceSettingsCommand()
        // Height 0, width 600 and mode 0 are all out of range, so each takes its default.
        command.updateSettings(0f, 600f, 0, false)

        assertEquals(170f, command.height)
        assertEquals(50f, command.width)
        assertEquals(20, command.mode)
    }

    @Test
    fun aModeAbove127FallsBackAndLeavesTheEnabledBitClear() {
        val command = DeviceSettingsCommand()
        command.updateSettings(170f, 50f, 150, false)

        val queue = WatchQueue()
        command.execute(Results(), Lease(), queue)

        // Mode 150 would reach the top bit, so it falls back to 20, and the byte is exactly 20
        // with the enabled bit clear, since enabled was passed as false.
        assertEquals(20.toByte(), queue.sent.single().keyData!![0])
    }

    @Test
    fun theTimeIsSentAsTheWatchsPackedDate() {
        val queue = WatchQueue()
        // Cut down to a whole second so that a decoded time truncated to seconds still lies in the
        // range.
        val before = System.currentTimeMillis() / 1000 * 1000
        TimeSyncCommand().execute(Results(), Lease(), queue)
        val after = System.currentTimeMillis()

        val packet = queue.sent.single()
        assertEquals(2.toByte(), packet.cmdId)
        assertEquals(1.toByte(), packet.keyId)
        val sent = DialCodec.decodeDateTime(packet.keyData!!, 0, GregorianCalendar())
        assertTrue(sent in before..after)
    }

    @Test
    fun aRequestGetsOnlyTheReplyWithItsKeys() {
        val queue = WatchQueue()
        val lease = Lease()
        val results = Results<AllaLioPacket>()
        val request = AllaLioPacket(2, 0x52, null)
        DualRequestOperation(request, AllaLioPacket(2, 0x53, null), Priority2.NORMAL).execute(results, lease, queue)

        assertEquals(listOf(request), queue.sent)
        // A reply with the request's own key 0x52 is not the awaited one and is ignored.
        queue.replies.onNext(AllaLioPacket(2, 0x52, byteArrayOf(9)))
        assertTrue(results.items.isEmpty())
        val reply = AllaLioPacket(2, 0x53, byteArrayOf(1, 2))
        queue.replies.onNext(reply)

        // The 0x53 reply is emitted, and the operation then completes and releases the lease.
        assertEquals(listOf(reply), results.items)
        assertTrue(results.completed)
        assertTrue(lease.isReleased)
    }
}
