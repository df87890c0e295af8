/*
 * Turns a raw ADC packet into integer samples, choosing the layout by type. Types 2 to 6 read
 * three-string groups from index 1 onward and sign-extend them at a per-type width. They also map
 * a per-type marker value to Int.MAX_VALUE. Type 1 and unknown types use a fixed five-sample
 * layout.
 */
package packet2

import com.veepoo.protocol.util.VpBleByteUtil

/**
 * ADC 采样数据解析
 */
object AdcParser {

    /**
     * @param type 采样类型
     * @param data ADC 原始字节数组
     * @return 解析后的整型数组
     */
    fun parse(
        type: Int,
        data: ByteArray,
    ): IntArray = when (type) {

        1 -> parseDefault(data)

        2 -> {
            // Five entries are left out of the count. For example, 20 bytes gives (20 - 5) / 3 = 5
            // samples read from indices 1 to 15. Fewer than 5 bytes gives a negative size, which
            // IntArray rejects.
            val len = (data.size - 5) / 3
            val arr = IntArray(len)
            val hex = BloodGlucoseCodec.byteToHexStrArr(data)
            for (i in 0 until len) {
                // The three strings are joined and parsed as one base-16 number; a non-hex string
                // throws NumberFormatException.
                val raw = Integer.valueOf(hex[i * 3 + 1] + hex[i * 3 + 2] + hex[i * 3 + 3], 16)
                // Bit 17 is the sign of an 18-bit value. 0x3FFFF has it set, so OR with -0x40000
                // gives -1, while 0x1FFFF keeps 131071.
                arr[i] = when {
                    raw == 0x20202 -> Int.MAX_VALUE
                    (raw shr 17) and 1 == 0 -> raw and 0x3FFFF
                    else -> raw or -0x40000
                }
            }
            arr
        }

        3 -> {
            val len = (data.size - 5) / 3
            val arr = IntArray(len)
            val hex = BloodGlucoseCodec.byteToHexStrArr(data)
            for (i in 0 until len) {
                val raw = Integer.valueOf(hex[i * 3 + 1] + hex[i * 3 + 2] + hex[i * 3 + 3], 16)
                arr[i] = when {
                    raw == 0x808080 -> Int.MAX_VALUE
                    (raw shr 23) and 1 == 0 -> raw and 0x7FFFFF
                    else -> raw or -0x800000
                }
            }
            arr
        }

        4 -> {
            val len = (data.size - 5) / 3
            val arr = IntArray(len)
            val hex = BloodGlucoseCodec.byteToHexStrArr(data)
            for (i in 0 until len) {
                val raw = Integer.valueOf(hex[i * 3 + 1] + hex[i * 3 + 2] + hex[i * 3 + 3], 16)
                // Differs from type 3 only in the marker, so 0xFFFFFF maps to Int.MAX_VALUE here
                // instead of -1.
                arr[i] = when {
                    raw == 0xFFFFFF -> Int.MAX_VALUE
                    (raw shr 23) and 1 == 0 -> raw and 0x7FFFFF
                    else -> raw or -0x800000
                }
            }
            arr
        }

        5 -> {
            val len = (data.size - 5) / 3
            val arr = IntArray(len)
            val hex = BloodGlucoseCodec.byteToHexStrArr(data)
            for (i in 0 until len) {
                val raw = Integer.valueOf(hex[i * 3 + 1] + hex[i * 3 + 2] + hex[i * 3 + 3], 16)
                // Types 5 and 6 decode the same way: only bit 15 and the low 15 bits count. For
                // example, 0x008001 has bit 15 set and gives -32767.
                arr[i] = when {
                    raw == 0x808080 -> Int.MAX_VALUE
                    (raw shr 15) and 1 == 0 -> raw and 0x7FFF
                    else -> raw or -0x8000
                }
            }
            arr
        }

        6 -> {
            val len = (data.size - 5) / 3
            val arr = IntArray(len)
            val hex = BloodGlucoseCodec.byteToHexStrArr(data)
            for (i in 0 until len) {
                val raw = Integer.valueOf(hex[i * 3 + 1] + hex[i * 3 + 2] + hex[i * 3 + 3], 16)
                arr[i] = when {
                    raw == 0x808080 -> Int.MAX_VALUE
                    (raw shr 15) and 1 == 0 -> raw and 0x7FFF
                    else -> raw or -0x8000
                }
            }
            arr
        }

        // 默认：5 个样本格式
        else -> parseDefault(data)
    }

    /** 5 个样本的 21 位 ADC 解析 */
    fun parseDefault(samples: ByteArray): IntArray {
        val arr = IntArray(5)
        val hex = VpBleByteUtil.byte2HexToStrArr(samples)
        for (i in 0 until 5) {
            val raw = Integer.valueOf(hex[i * 3 + 1] + hex[i * 3 + 2] + hex[i * 3 + 3], 16)
            // The top three of 24 bits pick the case. 0 keeps the low 21 bits, and 1 or 6 become 2
            // shl 20 = 2097152. 7 sign-extends, so 0xE00001 gives -2097151, and 2 to 5 become 0.
            arr[i] = when (((raw shr 21) and 7)) {
                0    -> raw and 0x1FFFFF
                1, 6 -> 2 shl 20
                7    -> raw or -0x1000000
                else -> 0
            }
        }
        return arr
    }
}
