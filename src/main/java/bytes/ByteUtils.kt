/*
 * Converts text forms (hex strings, dotted IPv4, colon-separated MAC) to byte arrays, and packs
 * integers into big-endian byte arrays. The top-level functions do the work, and the ByteUtils
 * object forwards to them for static-style callers. MAC input that does not yield six bytes, or
 * IPv4 input without four parts, gives an all-zero array of the expected length rather than an
 * error.
 */
package bytes

import bytes.bytesToString as bytesToText
import bytes.intToBytes as intToByteArray
import bytes.longToBytes as longToByteArray

/**
 * 16进制的字符串表示转成字节数组
 *
 * @return 转换后的字节数组
 */
fun String.hexToBytes(): ByteArray {
    val hexstr = toByteArray()
    // 非十六进制字符沿用上一次解析出的值
    fun charToByte(c: Byte, previous: Byte): Byte {
        return when (c.toInt()) {
            in '0'.code..'9'.code -> (c - '0'.code)
            in 'a'.code..'f'.code -> (c - 'a'.code + 10)
            in 'A'.code..'F'.code -> (c - 'A'.code + 10)
            else -> previous.toInt()
        }.toByte()
    }
    val ret = mutableListOf<Byte>()
    var index = 0
    var first: Byte = 0
    var second: Byte = 0
    // Reads characters in pairs, high digit first: "1aF" gives first=1 and second=10, so one byte
    // 0x1a. The trailing unpaired 'F' is dropped because a pair needs i < size - 1.
    hexstr.forEachIndexed { i, byté ->
        if (i == index && i < hexstr.size - 1) {
            first = charToByte(byté, first)
            second = charToByte(hexstr[i + 1], second)
            ret.add((first * 16 + second).toByte())

            index += 2
        }
    }
    return ret.toByteArray()
}

fun String.ipv4ToBytes(): ByteArray {
    val parts = split(".")
    val ret = mutableListOf<Byte>()
    // Input without exactly four dot-separated parts yields four zero bytes.
    if (parts.size == 4 && parts[0].toUByte().toInt() <= 255 && parts[1].toUByte().toInt() <= 255 && parts[2].toUByte().toInt() <= 255 && parts[3].toUByte().toInt() <= 255) {
        ret.add(parts[0].toInt().toByte())
        ret.add(parts[1].toInt().toByte())
        ret.add(parts[2].toInt().toByte())
        ret.add(parts[3].toInt().toByte())
    } else {
        ret.add(0.toByte())
        ret.add(0.toByte())
        ret.add(0.toByte())
        ret.add(0.toByte())
    }
    return ret.toByteArray()
}
fun String.macToBytes(): ByteArray{
    val hexParsed = replace(":", "")
    val ret = hexParsed.hexToBytes()
    // "AA:BB:CC:DD:EE:FF" leaves 12 hex digits and so 6 bytes; any other resulting length gives
    // six zero bytes.
    return if (ret.size == 6) {
         ret
    } else {
        ByteArray(6) { 0 }
    }
}


fun ByteArray.printHex() {
    var content = ""
    forEach {
        content += String.format("%02x ", it)
    }
}

fun bytesToString(value: ByteArray): String {
    val strBuilder = StringBuilder()
    for (b in value) {
        strBuilder.append(b.toInt().toChar())
    }
    return strBuilder.toString()
}

fun intToBytes(value: Int, size: Int): ByteArray {
    val ret = mutableListOf<Byte>()
    if (size <= 4) {
        // Writes the low size bytes, most significant first: intToBytes(0x1234, 2) shifts by 8 and
        // then by 0, giving [0x12, 0x34]. A size above 4 or below 1 yields an empty array.
        var i = size - 1
        while (i >= 0) {
            val v = value shr i * 8
            ret.add(v.toByte())
            i--
        }
    }
    return ret.toByteArray()
}

fun longToBytes(len: Int, value: Long): ByteArray {
    val ret = mutableListOf<Byte>()
    val longValue = value
    // Same big-endian packing for Long, up to 8 bytes; a len above 8 or below 1 yields an empty
    // array.
    if (len <= 8) {
        var i = len - 1
        while (i >= 0) {
            val v = longValue shr i * 8
            ret.add(v.toByte())
            i--
        }
    }
    return ret.toByteArray()
}

/**
 * The helpers above, called through the class name.
 */
object ByteUtils {
    @JvmStatic
    fun ipv4ToBytes(ip: String): ByteArray = ip.ipv4ToBytes()

    @JvmStatic
    fun printHex(value: ByteArray?) {
        value?.printHex()
    }

    /** The bytes as lower-case hex pairs, each followed by a space. */
    @JvmStatic
    fun bytes(value: ByteArray?): String {
        val content = StringBuilder()
        value?.forEach { content.append(String.format("%02x ", it)) }
        return content.toString()
    }

    @JvmStatic
    fun bytesToString(value: ByteArray): String = bytesToText(value)

    @JvmStatic
    fun intToBytes(value: Int, size: Int): ByteArray = intToByteArray(value, size)

    @JvmStatic
    fun longToBytes(len: Int, value: Long): ByteArray = longToByteArray(len, value)
}
