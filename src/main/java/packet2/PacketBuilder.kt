/*
 * Builds byte lists for settings packets. Each starts with the type byte, then a length byte, then
 * payload bytes taken from VpBleByteUtil helpers. Null or empty input gives an empty list in the
 * string and time builders. The int, range, interval and signed builders dereference with !! and
 * throw on null.
 */
package packet2

import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.util.VpBleByteUtil
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.math.abs

/**
 * 各数据类型的构造任务包工厂
 */
object PacketBuilder {

    fun buildStringPacket(type: Byte, value: String?): List<Byte> {
        // Null or empty text yields an empty list rather than a packet with length zero.
        if (value.isNullOrEmpty()) return emptyList()
        return try {
            val bytes = value.toByteArray(Charset.forName("UTF-8"))
            val size = bytes.size
            val buf = ByteArray(size + 2)
            buf[0] = type
            buf[1] = VpBleByteUtil.loUint16(size.toShort())
            for (i in 0 until size) buf[i + 2] = bytes[i]
            buf.asList().toList()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun buildIntPacket(value: Int?, type: Byte): List<Byte> {
        return listOf(
            type,
            1.toByte(),
            VpBleByteUtil.loUint16(value!!.toShort()),
        )
    }

    fun buildRangePacket(left: Int?, right: Int?, type: Byte): List<Byte> {
        // The flag is 1 only for values above zero, so zero and negatives both get 0. For example,
        // left = -5 gives flag 0 and magnitude 5.
        val lFlag: Byte = if (left!! > 0) 1 else 0
        val lVal = VpBleByteUtil.loUint16(abs(left).toShort())
        val rFlag: Byte = if (right!! > 0) 1 else 0
        val rVal = VpBleByteUtil.loUint16(abs(right).toShort())
        return listOf(type, 4.toByte(), lFlag, lVal, rFlag, rVal)
    }

    fun buildTimePacket(type: Byte, timeData: TimeData?): List<Byte> {
        if (timeData == null) return emptyList()
        // year offset = year - 2000
        return listOf(
            type,
            5.toByte(),
            VpBleByteUtil.loUint16((timeData.year - 2000).toShort()),
            VpBleByteUtil.loUint16(timeData.month.toShort()),
            VpBleByteUtil.loUint16(timeData.day.toShort()),
            VpBleByteUtil.loUint16(timeData.hour.toShort()),
            VpBleByteUtil.loUint16(timeData.minute.toShort()),
        )
    }

    fun buildIntervalPacket(type: Byte, value: String?): List<Byte> {
        // Only the first two dash-separated parts are used; text with no dash returns an empty
        // list.
        val parts = value!!.split("-")
        if (parts.size < 2) return emptyList()
        val start = VpBleByteUtil.getInterValue(parts[0])
        val end   = VpBleByteUtil.getInterValue(parts[1])
        return listOf(
            type,
            2.toByte(),
            VpBleByteUtil.loUint16(start.toShort()),
            VpBleByteUtil.loUint16(end.toShort()),
        )
    }

    fun buildShortPacket(value: Int?, type: Byte): List<Byte> {
        val buf = ByteArray(4)
        buf[0] = type
        buf[1] = 2
        // A null value leaves both payload bytes at 0, while the type and length are still sent.
        // Byte 2 comes from loUint16 and byte 3 from hiUint16.
        value?.let { buf[2] = (VpBleByteUtil.loUint16(it.toShort()).toInt() and 0xFF).toByte() }
        value?.let { buf[3] = (VpBleByteUtil.hiUint16(it.toShort()).toInt() and 0xFF).toByte() }
        return buf.asList().toList()
    }

    fun buildSignedPacket(value: Int?, type: Byte): List<Byte> {
        // Same flag rule as buildRangePacket, so zero is sent with flag 0.
        val isPositive: Byte = if (value!! > 0) 1 else 0
        val magnitude = VpBleByteUtil.loUint16(abs(value).toShort())
        return listOf(type, 2.toByte(), isPositive, magnitude)
    }
}
