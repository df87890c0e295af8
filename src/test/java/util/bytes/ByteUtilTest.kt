package util.bytes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import x8.AllaLioPacket

class ByteUtilTest {

    @Test
    fun readVarintReadsSevenBitGroupsLowFirst() {
        val data = byteArrayOf(0x01, 0xAC.toByte(), 0x02, 0x05)
        val decoded = ByteUtil.readVarint(1, data)
        assertEquals(300L, decoded.value)
        assertEquals(3, decoded.offset)
    }

    @Test
    fun readVarintStopsAtEndOfTruncatedData() {
        val decoded = ByteUtil.readVarint(0, byteArrayOf(0x81.toByte()))
        assertEquals(1L, decoded.value)
        assertEquals(1, decoded.offset)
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
