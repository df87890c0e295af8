package app.util2

/**
 * The FC watch's history-record decoding: a parser (app.steps.parser) turns each fixed-length
 * record into a [Sample], and hears through [Event] of the time span the records cover.
 *
 * Only these two types stand here. decode(packet, parser) and parseHeader(type, buffer), which
 * split a history packet into its header and records, are called by the sync mappers and
 * FcWatchDevice, but the header's byte layout is not in the tree, so they are not written.
 */
object PacketDecoder {

    /** One decoded record: its time in epoch millis. */
    open class Sample(@JvmField val time: Long)

    /** Told to a parser before its records: [timestamp] is the span, in millis, the records cover. */
    class Event(@JvmField val timestamp: Long)
}
