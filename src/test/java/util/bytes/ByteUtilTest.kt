/*
 * Checks ByteUtil's varint reader, its UTF-8 cut and its packet filter.
 */
package util.bytes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import x8.AllaLioPacket

class ByteUtilTest {

    @Test
    fun readVarintReadsSevenBitGroupsLowFirst() {
        // Reading from index 1, 0xAC gives 44 with its high bit set, then 0x02 adds 2 x 128,
        // making 300. Offset 3 is the next unread index, so 0x05 is left unread.
        val data = byteArrayOf(0x01, 0xAC.toByte(), 0x02, 0x05)
        val decoded = ByteUtil.readVarint(1, data)
        assertEquals(300L, decoded.value)
        assertEquals(3, decoded.offset)
    }

    @Test
    fun readVarintStopsAtEndOfTruncatedData() {
        // 0x81 asks for another byte that is not there; the reader returns what it has, 1, and
        // stops at index 1.
        val decoded = ByteUtil.readVarint(0, byteArrayOf(0x81.toByte()))
        assertEquals(1L, decoded.value)
        assertEquals(1, decoded.offset)
    }

    @Test
    fun readVarintDecodesMillisecondTimestamp() {
        // 1_700_000_000_000 ms takes six 7-bit groups
        val data = byteArrayOf(0x80.toByte(), 0xD0.toByte(), 0x95.toByte(), 0xFF.toByte(), 0xBC.toByte(), 0x31)
        assertEquals(1_700_000_000_000L, ByteUtil.readVarint(0, data).value)
    }

    @Test
    fun truncateUtf8KeepsWholeCharacters() {
        // 'a' takes one byte and each of the other two characters takes three, seven bytes in all.
        // A limit of 4 keeps 'a' and one whole character, while a limit of 3 drops the character
        // it would split.
        val text = "a\u4e2d\u6587".toByteArray(Charsets.UTF_8)
        assertEquals("a\u4e2d", String(ByteUtil.truncateUtf8(4, text), Charsets.UTF_8))
        assertEquals("a", String(ByteUtil.truncateUtf8(3, text), Charsets.UTF_8))
    }

    @Test
    fun filterMatchesKeyIdWhateverTheCommand() {
        assertTrue(ByteUtil.test(AllaLioPacket(0x05, 0x08, null)))
        assertTrue(ByteUtil.test(AllaLioPacket(0x31, 0x08, null)))
        assertFalse(ByteUtil.test(AllaLioPacket(0x05, 0x09, null)))
    }

    @Test(expected = ClassCastException::class)
    fun filterRejectsNonPackets() {
        ByteUtil.test("not a packet")
    }
}
