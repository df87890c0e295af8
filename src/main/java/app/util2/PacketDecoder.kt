package app.util2

import app.steps.parser.RecordParser
import melritec.model.DeviceDataPacket

/**
 * The FC watch's history-record decoding: a parser (app.steps.parser) turns each fixed-length
 * record into a [Sample], and hears through [Event] of the time span the records cover.
 *
 * decode(packet, parser) and parseHeader(type, buffer) split a history packet into its headers
 * and records for the sync mappers and FcWatchDevice; the header's byte layout is not in the tree,
 * so it is read by the stand-in HistoryHeaderLayout (stubs/).
 */
object PacketDecoder {

    /** One decoded record: its time in epoch millis. */
    open class Sample(@JvmField val time: Long)

    /** Told to a parser before its records: [timestamp] is the span, in millis, the records cover. */
    class Event(@JvmField val timestamp: Long)

    /** A header: the first record's [time], the record [count] and the [interval] between records in millis; [index] counts the records read. */
    class Header(@JvmField val time: Long, @JvmField val count: Int, @JvmField val interval: Long = 0L) {
        @JvmField
        var index = 0
    }

    @JvmStatic
    fun parseHeader(type: Int, buffer: ByteArray): Header = HistoryHeaderLayout.parse(type, buffer)

    /**
     * The packet's chunks form one byte stream of headers, each followed by its records of
     * parser.length bytes; the records are stamped from the header's time on, one interval apart.
     * A packet with no bytes gives null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> decode(packet: DeviceDataPacket, parser: RecordParser<T>): List<T>? {
        val stream = java.io.ByteArrayOutputStream()
        for (chunk in packet.data) stream.write(chunk)
        val bytes = stream.toByteArray()
        if (bytes.isEmpty()) return null
        val length = parser.length
        var offset = 0
        while (offset + HistoryHeaderLayout.SIZE <= bytes.size) {
            val header = parseHeader(packet.kind, bytes.copyOfRange(offset, offset + HistoryHeaderLayout.SIZE))
            offset += HistoryHeaderLayout.SIZE
            parser.onSync(Event(header.interval * header.count))
            while (header.index < header.count && offset + length <= bytes.size) {
                parser.parse(header.time + header.interval * header.index, bytes.copyOfRange(offset, offset + length))
                offset += length
                header.index++
            }
        }
        return parser.getRecords() as List<T>
    }
}
