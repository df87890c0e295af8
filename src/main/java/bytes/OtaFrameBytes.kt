package bytes

/** 4 bytes little-endian, as the OTA frames carry their command and offset. */
fun intToBytes(value: Int): ByteArray = byteArrayOf(
    value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte()
)

/** 2 bytes little-endian, as the OTA frames carry their CRC and length. */
fun shortToBytes(value: Short): ByteArray = byteArrayOf(value.toByte(), (value.toInt() shr 8).toByte())

fun ByteArray.concat(other: ByteArray): ByteArray = this + other
