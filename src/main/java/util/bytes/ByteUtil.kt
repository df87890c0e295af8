/*
 * Little-endian byte helpers for packet work: integer reads and writes, a CRC-16 checksum, UTF-8
 * truncation on character boundaries and varint reads. The object is also an RxJava Predicate
 * matching AllaLioPacket values whose keyId is 0x08. The range readers return 0 on null or
 * out-of-range bounds instead of throwing.
 */
package util.bytes

import io.reactivex.rxjava3.functions.Predicate
import x8.AllaLioPacket

/**
 * 字节工具
 */
internal object ByteUtil : Predicate<Any> {
    override fun test(value: Any): Boolean {
        // Unchecked cast: a value that is not an AllaLioPacket throws rather than returning false.
        val packet = value as AllaLioPacket
        return packet.keyId == 0x08.toByte()
    }

    @JvmStatic
    fun addBytesToList(bytes: ByteArray, list: ArrayList<Byte>) {
        for (element in bytes) {
            list.add(element)
        }
    }

    @JvmStatic
    fun bytesToLongRange(bytes: ByteArray?, start: Int, end: Int): Long {
        // Example: bytes [0x34, 0x12], start 0, end 2 reads 0x1234; end 3 returns 0.
        if (bytes == null || start < 0 || start > bytes.size) return 0L
        return if (bytes.size < end) 0L
        else bytesToLongLittle(bytes.copyOfRange(start, end))
    }

    @JvmStatic
    fun bytesToIntRange(bytes: ByteArray?, start: Int, end: Int): Int {
        if (bytes == null || start < 0 || start > bytes.size) return 0
        return if (bytes.size < end) 0
        else bytesToIntLittle(bytes.copyOfRange(start, end))
    }

    @JvmStatic
    fun bytesToLongLittle(bytes: ByteArray?): Long {
        var result = 0L
        if (bytes == null) {
            return 0L
        }
        for (i in bytes.indices) {
            result += (bytes[i].toLong() and 0xFF) shl i * 8
        }
        return result
    }

    @JvmStatic
    fun bytesToIntLittle(bytes: ByteArray?): Int {
        var result = 0
        if (bytes == null) {
            return 0
        }
        for (i in bytes.indices) {
            // Byte i lands at bit 8*i, so four bytes with a top byte of 0x80 or more give a
            // negative Int.
            result += (bytes[i].toInt() and 0xFF) shl i * 8
        }
        return result
    }

    @JvmStatic
    fun longToBytes(size: Int, value: Long): ByteArray {
        val bytes = ByteArray(size)
        for (i in 0 until size) {
            // Arguments are (size, value), the reverse of intToBytes; longToBytes(2, 0x1234) gives
            // [0x34, 0x12].
            bytes[i] = ((value shr (i * 8)) and 0xFF).toByte()
        }
        return bytes
    }

    @JvmStatic
    fun intToBytes(value: Int, size: Int): ByteArray {
        val bytes = ByteArray(size)
        for (i in 0 until size) {
            bytes[i] = ((value shr (i * 8)) and 0xFF).toByte()
        }
        return bytes
    }

    @JvmStatic
    fun intToByte(value: Int): Byte {
        return (value and 0xFF).toByte()
    }

    /**
     * CRC-16/CCITT-FALSE
     */
    @JvmStatic
    fun crc16(bytes: ByteArray): ByteArray {
        var crc = 0xFFFF
        for (b in bytes) {
            crc = crc xor (b.toInt() and 0xff shl 8)
            for (i in 0..7) {
                crc = crc shl 1
                // crc is an Int, so a bit shifted past bit 15 shows as a value above 0xFFFF; it is
                // dropped and the polynomial applied.
                if (crc > 0xffff) {
                    crc = crc and 0xffff xor 0x1021
                }
            }
        }

        // To little-endian
        val calc = crc and 0xffff
        return byteArrayOf((calc and 0xff).toByte(), ((calc shr 8) and 0xff).toByte())
    }

    @JvmStatic
    fun truncateUtf8(length: Int, bytes: ByteArray): ByteArray {
        if (bytes.size <= length) return bytes

        var index = 0
        var charBytes = 0
        while (index < length) {
            val char = bytes[index].toInt()
            // 按UTF-8首字节判断字符所占字节数
            charBytes = when {
                char and 0x80 == 0 -> 1
                char and 0xE0 == 0xC0 -> 2
                char and 0xF0 == 0xE0 -> 3
                char and 0xF8 == 0xF0 -> 4
                char and 0xFC == 0xF8 -> 5
                else -> 6
            }
            index += charBytes
        }
        // Example: length 5 with "a" followed by two 3-byte characters: index goes 1, 4, 7; 7
        // exceeds 5, so 4 bytes are kept.
        return bytes.copyOfRange(0, if (index > length) index - charBytes else index)
    }

    /**
     * 读Varint数据
     */
    @JvmStatic
    fun readVarint(index: Int, data: ByteArray): DecodedValue<Long, Int> {
        var idx = index
        var result = 0L
        var i = 0
        while (idx < data.size) {
            val b: Byte = data[idx]
            // Seven payload bits per byte, lowest group first: [0xAC, 0x02] gives 0x2C + (2 shl 7)
            // = 300.
            result += (b.toLong() and 0x7F) shl i
            if ((b.toInt() and 0xFF) < 0x80) {
                ++idx
                break
            }
            ++idx
            i += 7
        }
        // The second value is the index just past the last byte read; if data ends mid-value, it
        // equals data.size.
        return DecodedValue(result, idx)
    }
}
