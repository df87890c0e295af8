package app.bluetooth

import annotations4.DocumentedClassAnnotation

// Reads consecutive type-length-value records from a byte array
@DocumentedClassAnnotation
internal class TlvReader(private val data: ByteArray) {
    /**
     * The position is shared across next calls; each record moves it past one type byte, one
     * unsigned length byte and the value bytes.
     */
    private var position: Int = 0

    fun next(): TlvRecord? {
        if (position >= data.size) return null
        val type = data[position++]
        if (position >= data.size) return null
        val length = data[position++].toInt() and 0xFF
        // A null result does not always mean the end: a zero-length record returns null but leaves
        // the position at the next record, while an overrun moves the position past the end.
        if (length <= 0 || data.size < position + length) {
            position += length
            return null
        }
        val value = ByteArray(length)
        System.arraycopy(data, position, value, 0, length)
        // The position advances only after the value has been copied.
        return TlvRecord(type, value).also { position += length }
    }
}
