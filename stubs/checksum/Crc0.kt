// Stand-in for the FC SDK's crc0 table: the tree names it but holds no values. OtaAckHandler folds
// it as a reflected table CRC seeded with 0 and cut to 16 bits, so this is the standard
// CRC-16/ARC table (polynomial 0x8005, reflected 0xA001); check value of "123456789" is 0xBB3D.
package checksum

@JvmField
val crc0: IntArray = IntArray(256) { n ->
    var c = n
    repeat(8) { c = if (c and 1 != 0) (c ushr 1) xor 0xA001 else c ushr 1 }
    c
}
