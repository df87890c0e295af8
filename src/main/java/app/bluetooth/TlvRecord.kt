package app.bluetooth

/**
 * One type-length-value record read by [TlvReader]: its type byte and its value bytes.
 */
internal class TlvRecord(val type: Byte, val value: ByteArray)
